/*
 * Acts as an OkHttp callback with two behaviours chosen by kind. Kind 0 reads a JSON body and
 * decrypts one field with the activity's cryptor and key. It normalises the result through lenient
 * Gson, then walks nested link arrays, scheduling a direct item add or posting a form for each
 * link. Any other kind reads a JSON array of links and rewrites known host names onto the
 * activity's current domain fields. It sends each link to the first scraper whose regex or key
 * matches, then schedules a view update ten seconds later. Both paths run on OkHttp's background
 * thread and reach the UI through runOnUiThread or a main-looper Handler.
 */
package app.obretec.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import app.data.MediaSupport;

import java.io.IOException;

import remote.RemoteClient;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Response;

import strings.StringDecoder;

public final class ServerResponseCallback implements okhttp3.Callback {
    /**
     * Selects the behaviour. 0 means the encrypted nested-link response, and every other value
     * means the plain link-array response.
     */
    public final int kind;
    public final Server_Activity_DS activity;

    public ServerResponseCallback(Server_Activity_DS activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException iOException) {
        // Network failures on either path print the trace and post d_2 on the UI thread: code 13
        // for kind 0 and 14 otherwise. d_2 gets this callback so it can reach the activity.
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                iOException.printStackTrace();
                activity.runOnUiThread(new androidx.activity.d_2(this, 13));
                return;
            default:
                iOException.printStackTrace();
                activity.runOnUiThread(new androidx.activity.d_2(this, 14));
                return;
        }
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) {
        switch (this.kind) {
            case 0:
                Server_Activity_DS server_Activity_DS = this.activity;
                try {
                    // An unsuccessful status posts task 13, as a network failure does.
                    if (response.isSuccessful()) {
                        // string() reads the whole body in one go. Any JSON or decrypt error from
                        // here on is caught below and reported with task 13.
                        String body = response.body().string();
                        JSONObject jSONObject = new JSONObject(body);
                        // getString throws JSONException when the decoded key is absent, which
                        // sends control to the catch block.
                        String string = jSONObject.getString(StringDecoder.decode(-6849561842797878076L));
                        System.out.println(StringDecoder.decode(-6849561872862649148L) + string);
                        // The decrypted text is expected to be JSON, since it is parsed right
                        // after this.
                        String decrypt = server_Activity_DS.cryptor.decrypt(string, server_Activity_DS.decryptKey);
                        System.out.println(StringDecoder.decode(-6849561911517354812L) + decrypt);
                        GsonBuilder builder = new GsonBuilder();
                        // Lenient parsing accepts loosely formed JSON. The round trip through
                        // Object and toJson then writes strict JSON that org.json can read. Gson's
                        // default Object mapping turns every number into a double, so a value 5 in
                        // the decrypted text appears as 5.0 after normalising.
                        builder.setLenient();
                        // Stops Gson writing characters such as <, > and & as unicode escapes in
                        // the normalised text.
                        builder.disableHtmlEscaping();
                        Gson serializer = builder.create();
                        String normalized = serializer.toJson(serializer.fromJson(decrypt, Object.class));
                        JSONArray jSONArray = new JSONObject(normalized).getJSONArray(StringDecoder.decode(-6849561963056962364L));
                        // Only outer entries that have the decoded inner key are walked. Entries
                        // without it are skipped without error.
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            if (jSONObject2.has(StringDecoder.decode(-6849562001711668028L))) {
                                JSONArray jSONArray2 = jSONObject2.getJSONArray(StringDecoder.decode(-6849562057546242876L));
                                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                                    String string2 = jSONArray2.getJSONObject(i2).getString(StringDecoder.decode(-6849562113380817724L));
                                    System.out.println(StringDecoder.decode(-6849562164920425276L) + string2);
                                    // A link containing directLinkKey is added as an item through
                                    // ServerItemAdder (kind 1) 2000 ms later on the main looper.
                                    // Several such links each get their own post with the same
                                    // delay.
                                    if (string2.contains(server_Activity_DS.directLinkKey)) {
                                        new Handler(Looper.getMainLooper()).postDelayed(new ServerItemAdder(server_Activity_DS, string2, 1), 2000L);
                                    } else {
                                        // String.split treats the decoded separator as a regex. If
                                        // the separator is absent, split returns one piece and the
                                        // decoded fallback is used. For example, "a<sep>b<sep>c"
                                        // yields "b" and the rest is ignored.
                                        String[] split = string2.split(StringDecoder.decode(-6849562190690229052L));
                                        String link;
                                        if (split.length > 1) {
                                            link = split[1];
                                        } else {
                                            link = StringDecoder.decode(-6849562212165065532L);
                                        }
                                        System.out.println(StringDecoder.decode(-6849562216460032828L) + link);
                                        // postForm is called directly on this background thread,
                                        // not on the UI thread.
                                        Server_Activity_DS.postForm(server_Activity_DS, link);
                                    }
                                }
                            }
                        }
                    } else {
                        // The body is not read on this path, so it is closed here to release the
                        // connection.
                        response.close();
                        server_Activity_DS.runOnUiThread(new androidx.activity.d_2(this, 13));
                    }
                    return;
                } catch (Exception e2) {
                    // Any exception on this path, including a missing key or a failed decrypt,
                    // reports task 13 on the UI thread. Item adds already posted before the
                    // failure still run.
                    e2.printStackTrace();
                    server_Activity_DS.runOnUiThread(new androidx.activity.d_2(this, 13));
                    return;
                }
            default:
                handleResponse(response);
                return;
        }
    }

    private void handleResponse(final Response response) {
        final Server_Activity_DS server_Activity_DS = this.activity;
        // Prints the response object itself, not its body.
        System.out.println(StringDecoder.decode(-6849562255114738492L) + response);
        try {
            // An unsuccessful status only closes the response, and no UI task is posted on that
            // path.
            if (response.isSuccessful()) {
                String body = response.body().string();
                System.out.println(StringDecoder.decode(-6849562306654346044L) + body);
                try {
                    // The body must be a JSON array whose entries are link strings. A non-array
                    // body throws and posts ViewUpdateTask 1.
                    JSONArray jSONArray = new JSONArray(body);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Map every known domain variant of the link onto the configured domains before matching
                        String replace = jSONArray.getString(i).replace(StringDecoder.decode(-6849562392553691964L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562474158070588L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562542877547324L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562611597024060L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562680316500796L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562761920879420L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562830640356156L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562899359832892L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849562968079309628L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563036798786364L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563105518263100L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563174237739836L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563273021987644L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563341741464380L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563419050875708L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563504950221628L), server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563599439502140L), server_Activity_DS.domain1).replace(server_Activity_DS.oldDomain1, server_Activity_DS.domain1).replace(StringDecoder.decode(-6849563676748913468L), server_Activity_DS.domain2 + StringDecoder.decode(-6849563848547605308L)).replace(StringDecoder.decode(-6849563882907343676L), server_Activity_DS.domain2 + StringDecoder.decode(-6849564037526166332L)).replace(StringDecoder.decode(-6849564071885904700L), server_Activity_DS.domain3).replace(StringDecoder.decode(-6849564132015446844L), server_Activity_DS.domain3).replace(server_Activity_DS.oldDomain3, server_Activity_DS.domain3).replace(StringDecoder.decode(-6849564209324858172L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564286634269500L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564368238648124L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564445548059452L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564527152438076L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564621641718588L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564720425966396L), server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564814915246908L), server_Activity_DS.domain4).replace(server_Activity_DS.oldDomain4, server_Activity_DS.domain4).replace(StringDecoder.decode(-6849564913699494716L), server_Activity_DS.domain5).replace(StringDecoder.decode(-6849565025368644412L), server_Activity_DS.domain5).replace(StringDecoder.decode(-6849565119857924924L), server_Activity_DS.domain6).replace(StringDecoder.decode(-6849565197167336252L), server_Activity_DS.domain6).replace(StringDecoder.decode(-6849565291656616764L), server_Activity_DS.domain6).replace(StringDecoder.decode(-6849565390440864572L), server_Activity_DS.domain6).replace(StringDecoder.decode(-6849565493520079676L), server_Activity_DS.domain6).replace(StringDecoder.decode(-6849565588009360188L), server_Activity_DS.domain6).replace(server_Activity_DS.oldDomain6, server_Activity_DS.domain6).replace(StringDecoder.decode(-6849565682498640700L), server_Activity_DS.domain7).replace(StringDecoder.decode(-6849565746923150140L), server_Activity_DS.domain7).replace(StringDecoder.decode(-6849565858592299836L), server_Activity_DS.domain7).replace(StringDecoder.decode(-6849565940196678460L), server_Activity_DS.domain8).replace(StringDecoder.decode(-6849566030390991676L), server_Activity_DS.domain8).replace(StringDecoder.decode(-6849566129175239484L), server_Activity_DS.domain8).replace(StringDecoder.decode(-6849566223664519996L), server_Activity_DS.domain8).replace(StringDecoder.decode(-6849566318153800508L), server_Activity_DS.domain8).replace(StringDecoder.decode(-6849566421233015612L), server_Activity_DS.domain8).replace(server_Activity_DS.oldDomain8, server_Activity_DS.domain8).replace(StringDecoder.decode(-6849566524312230716L), server_Activity_DS.domain9).replace(StringDecoder.decode(-6849566627391445820L), server_Activity_DS.domain9).replace(StringDecoder.decode(-6849566734765628220L), server_Activity_DS.domain9).replace(StringDecoder.decode(-6849566824959941436L), server_Activity_DS.domain9).replace(server_Activity_DS.oldDomain9, server_Activity_DS.domain9).replace(server_Activity_DS.oldDomain10, server_Activity_DS.domain10).replace(server_Activity_DS.oldDomain11, server_Activity_DS.domain11);
                        System.out.println(StringDecoder.decode(-6849566910859287356L) + replace);
                        // String.matches anchors at both ends, so the decoded text around each
                        // pattern, with the pattern itself, must cover the whole link. Each
                        // serverPattern is placed into the regex unescaped, so its metacharacters
                        // act as regex syntax; for example, a dot matches any character. The chain
                        // stops at the first test that passes: patterns 1–5 first, then keys 1–14
                        // as substrings, then patterns 6–11. A link that matches none is only
                        // printed.
                        if (replace.matches(StringDecoder.decode(-6849566949513993020L) + server_Activity_DS.serverPattern1 + StringDecoder.decode(-6849566966693862204L))) {
                            Server_Activity_DS.scrapeSource(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849566983873731388L) + server_Activity_DS.serverPattern2 + StringDecoder.decode(-6849567001053600572L))) {
                            Server_Activity_DS.scrapeAndLink(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567018233469756L) + server_Activity_DS.serverPattern3 + StringDecoder.decode(-6849567035413338940L))) {
                            Server_Activity_DS.extractAndLoad(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567052593208124L) + server_Activity_DS.serverPattern4 + StringDecoder.decode(-6849567069773077308L))) {
                            Server_Activity_DS.checkHost(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567086952946492L) + server_Activity_DS.serverPattern5 + StringDecoder.decode(-6849567104132815676L))) {
                            Server_Activity_DS.retryLoad(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey1)) {
                            Server_Activity_DS.parseLinks(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey2)) {
                            // serverKey2 links are loaded through PageLoadTask kind 0 one second
                            // later on the main looper. The other branches call the activity's
                            // loaders directly on this background thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new PageLoadTask(this, replace, 0), 1000L);
                        } else if (replace.contains(server_Activity_DS.serverKey3)) {
                            Server_Activity_DS.loadVideoPage(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey4)) {
                            // serverKey4 links are loaded through PageLoadTask kind 1 on the UI
                            // thread with no delay.
                            server_Activity_DS.runOnUiThread(new PageLoadTask(this, replace, 1));
                        } else if (replace.contains(server_Activity_DS.serverKey5)) {
                            Server_Activity_DS.loadDetailPage(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey6)) {
                            Server_Activity_DS.loadJson(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey7)) {
                            // If the link already contains either decoded marker, it is requested
                            // as is. Otherwise a decoded prefix is put in front. The relay is
                            // given the same URL that was requested, so its items record that URL.
                            if (replace.contains(StringDecoder.decode(-6849567121312684860L)) || replace.contains(StringDecoder.decode(-6849567147082488636L))) {
                                System.out.println(StringDecoder.decode(-6849567168557325116L) + replace);
                                new MediaSupport(1).requestData(replace, new ServerMessageRelay(server_Activity_DS, replace, 1));
                            } else {
                                String prefixedUrl = StringDecoder.decode(-6849567224391899964L) + replace;
                                System.out.println(StringDecoder.decode(-6849567254456671036L) + prefixedUrl);
                                new MediaSupport(1).requestData(prefixedUrl, new ServerMessageRelay(server_Activity_DS, prefixedUrl, 1));
                            }
                        } else if (replace.contains(server_Activity_DS.serverKey8)) {
                            Server_Activity_DS.openServerPage(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey9)) {
                            // serverKey9 links first have one decoded substring replaced. They
                            // then get the same marker-or-prefix choice, but are loaded through
                            // RemoteClient with ServerResultCallback kind 1.
                            String replace2 = replace.replace(StringDecoder.decode(-6849567327471115068L), StringDecoder.decode(-6849567357535886140L));
                            if (replace2.contains(StringDecoder.decode(-6849567361830853436L)) || replace2.contains(StringDecoder.decode(-6849567387600657212L))) {
                                System.out.println(StringDecoder.decode(-6849567409075493692L) + replace2);
                                new RemoteClient().load(server_Activity_DS, replace2, new ServerResultCallback(server_Activity_DS, replace2, 1));
                            } else {
                                String prefixedUrl2 = StringDecoder.decode(-6849567464910068540L) + replace2;
                                System.out.println(StringDecoder.decode(-6849567494974839612L) + prefixedUrl2);
                                new RemoteClient().load(server_Activity_DS, prefixedUrl2, new ServerResultCallback(server_Activity_DS, prefixedUrl2, 1));
                            }
                        } else if (replace.contains(server_Activity_DS.serverKey10)) {
                            Server_Activity_DS.fetchPlaylist(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey11)) {
                            Server_Activity_DS.loadEventPage(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey12)) {
                            Server_Activity_DS.loadMediaPage(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey13)) {
                            Server_Activity_DS.fetchRemoteInfo(server_Activity_DS, replace);
                        } else if (replace.contains(server_Activity_DS.serverKey14)) {
                            Server_Activity_DS.loadImageInfo(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567567989283644L) + server_Activity_DS.serverPattern6 + StringDecoder.decode(-6849567585169152828L))) {
                            Server_Activity_DS.requestOnServer(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567602349022012L) + server_Activity_DS.serverPattern7 + StringDecoder.decode(-6849567619528891196L))) {
                            Server_Activity_DS.parseResponse(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567636708760380L) + server_Activity_DS.serverPattern8 + StringDecoder.decode(-6849567653888629564L))) {
                            Server_Activity_DS.loadDetail(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567671068498748L) + server_Activity_DS.serverPattern9 + StringDecoder.decode(-6849567688248367932L))) {
                            Server_Activity_DS.fetchSearch(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567705428237116L) + server_Activity_DS.serverPattern10 + StringDecoder.decode(-6849567722608106300L))) {
                            Server_Activity_DS.scheduleItemAdd(server_Activity_DS, replace);
                        } else if (replace.matches(StringDecoder.decode(-6849567739787975484L) + server_Activity_DS.serverPattern11 + StringDecoder.decode(-6849567756967844668L))) {
                            Server_Activity_DS.postItem(server_Activity_DS, replace);
                        }
                    }
                    // ViewUpdateTask 0 is posted 10 seconds after every link has been dispatched,
                    // however many scrapers are still running. Results that arrive later than that
                    // come after it.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(this, 0), 10000L);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or dispatch exception stops the loop. Links already dispatched stay
                    // in flight, the ten-second update is never scheduled, and ViewUpdateTask 1
                    // runs in its place.
                    server_Activity_DS.runOnUiThread(new ViewUpdateTask(this, 1));
                }
            } else {
                response.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // The outer catch covers errors from reading the body and posts ViewUpdateTask 2.
            server_Activity_DS.runOnUiThread(new ViewUpdateTask(this, 2));
        }
    }
}
