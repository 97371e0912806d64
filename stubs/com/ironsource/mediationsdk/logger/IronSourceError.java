// Stand-in for IronSource's IronSourceError (the SDK is not served here).
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
