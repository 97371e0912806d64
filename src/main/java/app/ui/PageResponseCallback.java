/*
 * Fetches one listing page through OkHttp and turns its HTML into AnimeItem entries stored on the
 * HomeFragment. On a network failure, onFailure re-sends the same Request with this same callback
 * while the shared counter allows it, then posts a ResponseRunnable carrying a per-kind code. On a
 * successful response, Jsoup parses the body, title elements are paired with link elements by
 * index, and each title is cleaned by an ordered chain of replacements. Each item is appended to a
 * list, and a BackgroundTask with a per-kind code is posted. Because the callback re-enqueues
 * itself, the kind, request and counter stay the same across every attempt.
 */
package app.ui;

import java.io.IOException;

import app.home.ResponseRunnable;
import cmmodels.AnimeItem;
import app.server.BackgroundTask;
import strings.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Handles one page load for the home screen. The kind field chooses the list that parsed items go
 * into and the codes handed to the UI tasks. Kind 0 fills allItems, 1 fills documentaryItems, 2 fills
 * movieItems and 3 fills seriesItems. Any other value fills animeItems through parseResponse.
 * OkHttp runs both callback methods on its own worker thread, so every view change is posted to
 * the activity's main thread.
 */
public final class PageResponseCallback
        implements Callback {

    // =========================
    // FIELDS
    // =========================

    public final int kind;

    /**
     * Owns the target lists and the activity used for posting. All list appends happen on OkHttp's
     * worker thread, before the matching UI task is posted.
     */
    public final HomeFragment fragment;

    /**
     * A one-element array used as a mutable retry counter. The same callback instance is
     * re-enqueued, so each retry reads and raises the same cell. Any other callback built with the
     * same array shares that budget. The array must have at least one element, or index 0 throws
     * on the first failure.
     */
    public final int[] retryCount;

    /**
     * Issues every retry, so retries go through the same client as the first attempt.
     */
    public final OkHttpClient client;

    /**
     * Re-sent unchanged on each retry. OkHttp allows each Call to run only once, so every attempt
     * builds a fresh Call from this request.
     */
    public final Request request;

    // =========================
    // CONSTRUCTOR
    // =========================

    public PageResponseCallback(
            HomeFragment fragment,
            int[] retryCount,
            OkHttpClient client,
            Request request,
            int kind
    ) {

        // Fixed for the callback's whole life, so retries and the final response are routed to the
        // same list and codes.
        this.kind = kind;

        this.fragment = fragment;

        this.retryCount = retryCount;

        this.client = client;

        this.request = request;


    }

    // =========================
    // FAILURE
    // =========================

    @Override
    public void onFailure(
            Call call,
            IOException e
    ) {

        // Retries the request up to three times, then reports the error on the UI thread.
        switch (kind) {

            // Kind 0 reports its final failure with code 11.
            case 0:

                // The trace is printed on every failed attempt, not only the last one.
                e.printStackTrace();

                // Worked example: with the array starting at 0, failures one to three raise it to
                // 1, 2 and 3, and each one re-sends the request. The fourth failure sees 3, skips
                // the retry and reports, so there are four attempts in all. A starting value of 3
                // or more reports on the first failure.
                if (retryCount[0] < 3) {

                    // Raised before the re-send so the next failure sees the new count. Each retry
                    // in a chain is enqueued only after the previous attempt has ended, so its
                    // callbacks run one after another.
                    retryCount[0]++;

                    // Passing this keeps the kind, fragment and counter for the next attempt,
                    // which may end in onResponse instead of here.
                    client.newCall(request)
                            .enqueue(this);

                } else {

                    // getActivity returns null once the fragment is no longer attached, and then
                    // the failure is dropped with nothing shown.
                    if (fragment.getActivity() != null) {

                        // ResponseRunnable receives this callback, the exception and a code, and
                        // it is run on the main thread because views must only be changed there,
                        // not from OkHttp's worker.
                        fragment.getActivity()
                                .runOnUiThread(
                                        new ResponseRunnable(

                                                this,
                                                e,
                                                11
                                        )
                                );
                    }
                }

                // Without this break the next case would also run, retrying a second time and
                // sending an extra call.
                break;

            // Kind 1 keeps the same retry rule and reports its final failure with code 12.
            case 1:

                e.printStackTrace();

                if (retryCount[0] < 3) {

                    retryCount[0]++;

                    client.newCall(request)
                            .enqueue(this);

                } else {

                    if (fragment.getActivity() != null) {

                        fragment.getActivity()
                                .runOnUiThread(
                                        new ResponseRunnable(

                                                this,
                                                e,
                                                12
                                        )
                                );
                    }
                }

                break;

            // Kind 2 keeps the same retry rule; its final failure is reported with code 15.
            case 2:

                e.printStackTrace();

                if (retryCount[0] < 3) {

                    retryCount[0]++;

                    client.newCall(request)
                            .enqueue(this);

                } else {

                    if (fragment.getActivity() != null) {

                        fragment.getActivity()
                                .runOnUiThread(
                                        new ResponseRunnable(

                                                this,
                                                e,
                                                15
                                        )
                                );
                    }
                }

                break;

            // Kind 3 keeps the same retry rule; its final failure is reported with code 16.
            case 3:

                e.printStackTrace();

                if (retryCount[0] < 3) {

                    retryCount[0]++;

                    client.newCall(request)
                            .enqueue(this);

                } else {

                    if (fragment.getActivity() != null) {

                        fragment.getActivity()
                                .runOnUiThread(
                                        new ResponseRunnable(

                                                this,
                                                e,
                                                16
                                        )
                                );
                    }
                }

                break;

            // Any kind outside 0 to 3, such as -1 or 7, lands here and reports with code 17. The
            // same fallback applies in onResponse, where such kinds go through parseResponse.
            default:

                e.printStackTrace();

                if (retryCount[0] < 3) {

                    retryCount[0]++;

                    client.newCall(request)
                            .enqueue(this);

                } else {

                    if (fragment.getActivity() != null) {

                        fragment.getActivity()
                                .runOnUiThread(
                                        new ResponseRunnable(

                                                this,
                                                e,
                                                17
                                        )
                                );
                    }
                }

                break;
        }
    }

    // =========================
    // RESPONSE
    // =========================

    @Override
    public void onResponse(
            Call call,
            Response response
    ) {

        // Fetched before the close below so that every case can use one reference; it is read only
        // when the response succeeded.
        ResponseBody body = response.body();

        // A non-2xx response is released here, since no path below reads its body.
        if (!response.isSuccessful()) {

            response.close();
        }

        // The switch runs even for failed responses. Each case rechecks isSuccessful, so a non-2xx
        // response adds no items and posts no task, and it triggers neither a retry nor a failure
        // report.
        switch (kind) {

            // Kind 0 appends to allItems and posts BackgroundTask with code 5.
            case 0:

                // Any exception from reading, parsing or indexing is printed and swallowed. Items
                // already appended stay in allItems, and no task is posted.
                try {

                    // A second success check. For a non-2xx response the body was already closed
                    // above, so skipping here also avoids touching a closed body.
                    if (response.isSuccessful()) {

                        // string() reads the whole body into memory as text. An OkHttp body can be
                        // consumed only once, so it is read exactly once per response, and this
                        // read also releases the response on the success path.
                        Document document =
                                Jsoup.parse(
                                        body.string()
                                );

                        // Elements that supply each item's poster and title attributes; their
                        // count sets how many items this page can produce.
                        Elements titles =
                                document.select(

                                        StringDecoder.decode(
                                                -6849524824474753852L
                                        )
                                );

                        // Elements whose attribute becomes each item's url. They are matched to
                        // titles purely by position, so both selectors must return elements in the
                        // same page order for the pairs to line up.
                        Elements links =
                                document.select(

                                        StringDecoder.decode(
                                                -6849525331280894780L
                                        )
                                );

                        // Worked example: 5 titles and 7 links give five items, and links 5 and 6
                        // are never read. With 5 titles and 3 links, three items are added, then
                        // links.get(3) throws and the catch ends the case without posting. No
                        // titles means no items, but the task is still posted.
                        int count =
                                titles.size();

                        // Items are appended in document order, so each list follows the order of
                        // the page.
                        for (
                                int index = 0;
                                index < count;
                                index++
                        ) {

                            // Jsoup's attr returns an empty string, not null, when the attribute
                            // is absent, so an item can end up with an empty url.
                            String url =
                                    links.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849525902511545148L
                                                    )
                                            );

                            // The raw attribute value is replaced by the result of
                            // HomeFragment.cleanText before the item is built.
                            url =
                                    HomeFragment.cleanText(
                                            url
                                    );

                            // The poster is stored exactly as read from the title element, with no
                            // cleaning step.
                            String poster =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849525941166250812L
                                                    )
                                            );

                            // Starts from an attribute of the same title element, then passes
                            // through twenty-three replaceFirst calls, one replace and a trim.
                            // Each replaceFirst treats its first argument as a regular expression
                            // and changes only the first match; in its replacement, $ and
                            // backslash are special. A pattern that matches nothing leaves the
                            // text as it was. The steps run on each previous result, so reordering
                            // them can change the output. The final replace is literal and changes
                            // every occurrence. trim then strips whitespace at both ends, so "
                            // Name  " becomes "Name".
                            String title =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849525962641087292L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849525988410891068L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526022770629436L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526027065596732L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526048540433212L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526052835400508L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526087195138876L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526091490106172L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526117259909948L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526121554877244L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526155914615612L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526160209582908L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526185979386684L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526190274353980L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526224634092348L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526228929059644L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526250403896124L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526254698863420L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526276173699900L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526280468667196L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526301943503676L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526306238470972L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526332008274748L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526336303242044L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526353483111228L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526370662980412L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526392137816892L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526396432784188L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526426497555260L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526430792522556L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526456562326332L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526460857293628L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526482332130108L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526486627097404L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526508101933884L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526512396901180L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526538166704956L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526542461672252L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526568231476028L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526572526443324L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526611181148988L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526615476116284L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526641245920060L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526645540887356L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526684195593020L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849526688490560316L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526722850298684L
                                                    )
                                            )
                                            .replace(
                                                    StringDecoder.decode(
                                                            -6849526727145265980L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849526787274808124L
                                                    )
                                            )
                                            .trim();

                            // AnimeItem takes url, title and poster in that order. The list is
                            // only appended to and never cleared here, so a repeated load adds to
                            // whatever the list already holds.
                            fragment.allItems
                                    .add(
                                            new AnimeItem(
                                                    url,
                                                    title,
                                                    poster
                                            )
                                    );
                        }

                        // Posted only after the loop finishes, so the task sees every item from
                        // this page. With no attached activity the items still stay in the list,
                        // but no task runs.
                        if (fragment.getActivity() != null) {

                            // BackgroundTask code 5 receives this callback, whose public fields
                            // give it the fragment and the kind.
                            fragment.getActivity()
                                    .runOnUiThread(
                                            new BackgroundTask(
                                                    this,
                                                    5
                                            )
                                    );
                        }
                    }

                } catch (Exception e) {

                    // A parse error is only printed. Unlike a network failure in onFailure, it
                    // gets no retry.
                    e.printStackTrace();
                }

                // Ends kind 0 so the kind-1 parsing below does not also run on the same, already
                // consumed body.
                break;

            // Kind 1 fills documentaryItems and posts BackgroundTask with code 6.
            case 1:

                // Exceptions are swallowed as in kind 0. A throw midway leaves a partial
                // documentaryItems and posts no task.
                try {

                    // A non-2xx status leaves documentaryItems untouched.
                    if (response.isSuccessful()) {

                        // The body is read once, the same way as in kind 0. An I/O error here
                        // jumps to the catch before any item is added.
                        Document document =
                                Jsoup.parse(
                                        body.string()
                                );

                        // Kind 1 has its own selector keys, so its page is matched independently
                        // of the other kinds.
                        Elements titles =
                                document.select(

                                        StringDecoder.decode(
                                                -6849526791569775420L
                                        )
                                );

                        // Link elements are paired with title elements by index only, with no
                        // other link between them.
                        Elements links =
                                document.select(

                                        StringDecoder.decode(
                                                -6849527298375916348L
                                        )
                                );

                        // The title count alone bounds the loop. links.size() is never compared,
                        // so fewer links than titles ends the loop partway through the catch.
                        int count =
                                titles.size();

                        // Example: a page with 12 titles and 12 links adds twelve items in page
                        // order.
                        for (
                                int index = 0;
                                index < count;
                                index++
                        ) {

                            // An absent attribute yields an empty string from Jsoup rather than
                            // null.
                            String url =
                                    links.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849527869606566716L
                                                    )
                                            );

                            // cleanText is static on HomeFragment, so this step does not depend on
                            // the fragment instance being attached.
                            url =
                                    HomeFragment.cleanText(
                                            url
                                    );

                            // Read from the title element at the same index and stored unchanged.
                            String poster =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849527908261272380L
                                                    )
                                            );

                            // The same shape of chain as kind 0, with twenty-three ordered
                            // regular-expression replaceFirst steps, a literal replace and a trim,
                            // but driven by kind 1's own keys. Editing this chain leaves the other
                            // kinds' titles unchanged.
                            String title =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849527929736108860L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849527955505912636L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849527989865651004L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849527994160618300L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528015635454780L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528019930422076L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528054290160444L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528058585127740L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528084354931516L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528088649898812L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528123009637180L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528127304604476L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528153074408252L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528157369375548L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528191729113916L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528196024081212L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528217498917692L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528221793884988L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528243268721468L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528247563688764L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528269038525244L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528273333492540L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528299103296316L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528303398263612L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528320578132796L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528337758001980L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528359232838460L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528363527805756L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528393592576828L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528397887544124L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528423657347900L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528427952315196L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528449427151676L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528453722118972L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528475196955452L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528479491922748L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528505261726524L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528509556693820L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528535326497596L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528539621464892L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528578276170556L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528582571137852L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528608340941628L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528612635908924L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528651290614588L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849528655585581884L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528689945320252L
                                                    )
                                            )
                                            .replace(
                                                    StringDecoder.decode(
                                                            -6849528694240287548L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849528754369829692L
                                                    )
                                            )
                                            .trim();

                            // Appended to whatever documentaryItems already holds.
                            fragment.documentaryItems
                                    .add(
                                            new AnimeItem(
                                                    url,
                                                    title,
                                                    poster
                                            )
                                    );
                        }

                        // Queried again after parsing. If the fragment detached meanwhile, the
                        // appended items remain but no task is posted.
                        if (fragment.getActivity() != null) {

                            // Code 6 is the kind-1 success code handed to BackgroundTask together
                            // with this callback.
                            fragment.getActivity()
                                    .runOnUiThread(
                                            new BackgroundTask(
                                                    this,
                                                    6
                                            )
                                    );
                        }
                    }

                } catch (Exception e) {

                    // The trace goes to standard error only; nothing is shown to the user and the
                    // load is not tried again.
                    e.printStackTrace();
                }

                break;

            // Kind 2 fills movieItems and posts BackgroundTask with code 9.
            case 2:

                // A throw anywhere in this block leaves movieItems with the items added so far and
                // posts no task.
                try {

                    // A failed status falls straight to the break, with no list change and no
                    // retry.
                    if (response.isSuccessful()) {

                        // The body is read once as text, and this read also releases the response,
                        // so this path needs no separate close.
                        Document document =
                                Jsoup.parse(
                                        body.string()
                                );

                        // Kind 2's title selector; the number of elements it matches decides how
                        // many movie items are made.
                        Elements titles =
                                document.select(

                                        StringDecoder.decode(
                                                -6849533435884182332L
                                        )
                                );

                        // Kind 2's link selector; its elements must line up with the titles by
                        // position.
                        Elements links =
                                document.select(

                                        StringDecoder.decode(
                                                -6849533951280257852L
                                        )
                                );

                        // Taken once before the loop. The titles collection is not changed inside
                        // the loop, so the bound stays fixed.
                        int count =
                                titles.size();

                        // index runs from 0 to count - 1, and the same index is used for both
                        // titles and links.
                        for (
                                int index = 0;
                                index < count;
                                index++
                        ) {

                            // Taken from the link at the same index as the title being processed;
                            // an out-of-range index throws into the catch.
                            String url =
                                    links.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849534531100842812L
                                                    )
                                            );

                            // Passed through HomeFragment.cleanText before being stored, just as
                            // for kinds 0 and 1.
                            url =
                                    HomeFragment.cleanText(
                                            url
                                    );

                            // Read from the title element and stored as is.
                            String poster =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849534569755548476L
                                                    )
                                            );

                            // Built from an attribute of the title element and cleaned by kind 2's
                            // own ordered chain. Each step is a first-match regular-expression
                            // replacement, the last replace is literal across the whole string,
                            // and trim removes whitespace left at either end.
                            String title =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849534591230384956L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534617000188732L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534651359927100L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534655654894396L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534677129730876L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534681424698172L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534715784436540L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534720079403836L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534745849207612L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534750144174908L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534784503913276L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534788798880572L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534814568684348L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534818863651644L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534853223390012L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534857518357308L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534878993193788L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534883288161084L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534904762997564L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534909057964860L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534930532801340L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534934827768636L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534960597572412L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534964892539708L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849534982072408892L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849534999252278076L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535020727114556L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535025022081852L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535055086852924L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535059381820220L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535085151623996L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535089446591292L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535110921427772L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535115216395068L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535136691231548L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535140986198844L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535166756002620L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535171050969916L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535196820773692L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535201115740988L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535239770446652L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535244065413948L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535269835217724L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535274130185020L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535312784890684L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849535317079857980L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535351439596348L
                                                    )
                                            )
                                            .replace(
                                                    StringDecoder.decode(
                                                            -6849535355734563644L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849535415864105788L
                                                    )
                                            )
                                            .trim();

                            // Appended after any movies already in the list. A second successful
                            // load of this kind therefore adds its items again rather than
                            // replacing them.
                            fragment.movieItems
                                    .add(
                                            new AnimeItem(
                                                    url,
                                                    title,
                                                    poster
                                            )
                                    );
                        }

                        // The activity is checked after all movies are added, so a detached
                        // fragment still ends up with the new items but no UI update.
                        if (fragment.getActivity() != null) {

                            // Code 9 is kind 2's success code for BackgroundTask and is posted to
                            // the main thread.
                            fragment.getActivity()
                                    .runOnUiThread(
                                            new BackgroundTask(
                                                    this,
                                                    9
                                            )
                                    );
                        }
                    }

                } catch (Exception e) {

                    // Printed and swallowed, so onResponse returns normally to OkHttp whatever
                    // went wrong while parsing.
                    e.printStackTrace();
                }

                break;

            // Kind 3 fills seriesItems and posts BackgroundTask with code 10.
            case 3:

                // Exceptions from reading, selecting or indexing end this kind's work early, and
                // items appended before the throw are kept.
                try {

                    // A non-2xx response skips parsing and posts nothing; it was already closed
                    // before the switch.
                    if (response.isSuccessful()) {

                        // A single read of the whole body; a second string() call on the same body
                        // would fail, which is why this appears once per case.
                        Document document =
                                Jsoup.parse(
                                        body.string()
                                );

                        // Kind 3's title selector; its matches decide the number of series items.
                        Elements titles =
                                document.select(

                                        StringDecoder.decode(
                                                -6849535420159073084L
                                        )
                                );

                        // Kind 3's link selector, whose elements are paired with titles by
                        // position only.
                        Elements links =
                                document.select(

                                        StringDecoder.decode(
                                                -6849535926965214012L
                                        )
                                );

                        // The title count sets the loop bound; the link count is never checked
                        // against it.
                        int count =
                                titles.size();

                        // Example: with 4 titles and 4 links, indexes 0 to 3 each add one item,
                        // for four in all.
                        for (
                                int index = 0;
                                index < count;
                                index++
                        ) {

                            // Read from the link element at the current index; Jsoup returns an
                            // empty string if the attribute is missing.
                            String url =
                                    links.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849536498195864380L
                                                    )
                                            );

                            // The cleaned value replaces the raw one before the item is built.
                            url =
                                    HomeFragment.cleanText(
                                            url
                                    );

                            // Taken from the title element at the current index, without cleaning.
                            String poster =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849536536850570044L
                                                    )
                                            );

                            // Kind 3's own ordered chain of first-match regular-expression
                            // replacements, followed by one literal replace of every occurrence
                            // and a trim. Each step works on the output of the step before it.
                            String title =
                                    titles.get(index)
                                            .attr(
                                                    StringDecoder.decode(
                                                            -6849536558325406524L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536584095210300L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536618454948668L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536622749915964L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536644224752444L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536648519719740L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536682879458108L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536687174425404L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536712944229180L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536717239196476L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536751598934844L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536755893902140L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536781663705916L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536785958673212L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536820318411580L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536824613378876L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536846088215356L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536850383182652L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536871858019132L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536876152986428L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536897627822908L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536901922790204L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536927692593980L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536931987561276L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536949167430460L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536966347299644L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849536987822136124L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849536992117103420L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537022181874492L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537026476841788L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537052246645564L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537056541612860L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537078016449340L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537082311416636L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537103786253116L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537108081220412L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537133851024188L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537138145991484L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537163915795260L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537168210762556L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537206865468220L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537211160435516L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537236930239292L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537241225206588L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537279879912252L
                                                    )
                                            )
                                            .replaceFirst(
                                                    StringDecoder.decode(
                                                            -6849537284174879548L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537318534617916L
                                                    )
                                            )
                                            .replace(
                                                    StringDecoder.decode(
                                                            -6849537322829585212L
                                                    ),
                                                    StringDecoder.decode(
                                                            -6849537382959127356L
                                                    )
                                            )
                                            .trim();

                            // Appended to seriesItems, so earlier contents are kept and new series
                            // follow them in page order.
                            fragment.seriesItems
                                    .add(
                                            new AnimeItem(
                                                    url,
                                                    title,
                                                    poster
                                            )
                                    );
                        }

                        // Checked after the loop. A fragment without an activity keeps the items
                        // but gets no task.
                        if (fragment.getActivity() != null) {

                            // Code 10 is kind 3's success code; the task runs on the main thread
                            // after every series item is in the list.
                            fragment.getActivity()
                                    .runOnUiThread(
                                            new BackgroundTask(
                                                    this,
                                                    10
                                            )
                                    );
                        }
                    }

                } catch (Exception e) {

                    // Only printed; seriesItems keeps any partial results and no failure code is
                    // posted.
                    e.printStackTrace();
                }

                break;

            // =====================================================
            // DEFAULT
            // =====================================================

            default:

                // Kinds outside 0 to 3 are parsed in a separate method. It makes its own success
                // check, so a non-2xx response already closed above is never read.
                parseResponse(response);

                break;
        }
    }

    // =========================
    // DEFAULT PARSER
    // =========================

    private void parseResponse(
            Response response
    ) {

        // The whole body of the method is one try, so any failure, including a failed read, is
        // printed and leaves animeItems with the items added so far.
        try {

            // The early return gives non-2xx responses the same result as the other kinds: no
            // items and no task.
            if (!response.isSuccessful()) {

                return;
            }

            // Reads through response.body() rather than the reference captured in onResponse; both
            // name the response's single one-shot body, so it is read only here.
            Document document =
                    Jsoup.parse(
                            response.body().string()
                    );

            // The fallback title selector; its element count bounds the loop below.
            Elements titles =
                    document.select(

                            StringDecoder.decode(
                                    -6849537387254094652L
                            )
                    );

            // The fallback link selector, paired with titles by index.
            Elements links =
                    document.select(

                            StringDecoder.decode(
                                    -6849537894060235580L
                            )
                    );

            // Example: 0 titles means the loop is skipped, yet the task below is still posted with
            // animeItems unchanged.
            int count =
                    titles.size();

            // Walks titles in page order; a links list shorter than count throws at the first
            // missing index.
            for (
                    int index = 0;
                    index < count;
                    index++
            ) {

                // Link attribute for this index; it can be empty when the attribute is missing.
                String url =
                        links.get(index)
                                .attr(
                                        StringDecoder.decode(
                                                -6849538465290885948L
                                        )
                                );

                // Cleaned through HomeFragment.cleanText before storage, as in every other kind.
                url =
                        HomeFragment.cleanText(
                                url
                        );

                // Stored exactly as read from the title element.
                String poster =
                        titles.get(index)
                                .attr(
                                        StringDecoder.decode(
                                                -6849538503945591612L
                                        )
                                );

                // The fallback chain: twenty-three first-match regular-expression steps applied in
                // order, a literal replace of every occurrence, and a trim. Changing it affects
                // only kinds outside 0 to 3.
                String title =
                        titles.get(index)
                                .attr(
                                        StringDecoder.decode(
                                                -6849538525420428092L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538551190231868L
                                        ),
                                        StringDecoder.decode(
                                                -6849538585549970236L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538589844937532L
                                        ),
                                        StringDecoder.decode(
                                                -6849538611319774012L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538615614741308L
                                        ),
                                        StringDecoder.decode(
                                                -6849538649974479676L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538654269446972L
                                        ),
                                        StringDecoder.decode(
                                                -6849538680039250748L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538684334218044L
                                        ),
                                        StringDecoder.decode(
                                                -6849538718693956412L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538722988923708L
                                        ),
                                        StringDecoder.decode(
                                                -6849538748758727484L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538753053694780L
                                        ),
                                        StringDecoder.decode(
                                                -6849538787413433148L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538791708400444L
                                        ),
                                        StringDecoder.decode(
                                                -6849538813183236924L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538817478204220L
                                        ),
                                        StringDecoder.decode(
                                                -6849538838953040700L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538843248007996L
                                        ),
                                        StringDecoder.decode(
                                                -6849538864722844476L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538869017811772L
                                        ),
                                        StringDecoder.decode(
                                                -6849538894787615548L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538899082582844L
                                        ),
                                        StringDecoder.decode(
                                                -6849538916262452028L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538933442321212L
                                        ),
                                        StringDecoder.decode(
                                                -6849538954917157692L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538959212124988L
                                        ),
                                        StringDecoder.decode(
                                                -6849538989276896060L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849538993571863356L
                                        ),
                                        StringDecoder.decode(
                                                -6849539019341667132L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539023636634428L
                                        ),
                                        StringDecoder.decode(
                                                -6849539045111470908L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539049406438204L
                                        ),
                                        StringDecoder.decode(
                                                -6849539070881274684L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539075176241980L
                                        ),
                                        StringDecoder.decode(
                                                -6849539100946045756L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539105241013052L
                                        ),
                                        StringDecoder.decode(
                                                -6849539131010816828L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539135305784124L
                                        ),
                                        StringDecoder.decode(
                                                -6849539173960489788L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539178255457084L
                                        ),
                                        StringDecoder.decode(
                                                -6849539204025260860L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539208320228156L
                                        ),
                                        StringDecoder.decode(
                                                -6849539246974933820L
                                        )
                                )
                                .replaceFirst(
                                        StringDecoder.decode(
                                                -6849539251269901116L
                                        ),
                                        StringDecoder.decode(
                                                -6849539285629639484L
                                        )
                                )
                                .replace(
                                        StringDecoder.decode(
                                                -6849539289924606780L
                                        ),
                                        StringDecoder.decode(
                                                -6849539350054148924L
                                        )
                                )
                                .trim();

                // Appended to animeItems; nothing here clears the list first.
                fragment.animeItems
                        .add(
                                new AnimeItem(
                                        url,
                                        title,
                                        poster
                                )
                        );
            }

            // Posted only after the loop, and only while the fragment still has an activity.
            if (fragment.getActivity() != null) {

                // Code 11 here goes to BackgroundTask. The 11 used in kind 0's onFailure goes to
                // ResponseRunnable, a different class, so the two values are handled separately.
                fragment.getActivity()
                        .runOnUiThread(
                                new BackgroundTask(
                                        this,
                                        11
                                )
                        );
            }

        } catch (Exception e) {

            // The exception is printed and swallowed, so parseResponse never throws back into
            // onResponse.
            e.printStackTrace();
        }
    }
}
