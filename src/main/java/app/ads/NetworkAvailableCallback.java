/*
 * Network callback that, once Android reports an available network, unregisters itself from the
 * ConnectivityManager and repeats a request with the saved client, holder and retry count. The
 * kind field chooses the request: 0 reloads the config host name, treating the loader as a
 * ConfigLoader and the holder as an ActivityHolder. Any other value fetches the remote sites,
 * treating the loader as a MediaSupport and the holder as a ListCallbackHolder.
 */
package app.ads;

import android.net.ConnectivityManager;
import android.net.Network;

import app.data.ConfigLoader;
import app.data.MediaSupport;
import app.home4.ActivityHolder;
import app.search.ListCallbackHolder;

import okhttp3.OkHttpClient;

/**
 * Repeats the pending config (kind 0) or sites request once a network becomes available.
 */
public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

    public final int kind;
    public final Object loader;
    public final ConnectivityManager manager;
    public final OkHttpClient client;
    public final Object holder;
    public final int retries;

    public NetworkAvailableCallback(Object loader, ConnectivityManager manager, OkHttpClient client, Object holder, int retries, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.manager = manager;
        this.client = client;
        this.holder = holder;
        this.retries = retries;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (kind) {
            case 0:
                // Unregistering before the request keeps a later availability event from starting
                // the same request again.
                manager.unregisterNetworkCallback(this);
                ((ConfigLoader) loader).loadHostName(client, (ActivityHolder) holder, retries);
                break;
            default:
                manager.unregisterNetworkCallback(this);
                ((MediaSupport) loader).fetchRemoteSites(client, (ListCallbackHolder) holder, retries);
                break;
        }
    }
}
