// Stand-in for the Google services settings cache of Firebase measurement (obfuscated h3_2) (Firebase measurement is not served here); it caches nothing.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h3_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;
    public static final String[] k = new String[0];

    /** Caches a looked-up value; the stand-in keeps nothing. */
    public static void a(String key, Object generation, String value) {
    }
}
