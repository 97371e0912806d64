/*
 * Receives the outcome of one OkHttp request for a home-screen section, chosen by kind, and turns
 * the returned HTML into items on the owning HomeFragment. On failure it re-enqueues the same
 * request with itself as callback while the shared counter is below three, then posts a
 * ResponseTask to the UI thread. On success Jsoup parses the page, and three selector queries give
 * parallel lists of titles, images and links. Each link is rewritten by chained regex
 * replacements, items are appended to the list for that kind, and an app.search.BackgroundTask is
 * posted to the UI thread.
 */
package app.home3;

import app.obretec.network.ResponseTask;
import org.jsoup.nodes.Element;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import model.AnimeItem;
import files.FileItem;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import strings.StringDecoder;

import java.io.IOException;

/**
 * One instance serves every attempt of a request, because onFailure enqueues this same object
 * again. Kind, owner, counter, client and request therefore stay the same from the first try to
 * the last.
 */
public final class ListResponseCallback implements Callback {
    /**
     * Selects the section. 0 fills seriesList, 1 animeList, 2 popularList, 3 latestList and 4
     * topList; any other value takes the movie path in parseItems.
     */
    public final int kind;
    public final HomeFragment owner;
    /**
     * One-element array used as a mutable re-send count. Because only the array reference is
     * stored, any other callback given the same array reads and raises the same count.
     */
    public final int[] retryCounter;
    /**
     * Client and request are kept only so onFailure can build a fresh Call for the identical
     * request. An OkHttp Call can be enqueued only once, hence newCall on each retry.
     */
    public final OkHttpClient client;
    public final Request request;

