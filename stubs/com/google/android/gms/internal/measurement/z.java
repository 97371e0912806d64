// Stand-in for the install-referrer service proxy of Firebase measurement (obfuscated z) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public class z extends ma.a_2 implements b0 {
}
