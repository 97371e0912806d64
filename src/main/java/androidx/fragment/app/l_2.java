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
import java.util.ArrayList;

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
import app.activity.handlers2.ResultHandler;
import app.detail.UiTask;
import app.home3.SearchDialogFragment;
import app.obretec.files.ProxySearchFragment;
import app.obretec.files.UiUpdateTask;
import app.obretec.listeners.EpisodeUiUpdater;
import app.obretec.scrape.UiTaskRunner;
import app.entries.YoEpisodeItem;
import app.parse.FragmentRefreshTask;
import app.parse.ServerListSetupTask;
import models.CommentModel;
import parsing.ResponseParser;
import models.EpisodeModel;
import model.SeriesItem;
import mpmodels.EpisodeItemMp;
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
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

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
 * 12 the RO server page, 13 the SV server page, 14 the YO episodes, 15 the YO servers.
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
        if (credential.equals(request.header(StringDecoder.decode(PROXY_AUTHORIZATION)))) {
            return null;
        }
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
            case 3:
                ((ResultHandler) this.c).onError(call.request().url().toString());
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
                        response.close();
                        activity.runOnUiThread(new EpisodeUiUpdater(this, 0));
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
                // The CM episode page is the title's page, the one the info screen reads: it lists
                // the episodes under the selector by which the info screen counts them (the CM info
                // reader's first, whose count a series shows). The screen hides its season picker,
                // so they are listed in one list. Each one's page and name are read under the
                // attributes by which the CM list reads a row's page and title (ResponseHandler2 2,
                // into AnimeItem's detailUrl and title), and each row is built as the film's single
                // entry is (EpisodeLoadRunnable 1), with its own name and page, and its page as its
                // id, as PM's season reader (case 11) gives its rows. A film's page lists none, and
                // EpisodeLoadRunnable 1 shows its single entry; a page that can't be read shows the
                // retry panel.
                Episeod_Activity_CM activity = (Episeod_Activity_CM) this.c;
                try {
                    Elements entries = Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849487359475030844L));
                    for (int i = 0; i < entries.size(); i++) {
                        String link = entries.get(i).attr(StringDecoder.decode(-6849493784746105660L));
                        activity.episodes.add(new SeriesItem(entries.get(i).attr(StringDecoder.decode(-6849493917890091836L)), link,
                                link, activity.imageUrl, activity.seriesName, activity.imageUrl));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new EpisodeLoadRunnable(this, 0));
                    return;
                }
                activity.runOnUiThread(new EpisodeLoadRunnable(this, 1));
                return;
            }
            case 4: {
                // The BO episodes answer (a film's detail, or the picked season's) lists its entries
                // as the season list does (ResponseHandler 0), each read under the same keys: its id
                // and the name in its nested object. Each shows the show's poster. BackgroundTask 5
                // shows them in place of the last season's; an answer that can't be read so shows
                // the retry panel.
                Episeod_Activity_BO activity = (Episeod_Activity_BO) this.c;
                ArrayList<app.alphadata.Episode> episodes = new ArrayList<>();
                try {
                    JSONArray entries = new JSONObject(response.body().string()).getJSONArray(StringDecoder.decode(-6849412459540355900L));
                    for (int i = 0; i < entries.length(); i++) {
                        app.alphadata.Episode episode = new app.alphadata.Episode();
                        episode.id = entries.getJSONObject(i).optString(StringDecoder.decode(-6849412558324603708L), StringDecoder.decode(-6849412579799440188L));
                        episode.title = entries.getJSONObject(i).getJSONObject(StringDecoder.decode(-6849412644223949628L))
                                .getJSONObject(StringDecoder.decode(-6849412674288720700L)).optString(StringDecoder.decode(-6849412695763557180L), StringDecoder.decode(-6849412747303164732L));
                        episode.image = activity.posterUrl;
                        episodes.add(episode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new androidx.activity.d_2(this, 12));
                    return;
                }
                activity.runOnUiThread(new BackgroundTask(this, 5, episodes));
                return;
            }
            case 10: {
                // The MP follow-up (a source of the server page, asked with the token) is read as
                // marker 4's source request is (app.data.ServerCallback 8): its final address is the
                // server's link, listed with the title, page and referer the screen was opened with.
                // The page names no quality, so the source is labelled by its place in the list.
                Server_Activity_MP activity = (Server_Activity_MP) this.c;
                if (response.isSuccessful()) {
                    String referer = activity.toRelativePath(activity.getIntent().getStringExtra(StringDecoder.decode(-6849747076147419964L)));
                    activity.servers.add(new EpisodeItemMp(response.request().url().toString(), StringDecoder.decode(-6849747174931667772L) + (activity.servers.size() + 1),
                            activity.movieName, activity.moviePickUrl, referer, activity.token));
                    activity.runOnUiThread(new ServerListSetupTask(activity, 0));
                }
                response.close();
                return;
            }
            case 11: {
                // The picked PM season's page lists its episodes under the selector by which the
                // info screen counts a title's episodes (ScrapeCallback kind 3); each one's page is
                // read under the attribute the season picker reads a season's page by, and its name
                // is its text. Each row is built as the film's single entry is (BackgroundTask 10),
                // with its own name and page; BackgroundTask 11 shows them.
                Episeod_Activity_PM activity = (Episeod_Activity_PM) this.c;
                if (!response.isSuccessful()) {
                    response.close();
                    activity.runOnUiThread(new androidx.activity.d_2(this, 27));
                    return;
                }
                Elements entries = Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849769955438205756L));
                ArrayList<EpisodeModel> episodes = new ArrayList<>();
                for (int i = 0; i < entries.size(); i++) {
                    episodes.add(new EpisodeModel(entries.get(i).text(), activity.serverName, activity.serverName, activity.movieUrl,
                            activity.serverName, entries.get(i).attr(StringDecoder.decode(-6849763508692294460L)), activity.movieUrl));
                }
                activity.runOnUiThread(new BackgroundTask(this, 11, episodes));
                return;
            }
            case 14: {
                // The YO episodes answer is the title's info answer (asked at the same address with
                // the same headers): its object's seasons each hold their episodes, under the keys by
                // which the info screen counts them (ScrapeCallback's YO info reader). The screen
                // hides its season picker, so every season's episodes are listed in turn, each read
                // by the YO list's id and title keys; the id is what the server screen asks for.
                Episeod_Activity_YO activity = (Episeod_Activity_YO) this.c;
                try {
                    JSONArray seasons = new JSONObject(response.body().string()).getJSONObject(StringDecoder.decode(-6848887528637438780L))
                            .getJSONArray(StringDecoder.decode(-6848887550112275260L));
                    for (int s = 0; s < seasons.length(); s++) {
                        JSONArray entries = seasons.getJSONObject(s).getJSONArray(StringDecoder.decode(-6848887584472013628L));
                        for (int i = 0; i < entries.length(); i++) {
                            String id = String.valueOf(entries.getJSONObject(i).optInt(StringDecoder.decode(-6848888872962202428L), -1));
                            String title = entries.getJSONObject(i).optString(StringDecoder.decode(-6848888945976646460L), StringDecoder.decode(-6848888971746450236L));
                            activity.episodes.add(new YoEpisodeItem(title, activity.episodeLabel, activity.movieId, id, title, activity.posterUrl, id));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new obretec.listeners.EpisodeLoadRunnable(this, 1));
                    return;
                }
                activity.runOnUiThread(new obretec.listeners.EpisodeLoadRunnable(this, 0));
                return;
            }
            case 3: {
                // The page of an RO host asked by its origin (Server_Activity_RO.loadViaOrigin) is
                // read as the server screens' other host pages are (ResponseParser): its first video
                // link goes to the handler under the label the list gave that host (its sourceLink),
                // and the handler refreshes the list on the main thread; a page with none is the
                // handler's error.
                ResultHandler handler = (ResultHandler) this.c;
                String page = call.request().url().toString();
                ArrayList<String> links = ResponseParser.findLinks(response.body().string(), page, null);
                if (links.isEmpty()) {
                    handler.onError(page);
                } else {
                    handler.onPairReceived(links.get(0), handler.sourceLink);
                }
                return;
            }
            case 7: {
                // The FS episodes page (a title's address with neither the film nor the series
                // marker) lists its episodes as a picked season's page does, each read as that
                // page's reader reads one (app.data.ServerCallback 5): its text the title and its
                // address the link. FragmentUiUpdater 0 shows them; an answer that is not a page
                // shows the retry panel, as a failure does.
                Episeod_Activity_FS activity = (Episeod_Activity_FS) this.c;
                if (!response.isSuccessful()) {
                    response.close();
                    activity.runOnUiThread(new FragmentUiUpdater(this, 1));
                    return;
                }
                String page = call.request().url().toString();
                for (Element link : Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849599586970475324L))) {
                    activity.items.add(new CommentModel(link.text().trim(), link.attr(StringDecoder.decode(-6849599638510082876L)),
                            activity.title, activity.subtitle, activity.url, activity.seriesId, page));
                }
                activity.runOnUiThread(new FragmentUiUpdater(this, 0));
                return;
            }
            case 15:
                // The YO servers answer is the page its reader (app.data.ServerCallback, a kind
                // outside 0 to 9) takes the sources from, by the address it was asked at; that
                // reader fills the server list and posts ServerLayoutRunnable 1.
                new app.data.ServerCallback(this.c, call.request().url().toString(), 15).onResponse(call, response);
                return;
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
                } else {
                    response.close();
                    ((Server_Activity_RO) this.c).runOnUiThread(new UiTask(this, 20));
                }
                return;
            }
            case 13: {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    ((Server_Activity_SV) this.c).runOnUiThread(new ActionRunnable(this, body, 21));
                } else {
                    response.close();
                    ((Server_Activity_SV) this.c).runOnUiThread(new UiTaskRunner(this, 5));
                }
                return;
            }
            default:
                response.close();
                return;
        }
    }
}
