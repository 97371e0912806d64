/*
 * OkHttp callback for the search requests of SearchFragment2. On failure it re-enqueues the same
 * request on the same client, counting attempts in a shared one-element array, and after the limit
 * it posts an error update to the UI thread. On success it parses a JSON object, appends one
 * AnimeItem per array entry to fragment.results and posts a refresh to the UI thread. Variant 0
 * handles the request built with the currentId header, variant 1 handles the other; the two differ
 * in their decoded keys and in the runnable they post. Both methods run on OkHttp's threads, so UI
 * work goes through runOnUiThread.
 */
package app.search;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.obretec.files.UiUpdateTask;
import app.model.AnimeItem;
import strings.StringDecoder;
import app.tasks2.TaskRunnable;
import app.ui.task2.BackgroundTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public final class PageLoadCallback implements Callback {
    public final int variant;
    public final SearchFragment2 fragment;
    /**
     * A one-element array, so the count survives retries: each retry passes this same callback,
     * and so this same array, to the new call.
     */
    public final int[] attempts;
    /**
     * The client and request are kept so a failed call can be re-enqueued unchanged.
     */
    public final OkHttpClient client;
    public final Request request;

    public PageLoadCallback(final SearchFragment2 fragment, final int[] attempts, final OkHttpClient client,
                            final Request request, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(final Call call, final IOException e) {
        // attempts[0] starts at 0, so a request runs at most four times: the first call, then a
        // retry after each failure that reads 0, 1 or 2; the fourth failure reads 3 and reports.
        int attempt;
        switch (variant) {
            case 0:
                e.printStackTrace();
                attempt = attempts[0];
                // Retry up to three times before reporting the failure.
                if (attempt < 3) {
                    attempt++;
                    attempts[0] = attempt;
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 25));
                }
                return;

            default:
                e.printStackTrace();
                attempt = attempts[0];
                if (attempt < 3) {
                    attempt++;
                    attempts[0] = attempt;
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 26));
                }
        }
    }


    @Override
    public final void onResponse(Call call, Response response) {
        // string() reads the whole body and closes it, so the body can be consumed only once.
        final ResponseBody body = response.body();

        switch (variant) {
            case 0:
                try {
                    // isSuccessful covers codes 200 to 299; any other answer is closed and
                    // dropped, with no retry and no UI update.
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }

                    final String rawResponse = body.string();
                    try {
                        // A missing key or a wrong type throws JSONException, caught below. Items
                        // added before the throw stay in fragment.results: if entry 3 of 5 lacks a
                        // key, entries 0 to 2 stay added and no update is posted.
                        final JSONObject mainResponse = new JSONObject(rawResponse);

                        final JSONObject resultsObject = mainResponse.getJSONObject(StringDecoder.decode(-6849709598262795068L));
                        final JSONArray resultsArray = resultsObject.getJSONArray(StringDecoder.decode(-6849709628327566140L));

                        for (int i = 0; i < resultsArray.length(); i++) {

                            final JSONObject item = resultsArray.getJSONObject(i);

                            final String name = item.getString(StringDecoder.decode(-6849709654097369916L));
                            final String url = item.getString(StringDecoder.decode(-6849709671277239100L));
                            final String poster = item.getString(StringDecoder.decode(-6849709697047042876L));

                            System.out.println(StringDecoder.decode(-6849709727111813948L) + name);
                            System.out.println(StringDecoder.decode(-6849709752881617724L) + url);
                            System.out.println(StringDecoder.decode(-6849709791536323388L) + poster);

                            // The search answer's keys, in reading order, hold the name, poster and
                            // page, as the search tab reads them (ResponseHandler.parseSubjects).
                            fragment.results.add(new AnimeItem(poster, name, url));

                        }

                        if (fragment.getActivity() != null) {
                            // The parsed array and the raw text go to the UI-thread task together
                            // with this callback.
                            fragment.getActivity().runOnUiThread(new TaskRunnable(15, this, resultsArray, rawResponse));
                        }

                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return;

            // Same steps as variant 0 with its own decoded keys, but it posts a BackgroundTask
            // that receives only this callback.
            default:
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }

                    final String rawResponse = body.string();
                    try {
                        final JSONObject mainResponse = new JSONObject(rawResponse);

                        final JSONObject resultsObject = mainResponse.getJSONObject(StringDecoder.decode(-6849709834485996348L));
                        final JSONArray resultsArray = resultsObject.getJSONArray(StringDecoder.decode(-6849709864550767420L));

                        for (int i = 0; i < resultsArray.length(); i++) {

                            final JSONObject item = resultsArray.getJSONObject(i);

                            final String name = item.getString(StringDecoder.decode(-6849709890320571196L));
                            final String url = item.getString(StringDecoder.decode(-6849709907500440380L));
                            final String poster = item.getString(StringDecoder.decode(-6849709933270244156L));

                            System.out.println(StringDecoder.decode(-6849709963335015228L) + name);
                            System.out.println(StringDecoder.decode(-6849709989104819004L) + url);
                            System.out.println(StringDecoder.decode(-6849710027759524668L) + poster);

                            fragment.results.add(new AnimeItem(poster, name, url));

                        }

                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new BackgroundTask(this, 15));
                        }

                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
