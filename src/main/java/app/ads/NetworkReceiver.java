/*
 * Broadcast receiver that holds a pending request and checks connectivity on each broadcast. Once
 * connected, it unregisters itself from the application context and repeats the request with the
 * saved client, holder and retry count. Kind 0 treats the loader as a ConfigLoader and reloads the
 * host name; any other kind treats it as a MediaSupport and fetches the remote sites.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.cimacloud.Server_MO.MyApplication;

import app.data.ConfigLoader;
import app.data.MediaSupport;
import app.home4.ActivityHolder;
import app.search.ListCallbackHolder;

import okhttp3.OkHttpClient;

/**
 * Triggers the retry of a config (kind 0) or sites request when the network is back,
 * unregistering itself first.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object loader;
    public final OkHttpClient client;
    public final Object holder;
    public final int retries;

    public NetworkReceiver(Object loader, OkHttpClient client, Object holder, int retries, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.client = client;
        this.holder = holder;
        this.retries = retries;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // While the device is still offline the receiver stays registered and waits for
                // the next broadcast.
                if (((ConfigLoader) loader).isNetworkConnected()) {
                    // The receiver must have been registered on the application context, because
                    // unregistering a receiver that context does not hold throws
                    // IllegalArgumentException.
                    MyApplication.getAppContext().unregisterReceiver(this);
                    ((ConfigLoader) loader).loadHostName(client, (ActivityHolder) holder, retries);
                }
                break;
            default:
                if (((MediaSupport) loader).isNetworkAvailable()) {
                    MyApplication.getAppContext().unregisterReceiver(this);
                    ((MediaSupport) loader).fetchRemoteSites(client, (ListCallbackHolder) holder, retries);
                }
                break;
        }
    }
}
