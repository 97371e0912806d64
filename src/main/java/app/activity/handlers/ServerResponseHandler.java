/*
 * Collects server links for a Server_Activity_SO. Each listener or OkHttp callback method turns
 * what it receives (a single URL, a list of URLs, a name and URL pair, or an HTML response) into
 * ServerItem entries in the activity's servers list. After each entry it calls postToUi so the
 * screen reflects it. The type set at construction picks the branch in onEmpty, onItems, onFailure
 * and onResponse, and label is stored as the last argument of every ServerItem built here. Network
 * failures are handed to the UI thread, as DispatchTask 13 for type 0 or as ActionRunnable 1
 * otherwise.
 */
package app.activity.handlers;

import android.util.Log;

import app.actions.DispatchTask;
import app.data.DetailListener;
import app.data.ErrorListener;
import app.data.FailureListener;
import app.data.LinkListListener;
import app.data.LogListener;
import app.data.PairListener;
import app.data.StartListener;
import app.data.StringResponseCallback;
import app.data.TextListener;
import app.server.callbacks.ViewInflater;
import app.tasks2.TaskRunnable;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.applovin.impl.hu;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

import model.ServerItem;

import strings.StringDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Implements ten callback interfaces, so one object can be passed to whichever scraper or HTTP
 * call serves a source. Each method uses only the fields it needs.
 */
public final class ServerResponseHandler implements StartListener, LinkListListener, LogListener, PairListener, StringResponseCallback, DetailListener, ErrorListener, FailureListener, Callback, TextListener {
    public final Server_Activity_SO server;
    /**
     * Source selector. Values 0, 2, 3 and 5 have their own branches in onEmpty, values 0, 2 and 3
     * in onItems, and value 0 in onFailure and onResponse; every other value takes the default
     * branch.
     */
    public final int type;
    /**
     * Passed unchanged as the last ServerItem argument on every entry this handler adds.
     */
    public final String label;

    public ServerResponseHandler(Server_Activity_SO server, String str, int i) {
        this.type = i;
        this.server = server;
        this.label = str;
    }

    @Override
    public final void onEmpty() {
        // Only logs that a source returned nothing. There is no UI update, so the server list
        // keeps what it already had.
        int i = this.type;
        switch (i) {
            case 0:
                Log.d(StringDecoder.decode(-6849911500380412732L), StringDecoder.decode(-6849911551920020284L));
                break;
            case 2:
                Log.d(StringDecoder.decode(-6849915275656665916L), StringDecoder.decode(-6849915327196273468L));
                break;
            case 3:
                Log.d(StringDecoder.decode(-6849916654341167932L), StringDecoder.decode(-6849916701585808188L));
                break;
            case 5:
                Log.d(StringDecoder.decode(-6849919446069910332L), StringDecoder.decode(-6849919471839714108L));
                break;
            default:
                Log.d(StringDecoder.decode(-6849930522790566716L), StringDecoder.decode(-6849930565740239676L));
                break;
        }
    }

