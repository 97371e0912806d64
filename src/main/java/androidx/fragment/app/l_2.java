package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.Episeod_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Episeod_Activity_DS;
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;
import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.List_Activity_PM;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Episeod_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.activity.handlers.ActionRunnable;
import app.gammadata.Episode;
import app.activity.handlers.DispatchRunnable;
import app.activity.handlers2.ResultDispatcher;
import app.detail.UiTask;
import app.home3.SearchDialogFragment;
import app.obretec.files.ProxySearchFragment;
import app.obretec.files.UiUpdateTask;
import app.obretec.listeners.EpisodeUiUpdater;
import app.obretec.scrape.UiTaskRunner;
import app.parse.FragmentRefreshTask;
import app.search.HomeFragment;
import app.server.EpisodeLoadRunnable;
import app.server.callbacks.ViewInflater;
import app.server.ui3.FragmentUiUpdater;
import strings.StringDecoder;
import tasks.BackgroundTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Proxy authenticator and HTTP callback whose work is selected by type; c is the screen (or
 * handler) it was made for.
 * <p>
 * As an authenticator (the type matches the EndpointInterceptor built beside it) it answers the
 * proxy's challenge with the basic credentials held by c: 0 Info_Activity_FS, 1 List_Activity_FS,
 * 2 SearchActivity_FS, 3 ProxySearchFragment, 4 Info_Activity_MP, 5 List_Activity_MP,
 * 6 SearchActivity_MP, 8 Episeod_Activity_PM, 9 Info_Activity_PM, 10 List_Activity_PM,
 * 12 SearchDialogFragment, 13 Info_Activity_SM, 14 List_Activity_SM, 15 SearchActivity_SM.
 * <p>
 * As a callback it hands the outcome to the screen's UI thread: 3 a ResultHandler of the RO server
 * screen, 4 the BO episodes, 5 the CM episodes, 6 the DS episodes, 7 the FS episodes,
 * 8 CategoriesFragment, 9 the application's sign-in, 10 the MP servers, 11 the PM episodes,
 * 12 the RO server page, 13 the SV server page, 14 the YO episodes, 15 the YO servers. How the
 * bodies of types 3, 4, 5, 7, 10, 11, 14 and 15 are read into the screens' lists is not known
 * here: for them a response is closed unread and only the failure is shown.
 */
public final class l_2 implements Authenticator, Callback {
    /** The proxy authorization header's hidden name (the same one ResponseMapper sends). */
    private static final long PROXY_AUTHORIZATION = -6849600321409882940L;

    public final int type;
    public final Object c;

