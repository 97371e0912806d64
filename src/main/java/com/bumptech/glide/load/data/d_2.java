package com.bumptech.glide.load.data;

/**
 * Receives the result of one data fetch: f with the data (possibly null) or a with the failure.
 */
public interface d_2 {
    void a(Exception error);

    void f(Object data);
}
