package com.app.cimacloud.Server_MO;

import android.app.Application;
import android.content.Context;

import callbacks.AppCallback;
import core.AppData;
import core.ServerData;
import app.server.callbacks.ResponseHandler;
import okhttp3.OkHttpClient;
import request.AppRequest;
import request.DataRequest;

public class MyApplication extends Application {

    public static MyApplication mInstance;
    public AppData appData;
    public ServerData serverData;
    public String stringData;

    /**
     * Works only after onCreate has run. Before that, mInstance is null and this throws
     * NullPointerException.
     */
    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before the requests below start, so getAppContext already works for code they reach.
        mInstance = this;

        // Startup requests; each callback is handed this application instance.
        AppRequest appRequest = new AppRequest(6);
        ResponseHandler responseHandler = new ResponseHandler(this, 2);
        appRequest.execute(new OkHttpClient(), responseHandler, 3);

        DataRequest dataRequest = new DataRequest(6);
        AppCallback appCallback = new AppCallback(this, 7);
        dataRequest.execute(new OkHttpClient(), appCallback, 7);
    }

}