    @Override
    public final void onItems(ArrayList arrayList) {
        // All four branches run the same loop with a different decoded label. Each element, cast
        // to String, becomes one ServerItem, and postToUi runs after each add. An empty list adds
        // nothing and posts nothing.
        int i = 0;
        int i2 = this.type;
        Server_Activity_SO server_Activity_SO = this.server;
        switch (i2) {
            case 0:
                while (i < arrayList.size()) {
                    String str = (String) arrayList.get(i);
                    String serverLabel = StringDecoder.decode(-6849911401596164924L);
                    Log.d(StringDecoder.decode(-6849911448840805180L), str);
                    server_Activity_SO.servers.add(new ServerItem(str, serverLabel, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                    i++;
                }
                return;
            case 2:
                while (i < arrayList.size()) {
                    String str2 = (String) arrayList.get(i);
                    String serverLabel2 = StringDecoder.decode(-6849915168282483516L);
                    Log.d(StringDecoder.decode(-6849915215527123772L), str2);
                    server_Activity_SO.servers.add(new ServerItem(str2, serverLabel2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                    i++;
                }
                return;
            case 3:
                while (i < arrayList.size()) {
                    String str3 = (String) arrayList.get(i);
                    String serverLabel3 = StringDecoder.decode(-6849916551261952828L);
                    Log.d(StringDecoder.decode(-6849916598506593084L), str3);
                    server_Activity_SO.servers.add(new ServerItem(str3, serverLabel3, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                    i++;
                }
                return;
            default:
                while (i < arrayList.size()) {
                    String str4 = (String) arrayList.get(i);
                    String serverLabel4 = StringDecoder.decode(-6849930424006318908L);
                    Log.d(StringDecoder.decode(-6849930471250959164L), str4);
                    server_Activity_SO.servers.add(new ServerItem(str4, serverLabel4, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                    i++;
                }
                return;
        }
    }

    @Override
    public final void onServerFound(String str) {
        String serverLabel = StringDecoder.decode(-6849913884087262012L);
        String suffix = StringDecoder.decode(-6849913931331902268L);
        // The URL and a decoded suffix are handed to logAppended for logging. The item is then
        // added under a decoded fixed label.
        ViewInflater.logAppended(-6849913978576542524L, new StringBuilder(), str, suffix);
        Server_Activity_SO server_Activity_SO = this.server;
        server_Activity_SO.servers.add(new ServerItem(str, serverLabel, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void addSmServer(String str, String str2) {
        // The first argument is not used. Only str2 is logged and stored as the URL, under a
        // literal SM label.
        Log.d(StringDecoder.decode(-6849919377350433596L), str2);
        Server_Activity_SO server_Activity_SO = this.server;
        server_Activity_SO.servers.add(new ServerItem(str2, "سيرفر : SM", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void addNamedServer(String str, String str2) {
        // Here str is the URL and the caller's second argument is the display name, used as the
        // label as it stands.
        String suffix = StringDecoder.decode(-6849924496951450428L);
        ViewInflater.logAppended(-6849924552786025276L, new StringBuilder(), str, suffix);
        Server_Activity_SO server_Activity_SO = this.server;
        server_Activity_SO.servers.add(new ServerItem(str, str2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // OkHttp calls this off the main thread, so both branches hand off with runOnUiThread.
        // Type 0 uses DispatchTask 13; every other type uses ActionRunnable 1, which prints the
        // message and changes no view.
        int i = this.type;
        Server_Activity_SO server_Activity_SO = this.server;
        switch (i) {
            case 0:
                server_Activity_SO.runOnUiThread(new DispatchTask(this, 13));
                break;
            default:
                server_Activity_SO.runOnUiThread(new ActionRunnable(this, iOException, 1));
                break;
        }
    }

    @Override
    public final void onError(String str) {
        // Logs the error only; nothing is added or posted.
        Log.e(StringDecoder.decode(-6849918518356974396L), str);
    }

    @Override
    public final void onSuccess(String str) {
        String serverLabel = StringDecoder.decode(-6849918380918020924L);
        // The single URL is printed to stdout with a decoded prefix, then added under a decoded
        // label.
        System.out.println(StringDecoder.decode(-6849918428162661180L).concat(str));
        Server_Activity_SO server_Activity_SO = this.server;
        server_Activity_SO.servers.add(new ServerItem(str, serverLabel, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onDone(String str) {
        Log.e(StringDecoder.decode(-6849923285770672956L), StringDecoder.decode(-6849923324425378620L) + str);
        // The value is only logged. DispatchTask 15 receives this handler, not the string, and
        // runs on the UI thread.
        DispatchTask dispatchTask = new DispatchTask(this, 15);
        Server_Activity_SO server_Activity_SO = this.server;
        server_Activity_SO.runOnUiThread(dispatchTask);
    }

    @Override
    public final void addFmServer(String str) {
        String suffix = StringDecoder.decode(-6849923148331719484L);
        // Builds a log line from the URL and several decoded parts. The URL is then added under a
        // literal FM label that contains two spaces.
        ViewInflater.logText(-6849923251410934588L, "سيرفر :  FM", hu.g(-6849923186986425148L, new StringBuilder(), str, suffix, -6849923212756228924L));
        Server_Activity_SO server_Activity_SO = this.server;
        server_Activity_SO.servers.add(new ServerItem(str, "سيرفر :  FM", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is fetched before the branch. Both branches read it with string(), which can be
        // consumed only once per response.
        ResponseBody responseBody = response.body();
        int i = this.type;
        Server_Activity_SO server_Activity_SO = this.server;
        switch (i) {
            case 0:
                try {
                    // A response outside the 2xx range is closed and dropped without any UI
                    // change.
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    // Each element matched by the decoded selector yields a link attribute and a
                    // name. The name is the text of a nested selection with a decoded pattern
                    // replaced throughout.
                    Iterator it = Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849912758805830460L)).iterator();
                    while (it.hasNext()) {
                        Element element = (Element) it.next();
                        String link = element.attr(StringDecoder.decode(-6849913166827723580L));
                        String name = element.select(StringDecoder.decode(-6849913188302560060L)).text().replaceAll(StringDecoder.decode(-6849913235547200316L), StringDecoder.decode(-6849913269906938684L));
                        System.out.println(StringDecoder.decode(-6849913274201905980L) + link);
                        System.out.println(StringDecoder.decode(-6849913317151578940L) + name);
                        // When hostFilter contains the decoded marker, each link is probed with a
                        // blocking HTTP request before it is kept. With 5000 ms connect and read
                        // timeouts, one dead link can hold this callback thread for about ten
                        // seconds. A 404 or any IOException drops the link.
                        if (server_Activity_SO.hostFilter.contains(StringDecoder.decode(-6849913377281121084L))) {
                            // Only keep links that answer with a 2xx or 3xx status
                            boolean reachable;
                            try {
                                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                                connection.setRequestMethod(StringDecoder.decode(-6849938361105881916L));
                                connection.setConnectTimeout(5000);
                                connection.setReadTimeout(5000);
                                connection.setInstanceFollowRedirects(true);
                                int responseCode = connection.getResponseCode();
                                connection.disconnect();
                                reachable = responseCode >= 200 && responseCode < 400;
                            } catch (IOException e) {
                                reachable = false;
                            }
                            if (reachable) {
                                server_Activity_SO.servers.add(new ServerItem(link, StringDecoder.decode(-6849913403050924860L) + name, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
                            }
                        } else {
                            server_Activity_SO.servers.add(new ServerItem(link, StringDecoder.decode(-6849913428820728636L) + name, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, this.label));
                        }
                        // postToUi runs for every matched element, including links the probe
                        // dropped.
                        Server_Activity_SO.postToUi(server_Activity_SO);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure, including a null body or a parse error, is printed and stops
                    // the loop; items added before it stay in the list.
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    // Only a successful response is parsed. Any other response produces nothing in
                    // this branch.
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        try {
                            Element document = Jsoup.parse(body);
                            System.out.println(StringDecoder.decode(-6849926223528303420L) + document);
                            String text = document.text();
                            System.out.println(StringDecoder.decode(-6849926249298107196L) + text);
                            // Matches a decoded pattern against the page's plain text, not its
                            // HTML. The pattern must define at least two groups, or group(2)
                            // throws and the outer catch ends the scan.
                            Matcher matcher = Pattern.compile(StringDecoder.decode(-6849926305132682044L)).matcher(text);
                            String excluded = StringDecoder.decode(-6849926670204902204L);
                            while (matcher.find()) {
                                String firstGroup = matcher.group(1);
                                String secondGroup = matcher.group(2);
                                // Matches whose second group contains the excluded text are
                                // skipped. Each other match is posted to the UI thread as
                                // TaskRunnable 21 with both groups.
                                if (!secondGroup.contains(excluded)) {
                                    System.out.println(StringDecoder.decode(-6849926781874051900L) + firstGroup + StringDecoder.decode(-6849926816233790268L) + secondGroup);
                                    server_Activity_SO.runOnUiThread(new TaskRunnable(21, this, firstGroup, secondGroup));
                                }
                            }
                        } catch (Exception e) {
                            // A parse or regex failure is printed. Matches posted before it stay
                            // posted.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
