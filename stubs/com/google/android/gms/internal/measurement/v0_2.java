// Stand-in for the error of Firebase measurement's event-editing engine (obfuscated v0_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public class v0_2 extends Exception {
}
