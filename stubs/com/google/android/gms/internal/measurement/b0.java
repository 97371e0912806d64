// Stand-in for the install-referrer service interface of Firebase measurement (obfuscated b0) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public interface b0 {
}
