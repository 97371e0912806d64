/*
 * Handles OkHttp results for the home screen's category requests, with callType choosing which
 * list a page fills and what runs next. On success the HTML body is parsed with Jsoup, selectors
 * built around the fragment's apiKey pick parallel element lists, and items built by position are
 * appended to one of the fragment's lists before a follow-up Runnable is posted to the UI thread.
 * A type 1 success posts a HomeUpdateTask, which issues the type 2 request, so the movie load
 * chains into the series load. On I/O failure the same request is re-enqueued with this callback
 * until the shared counter reaches three, after which an error task is posted.
 */
package app.ui.task2;

import android.text.TextUtils;

import app.obretec.files.UiUpdateTask;
import app.task.TaskRunner;

import app.model.AnimeItem;
import showcase.ShowcaseItem;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import org.jsoup.select.Elements;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One instance serves the first call and every retry of it, so attempts, client and request stay
 * the same across retries.
 */
public final class CategoryCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * One-element array holding the retry count; HomeUpdateTask passes a fresh {0}, and this
     * callback increments it in place so the count carries across each re-enqueue.
     */
    public final int[] attempts;
    public final OkHttpClient client;
    public final Request request;
    /**
     * Selects the branch: 0 fills recentItems, 1 fills movieItems, 2 fills seriesItems, and any
     * other value fills animeItems.
     */
    public final int callType;

    public CategoryCallback(HomeFragment fragment, int[] attempts, OkHttpClient client, Request request, int callType) {
        this.callType = callType;
        this.fragment = fragment;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Every branch retries the same way and differs only in the code handed to UiUpdateTask
        // (5, 7, 8 or 9 for types 0, 1, 2 and other). Trace: the counter starts at 0, failures one
        // to three raise it to 1, 2 and 3 and re-enqueue, and the fourth failure sees 3 and
        // reports, so a request is tried at most four times.
        int type = callType;
        switch (type) {
            case 0:
                e.printStackTrace();
                // Retry up to three times before reporting the failure
                if (attempts[0] < 3) {
                    attempts[0]++;
                    // newCall builds a fresh Call from the same Request, because an OkHttp Call
                    // can be executed only once.
                    client.newCall(request).enqueue(this);
                } else {
                    // The fragment may have been detached while the request was in flight;
                    // getActivity() is then null and no error is shown.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 5));
                    }
                }
                break;
            case 1:
                e.printStackTrace();
                if (attempts[0] < 3) {
                    attempts[0]++;
                    client.newCall(request).enqueue(this);
                } else {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 7));
                    }
                }
                break;
            case 2:
                e.printStackTrace();
                if (attempts[0] < 3) {
                    attempts[0]++;
                    client.newCall(request).enqueue(this);
                } else {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 8));
                    }
                }
                break;
            default:
                e.printStackTrace();

                // Retry logic
                if (attempts[0] < 3) {
                    attempts[0]++;
                    client.newCall(request).enqueue(this);
                } else {
                    // Retry limit reached
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 9));
                    }
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        // OkHttp calls this off the UI thread, so parsing and list appends happen here while every
        // view change is handed to runOnUiThread.
        ResponseBody responseBody = response.body();
        int type = callType;
        switch (type) {
            case 0:
                try {
                    // Non-2xx answers skip parsing and report through UiUpdateTask code 5 with the
                    // status wrapped in an IOException, the same code onFailure uses for type 0.
                    if (response.isSuccessful()) {
                        // Get the HTML response as a String
                        String html = responseBody.string();

                        // Parse the HTML
                        Element document = Jsoup.parse(html);
                        // Titles, images and URLs are separate selections matched up by index, so
                        // the page must list them in the same order for an item's fields to belong
                        // together.
                        Elements titles = document.select(StringDecoder.decode(-6849665944215198524L) + fragment.apiKey + StringDecoder.decode(-6849666146078661436L));
                        Elements images = document.select(StringDecoder.decode(-6849666429546502972L) + fragment.apiKey + StringDecoder.decode(-6849666631409965884L));
                        Elements episodeUrls = document.select(StringDecoder.decode(-6849666704424409916L) + fragment.apiKey + StringDecoder.decode(-6849666906287872828L));
                        // Reads at most twelve positions, stopping when the URLs run out. Entries whose URL contains the
                        // decoded marker are skipped, so fewer than twelve items may be added.
                        for (int i = 0; i < 12 && i < episodeUrls.size(); i++) {
                            // Elements.eq returns an empty selection past the end, and attr or
                            // text on it gives an empty string, so a shorter titles or images list
                            // yields items with empty fields rather than an exception.
                            String seriesTitle = titles.eq(i).attr(StringDecoder.decode(-6849667082381531964L));
                            String seriesImage = images.eq(i).attr(StringDecoder.decode(-6849667103856368444L));
                            String seriesUrl = episodeUrls.eq(i).text();
                            if (!seriesUrl.contains(StringDecoder.decode(-6849667142511074108L))) {
                                AnimeItem item = new AnimeItem(seriesImage, seriesUrl, seriesTitle);
                                fragment.recentItems.add(item);
                            }
                        }

                        if (fragment.getActivity() != null) {
                            // TaskRunner code 29 is posted after the loop even when every entry
                            // was skipped and recentItems gained nothing.
                            fragment.getActivity().runOnUiThread(new TaskRunner(this, 29));
                        }
                    } else if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, new IOException("HTTP " + response.code()), 5));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, new IOException(e), 5));
                    }
                }
                break;
            case 1:
                try {
                    if (response.isSuccessful()) {
                        // Get the HTML response as a String
                        String html = responseBody.string();

                        // Parse the HTML
                        Element document = Jsoup.parse(html);
                        Elements movieTitles = document.select(StringDecoder.decode(-6849668594210020156L) + fragment.apiKey + StringDecoder.decode(-6849668796073483068L));
                        Elements movieImages = document.select(StringDecoder.decode(-6849669079541324604L) + fragment.apiKey + StringDecoder.decode(-6849669281404787516L));
                        Elements urls = document.select(StringDecoder.decode(-6849669354419231548L) + fragment.apiKey + StringDecoder.decode(-6849669556282694460L));
                        Elements genreRows = document.select(StringDecoder.decode(-6849669732376353596L) + fragment.apiKey + StringDecoder.decode(-6849669934239816508L));

                        // Unlike the other branches this loop has no twelve-item cap and is
                        // bounded by the titles list rather than the URL list.
                        for (int i = 0; i < movieTitles.size(); i++) {
                            String title = (movieTitles.eq(i).attr(StringDecoder.decode(-6849670252067396412L)));
                            String image = (movieImages.eq(i).attr(StringDecoder.decode(-6849670273542232892L)));
                            String url = (urls.eq(i).text());
                            // LinkedHashSet drops repeated genre names while keeping first-seen
                            // order: row texts A, B, A give A then B, joined with the decoded
                            // separator.
                            Set<String> uniqueGenres = new LinkedHashSet<>();

                            // genreRows is indexed like the titles, so row i must belong to title
                            // i.
                            Elements genreElements = genreRows.eq(i).select(StringDecoder.decode(-6849670312196938556L));
                            for (int j = 0; j < genreElements.size(); j++) {
                                uniqueGenres.add(genreElements.eq(j).text());
                            }
                            String joinedGenres = TextUtils.join(StringDecoder.decode(-6849670333671775036L), uniqueGenres);
                            // Entries whose URL contains the decoded marker are dropped after
                            // their genres are gathered, as in the other branches.
                            if (!url.contains(StringDecoder.decode(-6849670350851644220L))) {

                                ShowcaseItem item = new ShowcaseItem(url, joinedGenres, image, title);
                                fragment.movieItems.add(item);
                            }
                        }
                        // Shuffle the list
                        Collections.shuffle(fragment.movieItems);

                        if (fragment.getActivity() != null) {
                            // HomeUpdateTask kind 0 binds movieItems to the preview pager and then
                            // starts the type 2 request.
                            fragment.getActivity().runOnUiThread(new HomeUpdateTask(this, 0));
                        }


                    } else {
                        if (fragment.getActivity() != null) {
                            // Both a non-2xx answer and a parse exception end in HomeUpdateTask
                            // kind 1, which hides the loader and shows the retry layout; only
                            // transport failures go through UiUpdateTask code 7.
                            fragment.getActivity().runOnUiThread(new HomeUpdateTask(this, 1));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new HomeUpdateTask(this, 1));
                    }
                }
                break;
            case 2:
                try {
                    if (response.isSuccessful()) {
                        // Get the HTML response as a String
                        String html = responseBody.string();

                        // Parse the HTML
                        Element document = Jsoup.parse(html);
                        Elements titles = document.select(StringDecoder.decode(-6849670363736546108L) + fragment.apiKey + StringDecoder.decode(-6849670565600009020L));
                        Elements images = document.select(StringDecoder.decode(-6849670849067850556L) + fragment.apiKey + StringDecoder.decode(-6849671050931313468L));
                        Elements episodeUrls = document.select(StringDecoder.decode(-6849671123945757500L) + fragment.apiKey + StringDecoder.decode(-6849671325809220412L));
                        for (int i = 0; i < 12 && i < episodeUrls.size(); i++) {
                            String seriesTitle = titles.eq(i).attr(StringDecoder.decode(-6849671501902879548L));
                            String seriesImage = images.eq(i).attr(StringDecoder.decode(-6849671523377716028L));
                            String seriesUrl = episodeUrls.eq(i).text();
                            if (!seriesUrl.contains(StringDecoder.decode(-6849671562032421692L))) {
                                AnimeItem item = new AnimeItem(seriesImage, seriesUrl, seriesTitle);
                                fragment.seriesItems.add(item);
                            }
                        }

                        if (fragment.getActivity() != null) {
                            // BackgroundTask kind 1 follows a series load; an unsuccessful status
                            // reports code 8, matching onFailure for type 2.
                            fragment.getActivity().runOnUiThread(new BackgroundTask(this, 1));
                        }
                    } else if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, new IOException("HTTP " + response.code()), 8));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    if (response.isSuccessful()) {
                        // Get the HTML response as a String
                        String html = responseBody.string();

                        // Parse the HTML
                        Element document = Jsoup.parse(html);
                        Elements titles = document.select(StringDecoder.decode(-6849671574917323580L) + fragment.apiKey + StringDecoder.decode(-6849671776780786492L));
                        Elements images = document.select(StringDecoder.decode(-6849672060248628028L) + fragment.apiKey + StringDecoder.decode(-6849672262112090940L));
                        Elements episodeUrls = document.select(StringDecoder.decode(-6849672335126534972L) + fragment.apiKey + StringDecoder.decode(-6849672536989997884L));
                        for (int i = 0; i < 12 && i < episodeUrls.size(); i++) {
                            String seriesTitle = titles.eq(i).attr(StringDecoder.decode(-6849672713083657020L));
                            String seriesImage = images.eq(i).attr(StringDecoder.decode(-6849672734558493500L));
                            String seriesUrl = episodeUrls.eq(i).text();
                            if (!seriesUrl.contains(StringDecoder.decode(-6849672773213199164L))) {
                                AnimeItem item = new AnimeItem(seriesImage, seriesUrl, seriesTitle);
                                fragment.animeItems.add(item);
                            }
                        }

                        if (fragment.getActivity() != null) {
                            // BackgroundTask kind 2 follows an anime load; an unsuccessful status
                            // reports code 9, matching onFailure's default branch.
                            fragment.getActivity().runOnUiThread(new BackgroundTask(this, 2));
                        }
                    } else if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, new IOException("HTTP " + response.code()), 9));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs after the switch for every branch, so the response is closed even when parsing
        // threw.
        response.close();
    }
}
