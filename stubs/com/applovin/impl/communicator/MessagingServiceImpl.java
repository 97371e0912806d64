// Stand-in for AppLovin's internal messaging service (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public final class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
