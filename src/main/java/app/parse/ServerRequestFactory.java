package app.parse;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import app.server.callbacks.ViewInflater;
import url.UrlBuilder;
import ph.b_2;
import ph.g0_2;
import ph.k0_2;

/**
 * Builds a follow-up request from a response. Every mode uses the same URL from activity.host and
 * activity.key; only the header constant differs.
 */
public final class ServerRequestFactory implements b_2 {
    public final Server_Activity_MP activity;
    public final int mode;

    public ServerRequestFactory(Server_Activity_MP activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final g0_2 k(k0_2 response) {
        int mode = this.mode;
        Server_Activity_MP activity = this.activity;
        switch (mode) {
            // Any mode other than 0 to 3 lands here and uses its own constant.
            default:
                String initialUrl = UrlBuilder.build(activity.host, activity.key);
                // The new request is based on the request that produced the response, not on a
                // fresh one.
                g0_2 originalRequest = response.b;
                return ViewInflater.buildWithHeader(-6849747866421402428L, ViewInflater.newBuilder(originalRequest, originalRequest), initialUrl);
            case 0:
                String initialUrl3 = UrlBuilder.build(activity.host, activity.key);
                g0_2 originalRequest3 = response.b;
                return ViewInflater.buildWithHeader(-6849743532799400764L, ViewInflater.newBuilder(originalRequest3, originalRequest3), initialUrl3);
            case 1:
                String initialUrl2 = UrlBuilder.build(activity.host, activity.key);
                g0_2 originalRequest2 = response.b;
                return ViewInflater.buildWithHeader(-6849744387497892668L, ViewInflater.newBuilder(originalRequest2, originalRequest2), initialUrl2);
            case 2:
                String initialUrl4 = UrlBuilder.build(activity.host, activity.key);
                g0_2 originalRequest4 = response.b;
                return ViewInflater.buildWithHeader(-6849745650218277692L, ViewInflater.newBuilder(originalRequest4, originalRequest4), initialUrl4);
            case 3:
                String initialUrl5 = UrlBuilder.build(activity.host, activity.key);
                g0_2 originalRequest5 = response.b;
                return ViewInflater.buildWithHeader(-6849746930118531900L, ViewInflater.newBuilder(originalRequest5, originalRequest5), initialUrl5);
        }
    }
}
