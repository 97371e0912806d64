package app.server.ui3;

import app.server.callbacks.ViewInflater;

import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;

import urls.UrlBuilder;

import http.Call;
import http.HttpRequest;
import http.Response;

/**
 * Builds the follow-up request from a response, aimed at the URL built from the activity's baseUrl
 * and extraValue.
 */
public final class ResponseMapper implements Call {
    public final int mode;
    public final Episeod_Activity_FS activity;

    public ResponseMapper(Episeod_Activity_FS activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    @Override
    public final HttpRequest transform(Response response) {
        switch (mode){
            case 0:
                // The URL is rebuilt on every call, so current activity fields are used. The modes
                // differ only in the constant.
                String url = UrlBuilder.build(this.activity.baseUrl, this.activity.extraValue);
                HttpRequest request = response.request;
                return ViewInflater.createRequest(-6849600321409882940L, ViewInflater.copyOf(request, request), url);
            default:
                url = UrlBuilder.build(this.activity.baseUrl, this.activity.extraValue);
                request = response.request;
                return ViewInflater.createRequest(-6849602666462026556L, ViewInflater.copyOf(request, request), url);
        }
    }
}
