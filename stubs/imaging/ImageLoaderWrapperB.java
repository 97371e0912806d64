package imaging;

// Stand-in for Lottie's network cache directory provider as the first commit's Retrier reads it: called members only.

import android.content.Context;

/**
 * Holds the context whose cache directory keeps the downloaded animation files (Retrier's
 * getNetworkCacheDir puts "lottie_network_cache" under it).
 */
public final class ImageLoaderWrapperB {
    public final Context context;

    public ImageLoaderWrapperB(Context context) {
        this.context = context;
    }
}
