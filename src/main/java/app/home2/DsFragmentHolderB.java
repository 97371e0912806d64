package app.home2;

import java.io.IOException;
import java.util.ArrayList;

import app.home.ResponseRunnable;
import app.server.BackgroundTask;
import model.AnimeItem;
import slider.SliderItem;
import strings.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of the DS home screen's six section requests, which BackgroundTask 22 and 23 send with
 * kinds 0 to 5. A failed call is sent again on the same client and request up to three times, then
 * its failure runnable runs on the UI thread: ResponseRunnable 26, 27 and its default for kinds 0
 * to 2, ResponseHandler 0, 1 and 2 for kinds 3 to 5. The two that show the retry panel go with the
 * random request (kind 2) and the slider request (kind 3), as on the CM home screen.
 *
 * A successful reply fills the section's list and hands on to the section's BackgroundTask step,
 * which binds it: kind 0 sectionItems5 (task 20), 1 sectionItems6 (21), 2 items, the slider (23), 3
 * sectionItems2 (24), 4 sectionItems3 (25) and 5 sectionItems4 (26). The reply is read as the DS
 * list screen reads its pages (ResponseHandler.parseDsList), by the same keys: an encrypted field,
 * decrypted with the DS key, that holds an array of titles (slides for the slider). A reply that
 * can't be read so hands nothing on.
 */
public final class DsFragmentHolderB implements Callback {
    public final int kind;
    public final HomeFragment fragment;
    public final int[] retryCount;
    public final OkHttpClient client;
    public final Request request;

    public DsFragmentHolderB(HomeFragment fragment, int[] retryCount, OkHttpClient client, Request request, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.newCall(request).enqueue(this);
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        Runnable failure;
        switch (kind) {
            case 0:
                failure = new ResponseRunnable(this, e, 26);
                break;
            case 1:
                failure = new ResponseRunnable(this, e, 27);
                break;
            case 2:
                // 29 falls to ResponseRunnable's default branch.
                failure = new ResponseRunnable(this, e, 29);
                break;
            case 3:
                failure = new ResponseHandler(this, e, 0);
                break;
            case 4:
                failure = new ResponseHandler(this, e, 1);
                break;
            default:
                failure = new ResponseHandler(this, e, 2);
                break;
        }
        fragment.getActivity().runOnUiThread(failure);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || fragment.getActivity() == null) {
            response.close();
            return;
        }
        int step;
        ArrayList list;
        switch (kind) {
            case 0:
                step = 20;
                list = fragment.sectionItems5;
                break;
            case 1:
                step = 21;
                list = fragment.sectionItems6;
                break;
            case 2:
                step = 23;
                list = fragment.items;
                break;
            case 3:
                step = 24;
                list = fragment.sectionItems2;
                break;
            case 4:
                step = 25;
                list = fragment.sectionItems3;
                break;
            default:
                step = 26;
                list = fragment.sectionItems4;
                break;
        }
        try {
            String data = new JSONObject(response.body().string()).getString(StringDecoder.decode(-6849548536989195068L));
            Gson mapper = new GsonBuilder().setLenient().create();
            JSONArray titles = new JSONArray(mapper.toJson(mapper.fromJson(fragment.cryptor.decrypt(data, fragment.lastTitle), Object.class)));
            for (int i = 0; i < titles.length(); i++) {
                JSONObject title = titles.getJSONObject(i);
                String name = title.getString(StringDecoder.decode(-6849548657248279356L));
                String image = title.getString(StringDecoder.decode(-6849548695902985020L));
                String slug = title.getString(StringDecoder.decode(-6849548824752003900L));
                // The slider's slides carry no genres: the list's keys name none.
                list.add(kind == 2 ? new SliderItem(image, null, slug, name) : new AnimeItem(slug, image, name));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        fragment.getActivity().runOnUiThread(new BackgroundTask(this, step));
    }
}
