// Stand-in for Google Mobile Ads' QueryInfo (the SDK is not served here); the app only passes it on.
package com.google.android.gms.ads.query;

public final class QueryInfo {
}
