/*
 * Receives the asynchronous HTTP results for the home screen's content rows and fills the host's
 * lists from the returned HTML. caseIndex picks the row: cases 0, 1, 3 and 4 scrape twelve
 * positions and case 2 scrapes ten, into MovieList, seriesItems, animeItems, genreItems or
 * trendingItems, while the default case builds ten HighlightItem entries into featuredItems. On
 * failure the same request is enqueued again with this callback while the shared retryCounter is
 * below three, after which a ResponseHandler reports the error on the UI thread. After a
 * successful parse, a TaskRunner is posted to the UI thread. Parsing and list changes happen on
 * OkHttp's callback thread, not the UI thread.
 */
package app.obretec.files;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

import strings.StringDecoder;
import app.task.TaskRunner;

public final class ListLoadCallback implements Callback {
    public final int caseIndex;
    public final HomeFragment host;
    /**
     * Only element 0 is read or changed. It is an array so that the count survives re-enqueuing:
     * every retry passes this same callback object, and with it this same array.
     */
    public final int[] retryCounter;
    public final OkHttpClient client;
    /**
     * Kept so that a failed call can be sent again through client.newCall(request) with no
     * changes.
     */
    public final Request request;

    public ListLoadCallback(HomeFragment serverScreen, int[] iArr, OkHttpClient httpClient, Request httpRequest, int i) {
        this.caseIndex = i;
        this.host = serverScreen;
        this.retryCounter = iArr;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(final Call call, final IOException iOException) {
        int i = this.caseIndex;
        Request retryRequest = this.request;
        OkHttpClient httpClient = this.client;
        HomeFragment screen = this.host;
        int[] counter = this.retryCounter;
        // Retries up to three times before reporting the failure on the UI thread.
        switch (i) {
            case 0:
                iOException.printStackTrace();
                // Worked example with counter[0] starting at 0: the first three failures raise it
                // to 1, 2 and 3 and each one re-enqueues; the fourth failure sees 3 and goes to
                // the UI report instead, so there are four attempts in all.
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    // Enqueuing with this same callback keeps caseIndex and the shared counter, so
                    // a retry is parsed by the same case when it succeeds.
                    httpClient.newCall(retryRequest).enqueue(this);
                } else if (screen.getActivity() != null) {
                    // This runs only if getActivity() is non-null; otherwise the failure ends with
                    // the printed stack trace and nothing reaches the UI. Each case passes its own
                    // handler code (23 to 27, and 29 for the default) along with this callback and
                    // the exception.
                    screen.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, iOException, 23));
                }
                return;
            // Cases 1 to 4 and the default repeat case 0's retry logic exactly; only the
            // ResponseHandler code differs.
            case 1:
                iOException.printStackTrace();
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    httpClient.newCall(retryRequest).enqueue(this);
                } else if (screen.getActivity() != null) {
                    screen.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, iOException, 24));
                }
                return;
            case 2:
                iOException.printStackTrace();
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    httpClient.newCall(retryRequest).enqueue(this);
                } else if (screen.getActivity() != null) {
                    screen.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, iOException, 25));
                }
                return;
            case 3:
                iOException.printStackTrace();
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    httpClient.newCall(retryRequest).enqueue(this);
                } else if (screen.getActivity() != null) {
                    screen.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, iOException, 26));
                }
                return;
            case 4:
                iOException.printStackTrace();
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    httpClient.newCall(retryRequest).enqueue(this);
                } else if (screen.getActivity() != null) {
                    screen.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, iOException, 27));
                }
                return;
            default:
                iOException.printStackTrace();
                if (counter[0] < 3) {
                    counter[0] = counter[0] + 1;
                    httpClient.newCall(retryRequest).enqueue(this);
                } else if (screen.getActivity() != null) {
                    screen.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, iOException, 29));
                }
                return;
        }
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // The body is read only inside the isSuccessful() branches. An unsuccessful response is
        // closed at once below, and every case then skips its parsing and returns without posting
        // any UI update.
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            response.close();
        }
        int i = this.caseIndex;
        HomeFragment screen = this.host;
        switch (i) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        // body.string() reads the whole body, and an OkHttp body can be read only
                        // once. Jsoup parses the text as HTML, so selectors work even on loosely
                        // formed markup.
                        Element json = Jsoup.parse(body.string());
                        // The three selections work as parallel lists by position: entry i2 takes
                        // its link from array2, its title text from array3 and an attribute from
                        // array.
                        Elements array = json.select(StringDecoder.decode(-6849626525005355836L));
                        Elements array2 = json.select(StringDecoder.decode(-6849626786998360892L));
                        Elements array3 = json.select(StringDecoder.decode(-6849627057581300540L));
                        // The count of 12 is fixed. If a selection is shorter, eq(i2) gives an
                        // empty Elements, whose attr() and text() return empty strings, so
                        // placeholder items with empty fields are still created for the missing
                        // positions.
                        for (int i2 = 0; i2 < 12; i2++) {
                            String value = array2.eq(i2).attr(StringDecoder.decode(-6849627401178684220L));
                            // Jsoup's attr() returns an empty string rather than null, so in
                            // practice only the featureGenre test decides the rewrite. When the
                            // decoded marker is absent from featureGenre, a decoded prefix is put
                            // in front and a decoded substring inside the value is replaced.
                            if (value != null && !screen.featureGenre.contains(StringDecoder.decode(-6849627439833389884L))) {
                                value = StringDecoder.decode(-6849627487078030140L) + value.replace(StringDecoder.decode(-6849627542912604988L), StringDecoder.decode(-6849627581567310652L));
                            }
                            // The value, rewritten or not, goes through HomeFragment.replaceToken
                            // before it becomes the item's link.
                            String link = HomeFragment.replaceToken(value);
                            // replaceFirst takes its first argument as a regular expression and
                            // changes only the first match in the title text.
                            String replaceFirst = array3.eq(i2).text().replaceFirst(StringDecoder.decode(-6849627585862277948L), StringDecoder.decode(-6849627843560315708L));
                            String attribute = array.eq(i2).attr(StringDecoder.decode(-6849627847855283004L));
                            // MediaItemE is built from the link, the cleaned title and the
                            // attribute, in that order.
                            screen.MovieList.add(new model.MediaItemE(link, replaceFirst, attribute));
                            // This filter sits inside the for loop, so it rescans the whole list,
                            // including items from earlier loads, after every add. Items whose
                            // detailUrl contains either decoded marker are removed. Removing
                            // through the iterator avoids a ConcurrentModificationException.
                            Iterator<model.MediaItemE> it = screen.MovieList.iterator();
                            while (it.hasNext()) {
                                model.MediaItemE next = it.next();
                                if (next.detailUrl.contains(StringDecoder.decode(-6849627869330119484L)) || next.detailUrl.contains(StringDecoder.decode(-6849627980999269180L))) {
                                    it.remove();
                                }
                            }
                        }
                        // The refresh is posted only while the fragment still has an activity.
                        // Otherwise the list stays filled but this callback shows nothing.
                        if (screen.getActivity() != null) {
                            // TaskRunner code 16 selects the UI update for this row; cases 1 to 4
                            // use 17 to 20 and the default uses 22. This callback is passed as the
                            // runner's target.
                            screen.getActivity().runOnUiThread(new TaskRunner(this, 16));
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Any parse or read error is printed and the row keeps whatever items were
                    // added before the exception; no UI update is posted in that case.
                    e.printStackTrace();
                    return;
                }
            // Same scrape and filter as case 0, with its own decoded selectors, filling
            // seriesItems.
            case 1:
                try {
                    if (response.isSuccessful()) {
                        Element json2 = Jsoup.parse(body.string());
                        Elements array4 = json2.select(StringDecoder.decode(-6849628857172597564L));
                        Elements array5 = json2.select(StringDecoder.decode(-6849629119165602620L));
                        Elements array6 = json2.select(StringDecoder.decode(-6849629389748542268L));
                        for (int i3 = 0; i3 < 12; i3++) {
                            String value2 = array5.eq(i3).attr(StringDecoder.decode(-6849629733345925948L));
                            if (value2 != null && !screen.featureGenre.contains(StringDecoder.decode(-6849629772000631612L))) {
                                value2 = StringDecoder.decode(-6849629819245271868L) + value2.replace(StringDecoder.decode(-6849629875079846716L), StringDecoder.decode(-6849629913734552380L));
                            }
                            String link2 = HomeFragment.replaceToken(value2);
                            String replaceFirst2 = array6.eq(i3).text().replaceFirst(StringDecoder.decode(-6849629918029519676L), StringDecoder.decode(-6849630175727557436L));
                            String attribute2 = array4.eq(i3).attr(StringDecoder.decode(-6849630180022524732L));
                            screen.seriesItems.add(new model.MediaItemE(link2, replaceFirst2, attribute2));
                            Iterator<model.MediaItemE> it2 = screen.seriesItems.iterator();
                            while (it2.hasNext()) {
                                model.MediaItemE next2 = it2.next();
                                if (next2.detailUrl.contains(StringDecoder.decode(-6849630201497361212L)) || next2.detailUrl.contains(StringDecoder.decode(-6849630313166510908L))) {
                                    it2.remove();
                                }
                            }
                        }
                        if (screen.getActivity() != null) {
                            screen.getActivity().runOnUiThread(new TaskRunner(this, 17));
                        }
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Like case 0, but it fills animeItems and reads only ten positions.
            case 2:
                try {
                    if (response.isSuccessful()) {
                        Element json3 = Jsoup.parse(body.string());
                        Elements array7 = json3.select(StringDecoder.decode(-6849631189339839292L));
                        Elements array8 = json3.select(StringDecoder.decode(-6849631451332844348L));
                        Elements array9 = json3.select(StringDecoder.decode(-6849631721915783996L));
                        for (int i4 = 0; i4 < 10; i4++) {
                            String value3 = array8.eq(i4).attr(StringDecoder.decode(-6849632065513167676L));
                            if (value3 != null && !screen.featureGenre.contains(StringDecoder.decode(-6849632082693036860L))) {
                                value3 = StringDecoder.decode(-6849632129937677116L) + value3.replace(StringDecoder.decode(-6849632185772251964L), StringDecoder.decode(-6849632224426957628L));
                            }
                            String link3 = HomeFragment.replaceToken(value3);
                            String replaceFirst3 = array9.eq(i4).text().replaceFirst(StringDecoder.decode(-6849632228721924924L), StringDecoder.decode(-6849632486419962684L));
                            String attribute3 = array7.eq(i4).attr(StringDecoder.decode(-6849632490714929980L));
                            screen.animeItems.add(new model.MediaItemE(link3, replaceFirst3, attribute3));
                            Iterator<model.MediaItemE> it3 = screen.animeItems.iterator();
                            while (it3.hasNext()) {
                                model.MediaItemE next3 = it3.next();
                                if (next3.detailUrl.contains(StringDecoder.decode(-6849632512189766460L)) || next3.detailUrl.contains(StringDecoder.decode(-6849632623858916156L))) {
                                    it3.remove();
                                }
                            }
                        }
                        if (screen.getActivity() != null) {
                            screen.getActivity().runOnUiThread(new TaskRunner(this, 18));
                        }
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Like case 0, with its own selectors, filling genreItems.
            case 3:
                try {
                    if (response.isSuccessful()) {
                        Element json4 = Jsoup.parse(body.string());
                        Elements array10 = json4.select(StringDecoder.decode(-6849633500032244540L));
                        Elements array11 = json4.select(StringDecoder.decode(-6849633762025249596L));
                        Elements array12 = json4.select(StringDecoder.decode(-6849634032608189244L));
                        for (int i5 = 0; i5 < 12; i5++) {
                            String value4 = array11.eq(i5).attr(StringDecoder.decode(-6849634376205572924L));
                            if (value4 != null && !screen.featureGenre.contains(StringDecoder.decode(-6849634414860278588L))) {
                                value4 = StringDecoder.decode(-6849634462104918844L) + value4.replace(StringDecoder.decode(-6849634517939493692L), StringDecoder.decode(-6849634556594199356L));
                            }
                            String link4 = HomeFragment.replaceToken(value4);
                            String replaceFirst4 = array12.eq(i5).text().replaceFirst(StringDecoder.decode(-6849634560889166652L), StringDecoder.decode(-6849634818587204412L));
                            String attribute4 = array10.eq(i5).attr(StringDecoder.decode(-6849634822882171708L));
                            screen.genreItems.add(new model.MediaItemE(link4, replaceFirst4, attribute4));
                            Iterator<model.MediaItemE> it4 = screen.genreItems.iterator();
                            while (it4.hasNext()) {
                                model.MediaItemE next4 = it4.next();
                                if (next4.detailUrl.contains(StringDecoder.decode(-6849634844357008188L)) || next4.detailUrl.contains(StringDecoder.decode(-6849634956026157884L))) {
                                    it4.remove();
                                }
                            }
                        }
                        if (screen.getActivity() != null) {
                            screen.getActivity().runOnUiThread(new TaskRunner(this, 19));
                        }
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            // Like case 0, with its own selectors, filling trendingItems.
            case 4:
                try {
                    if (response.isSuccessful()) {
                        Element json5 = Jsoup.parse(body.string());
                        Elements array13 = json5.select(StringDecoder.decode(-6849635832199486268L));
                        Elements array14 = json5.select(StringDecoder.decode(-6849636094192491324L));
                        Elements array15 = json5.select(StringDecoder.decode(-6849636364775430972L));
                        for (int i6 = 0; i6 < 12; i6++) {
                            String value5 = array14.eq(i6).attr(StringDecoder.decode(-6849636708372814652L));
                            if (value5 != null && !screen.featureGenre.contains(StringDecoder.decode(-6849636747027520316L))) {
                                value5 = StringDecoder.decode(-6849636794272160572L) + value5.replace(StringDecoder.decode(-6849636850106735420L), StringDecoder.decode(-6849636888761441084L));
                            }
                            String link5 = HomeFragment.replaceToken(value5);
                            String replaceFirst5 = array15.eq(i6).text().replaceFirst(StringDecoder.decode(-6849636893056408380L), StringDecoder.decode(-6849637150754446140L));
                            String attribute5 = array13.eq(i6).attr(StringDecoder.decode(-6849637155049413436L));
                            screen.trendingItems.add(new model.MediaItemE(link5, replaceFirst5, attribute5));
                            Iterator<model.MediaItemE> it5 = screen.trendingItems.iterator();
                            while (it5.hasNext()) {
                                model.MediaItemE next5 = it5.next();
                                if (next5.detailUrl.contains(StringDecoder.decode(-6849637176524249916L)) || next5.detailUrl.contains(StringDecoder.decode(-6849637288193399612L))) {
                                    it5.remove();
                                }
                            }
                        }
                        if (screen.getActivity() != null) {
                            screen.getActivity().runOnUiThread(new TaskRunner(this, 20));
                        }
                    }
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            // The featured row reads four parallel selections: array17 gives the link, array18 the
            // title, array19 a container whose inner elements become labels, and array16 an
            // attribute.
            default:
                try {
                    if (response.isSuccessful()) {
                        Element json6 = Jsoup.parse(body.string());
                        Elements array16 = json6.select(StringDecoder.decode(-6849640341915147068L));
                        Elements array17 = json6.select(StringDecoder.decode(-6849640603908152124L));
                        Elements array18 = json6.select(StringDecoder.decode(-6849640874491091772L));
                        Elements array19 = json6.select(StringDecoder.decode(-6849641218088475452L));
                        for (int i8 = 0; i8 < 10; i8++) {
                            String value6 = array17.eq(i8).attr(StringDecoder.decode(-6849641578865728316L));
                            if (value6 != null && !screen.featureGenre.contains(StringDecoder.decode(-6849641617520433980L))) {
                                value6 = StringDecoder.decode(-6849641664765074236L) + value6.replace(StringDecoder.decode(-6849641720599649084L), StringDecoder.decode(-6849641759254354748L));
                            }
                            String link6 = HomeFragment.replaceToken(value6);
                            // Three replaceFirst calls run in sequence, each working on the result
                            // of the previous one. Each changes only the first regex match.
                            String replaceFirst6 = array18.eq(i8).text().replaceFirst(StringDecoder.decode(-6849641763549322044L), StringDecoder.decode(-6849642021247359804L)).replaceFirst(StringDecoder.decode(-6849642025542327100L), StringDecoder.decode(-6849642051312130876L)).replaceFirst(StringDecoder.decode(-6849642055607098172L), StringDecoder.decode(-6849642085671869244L));
                            // The set drops repeated labels and keeps the order in which they were
                            // first seen; for example, labels A, B, A become A, B.
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            Elements array20 = array19.eq(i8).select(StringDecoder.decode(-6849642089966836540L));
                            int i9 = 0;
                            while (i9 < array20.size()) {
                                // Each label is passed through HomeFragment.mapText before it is
                                // added, so duplicates are judged on the mapped text.
                                linkedHashSet.add(HomeFragment.mapText(array20.eq(i9).text()));
                                i9++;
                            }
                            // Joins the collected labels with the decoded separator.
                            String separator = StringDecoder.decode(-6849642128621542204L);
                            StringBuilder builder = new StringBuilder();
                            Iterator iterator = linkedHashSet.iterator();
                            // The separator goes only between labels: {A, B, C} becomes A, sep, B,
                            // sep, C, and an empty set gives an empty string.
                            if (iterator.hasNext()) {
                                while (true) {
                                    builder.append((CharSequence) iterator.next());
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    builder.append((CharSequence) separator);
                                }
                            }
                            String joinedLabels = builder.toString();
                            String attribute6 = array16.eq(i8).attr(StringDecoder.decode(-6849642145801411388L));
                            // HighlightItem takes the title, the joined labels, the link and the
                            // attribute, in that order.
                            screen.featuredItems.add(new highlight.HighlightItem(replaceFirst6, joinedLabels, link6, attribute6));
                        }
                        // Unlike the other cases, the shuffle and the removal pass run once, after
                        // all ten items are added. The featured order therefore changes with each
                        // load, and the whole list, including earlier items, is reshuffled.
                        Collections.shuffle(screen.featuredItems);
                        Iterator<highlight.HighlightItem> it6 = screen.featuredItems.iterator();
                        while (it6.hasNext()) {
                            highlight.HighlightItem next6 = it6.next();
                            if (next6.detailUrl.contains(StringDecoder.decode(-6849642167276247868L)) || next6.detailUrl.contains(StringDecoder.decode(-6849642278945397564L))) {
                                it6.remove();
                            }
                        }
                        if (screen.getActivity() != null) {
                            screen.getActivity().runOnUiThread(new TaskRunner(this, 22));
                        }
                    }
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }
}