    public ListResponseCallback(HomeFragment owner, int[] retryCounter, OkHttpClient client, Request request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    /**
     * Runs on OkHttp's callback thread. Worked example with the counter starting at 0: the first
     * three failures raise it to 1, 2 and 3 and each re-sends the request. The fourth failure sees
     * 3 and stops, so the request is tried four times in all. Only then is the error handed to the
     * UI thread, and only while the fragment still has an activity. Otherwise the failure ends
     * after the stack trace is printed.
     */
    @Override
    public final void onFailure(Call call, IOException exception) {
        int kind = this.kind;
        Request request = this.request;
        OkHttpClient httpClient = this.client;
        HomeFragment homeFragment = this.owner;
        int[] retries = this.retryCounter;
        // The request is sent again up to three times before the failure is reported
        switch (kind) {
            // Cases differ only in the code given to ResponseTask: kind 0 posts 1, 1 posts 2, 2
            // posts 3, 3 posts 4, 4 posts 5, and every other kind posts 7.
            case 0:
                exception.printStackTrace();
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    // Enqueues this same callback again, so the next outcome arrives back here
                    // with the raised counter. The method returns at once and does not wait for
                    // the new attempt.
                    httpClient.newCall(request).enqueue(this);
                    return;
                } else if (homeFragment.getActivity() != null) {
                    // ResponseTask gets this callback, the exception and its code, and runs on the
                    // main thread, where views may be touched.
                    homeFragment.getActivity().runOnUiThread(new ResponseTask(this, exception, 1));
                    return;
                } else {
                    return;
                }
            case 1:
                exception.printStackTrace();
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    httpClient.newCall(request).enqueue(this);
                    return;
                } else if (homeFragment.getActivity() != null) {
                    homeFragment.getActivity().runOnUiThread(new ResponseTask(this, exception, 2));
                    return;
                } else {
                    return;
                }
            case 2:
                exception.printStackTrace();
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    httpClient.newCall(request).enqueue(this);
                    return;
                } else if (homeFragment.getActivity() != null) {
                    homeFragment.getActivity().runOnUiThread(new ResponseTask(this, exception, 3));
                    return;
                } else {
                    return;
                }
            case 3:
                exception.printStackTrace();
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    httpClient.newCall(request).enqueue(this);
                    return;
                } else if (homeFragment.getActivity() != null) {
                    homeFragment.getActivity().runOnUiThread(new ResponseTask(this, exception, 4));
                    return;
                } else {
                    return;
                }
            case 4:
                exception.printStackTrace();
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    httpClient.newCall(request).enqueue(this);
                    return;
                } else if (homeFragment.getActivity() != null) {
                    homeFragment.getActivity().runOnUiThread(new ResponseTask(this, exception, 5));
                    return;
                } else {
                    return;
                }
            // Any kind above 4, or any negative kind, lands here and reports with code 7.
            default:
                exception.printStackTrace();
                if (retries[0] < 3) {
                    retries[0] = retries[0] + 1;
                    httpClient.newCall(request).enqueue(this);
                    return;
                } else if (homeFragment.getActivity() != null) {
                    homeFragment.getActivity().runOnUiThread(new ResponseTask(this, exception, 7));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Movie path, used for any kind other than 0 to 4. It differs from the series-style cases in
     * three ways: the link comes from a nested selection inside the title elements; the link-list
     * text, after rewriting, becomes the first FileItem argument; and movieList is shuffled. Any
     * exception, including an index past the end of the image, link or nested lists, is printed
     * and swallowed. Items added before it are kept, and the UI post is skipped.
     */
    private void parseItems(Response response) {

        try {
            // An unsuccessful response was already closed in onResponse, so this check stops the
            // closed body from being read.
            if (response.isSuccessful()) {

                /**
                 * Getting the titles
                 */
                Element json_ = Jsoup.parse(response.body().string());
                // ResponseBody.string reads the whole body into memory and closes it, so the body
                // can be consumed only once. All three selections run on this one parsed document.
                Elements titlesList = json_.select(StringDecoder.decode(-6849805285839182652L));

                /**
                 * Getting the images
                 */
                Elements imagesList = json_.select(StringDecoder.decode(-6849805491997612860L));

                /**
                 * Getting the links
                 */
                Elements linksList = json_.select(StringDecoder.decode(-6849805762580552508L));

                /**
                 * Getting the number of items
                 */
                int size = titlesList.size();

                // The count comes from the titles alone. imagesList and linksList are read at the
                // same index i, so the i-th title, image and link are taken as one item. If either
                // list is shorter, get(i) throws and the loop ends in the catch below.
                for (int i = 0; i < size; i++) {
                    /**
                     * Getting the thumbnail
                     */
                    String thumbnail = imagesList.get(i).attr(StringDecoder.decode(-6849806007393688380L));

                    thumbnail = HomeFragment.cleanText(thumbnail);

                    /**
                     * Getting the title
                     */
                    String title = titlesList.get(i).attr(StringDecoder.decode(-6849806046048394044L));

                    /**
                     * Getting the link
                     */
                    String url = titlesList.select(StringDecoder.decode(-6849806067523230524L)).get(i).select(StringDecoder.decode(-6849806110472903484L)).get(0).text();

                    // The url above is the i-th match of a sub-selection over all title elements,
                    // then the text of that match's first inner match; get(0) throws if there is
                    // none. The link-list text read here goes through fourteen replaceFirst calls
                    // and one replaceAll. Each first argument is a regular expression, each
                    // replaceFirst changes only its first match, and each works on the previous
                    // output, so reordering them can change the result.
                    String slider_ = linksList.get(i).text();

                    /**
                     * Fixing the link
                     */
                    String imagePath = slider_.replaceFirst(StringDecoder.decode(-6849806123357805372L), StringDecoder.decode(-6849806157717543740L)).replaceFirst(StringDecoder.decode(-6849806162012511036L), StringDecoder.decode(-6849806183487347516L)).replaceFirst(StringDecoder.decode(-6849806187782314812L), StringDecoder.decode(-6849806222142053180L)).replaceFirst(StringDecoder.decode(-6849806226437020476L), StringDecoder.decode(-6849806252206824252L)).replaceFirst(StringDecoder.decode(-6849806256501791548L), StringDecoder.decode(-6849806290861529916L)).replaceFirst(StringDecoder.decode(-6849806295156497212L), StringDecoder.decode(-6849806316631333692L)).replaceFirst(StringDecoder.decode(-6849806320926300988L), StringDecoder.decode(-6849806350991072060L)).replaceFirst(StringDecoder.decode(-6849806355286039356L), StringDecoder.decode(-6849806381055843132L)).replaceFirst(StringDecoder.decode(-6849806385350810428L), StringDecoder.decode(-6849806406825646908L)).replaceFirst(StringDecoder.decode(-6849806411120614204L), StringDecoder.decode(-6849806432595450684L)).replaceFirst(StringDecoder.decode(-6849806436890417980L), StringDecoder.decode(-6849806462660221756L)).replaceFirst(StringDecoder.decode(-6849806466955189052L), StringDecoder.decode(-6849806492724992828L)).replaceFirst(StringDecoder.decode(-6849806497019960124L), StringDecoder.decode(-6849806535674665788L)).replaceFirst(StringDecoder.decode(-6849806539969633084L), StringDecoder.decode(-6849806565739436860L)).replaceAll(StringDecoder.decode(-6849806570034404156L), StringDecoder.decode(-6849806643048848188L));

                    /**
                     * Adding the item
                     */
                    this.owner.movieList.add(new FileItem(imagePath, url, thumbnail, title));

                    // The shuffle sits inside the loop, so the whole list, including items from
                    // earlier responses, is reshuffled after every add. For three items it runs
                    // three times. The UI post happens only after the loop.
                    java.util.Collections.shuffle(this.owner.movieList);
                }


                // Same attached-activity check as in onFailure. This path posts code 24, while the
                // series-style cases post 18 to 22.
                if (this.owner.getActivity() != null) {
                    this.owner.getActivity().runOnUiThread(new app.search.BackgroundTask(this, 24));
                }
            }

        } catch (Exception e) {
            // A thrown exception is only printed: items added before it remain and no
            // BackgroundTask is posted. A page whose selectors match nothing throws nothing; it
            // adds zero items and still posts.
            e.printStackTrace();
        }

    }

    /**
     * Runs on OkHttp's callback thread. A response with an unsuccessful status is closed at once,
     * and every branch re-checks isSuccessful. Such a response therefore adds nothing, posts
     * nothing and, unlike a failure, is not retried. Kinds 0 to 4 share one pattern: parse, run
     * three selections, build one item per index, rewrite the link, append and post. They differ
     * in encoded selectors, target list and post code; other kinds go to parseItems.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // The body reference is taken before the close below. For a successful response it stays
        // open until string() reads and closes it.
        ResponseBody responseBody = response.body();
        // Closing here releases the connection for a failed status. The body taken above is not
        // read afterwards on that path.
        if (!response.isSuccessful()) {
            response.close();
        }
        int kind = this.kind;
        switch (kind) {
            case 0:
                try {
                    // Fills seriesList with AnimeItem(thumbnail, url, title) and posts code 18.
                    if (response.isSuccessful()) {

                        /**
                         * Getting the titles
                         */
                        Element json_ = Jsoup.parse(responseBody.string());
                        // Items are only appended. This callback never clears seriesList, so
                        // anything already in it stays in front of the new items.
                        Elements titlesList = json_.select(StringDecoder.decode(-6849793680837548860L));

                        /**
                         * Getting the images
                         */
                        Elements imagesList = json_.select(StringDecoder.decode(-6849793886995979068L));

                        /**
                         * Getting the links
                         */
                        Elements linksList = json_.select(StringDecoder.decode(-6849794157578918716L));

                        /**
                         * Getting the number of items
                         */
                        int size = titlesList.size();

                        // As in parseItems, the loop count comes from titlesList, and the same
                        // index reads imagesList and linksList. A shorter image or link list
                        // throws into the catch below after the earlier items were added.
                        for (int i = 0; i < size; i++) {
                            /**
                             * Getting the thumbnail
                             */
                            String thumbnail = imagesList.get(i).attr(StringDecoder.decode(-6849794402392054588L));

                            // Below, the link-list text goes through fourteen chained replaceFirst
                            // calls. Each takes its decoded first argument as a regular expression
                            // and its second as a replacement string, in which dollar signs and
                            // backslashes are special, and each works on the previous result.
                            thumbnail = HomeFragment.cleanText(thumbnail);

                            /**
                             * Getting the title
                             */
                            String title = titlesList.get(i).attr(StringDecoder.decode(-6849794441046760252L));

                            /**
                             * Getting the link
                             */
                            String url = linksList.get(i).text();

                            /**
                             * Fixing the link
                             */
                            url = url.replaceFirst(StringDecoder.decode(-6849794462521596732L), StringDecoder.decode(-6849794496881335100L)).replaceFirst(StringDecoder.decode(-6849794501176302396L), StringDecoder.decode(-6849794522651138876L)).replaceFirst(StringDecoder.decode(-6849794526946106172L), StringDecoder.decode(-6849794561305844540L)).replaceFirst(StringDecoder.decode(-6849794565600811836L), StringDecoder.decode(-6849794591370615612L)).replaceFirst(StringDecoder.decode(-6849794595665582908L), StringDecoder.decode(-6849794630025321276L)).replaceFirst(StringDecoder.decode(-6849794634320288572L), StringDecoder.decode(-6849794655795125052L)).replaceFirst(StringDecoder.decode(-6849794660090092348L), StringDecoder.decode(-6849794690154863420L)).replaceFirst(StringDecoder.decode(-6849794694449830716L), StringDecoder.decode(-6849794720219634492L)).replaceFirst(StringDecoder.decode(-6849794724514601788L), StringDecoder.decode(-6849794745989438268L)).replaceFirst(StringDecoder.decode(-6849794750284405564L), StringDecoder.decode(-6849794771759242044L)).replaceFirst(StringDecoder.decode(-6849794776054209340L), StringDecoder.decode(-6849794801824013116L)).replaceFirst(StringDecoder.decode(-6849794806118980412L), StringDecoder.decode(-6849794831888784188L)).replaceFirst(StringDecoder.decode(-6849794836183751484L), StringDecoder.decode(-6849794874838457148L)).replaceFirst(StringDecoder.decode(-6849794879133424444L), StringDecoder.decode(-6849794904903228220L));

                            /**
                             * Adding the item
                             */
                            this.owner.seriesList.add(new AnimeItem(thumbnail, url, title));
                        }

                        // Posted only after the loop, so BackgroundTask runs once per response
                        // with every item of this response already in seriesList.
                        if (this.owner.getActivity() != null) {
                            this.owner.getActivity().runOnUiThread(new app.search.BackgroundTask(this, 18));
                        }
                    }

                } catch (Exception e) {
                    // Parse or index errors are printed and swallowed. Items added before the
                    // error remain and the code 18 post is skipped.
                    e.printStackTrace();
                }

                return;
            // Same steps as case 0 with its own encoded selectors and rewrite pairs. It appends to
            // animeList and posts code 19.
            case 1:
                try {
                    if (response.isSuccessful()) {

                        /**
                         * Getting the titles
                         */
                        Element json_ = Jsoup.parse(responseBody.string());
                        Elements titlesList = json_.select(StringDecoder.decode(-6849795656522505020L));

                        /**
                         * Getting the images
                         */
                        Elements imagesList = json_.select(StringDecoder.decode(-6849795862680935228L));

                        /**
                         * Getting the links
                         */
                        Elements linksList = json_.select(StringDecoder.decode(-6849796133263874876L));

                        /**
                         * Getting the number of items
                         */
                        int size = titlesList.size();

                        for (int i = 0; i < size; i++) {
                            /**
                             * Getting the thumbnail
                             */
                            String thumbnail = imagesList.get(i).attr(StringDecoder.decode(-6849796378077010748L));

                            thumbnail = HomeFragment.cleanText(thumbnail);

                            /**
                             * Getting the title
                             */
                            String title = titlesList.get(i).attr(StringDecoder.decode(-6849796416731716412L));

                            /**
                             * Getting the link
                             */
                            String url = linksList.get(i).text();

                            /**
                             * Fixing the link
                             */
                            url = url.replaceFirst(StringDecoder.decode(-6849796438206552892L), StringDecoder.decode(-6849796472566291260L)).replaceFirst(StringDecoder.decode(-6849796476861258556L), StringDecoder.decode(-6849796498336095036L)).replaceFirst(StringDecoder.decode(-6849796502631062332L), StringDecoder.decode(-6849796536990800700L)).replaceFirst(StringDecoder.decode(-6849796541285767996L), StringDecoder.decode(-6849796567055571772L)).replaceFirst(StringDecoder.decode(-6849796571350539068L), StringDecoder.decode(-6849796605710277436L)).replaceFirst(StringDecoder.decode(-6849796610005244732L), StringDecoder.decode(-6849796631480081212L)).replaceFirst(StringDecoder.decode(-6849796635775048508L), StringDecoder.decode(-6849796665839819580L)).replaceFirst(StringDecoder.decode(-6849796670134786876L), StringDecoder.decode(-6849796695904590652L)).replaceFirst(StringDecoder.decode(-6849796700199557948L), StringDecoder.decode(-6849796721674394428L)).replaceFirst(StringDecoder.decode(-6849796725969361724L), StringDecoder.decode(-6849796747444198204L)).replaceFirst(StringDecoder.decode(-6849796751739165500L), StringDecoder.decode(-6849796777508969276L)).replaceFirst(StringDecoder.decode(-6849796781803936572L), StringDecoder.decode(-6849796807573740348L)).replaceFirst(StringDecoder.decode(-6849796811868707644L), StringDecoder.decode(-6849796850523413308L)).replaceFirst(StringDecoder.decode(-6849796854818380604L), StringDecoder.decode(-6849796880588184380L));

                            /**
                             * Adding the item
                             */
                            this.owner.animeList.add(new AnimeItem(thumbnail, url, title));
                        }

                        if (this.owner.getActivity() != null) {
                            this.owner.getActivity().runOnUiThread(new app.search.BackgroundTask(this, 19));
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            // Same steps as case 0 with its own encoded selectors and rewrite pairs. It appends to
            // popularList and posts code 20.
            case 2:
                try {
                    if (response.isSuccessful()) {

                        /**
                         * Getting the titles
                         */
                        Element json_ = Jsoup.parse(responseBody.string());
                        Elements titlesList = json_.select(StringDecoder.decode(-6849797632207461180L));

                        /**
                         * Getting the images
                         */
                        Elements imagesList = json_.select(StringDecoder.decode(-6849797838365891388L));

                        /**
                         * Getting the links
                         */
                        Elements linksList = json_.select(StringDecoder.decode(-6849798108948831036L));

                        /**
                         * Getting the number of items
                         */
                        int size = titlesList.size();

                        for (int i = 0; i < size; i++) {
                            /**
                             * Getting the thumbnail
                             */
                            String thumbnail = imagesList.get(i).attr(StringDecoder.decode(-6849798353761966908L));

                            thumbnail = HomeFragment.cleanText(thumbnail);

                            /**
                             * Getting the title
                             */
                            String title = titlesList.get(i).attr(StringDecoder.decode(-6849798392416672572L));

                            /**
                             * Getting the link
                             */
                            String url = linksList.get(i).text();

                            /**
                             * Fixing the link
                             */
                            url = url.replaceFirst(StringDecoder.decode(-6849798413891509052L), StringDecoder.decode(-6849798448251247420L)).replaceFirst(StringDecoder.decode(-6849798452546214716L), StringDecoder.decode(-6849798474021051196L)).replaceFirst(StringDecoder.decode(-6849798478316018492L), StringDecoder.decode(-6849798512675756860L)).replaceFirst(StringDecoder.decode(-6849798516970724156L), StringDecoder.decode(-6849798542740527932L)).replaceFirst(StringDecoder.decode(-6849798547035495228L), StringDecoder.decode(-6849798581395233596L)).replaceFirst(StringDecoder.decode(-6849798585690200892L), StringDecoder.decode(-6849798607165037372L)).replaceFirst(StringDecoder.decode(-6849798611460004668L), StringDecoder.decode(-6849798641524775740L)).replaceFirst(StringDecoder.decode(-6849798645819743036L), StringDecoder.decode(-6849798671589546812L)).replaceFirst(StringDecoder.decode(-6849798675884514108L), StringDecoder.decode(-6849798697359350588L)).replaceFirst(StringDecoder.decode(-6849798701654317884L), StringDecoder.decode(-6849798723129154364L)).replaceFirst(StringDecoder.decode(-6849798727424121660L), StringDecoder.decode(-6849798753193925436L)).replaceFirst(StringDecoder.decode(-6849798757488892732L), StringDecoder.decode(-6849798783258696508L)).replaceFirst(StringDecoder.decode(-6849798787553663804L), StringDecoder.decode(-6849798826208369468L)).replaceFirst(StringDecoder.decode(-6849798830503336764L), StringDecoder.decode(-6849798856273140540L));

                            /**
                             * Adding the item
                             */
                            this.owner.popularList.add(new AnimeItem(thumbnail, url, title));
                        }

                        if (this.owner.getActivity() != null) {
                            this.owner.getActivity().runOnUiThread(new app.search.BackgroundTask(this, 20));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            // Same steps as case 0 with its own encoded selectors and rewrite pairs. It appends to
            // latestList and posts code 21.
            case 3:
                try {
                    if (response.isSuccessful()) {

                        /**
                         * Getting the titles
                         */
                        Element json_ = Jsoup.parse(responseBody.string());
                        Elements titlesList = json_.select(StringDecoder.decode(-6849799607892417340L));

                        /**
                         * Getting the images
                         */
                        Elements imagesList = json_.select(StringDecoder.decode(-6849799814050847548L));

                        /**
                         * Getting the links
                         */
                        Elements linksList = json_.select(StringDecoder.decode(-6849800084633787196L));

                        /**
                         * Getting the number of items
                         */
                        int size = titlesList.size();

                        for (int i = 0; i < size; i++) {
                            /**
                             * Getting the thumbnail
                             */
                            String thumbnail = imagesList.get(i).attr(StringDecoder.decode(-6849800329446923068L));

                            thumbnail = HomeFragment.cleanText(thumbnail);

                            /**
                             * Getting the title
                             */
                            String title = titlesList.get(i).attr(StringDecoder.decode(-6849800368101628732L));

                            /**
                             * Getting the link
                             */
                            String url = linksList.get(i).text();

                            /**
                             * Fixing the link
                             */
                            url = url.replaceFirst(StringDecoder.decode(-6849800389576465212L), StringDecoder.decode(-6849800423936203580L)).replaceFirst(StringDecoder.decode(-6849800428231170876L), StringDecoder.decode(-6849800449706007356L)).replaceFirst(StringDecoder.decode(-6849800454000974652L), StringDecoder.decode(-6849800488360713020L)).replaceFirst(StringDecoder.decode(-6849800492655680316L), StringDecoder.decode(-6849800518425484092L)).replaceFirst(StringDecoder.decode(-6849800522720451388L), StringDecoder.decode(-6849800557080189756L)).replaceFirst(StringDecoder.decode(-6849800561375157052L), StringDecoder.decode(-6849800582849993532L)).replaceFirst(StringDecoder.decode(-6849800587144960828L), StringDecoder.decode(-6849800617209731900L)).replaceFirst(StringDecoder.decode(-6849800621504699196L), StringDecoder.decode(-6849800647274502972L)).replaceFirst(StringDecoder.decode(-6849800651569470268L), StringDecoder.decode(-6849800673044306748L)).replaceFirst(StringDecoder.decode(-6849800677339274044L), StringDecoder.decode(-6849800698814110524L)).replaceFirst(StringDecoder.decode(-6849800703109077820L), StringDecoder.decode(-6849800728878881596L)).replaceFirst(StringDecoder.decode(-6849800733173848892L), StringDecoder.decode(-6849800758943652668L)).replaceFirst(StringDecoder.decode(-6849800763238619964L), StringDecoder.decode(-6849800801893325628L)).replaceFirst(StringDecoder.decode(-6849800806188292924L), StringDecoder.decode(-6849800831958096700L));

                            /**
                             * Adding the item
                             */
                            this.owner.latestList.add(new AnimeItem(thumbnail, url, title));
                        }

                        if (this.owner.getActivity() != null) {
                            this.owner.getActivity().runOnUiThread(new app.search.BackgroundTask(this, 21));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            // Same steps as case 0 with its own encoded selectors and rewrite pairs. It appends to
            // topList and posts code 22.
            case 4:
                try {
                    if (response.isSuccessful()) {

                        /**
                         * Getting the titles
                         */
                        Element json_ = Jsoup.parse(responseBody.string());
                        Elements titlesList = json_.select(StringDecoder.decode(-6849801583577373500L));

                        /**
                         * Getting the images
                         */
                        Elements imagesList = json_.select(StringDecoder.decode(-6849801789735803708L));

                        /**
                         * Getting the links
                         */
                        Elements linksList = json_.select(StringDecoder.decode(-6849802060318743356L));

                        /**
                         * Getting the number of items
                         */
                        int size = titlesList.size();

                        for (int i = 0; i < size; i++) {
                            /**
                             * Getting the thumbnail
                             */
                            String thumbnail = imagesList.get(i).attr(StringDecoder.decode(-6849802305131879228L));

                            thumbnail = HomeFragment.cleanText(thumbnail);

                            /**
                             * Getting the title
                             */
                            String title = titlesList.get(i).attr(StringDecoder.decode(-6849802343786584892L));

                            /**
                             * Getting the link
                             */
                            String url = linksList.get(i).text();

                            /**
                             * Fixing the link
                             */
                            url = url.replaceFirst(StringDecoder.decode(-6849802365261421372L), StringDecoder.decode(-6849802399621159740L)).replaceFirst(StringDecoder.decode(-6849802403916127036L), StringDecoder.decode(-6849802425390963516L)).replaceFirst(StringDecoder.decode(-6849802429685930812L), StringDecoder.decode(-6849802464045669180L)).replaceFirst(StringDecoder.decode(-6849802468340636476L), StringDecoder.decode(-6849802494110440252L)).replaceFirst(StringDecoder.decode(-6849802498405407548L), StringDecoder.decode(-6849802532765145916L)).replaceFirst(StringDecoder.decode(-6849802537060113212L), StringDecoder.decode(-6849802558534949692L)).replaceFirst(StringDecoder.decode(-6849802562829916988L), StringDecoder.decode(-6849802592894688060L)).replaceFirst(StringDecoder.decode(-6849802597189655356L), StringDecoder.decode(-6849802622959459132L)).replaceFirst(StringDecoder.decode(-6849802627254426428L), StringDecoder.decode(-6849802648729262908L)).replaceFirst(StringDecoder.decode(-6849802653024230204L), StringDecoder.decode(-6849802674499066684L)).replaceFirst(StringDecoder.decode(-6849802678794033980L), StringDecoder.decode(-6849802704563837756L)).replaceFirst(StringDecoder.decode(-6849802708858805052L), StringDecoder.decode(-6849802734628608828L)).replaceFirst(StringDecoder.decode(-6849802738923576124L), StringDecoder.decode(-6849802777578281788L)).replaceFirst(StringDecoder.decode(-6849802781873249084L), StringDecoder.decode(-6849802807643052860L));

                            /**
                             * Adding the item
                             */
                            this.owner.topList.add(new AnimeItem(thumbnail, url, title));
                        }

                        if (this.owner.getActivity() != null) {
                            this.owner.getActivity().runOnUiThread(new app.search.BackgroundTask(this, 22));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            // Any kind outside 0 to 4, including negative values, takes the movie path. parseItems
            // re-checks success itself because the response may have been closed above.
            default:
                parseItems(response);
                return;
        }
    }
}
