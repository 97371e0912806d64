// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here); it only carries the
// query info it was built with.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final AdInfo adInfo;

    AdRequest(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public static final class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(adInfo);
        }
    }
}
