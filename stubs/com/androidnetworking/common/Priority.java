package com.androidnetworking.common;

/**
 * Stand-in for Priority of Fast Android Networking (com.amitshekhar.android:android-networking),
 * which no registry here serves: how urgent a request is. The stand-in sends every request at once.
 */
public enum Priority {
    HIGH
}
