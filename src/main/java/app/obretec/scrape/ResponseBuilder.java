package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.net.UrlBuilder;

import ph.g0_2;
import ph.k0_2;

import app.server.callbacks.ViewInflater;

public final class ResponseBuilder implements ph.b_2 {

    public final Server_Activity_SV activity;
    public final int mode;
    public ResponseBuilder(Server_Activity_SV activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public g0_2 k(k0_2 response) {
        String newUrl;
        g0_2 request;
        switch (mode) {
            case 0:
                 newUrl = UrlBuilder.build(activity.urlBase, activity.urlSuffix);
                 request = response.b;
                return ViewInflater.buildRequest(-6849962284073720636L, ViewInflater.requestBuilder(request, request), newUrl);
            default:
                 newUrl = UrlBuilder.build(activity.urlBase, activity.urlSuffix);
                 request = response.b;
                return ViewInflater.buildRequest(-6848860685091838780L, ViewInflater.requestBuilder(request, request), newUrl);

        }
    }
}