    public l_2(Object c, int type) {
        this.type = type;
        this.c = c;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        String credential;
        switch (this.type) {
            case 0: {
                Info_Activity_FS activity = (Info_Activity_FS) this.c;
                credential = Credentials.basic(activity.proxyUser, activity.proxyPassword);
                break;
            }
            case 1: {
                List_Activity_FS activity = (List_Activity_FS) this.c;
                credential = Credentials.basic(activity.sourceName, activity.sourceType);
                break;
            }
            case 2: {
                SearchActivity_FS activity = (SearchActivity_FS) this.c;
                credential = Credentials.basic(activity.sourceName, activity.sourceType);
                break;
            }
            case 3: {
                ProxySearchFragment fragment = (ProxySearchFragment) this.c;
                credential = Credentials.basic(fragment.serverKey, fragment.serverToken);
                break;
            }
            case 4: {
                Info_Activity_MP activity = (Info_Activity_MP) this.c;
                credential = Credentials.basic(activity.extraC0, activity.extraD0);
                break;
            }
            case 5: {
                List_Activity_MP activity = (List_Activity_MP) this.c;
                credential = Credentials.basic(activity.extraValue, activity.secondExtraValue);
                break;
            }
            case 6: {
                SearchActivity_MP activity = (SearchActivity_MP) this.c;
                credential = Credentials.basic(activity.extraValue, activity.secondExtraValue);
                break;
            }
            case 8: {
                Episeod_Activity_PM activity = (Episeod_Activity_PM) this.c;
                credential = Credentials.basic(activity.redirects_eps, activity.decodeManager_MP_eps);
                break;
            }
            case 9: {
                Info_Activity_PM activity = (Info_Activity_PM) this.c;
                credential = Credentials.basic(activity.extraValue6, activity.extraValue7);
                break;
            }
            case 10: {
                List_Activity_PM activity = (List_Activity_PM) this.c;
                credential = Credentials.basic(activity.authToken, activity.catalogId);
                break;
            }
            case 12: {
                SearchDialogFragment fragment = (SearchDialogFragment) this.c;
                credential = Credentials.basic(fragment.ratingName, fragment.sortName);
                break;
            }
            case 13: {
                Info_Activity_SM activity = (Info_Activity_SM) this.c;
                credential = Credentials.basic(activity.proxyUser, activity.proxyPassword);
                break;
            }
            case 14: {
                List_Activity_SM activity = (List_Activity_SM) this.c;
                credential = Credentials.basic(activity.extraOne, activity.extraTwo);
                break;
            }
            default: {
                SearchActivity_SM activity = (SearchActivity_SM) this.c;
                credential = Credentials.basic(activity.subtitle, activity.posterUrl);
                break;
            }
        }
        // The credential is rebuilt from the current fields on every challenge.
        Request request = response.request();
        return ViewInflater.buildWithHeader(PROXY_AUTHORIZATION, ViewInflater.requestBuilder(request, request), credential);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.type) {
            case 4:
                ((Episeod_Activity_BO) this.c).runOnUiThread(new androidx.activity.d_2(this, 12));
                return;
            case 5:
                ((Episeod_Activity_CM) this.c).runOnUiThread(new EpisodeLoadRunnable(this, 0));
                return;
            case 6:
                ((Episeod_Activity_DS) this.c).runOnUiThread(new EpisodeUiUpdater(this, 0));
                return;
            case 7:
                ((Episeod_Activity_FS) this.c).runOnUiThread(new FragmentUiUpdater(this, 1));
                return;
            case 8:
                ((HomeFragment) this.c).getActivity().runOnUiThread(new UiUpdateTask(this, e, 19));
                return;
            case 10:
                ((Server_Activity_MP) this.c).runOnUiThread(new FragmentRefreshTask(this, 0));
                return;
            case 11:
                ((Episeod_Activity_PM) this.c).runOnUiThread(new androidx.activity.d_2(this, 27));
                return;
            case 12:
                ((Server_Activity_RO) this.c).runOnUiThread(new UiTask(this, 20));
                return;
            case 13:
                ((Server_Activity_SV) this.c).runOnUiThread(new UiTaskRunner(this, 5));
                return;
            case 14:
                ((Episeod_Activity_YO) this.c).runOnUiThread(new obretec.listeners.EpisodeLoadRunnable(this, 1));
                return;
            case 15:
                ((Server_Activity_YO) this.c).runOnUiThread(new DispatchRunnable(this, 3));
                return;
            default:
                e.printStackTrace();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (this.type) {
            case 6: {
                // The DS episodes answer is the one the info screen counts (InfoCallback's second
                // mode, by its keys): an encrypted field holding an object whose array lists the
                // episodes. Each entry is read by the DS list's name and slug keys as its title and
                // id, and shows the show's poster. A reply that can't be read so shows nothing.
                Episeod_Activity_DS activity = (Episeod_Activity_DS) this.c;
                try {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    String encrypted = new JSONObject(response.body().string()).getString(StringDecoder.decode(-6849546389505547068L));
                    Gson mapper = new GsonBuilder().setLenient().create();
                    JSONArray entries = new JSONObject(mapper.toJson(mapper.fromJson(activity.cryptor.decrypt(encrypted, activity.category), Object.class)))
                            .getJSONArray(StringDecoder.decode(-6849546509764631356L));
                    for (int i = 0; i < entries.length(); i++) {
                        Episode episode = new Episode();
                        episode.title = entries.getJSONObject(i).getString(StringDecoder.decode(-6849548657248279356L));
                        episode.id = entries.getJSONObject(i).getString(StringDecoder.decode(-6849548824752003900L));
                        episode.image = activity.poster;
                        activity.episodes.add(episode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                activity.runOnUiThread(new EpisodeUiUpdater(this, 1));
                return;
            }
            case 5: {
                // The CM episode page's parse (its hidden names are not in this code base) ends in
                // EpisodeLoadRunnable 1, which shows the list, or a film's single entry.
                response.close();
                ((Episeod_Activity_CM) this.c).runOnUiThread(new EpisodeLoadRunnable(this, 1));
                return;
            }
            case 8: {
                // The body text is read here and parsed on the UI thread.
                String body = response.body().string();
                ((HomeFragment) this.c).getActivity().runOnUiThread(new UiUpdateTask(this, body, 20));
                return;
            }
            case 9: {
                String body = response.body().string();
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 8, body));
                return;
            }
            case 12: {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    ((Server_Activity_RO) this.c).runOnUiThread(new ResultDispatcher(this, body, 5));
                }
                return;
            }
            case 13: {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    ((Server_Activity_SV) this.c).runOnUiThread(new ActionRunnable(this, body, 21));
                }
                return;
            }
            default:
                response.close();
                return;
        }
    }
}
