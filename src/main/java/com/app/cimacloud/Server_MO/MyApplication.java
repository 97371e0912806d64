/*
 * Android application entry point that publishes itself through a static field on creation, then
 * starts two startup network requests. Each request gets its own client and a callback object
 * built with this instance, so request results can reach the shared public fields.
 */
package com.app.cimacloud.Server_MO;

import android.app.Application;
import android.content.Context;

import app.search.ListCallbackHolder;
import app.ads.AppConfig;
import app.ads.HomeData;
import app.home4.ActivityHolder;
import okhttp3.OkHttpClient;
import app.data.ConfigLoader;
import app.data.MediaSupport;

public class MyApplication extends Application {

    /**
     * Set only in onCreate, so getAppContext throws NullPointerException if called before the
     * application is created.
     */
    public static MyApplication mInstance;
    public AppConfig dataStore;
    public HomeData sessionInfo;
    public String currentId;

    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInstance = this;

        // Startup requests; each callback is handed this application instance.
        ConfigLoader appRequest = new ConfigLoader(6);
        ActivityHolder responseHandler = new ActivityHolder(this, 2);
        // Each request builds a new OkHttpClient, so the two requests share no connection pool.
        appRequest.loadHostName(new OkHttpClient(), responseHandler, 3);

        MediaSupport dataRequest = new MediaSupport(6);
        ListCallbackHolder appCallback = new ListCallbackHolder(this, 7);
        dataRequest.fetchRemoteSites(new OkHttpClient(), appCallback, 7);
    }

}
