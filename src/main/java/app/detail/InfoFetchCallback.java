/*
 * OkHttp callback for the info screen's two requests, chosen by mode. Mode 0 parses a JSON object
 * into merged labels and two values. Any other mode parses a JSON array and reports its length and
 * last value. A failed call is re-enqueued on the same client and request while the first slot of
 * the shared counter is below 3; after that a ResponseTask is posted. Results reach the activity
 * through tasks posted with runOnUiThread. A non-success status or a parse exception posts a
 * BackgroundTask instead.
 */
package app.detail;

import androidx.appcompat.widget.SeasonResultTask;

import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;

import app.search.BackgroundTask;

import app.obretec.network.ResponseTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringDecoder;

public final class InfoFetchCallback implements Callback {
    public final int mode;
    public final Info_Activity_PO activity;
    /**
     * Single-slot attempt count shared with whoever built the callback. Slot 0 is raised by one on
     * each retry, and the array lets that count persist across re-enqueued calls.
     */
    public final int[] counter;
    public final OkHttpClient client;
    public final Request request;

    public InfoFetchCallback(Info_Activity_PO info_Activity_PO, int[] iArr, OkHttpClient httpClient, Request httpRequest, int i) {
        this.mode = i;
        this.activity = info_Activity_PO;
        this.counter = iArr;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call2, IOException iOException) {
        int mode = this.mode;
        Request httpRequest = this.request;
        OkHttpClient httpClient = this.client;
        Info_Activity_PO info_Activity_PO = this.activity;
        int[] attempts = this.counter;
        // Both branches retry the same way. They differ only in the kind passed to ResponseTask: 9
        // for mode 0 and 11 for any other mode.
        switch (mode) {
            case 0:
                iOException.printStackTrace();
                int count = attempts[0];
                // Example: if the counter starts at 0, failures at counts 0, 1 and 2 re-enqueue,
                // raising it to 3. The fourth failure sees 3 and posts the error task, so the
                // request is tried at most four times.
                if (count < 3) {
                    attempts[0] = count + 1;
                    // The same callback is enqueued again, so the next outcome arrives here with
                    // the same mode and counter.
                    httpClient.newCall(httpRequest).enqueue(this);
                } else {
                    info_Activity_PO.runOnUiThread(new ResponseTask(this, iOException, 9));
                }
                break;
            default:
                iOException.printStackTrace();
                int count2 = attempts[0];
                if (count2 < 3) {
                    attempts[0] = count2 + 1;
                    httpClient.newCall(httpRequest).enqueue(this);
                } else {
                    info_Activity_PO.runOnUiThread(new ResponseTask(this, iOException, 11));
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call2, Response response) {
        ResponseBody responseBody = response.body();
        int mode = this.mode;
        int index = 0;
        Info_Activity_PO info_Activity_PO = this.activity;
        switch (mode) {
            case 0:
                try {
                    // A non-success status posts the failure task. Any parse exception is
                    // printed and also posts the failure task.
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it. The non-success branches
                        // call close on the response instead.
                        String body = responseBody.string();
                        JSONObject jSONObject = new JSONObject(body);
                        // optString returns the decoded default when a key is missing instead of
                        // throwing. The three results are stored on the activity from OkHttp's
                        // background thread.
                        info_Activity_PO.rawLabels = jSONObject.optString(StringDecoder.decode(-6849816487113890620L), StringDecoder.decode(-6849816525768596284L));
                        info_Activity_PO.infoValue = jSONObject.optString(StringDecoder.decode(-6849816560128334652L), StringDecoder.decode(-6849816585898138428L));
                        info_Activity_PO.extraValue = jSONObject.optString(StringDecoder.decode(-6849816628847811388L), StringDecoder.decode(-6849816671797484348L));
                        // Each replaceFirst changes only the first regex match and each replaceAll
                        // changes every match. Every step works on the previous result, so their
                        // order matters.
                        info_Activity_PO.rawLabels = info_Activity_PO.rawLabels
                                .replaceFirst(StringDecoder.decode(-6849816688977353532L), StringDecoder.decode(-6849816719042124604L))
                                .replaceFirst(StringDecoder.decode(-6849816753401862972L), StringDecoder.decode(-6849816783466634044L))
                                .replaceFirst(StringDecoder.decode(-6849816817826372412L), StringDecoder.decode(-6849816852186110780L))
                                .replaceAll(StringDecoder.decode(-6849816877955914556L), StringDecoder.decode(-6849816886545849148L))
                                .replaceAll(StringDecoder.decode(-6849816890840816444L), StringDecoder.decode(-6849816899430751036L));
                        // Each split part goes through a regex replacement, and parts left empty
                        // are dropped. Consecutive separators therefore yield no empty words.
                        String[] parts = info_Activity_PO.rawLabels.split(StringDecoder.decode(-6849816903725718332L));
                        ArrayList<String> words = new ArrayList<>();
                        for (String part : parts) {
                            String word = part.replaceAll(StringDecoder.decode(-6849816920905587516L), StringDecoder.decode(-6849816985330096956L));
                            if (!word.isEmpty()) {
                                words.add(word);
                            }
                        }
                        // Known word pairs (and one triple) become a single label; the words they use are skipped
                        ArrayList<String> labels = new ArrayList<>();
                        // index is advanced by the loop and also set inside it. After a pair match
                        // it is set to next before the increment, skipping two words. After the
                        // triple it is set to afterNext, skipping three. An unmatched word
                        // advances by one.
                        for (; index < words.size(); index++) {
                            String current = words.get(index);
                            int next = index + 1;
                            String following;
                            if (next < words.size()) {
                                following = words.get(next);
                            } else {
                                // Past the end of the list, following and third get decoded
                                // placeholders, so the comparisons below need no bounds checks.
                                following = StringDecoder.decode(-6849816989625064252L);
                            }
                            int afterNext = index + 2;
                            String third = afterNext < words.size() ? words.get(afterNext) : StringDecoder.decode(-6849816993920031548L);
                            // Example: for words [a, b, c] where a and b form this pair, index 0
                            // adds one merged label. index then becomes 1, the loop raises it to
                            // 2, and c is checked on its own.
                            if (current.equals(StringDecoder.decode(-6849816998214998844L)) && following.equals(StringDecoder.decode(-6849817015394868028L))) {
                                labels.add(StringDecoder.decode(-6849817049754606396L));
                            } else if (current.equals(StringDecoder.decode(-6849817101294213948L))
                                    && following.equals(StringDecoder.decode(-6849817122769050428L))) {
                                labels.add(StringDecoder.decode(-6849817144243886908L));
                            } else if (current.equals(StringDecoder.decode(-6849817187193559868L))
                                    && following.equals(StringDecoder.decode(-6849817204373429052L))) {
                                labels.add(StringDecoder.decode(-6849817230143232828L));
                            } else if (current.equals(StringDecoder.decode(-6849817273092905788L))
                                    && following.equals(StringDecoder.decode(-6849817290272774972L))) {
                                labels.add(StringDecoder.decode(-6849817316042578748L));
                            } else if (current.equals(StringDecoder.decode(-6849817358992251708L))
                                    && following.equals(StringDecoder.decode(-6849817380467088188L))) {
                                labels.add(StringDecoder.decode(-6849817410531859260L));
                            } else if (current.equals(StringDecoder.decode(-6849817462071466812L))
                                    && following.equals(StringDecoder.decode(-6849817483546303292L))) {
                                labels.add(StringDecoder.decode(-6849817513611074364L));
                            } else if (current.equals(StringDecoder.decode(-6849817539380878140L))
                                    && following.equals(StringDecoder.decode(-6849817556560747324L))
                                    || current.equals(StringDecoder.decode(-6849817578035583804L))
                                    && following.equals(StringDecoder.decode(-6849817599510420284L))) {
                                // Either of the two word pairs in the condition above maps to this
                                // same label.
                                labels.add(StringDecoder.decode(-6849817616690289468L));
                            } else {
                                // Branch order decides overlaps, because the triple is tried only
                                // after every pair above has failed.
                                if (current.equals(StringDecoder.decode(-6849817655344995132L))
                                        && following.equals(StringDecoder.decode(-6849817681114798908L))
                                        && third.equals(StringDecoder.decode(-6849817693999700796L))) {
                                    labels.add(StringDecoder.decode(-6849817724064471868L));
                                    index = afterNext;
                                    continue;
                                }
                                if (current.equals(StringDecoder.decode(-6849817792783948604L))
                                        && following.equals(StringDecoder.decode(-6849817814258785084L))) {
                                    labels.add(StringDecoder.decode(-6849817848618523452L));
                                } else {
                                    // When no pair or triple matches, the word is kept unchanged
                                    // and the loop moves one step.
                                    if (!current.equals(StringDecoder.decode(-6849817904453098300L))
                                            || !following.equals(StringDecoder.decode(-6849817934517869372L))) {
                                        labels.add(current);
                                        continue;
                                    }
                                    labels.add(StringDecoder.decode(-6849817981762509628L));
                                }
                            }
                            index = next;
                        }
                        // Labels are joined with a decoded separator between them, with none at
                        // either end. An empty label list gives an empty string.
                        String separator = StringDecoder.decode(-6849818050481986364L);
                        StringBuilder builder = new StringBuilder();
                        Iterator<String> iterator = labels.iterator();
                        if (iterator.hasNext()) {
                            while (true) {
                                builder.append(iterator.next());
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                builder.append(separator);
                            }
                        }
                        String joined = builder.toString();
                        // The joined labels and both stored values are printed to standard output
                        // before the result is posted.
                        System.out.println(StringDecoder.decode(-6849818067661855548L) + joined);
                        System.out.println(StringDecoder.decode(-6849818140676299580L) + info_Activity_PO.infoValue);
                        System.out.println(StringDecoder.decode(-6849818205100809020L) + info_Activity_PO.extraValue);
                        // ResponseTask with kind 10 receives the joined labels. infoValue and
                        // extraValue are already set on the activity.
                        info_Activity_PO.runOnUiThread(new ResponseTask(this, joined, 10));
                    } else {
                        // On a non-success status the response is closed to release its
                        // connection, and BackgroundTask kind 28 is posted.
                        response.close();
                        info_Activity_PO.runOnUiThread(new BackgroundTask(this, 28));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    info_Activity_PO.runOnUiThread(new BackgroundTask(this, 28));
                }
                return;
            default:
                try {
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        // Every array element must be an object; otherwise getJSONObject throws,
                        // and the catch below prints the exception and posts the failure task.
                        JSONArray jSONArray = new JSONArray(body);
                        // lastValue stays null for an empty array. Otherwise each iteration
                        // overwrites it, so it ends holding the last element's field.
                        String lastValue = null;
                        for (; index < jSONArray.length(); index++) {
                            // optString gives the decoded default when an element lacks the key.
                            lastValue = jSONArray.getJSONObject(index)
                                    .optString(StringDecoder.decode(-6849818973899955004L), StringDecoder.decode(-6849818986784856892L));
                            System.out.println(StringDecoder.decode(-6849818991079824188L) + lastValue);
                        }
                        int length = jSONArray.length();
                        System.out.println(StringDecoder.decode(-6849819055504333628L) + length);
                        // SeasonResultTask receives the element count, the raw body and the last
                        // value. For an empty array these are 0, the body and null.
                        info_Activity_PO.runOnUiThread(new SeasonResultTask(length, 1, this, body, lastValue));
                    } else {
                        response.close();
                        // Failures in this mode post BackgroundTask kind 29, where mode 0 posts
                        // 28.
                        info_Activity_PO.runOnUiThread(new BackgroundTask(this, 29));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    info_Activity_PO.runOnUiThread(new BackgroundTask(this, 29));
                }
                return;
        }
    }
}
