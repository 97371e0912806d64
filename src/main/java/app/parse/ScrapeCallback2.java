/*
 * Asynchronous OkHttp callback that fetches a page for Server_Activity_MP, pulls links out of it
 * and passes each one to Server_Activity_MP.postForm. The mode chooses the extraction. Mode 0
 * reads an attribute from elements matching the activity's linkSelector, and mode 1 parses JSON
 * embedded in script elements. Mode 2 follows each listed source with a second request handled by
 * ServerCallback, and any other mode takes one regex match from a single element's attribute.
 * Network failures and HTTP errors share one retry path, and when retries run out or the body
 * can't be read it posts a task to the UI thread that shows the activity's retry view.
 */
package app.parse;

import android.app.Activity;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import app.data.ServerCallback;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public final class ScrapeCallback2 implements Callback {
    public final Request request;
    public final OkHttpClient client;
    /**
     * This is a one-element array so the count survives re-enqueuing, and it is shared by every
     * callback built with the same array.
     */
    public final int[] retryCounter;
    public final Server_Activity_MP activity;
    public final int mode;

    public ScrapeCallback2(Server_Activity_MP activity, int[] retryCounter, OkHttpClient client, Request request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        int mode = this.mode;
        Request request = this.request;
        OkHttpClient client = this.client;
        Activity activity = this.activity;
        int[] retryCounter = this.retryCounter;
        // Retries the request up to three times before showing the retry view
        switch (mode) {
            default:
                e.printStackTrace();
                // With the counter starting at 0, failures one to three each raise it and retry,
                // and the fourth failure finds 3 and gives up, so a request gets at most four
                // attempts.
                if (retryCounter[0] < 3) {
                    retryCounter[0] = retryCounter[0] + 1;
                    // Re-enqueues this same callback, so the retry keeps its mode and counter. It
                    // also reuses the client and request given to the constructor rather than the
                    // failed call.
                    client.newCall(request).enqueue(this);
                } else {
                    // Callbacks run off the main thread, so the view change is posted through
                    // runOnUiThread. Each mode posts a different task class, and every one of them
                    // shows the retry view.
                    activity.runOnUiThread(new ScrapeErrorTask(this, 0));
                }
                break;
            case 0:
                e.printStackTrace();
                if (retryCounter[0] < 3) {
                    retryCounter[0] = retryCounter[0] + 1;
                    client.newCall(request).enqueue(this);
                } else {
                    activity.runOnUiThread(new ServerRefreshTask(this, 0));
                }
                break;
            case 1:
                e.printStackTrace();
                if (retryCounter[0] < 3) {
                    retryCounter[0] = retryCounter[0] + 1;
                    client.newCall(request).enqueue(this);
                } else {
                    activity.runOnUiThread(new ServerRetryTask(this, 0));
                }
                break;
            case 2:
                e.printStackTrace();
                if (retryCounter[0] < 3) {
                    retryCounter[0] = retryCounter[0] + 1;
                    client.newCall(request).enqueue(this);
                } else {
                    activity.runOnUiThread(new ScrapeFailureTask(this, 0));
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A non-2xx response is closed and turned into an IOException that carries its status, for
        // example "HTTP 503", so it uses the same retry count as a network failure.
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // body.string() below reads the whole body and closes it, so the body can only be consumed
        // once.
        ResponseBody body = response.body();
        int mode = this.mode;
        Server_Activity_MP activity = this.activity;
        // Only IOException is caught below. An unsuccessful response was already handed to
        // onFailure above.
        switch (mode) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        // Each matching element's attribute value is logged and sent to postForm
                        // in document order. With no match, nothing is posted and no error view is
                        // shown.
                        Elements results = Jsoup.parse(body.string()).select(activity.linkSelector);
                        for (int i = 0; i < results.size(); i++) {
                            String idr = results.eq(i).attr(StringDecoder.decode(-6849743618698746684L));
                            System.out.println(StringDecoder.decode(-6849743696008158012L) + idr);
                            Server_Activity_MP.postForm(activity, idr);
                        }
                    }
                } catch (IOException iOException3) {
                    // Only a failed body read lands here, and it shows the retry view at once
                    // without touching the retry counter.
                    iOException3.printStackTrace();
                    activity.runOnUiThread(new ServerRefreshTask(this, 1));
                }
                break;
            case 1:
                try {
                    if (response.isSuccessful()) {
                        // toString joins the outer HTML of every matching script element, so the
                        // pattern can find matches in several scripts.
                        String scriptText = Jsoup.parse(body.string()).select(StringDecoder.decode(-6849744473397238588L)).toString();
                        // With DOTALL '.' also matches line breaks inside the
                        // script text.
                        Pattern pattern = Pattern.compile(StringDecoder.decode(-6849744615131159356L), Pattern.DOTALL);
                        Matcher matcher = pattern.matcher(scriptText);
                        while (matcher.find()) {
                            // Group 1 must hold a complete JSON object. One that fails to parse is
                            // printed, and the loop moves on to the next match.
                            String sourcesJson = matcher.group(1);
                            try {
                                JSONObject jsonObject = new JSONObject(sourcesJson);
                                JSONArray sourcesArray = jsonObject.getJSONArray(StringDecoder.decode(-6849744842764426044L));
                                for (int i = 0; i < sourcesArray.length(); i++) {
                                    JSONObject source = sourcesArray.getJSONObject(i);
                                    String rawUrl = source.getString(StringDecoder.decode(-6849744868534229820L));
                                    // String.replace swaps every literal occurrence rather than a
                                    // regex, and the URL is then logged with its 1-based index and
                                    // posted.
                                    String fileUrl = rawUrl.replace(StringDecoder.decode(-6849744907188935484L), StringDecoder.decode(-6849744928663771964L));
                                    System.out.println(StringDecoder.decode(-6849744932958739260L) + (i + 1) + StringDecoder.decode(-6849744975908412220L) + fileUrl);
                                    Server_Activity_MP.postForm(activity, fileUrl);
                                }
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                } catch (IOException iOException2) {
                    iOException2.printStackTrace();
                    activity.runOnUiThread(new ServerRetryTask(this, 1));
                }
                break;
            case 2:
                try {
                    if (response.isSuccessful()) {
                        Elements sources = Jsoup.parse(body.string()).select(activity.sourceSelector);
                        // Sources without a link in the sub-selection are skipped; a label without
                        // square brackets is used whole.
                        for (int i = 0; i < sources.size(); i++) {
                            // eq(i) indexes the flattened sub-selection over all sources, so the
                            // i-th link pairs with the i-th source only when each source yields
                            // exactly one match. An empty attribute skips that index.
                            String sizes = sources.select(StringDecoder.decode(-6849747119097092924L)).eq(i).attr(StringDecoder.decode(-6849747127687027516L));
                            if (sizes.isEmpty()) {
                                continue;
                            }
                            String res1 = sources.select(StringDecoder.decode(-6849747149161863996L)).eq(i).text();
                            // Text between the square brackets
                            int open = res1.indexOf('['), close = res1.indexOf(']');
                            // For "Server [1080p]", open is 7 and close is 13, which gives
                            // "1080p". For "Server 2" or "]x[", the whole label is kept.
                            String res2 = open >= 0 && close > open ? res1.substring(open + 1, close) : res1;
                            String rn = StringDecoder.decode(-6849747174931667772L) + res2;
                            Request.Builder builder = new Request.Builder();
                            builder.url(sizes);
                            Request request = builder.build();
                            // client here is this callback's field. The new request carries only
                            // the URL set above plus whatever the client adds, and its response
                            // goes to ServerCallback in mode 8 together with the prefixed label
                            // rn.
                            client.newCall(request).enqueue(new ServerCallback(this, rn, 8));
                        }
                    }
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    activity.runOnUiThread(new ScrapeFailureTask(this, 1));
                }
                break;
            default:
                try {
                    if (response.isSuccessful()) {
                        // Only the first matching element is used. The pattern below runs without
                        // DOTALL, and only its first match counts.
                        Node attr = Jsoup.parse(body.string()).selectFirst(StringDecoder.decode(-6849747952320748348L));
                        if (attr != null) {
                            String scripts = attr.attr(StringDecoder.decode(-6849748021040225084L));
                            Pattern pattern = Pattern.compile(StringDecoder.decode(-6849748051104996156L));
                            Matcher matcher = pattern.matcher(scripts);
                            if (matcher.find()) {
                                // replace swaps literal text, while replaceAll treats its first
                                // argument as a regex.
                                String fileUrl = matcher.group(1)
                                        .replace(StringDecoder.decode(-6849748145594276668L), StringDecoder.decode(-6849748158479178556L))
                                        .replaceAll(StringDecoder.decode(-6849748167069113148L), StringDecoder.decode(-6849748201428851516L));
                                System.out.println(StringDecoder.decode(-6849748210018786108L) + fileUrl);
                                Server_Activity_MP.postForm(activity, fileUrl);
                            } else {
                                // A missing match here, or a missing element below, is only
                                // logged, so nothing is posted and no UI task runs.
                                System.out.println(StringDecoder.decode(-6849748261558393660L));
                            }
                        } else {
                            System.out.println(StringDecoder.decode(-6849748347457739580L));
                        }
                    }
                } catch (IOException iOException4) {
                    iOException4.printStackTrace();
                    activity.runOnUiThread(new ScrapeErrorTask(this, 1));
                }
        }
    }
}
