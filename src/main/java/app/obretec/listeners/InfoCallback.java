/*
 * Handles OkHttp results for the title info screen in two modes. A failed call re-sends the same
 * request on this same callback until the shared counter reaches 3, then posts an error runnable
 * to the UI thread. A successful call reads one string field from the JSON body and decrypts it
 * with the activity's cryptor. It then normalises the result through a lenient Gson round trip.
 * Finally it either copies four fields into the activity (mode 0) or counts one array's entries
 * (other modes) before posting a UI task. OkHttp runs these methods off the main thread, so view
 * work goes through runOnUiThread.
 */
package app.obretec.listeners;

import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;

import java.io.IOException;

import org.json.JSONObject;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.home.ResponseRunnable;
import strings.StringDecoder;
import app.ui.task.ViewUpdateTask;
import app.server.BackgroundTask;

public final class InfoCallback implements Callback {
    public final int mode;
    public final Info_Activity_DS activity;
    /**
     * One-element array changed in place. Because the same callback object is re-enqueued, the
     * count carries across attempts and is never reset here.
     */
    public final int[] retryCount;
    public final OkHttpClient client;
    public final Request request;

    public InfoCallback(Info_Activity_DS activity, int[] retryCount, OkHttpClient client, Request request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // Retries the request up to three times before reporting the failure
        switch (this.mode) {
            case 0:
                iOException.printStackTrace();
                int[] counter = this.retryCount;
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    // A new Call is built from the stored request because an OkHttp Call can be
                    // executed only once. Trace, if the counter starts at 0: failures one to three
                    // raise it to 1, 2 and 3 and re-send. The fourth failure sees 3 and posts the
                    // error runnable with code 19.
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                this.activity.runOnUiThread(new ResponseRunnable(this, iOException, 19));
                return;
            default:
                iOException.printStackTrace();
                int[] retries = this.retryCount;
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                // Same retry rule as mode 0. Only the code handed to ResponseRunnable differs, 20
                // instead of 19.
                this.activity.runOnUiThread(new ResponseRunnable(this, iOException, 20));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody responseBody = response.body();
        int mode = this.mode;
        Info_Activity_DS activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        // getString throws if the field is absent. The catch below then shows the
                        // retry layout.
                        String encrypted = new JSONObject(responseBody.string()).getString(StringDecoder.decode(-6849545444612741948L));
                        System.out.println(StringDecoder.decode(-6849545474677513020L) + encrypted);
                        String decrypted = activity.cryptor.decrypt(encrypted, activity.description);
                        System.out.println(StringDecoder.decode(-6849545513332218684L) + decrypted);
                        GsonBuilder builder = new GsonBuilder();
                        // Lenient parsing accepts looser JSON than org.json does. toJson then
                        // writes it back as standard JSON that the JSONObject constructor can
                        // read. With HTML escaping off, characters such as < > & and = come
                        // through unchanged. Parsing to Object turns every number into a Double,
                        // so a value 5 comes back as 5.0.
                        builder.setLenient();
                        builder.disableHtmlEscaping();
                        Gson converter = builder.create();
                        JSONObject jSONObject = new JSONObject(converter.toJson(converter.fromJson(decrypted, Object.class)));
                        // optString returns the decoded fallback when a key is absent, so these
                        // four reads never throw for a missing key. A numeric value would arrive
                        // as text such as 5.0 after the round trip.
                        activity.sourceUrl = jSONObject.optString(StringDecoder.decode(-6849545564871826236L), StringDecoder.decode(-6849545612116466492L));
                        activity.sortOrder = jSONObject.optString(StringDecoder.decode(-6849545629296335676L), StringDecoder.decode(-6849545685130910524L)).replace(StringDecoder.decode(-6849545702310779708L), StringDecoder.decode(-6849545710900714300L));
                        activity.extraValue = jSONObject.optString(StringDecoder.decode(-6849545728080583484L), StringDecoder.decode(-6849545805389994812L));
                        activity.hostName = jSONObject.optString(StringDecoder.decode(-6849545822569863996L), StringDecoder.decode(-6849545904174242620L));
                        System.out.println(StringDecoder.decode(-6849545921354111804L) + activity.sourceUrl);
                        System.out.println(StringDecoder.decode(-6849545977188686652L) + activity.sortOrder);
                        System.out.println(StringDecoder.decode(-6849546041613196092L) + activity.extraValue);
                        System.out.println(StringDecoder.decode(-6849546127512542012L) + activity.hostName);
                        // All four fields are set on this background thread before the runnable is
                        // posted, so the runnable finds them already filled.
                        activity.runOnUiThread(new BackgroundTask(this, 14));
                    } else {
                        // A non-successful status only closes the response. No retry and no UI
                        // runnable follow.
                        response.close();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or decrypt failure is wrapped as an IOException and reported with
                    // the same code 19 as exhausted retries.
                    activity.runOnUiThread(new ResponseRunnable(this, new IOException(e), 19));
                    return;
                }
            default:
                try {
                    if (response.isSuccessful()) {
                        String encrypted = new JSONObject(responseBody.string()).getString(StringDecoder.decode(-6849546389505547068L));
                        System.out.println(StringDecoder.decode(-6849546419570318140L) + encrypted);
                        String decrypted = activity.cryptor.decrypt(encrypted, activity.description);
                        System.out.println(StringDecoder.decode(-6849546458225023804L) + decrypted);
                        GsonBuilder builder = new GsonBuilder();
                        builder.setLenient();
                        builder.disableHtmlEscaping();
                        Gson converter = builder.create();
                        // getJSONArray throws if the key is missing or not an array, which lands
                        // in the catch below.
                        int length = new JSONObject(converter.toJson(converter.fromJson(decrypted, Object.class))).getJSONArray(StringDecoder.decode(-6849546509764631356L)).length();
                        System.out.println(StringDecoder.decode(-6849546548419337020L) + length);
                        // Only the array length reaches the UI. For example, 12 entries post
                        // ViewUpdateTask with 12.
                        activity.runOnUiThread(new ViewUpdateTask(length, 4, this));
                    } else {
                        response.close();
                    }
                    return;
                } catch (Exception e) {
                    // In this mode an exception is only printed and nothing is posted, so the
                    // screen keeps its current state.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
