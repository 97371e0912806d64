package app.obretec.network;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

import app.server.callbacks.ViewInflater;

import kf.c0_2;

import ph.b_2;
import ph.g0_2;
import ph.k0_2;

/**
 * Both actions take the request held in response.b and derive cred from proxyUser and
 * proxyPassword through c0_2.a. They hand both to ViewInflater.buildWithHeader, and only the first
 * constant differs between them.
 */
public final class ServerRequestProvider implements b_2 {
    public final int action;
    public final Server_Activity_PM activity;

    public ServerRequestProvider(Server_Activity_PM server_Activity_PM, int i) {
        this.action = i;
        this.activity = server_Activity_PM;
    }

    @Override
    public final g0_2 k(k0_2 response) {
        int i = this.action;
        Server_Activity_PM activity = this.activity;

        switch (i) {
            case 0:
                String cred = c0_2.a(activity.proxyUser, activity.proxyPassword);
                g0_2 request = response.b;
                return ViewInflater.buildWithHeader(-6849781216842455868L, ViewInflater.newBuilder(request, request), cred);

            default:
                String cred2 = c0_2.a(activity.proxyUser, activity.proxyPassword);
                g0_2 request2 = response.b;
                return ViewInflater.buildWithHeader(-6849790962123250492L, ViewInflater.newBuilder(request2, request2), cred2);
        }
    }
}
