// Stand-in for AppLovin's internal ImageViewUtils (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public final class ImageViewUtils {
    public static void h(j_2 sdk, String url, ImageView imageView, Uri uri) {
    }
}
