// Stand-in for Google Mobile Ads' query AdInfo (the SDK is not served here); it holds what it
// was built with.
package com.google.android.gms.ads.query;

public final class AdInfo {
    public final QueryInfo queryInfo;
    public final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
