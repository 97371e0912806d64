package db;

// Stand-in for an unidentified library class (obfuscated db.f): MainActivity declares its database
// field of this type and never assigns or reads it; declares nothing.

public final class f {
}
