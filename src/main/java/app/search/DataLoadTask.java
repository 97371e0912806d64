/*
 * Runnable that does one of three jobs on a HomeFragment, chosen by mode. Mode 0 parses a JSON
 * payload, adds the items of the section whose key equals sectionKeyB to featuredItems, and posts
 * UiUpdateTask mode 0 to the UI thread. Mode 1 either shows the offline screen or copies the
 * AppConfig strings that later form URLs and header names and values into the fragment, then posts
 * UiUpdateTask mode 7. Any other mode wires the navigation listeners and sends an HTTP request
 * built from those copied fields, so it needs mode 1 to have run first.
 */
package app.search;

import android.util.Log;
import android.view.View;

import helpers.HttpHelper;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import app.adapter.HomePagerAdapter;
import app.model.AnimeItem;
import app.ads.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataLoadTask implements Runnable {
    /**
     * 0 and 1 have their own branches, and every other value falls to the default request branch;
     * this instance is also handed to each NavigationClickListener made there.
     */
    public final int mode;
    public final HomeFragment fragment;
    /**
     * Mode 0 parses it as JSON, mode 1 searches it for a marker, and the default branch sends it
     * as the value of the third request header.
     */
    public final String payload;

    public DataLoadTask(HomeFragment fragment, String payload, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String json = this.payload;
        HomeFragment f = this.fragment;
        switch (mode) {
            case 0:
                // runOnUiThread is called on f.getActivity() below, so the whole parse runs only while it is
                // non-null.
                if (f.getActivity() != null) {
                    // The pager gets previewItems before parsing starts; this method adds nothing
                    // to that list.
                    HomePagerAdapter adapter = new HomePagerAdapter(f.getContext(), 6, f.previewItems);
                    f.homePreviewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    try {
                        // Any JSON error, missing key or wrong type jumps to the catch below.
                        // Items already added to featuredItems before the failure stay in the
                        // list.
                        JSONObject liste = new JSONObject(json);
                        // Only a true flag leads to parsing; false prints a message and leaves
                        // featuredItems unchanged.
                        if (liste.getBoolean(StringDecoder.decode(-6849705934655691580L))) {
                            JSONObject recent = liste.getJSONObject(StringDecoder.decode(-6849705969015429948L));
                            JSONArray data1 = recent.getJSONArray(StringDecoder.decode(-6849705999080201020L));
                            for (int i = 0; i < data1.length(); i++) {
                                JSONObject home = data1.getJSONObject(i);

                                // Only entries whose nested string equals sectionKeyB are read, so
                                // sectionKeyB must already be set by a mode 1 run. A null key
                                // matches nothing, because equals(null) is false.
                                if (home.getJSONObject(StringDecoder.decode(-6849706020555037500L)).getString(StringDecoder.decode(-6849706059209743164L)).equals(f.sectionKeyB)) {
                                    JSONArray data = home.getJSONArray(StringDecoder.decode(-6849706097864448828L));
                                    for (int j = 0; j < data.length(); j++) {
                                        JSONObject obj = data.getJSONObject(j);


                                        // Each item needs all three strings; getString throws if
                                        // one is missing, which ends the whole parse.
                                        String video_description = obj.getString(StringDecoder.decode(-6849706123634252604L));
                                        String image = obj.getString(StringDecoder.decode(-6849706140814121788L));
                                        String video_link = obj.getString(StringDecoder.decode(-6849706166583925564L));


                                        System.out.println(StringDecoder.decode(-6849706196648696636L) + video_description);
                                        System.out.println(StringDecoder.decode(-6849706218123533116L) + image);
                                        System.out.println(StringDecoder.decode(-6849706252483271484L) + video_link);
                                        // AnimeItem takes the link first, then the description and
                                        // the image, which is not the order they are read in.
                                        AnimeItem item = new AnimeItem(video_link, video_description, image);
                                        f.featuredItems.add(item);
                                    }

                                    // Back to UI thread

                                    if (f.getActivity() != null) {
                                        // Posted once for each matching entry, after that entry's
                                        // items have been added.
                                        f.getActivity().runOnUiThread(
                                                new UiUpdateTask(f, 0)
                                        );
                                    }
                                }

                            }}else{
                            System.out.println(StringDecoder.decode(-6849706291137977148L));

                        }




                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;


            case 1:
                // A payload containing the marker means the offline state. The offline container
                // and error image show, the progress animation and retry button hide, and no
                // config is read.
                if (json.contains(StringDecoder.decode(-6849701240256437052L))) {
                    f.offlineContainer.setVisibility(View.VISIBLE);
                    f.notInternetText.setText(StringDecoder.decode(-6849701287501077308L));
                    f.progressAnimation.setVisibility(View.GONE);
                    f.errorImage.setImageResource(R.drawable.error_image);
                    f.retryButton.setVisibility(View.GONE);
                } else {
                    int category = HomeFragment.defaultCategory;
                    // Without an activity the application object can't be reached, so the branch
                    // ends without changing any field.
                    if (f.getActivity() == null) {
                        break;
                    }
                    AppConfig appConfig = ((MyApplication) f.getActivity().getApplication()).dataStore;
                    // A null AppConfig leaves every fragment field as it was and posts nothing.
                    if (appConfig != null) {
                        f.homeTitle = appConfig.timeMovies;
                        f.movieSectionTitle = appConfig.homePath;
                        f.seriesSectionTitle = appConfig.ai;
                        f.animeSectionTitle = appConfig.xB;
                        f.dramaSectionTitle = appConfig.xT;
                        f.varietySectionTitle = appConfig.valueXb;
                        f.kidsSectionTitle = appConfig.valueAi;
                        f.documentarySectionTitle = appConfig.valueXt;
                        f.otherSectionTitle = appConfig.auth;
                        f.sectionKeyA = appConfig.pathSignin;
                        // sectionKeyB is the key mode 0 compares against. otherSectionTitle, set
                        // above, picks the branch in the default case here and in UiUpdateTask.
                        f.sectionKeyB = appConfig.textLastNetflix;
                        f.movieKey = appConfig.textLastMovie;
                        f.seriesKey = appConfig.textLastSeries;
                        f.animeKey = appConfig.textLastAnime;
                        f.dramaKey = appConfig.textLastKorean;
                        f.varietyKey = appConfig.textLastTurkey;
                        f.kidsKey = appConfig.textLastHindi;
                        f.bannerTitle = appConfig.searchPath;
                        f.bannerSubtitle = appConfig.seriesPath;
                        f.bannerImageUrl = appConfig.moviePath;
                        f.bannerLink = appConfig.animePath;

                        Log.d(StringDecoder.decode(-6849704581740993340L), f.homeTitle);
                        if (f.getActivity() != null) {
                            // UiUpdateTask has no case 7, so this runs its default branch, which
                            // sends the next request.
                            f.getActivity().runOnUiThread(
                                    new UiUpdateTask(f, 7)
                            );
                        }
                    }
                }
                break;


            default:



                // otherSectionTitle must be non-null here, because contains would throw otherwise.
                // The marker picks listener codes 0 to 3 or 4 to 7 for the same four views.
                if (f.otherSectionTitle.contains(StringDecoder.decode(-6849704354107726652L))) {

                    f.searchButton.setOnClickListener(new NavigationClickListener(this, 0));
                    f.seriesText.setOnClickListener(new NavigationClickListener(this, 1));
                    f.movieText.setOnClickListener(new NavigationClickListener(this, 2));
                    f.allText.setOnClickListener(new NavigationClickListener(this, 3));
                } else {

                    f.searchButton.setOnClickListener(new NavigationClickListener(this, 4));
                    f.seriesText.setOnClickListener(new NavigationClickListener(this, 5));
                    f.movieText.setOnClickListener(new NavigationClickListener(this, 6));
                    f.allText.setOnClickListener(new NavigationClickListener(this, 7));

                }


                // Sets a 30 second connect timeout on the builder; the builder and the same
                // timeout are then passed to HttpHelper.buildClient, which returns the client used
                // below.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.connectTimeout(30, TimeUnit.SECONDS);

                OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30, TimeUnit.SECONDS, clientBuilder);

                // A one-element array holds the counter, starting at 0, so RetryCallback can
                // change it; a plain int local could not be changed from there.
                int[] retryCount = {0};

                // The URL is a plain concatenation of homeTitle and movieSectionTitle, with no
                // separator added.
                String mediFireCimaSrl = f.homeTitle + f.movieSectionTitle;

                Request.Builder reqBuilder = new Request.Builder();
                // Header names and values come from the copied config fields. OkHttp rejects a
                // null name or value, so all of them must be set.
                reqBuilder.addHeader(f.seriesSectionTitle, f.kidsSectionTitle);
                reqBuilder
                        .addHeader(f.animeSectionTitle, f.varietySectionTitle);
                reqBuilder
                        .addHeader(f.dramaSectionTitle, json);


                reqBuilder.url(mediFireCimaSrl);
                Request request = reqBuilder.build();
                // Asynchronous: run returns at once, and RetryCallback handles the response in its
                // mode 0.
                client.newCall(request).enqueue(new RetryCallback(f, retryCount, client, request, 0));


        }
    }
}
