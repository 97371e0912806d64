/*
 * Runnable that DataLoadTask posts to the UI thread to refresh a HomeFragment, with the work
 * chosen by mode. Modes 0 to 6 each wrap one item list in a MediaListAdapter and attach it to its
 * row with a horizontal LinearLayoutManager. Mode 0 also shows or hides the whole home layout,
 * depending on whether featuredItems is empty. Any other mode, such as the 7 DataLoadTask posts,
 * sends a follow-up HTTP request. It is a POST with a JSON body when otherSectionTitle contains a
 * marker, and otherwise a request handled by RetryCallback in mode 1.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import helpers.HttpHelper;
import app.adapter.MediaListAdapter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import strings.StringDecoder;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiUpdateTask implements Runnable {
    public final int mode;

    public final HomeFragment fragment;

    public UiUpdateTask(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment f = this.fragment;
        switch (mode) {
            case 0:
                // Adapter type 14 is used for the horizontal rows here, while the grid fragments
                // use 13.
                f.rowAdapter2 = new MediaListAdapter(f.getContext(), 14, f.featuredItems);

                f.rowRecycler2.setAdapter(f.rowAdapter2);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, the constant cases 5 and 6 name
                // directly; false keeps the order unreversed.
                f.rowRecycler2.setLayoutManager(new LinearLayoutManager(f.getContext(), 0, false));
                f.rowAdapter2.notifyDataSetChanged();
                f.rowRecycler2.setHasFixedSize(true);


                // Every row, label and divider follows featuredItems alone. With any featured
                // items, all seven rows show, even rows whose own lists are still empty.
                if (!f.featuredItems.isEmpty()) {
                    f.homePreviewPager.setVisibility(View.VISIBLE);
                    f.rowRecycler2.setVisibility(View.VISIBLE);
                    f.rowRecycler3.setVisibility(View.VISIBLE);
                    f.rowRecycler4.setVisibility(View.VISIBLE);
                    f.rowRecycler5.setVisibility(View.VISIBLE);
                    f.rowRecycler6.setVisibility(View.VISIBLE);
                    f.rowRecycler7.setVisibility(View.VISIBLE);
                    f.rowRecycler8.setVisibility(View.VISIBLE);
                    f.linear2Label.setVisibility(View.VISIBLE);
                    f.divider2.setVisibility(View.VISIBLE);
                    f.linear3Label.setVisibility(View.VISIBLE);
                    f.divider3.setVisibility(View.VISIBLE);
                    f.divider4.setVisibility(View.VISIBLE);
                    f.linear4Label.setVisibility(View.VISIBLE);
                    f.divider5.setVisibility(View.VISIBLE);
                    f.linear5Label.setVisibility(View.VISIBLE);
                    f.divider6.setVisibility(View.VISIBLE);
                    f.linear6Label.setVisibility(View.VISIBLE);
                    f.divider7.setVisibility(View.VISIBLE);
                    f.linear7Label.setVisibility(View.VISIBLE);
                    f.divider8.setVisibility(View.VISIBLE);
                    f.linear8Label.setVisibility(View.VISIBLE);


                    f.appBarLayout.setVisibility(View.VISIBLE);
                    // Only this non-empty path hides the offline container; the empty path below
                    // leaves it as it was.
                    f.offlineContainer.setVisibility(View.GONE);
                    f.progressAnimation.setVisibility(View.GONE);
                } else {

                    f.homePreviewPager.setVisibility(View.GONE);
                    f.rowRecycler2.setVisibility(View.GONE);
                    f.rowRecycler3.setVisibility(View.GONE);
                    f.rowRecycler4.setVisibility(View.GONE);
                    f.rowRecycler5.setVisibility(View.GONE);
                    f.rowRecycler6.setVisibility(View.GONE);
                    f.rowRecycler7.setVisibility(View.GONE);
                    f.rowRecycler8.setVisibility(View.GONE);
                    f.linear2Label.setVisibility(View.GONE);
                    f.divider2.setVisibility(View.GONE);
                    f.linear3Label.setVisibility(View.GONE);
                    f.divider3.setVisibility(View.GONE);
                    f.divider4.setVisibility(View.GONE);
                    f.linear4Label.setVisibility(View.GONE);
                    f.divider5.setVisibility(View.GONE);
                    f.linear5Label.setVisibility(View.GONE);
                    f.divider6.setVisibility(View.GONE);
                    f.linear6Label.setVisibility(View.GONE);
                    f.divider7.setVisibility(View.GONE);
                    f.linear7Label.setVisibility(View.GONE);
                    f.divider8.setVisibility(View.GONE);
                    f.linear8Label.setVisibility(View.GONE);


                    // With nothing featured, the app bar, pager, rows, labels and dividers are all
                    // hidden, and the progress animation is hidden too.
                    f.appBarLayout.setVisibility(View.GONE);
                    f.progressAnimation.setVisibility(View.GONE);

                }
                break;
            case 1:
                // Cases 1 to 6 repeat the row setup, one list per row: movieItems in row 3,
                // seriesItems in 4, animeItems in 5, dramaItems in 6, varietyItems in 7 and
                // kidsItems in 8.
                f.rowAdapter3 = new MediaListAdapter(f.getContext(), 14, f.movieItems);
                f.rowRecycler3.setAdapter(f.rowAdapter3);
                f.rowRecycler3.setLayoutManager(new LinearLayoutManager(f.getContext(), 0, false));
                f.rowAdapter3.notifyDataSetChanged();
                f.rowRecycler3.setHasFixedSize(true);
                break;

            case 2:
                f.rowAdapter4 = new MediaListAdapter(f.getContext(), 14, f.seriesItems);
                f.rowRecycler4.setAdapter(f.rowAdapter4);
                f.rowRecycler4.setLayoutManager(new LinearLayoutManager(f.getContext(), 0, false));
                f.rowAdapter4.notifyDataSetChanged();
                f.rowRecycler4.setHasFixedSize(true);
                break;
            case 3:
                f.rowAdapter5 = new MediaListAdapter(f.getContext(), 14, f.animeItems);
                f.rowRecycler5.setAdapter(f.rowAdapter5);
                f.rowRecycler5.setLayoutManager(new LinearLayoutManager(f.getContext(), 0, false));
                f.rowAdapter5.notifyDataSetChanged();
                f.rowRecycler5.setHasFixedSize(true);
                break;

            case 4:
                f.rowAdapter6 = new MediaListAdapter(f.getContext(), 14, f.dramaItems);
                f.rowRecycler6.setAdapter(f.rowAdapter6);
                f.rowRecycler6.setLayoutManager(new LinearLayoutManager(f.getContext(), 0, false));
                f.rowAdapter6.notifyDataSetChanged();
                f.rowRecycler6.setHasFixedSize(true);
                break;
            case 5:
                f.rowAdapter7 = new MediaListAdapter(f.getContext(), 14, f.varietyItems);
                f.rowRecycler7.setAdapter(f.rowAdapter7);
                f.rowRecycler7.setLayoutManager(new LinearLayoutManager(f.getContext(), LinearLayoutManager.HORIZONTAL, false));
                f.rowAdapter7.notifyDataSetChanged();
                f.rowRecycler7.setHasFixedSize(true);
                break;
            case 6:
                f.rowAdapter8 = new MediaListAdapter(f.getContext(), 14, f.kidsItems);
                f.rowRecycler8.setAdapter(f.rowAdapter8);
                f.rowRecycler8.setLayoutManager(new LinearLayoutManager(f.getContext(), LinearLayoutManager.HORIZONTAL, false));
                f.rowAdapter8.notifyDataSetChanged();
                f.rowRecycler8.setHasFixedSize(true);
                break;

            default:
                // otherSectionTitle must be non-null, since contains is called on it. This is the
                // same marker test DataLoadTask uses to pick its listener codes.
                if (f.otherSectionTitle.contains(StringDecoder.decode(-6849701708407872316L))) {
                    OkHttpClient httpClient = new OkHttpClient();
                    // The body is a JSON object with two keys, each mapped to an empty object. The
                    // catch only prints, and the body is sent with whatever was added.
                    JSONObject requestBodyJson = new JSONObject();
                    try {
                        requestBodyJson.put(StringDecoder.decode(-6849704654755437372L), new JSONObject());
                        requestBodyJson.put(StringDecoder.decode(-6849704689115175740L), new JSONObject());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String jsonStr = requestBodyJson.toString();
                    // RequestBody.create encodes the text with the media type's charset, or UTF-8
                    // when none is named.
                    RequestBody body = RequestBody.create(jsonStr, MediaType.parse(StringDecoder.decode(-6849704719179946812L)));
                    Request.Builder reqBuilder1 = new Request.Builder();
                    reqBuilder1.addHeader(f.seriesSectionTitle, f.kidsSectionTitle);

                    reqBuilder1.addHeader(StringDecoder.decode(-6849704856618900284L), StringDecoder.decode(-6849704903863540540L));
                    // The URL is homeTitle joined directly to sectionKeyA, whereas the other
                    // branch uses movieSectionTitle.
                    String prjSrl = f.homeTitle + f.sectionKeyA;
                    reqBuilder1.url(prjSrl);
                    reqBuilder1.method("POST", body);
                    // Sent on a plain OkHttpClient with default timeouts, unlike the 30 second
                    // client below. The response goes to a callback built with the fragment and
                    // code 8.
                    httpClient.newCall(reqBuilder1.build()).enqueue(new androidx.fragment.app.l_2(f, 8));
                } else {
                    // Same client and URL setup as the default branch of DataLoadTask, except that
                    // the third header's value is documentarySectionTitle instead of a payload.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.connectTimeout(30, TimeUnit.SECONDS);

                    OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30, TimeUnit.SECONDS, clientBuilder);
                    // A fresh counter starting at 0, held in an array so RetryCallback can change
                    // it.
                    int[] retryCount = {0};

                    String imgSrl = f.homeTitle + f.movieSectionTitle;
                    Request.Builder reqBuilder1 = new Request.Builder();
                    reqBuilder1.addHeader(f.seriesSectionTitle, f.kidsSectionTitle);

                    reqBuilder1
                            .addHeader(f.animeSectionTitle, f.varietySectionTitle);
                    reqBuilder1
                            .addHeader(f.dramaSectionTitle, f.documentarySectionTitle);

                    reqBuilder1.url(imgSrl);
                    Request request = reqBuilder1.build();

                    // RetryCallback gets mode 1 here, whereas DataLoadTask passes 0 for the same
                    // URL.
                    client.newCall(request).enqueue(new RetryCallback(f, retryCount, client, request, 1));
                }

        }
    }
}
