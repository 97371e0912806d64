package app.home5;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.detail.UiTask;
import app.model.LinkItemC;
import app.obretec.network.ResponseTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import strings.StringDecoder;

/**
 * Handles the reply for one row of the home5 screen. kind picks the row: 1 fills movieItems
 * (HomeActionTask), 3 seriesItems (HomeAdapterTask), 4 animeItems (UiTask 9) and 0 dramaItems
 * (UiTask 7). Any other kind only takes part in the failure handling.
 */
public final class HomeFragmentHolder implements Callback {
    public final int kind;
    public final HomeFragment fragment;
    /**
     * One-element array so every resend of this callback shares the same count.
     */
    public final int[] retryCounter;
    public final OkHttpClient client;
    public final Request request;

    public HomeFragmentHolder(HomeFragment fragment, int[] retryCounter, OkHttpClient client, Request request, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    /**
     * The same request is sent again up to three times. After that the failure is posted as a
     * ResponseTask: kind 0 uses tag 17, 1 tag 19, 3 tag 21, 4 tag 22 and any other kind tag 20.
     * Tags 19 and 20 also show the fragment's error state.
     */
    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        if (retryCounter[0] < 3) {
            retryCounter[0] = retryCounter[0] + 1;
            client.newCall(request).enqueue(this);
            return;
        }
        int tag;
        switch (kind) {
            case 0:
                tag = 17;
                break;
            case 1:
                tag = 19;
                break;
            case 3:
                tag = 21;
                break;
            case 4:
                tag = 22;
                break;
            default:
                tag = 20;
                break;
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new ResponseTask(this, exception, tag));
        }
    }

    /**
     * Reads the JSON array of the row into LinkItemC entries and posts the row's UI task. A body
     * that is only the empty marker adds nothing but still posts the task. A non-successful
     * response or a parse error posts action 1 (error state) for the movie and series rows and
     * nothing for the others.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        ArrayList items;
        switch (kind) {
            case 1:
                items = fragment.movieItems;
                break;
            case 3:
                items = fragment.seriesItems;
                break;
            case 4:
                items = fragment.animeItems;
                break;
            case 0:
                items = fragment.dramaItems;
                break;
            default:
                response.close();
                return;
        }
        boolean ok = false;
        try {
            if (response.isSuccessful()) {
                String s = body.string();
                if (!s.trim().equals(StringDecoder.decode(-6849820236620340028L))) {
                    JSONArray array = new JSONArray(s);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        String first = jsonObject.optString(StringDecoder.decode(-6849820249505241916L),
                                StringDecoder.decode(-6849820262390143804L));
                        String second = jsonObject.optString(StringDecoder.decode(-6849820266685111100L),
                                StringDecoder.decode(-6849820292454914876L));
                        String third = jsonObject.optString(StringDecoder.decode(-6849820296749882172L),
                                StringDecoder.decode(-6849820322519685948L));
                        String fourth = jsonObject.optString(StringDecoder.decode(-6849820326814653244L),
                                StringDecoder.decode(-6849820348289489724L));
                        items.add(new LinkItemC(third, second, first, fourth));
                    }
                }
                ok = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
        if (fragment.getActivity() == null) {
            return;
        }
        switch (kind) {
            case 1:
                fragment.getActivity().runOnUiThread(new HomeActionTask(this, ok ? 0 : 1));
                return;
            case 3:
                fragment.getActivity().runOnUiThread(new HomeAdapterTask(this, ok ? 0 : 1));
                return;
            case 4:
                if (ok) {
                    fragment.getActivity().runOnUiThread(new UiTask(this, 9));
                }
                return;
            default:
                if (ok) {
                    fragment.getActivity().runOnUiThread(new UiTask(this, 7));
                }
                return;
        }
    }
}
