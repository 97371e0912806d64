// Stand-in for AppLovin's communicator message (the SDK is not served here); the app only names the type.
package com.applovin.communicator;

public final class AppLovinCommunicatorMessage {
}
