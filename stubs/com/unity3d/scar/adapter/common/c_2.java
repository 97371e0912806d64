// Stand-in for Unity Ads' SCAR adapter error handler (com.unity3d.scar.adapter.common, obfuscated
// c_2; the SDK is not served here).
package com.unity3d.scar.adapter.common;

public interface c_2 {
    void handleError(a_2 error);
}
