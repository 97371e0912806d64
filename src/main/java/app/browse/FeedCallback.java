/*
 * Turns each JSON array response into items for the screen and tells the screen, on its UI thread,
 * how the load ended. onResponse checks the HTTP status, reads the whole body as one string, and
 * builds one item per array element using the screen's filterYear and filterCountry settings. It
 * appends each kept item, and only after the loop posts a DispatchTask with a success code picked
 * by variant: 0 gives 18, 1 gives 19, 2 gives 21, 3 gives 22, 4 gives 23 and any other value gives
 * 24. Every failure path, whether onFailure after its retries or an exception in onResponse, ends
 * in an ActionRunnable carrying the variant's failure code. The lists are filled on the thread
 * OkHttp calls back on, and the UI task is posted only after filling ends.
 */
package app.browse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.actions.DispatchTask;
import app.activity.handlers.ActionRunnable;
import model.AnimeItem;
import feed.FeedEntry;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import strings.StringDecoder;

/**
 * Callback de rede do HomeFragment. Todas as variantes leem os mesmos campos do JSON,
 * descartam os itens cujo campo {@code international} contem {@code filterCountry} e
 * guardam o resto numa lista propria do fragmento:
 * <ul>
 *   <li>0: sectionList5</li>
 *   <li>1: sectionList6</li>
 *   <li>2: movieList (embaralhada a cada item)</li>
 *   <li>3: seriesList</li>
 *   <li>4: sectionList3</li>
 *   <li>outros: sectionList4</li>
 * </ul>
 * Em falha de rede, repete o pedido ate 3 vezes antes de avisar a tela.
 */
public final class FeedCallback implements Callback {

    /**
     * Fragment that owns the target lists and the filterYear and filterCountry settings. Its
     * getActivity() is checked for null before every UI post; when it is null, parsed items are
     * still appended but nothing is posted.
     */
    public final HomeFragment screen;
    /**
     * Only index 0 is used, as the count of retries already made. Because the array is passed in,
     * every callback given the same array shares one retry budget, and nothing here resets it.
     */
    public final int[] retryCounts;
    /**
     * Used only by onFailure, to send the request again.
     */
    public final OkHttpClient client;
    /**
     * Request that is resent on retry, so every attempt uses the same Request object.
     */
    public final Request request;
    /** Indice da fonte: determina a lista de destino e os codigos despachados. */
    public final int variant;

    /**
     * Keeps references to the arguments as given; nothing is validated here.
     */
    public FeedCallback(HomeFragment screen, int[] retryCounts, OkHttpClient client, Request request, int variant) {
        this.screen = screen;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
        this.variant = variant;
    }

    /**
     * Called by OkHttp when the call could not complete, and the stack trace is printed on every
     * failed attempt. Worked count: when retryCounts[0] is 0, the request is resent and the value
     * goes to 1, then to 2, then to 3. The fourth failure finds 3, is not retried and is reported,
     * so at most four attempts are made in all.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Reenvia o mesmo pedido ate 3 vezes
        if (retryCounts[0] < 3) {
            retryCounts[0]++;
            // Enqueues a fresh Call for the same request with this same callback, so the retry
            // keeps its variant and counter. The return stops this failure from also being
            // reported.
            client.newCall(request).enqueue(this);
            return;
        }
        // Once the retries are used up, a detached fragment means the failure is dropped without
        // any UI notice.
        if (screen.getActivity() == null) return;

        // Variant 0 gives 5 and 1 gives 6, then 2, 3 and 4 give 8, 9 and 10, and any other value,
        // negatives included, gives 11. This matches the table in dispatchFailure, so a variant
        // reports the same code whichever path fails.
        int code;
        if (variant == 0) {
            code = 5;
        } else if (variant == 1) {
            code = 6;
        } else {
            switch (variant) {
                case 2:
                    code = 8;
                    break;
                case 3:
                    code = 9;
                    break;
                case 4:
                    code = 10;
                    break;
                default:
                    code = 11;
                    break;
            }
        }
        // The original IOException is passed as is, whereas dispatchFailure wraps its exception in
        // a new IOException.
        screen.getActivity().runOnUiThread(new ActionRunnable(this, e, code));
    }

    /**
     * Runs for any HTTP reply, error statuses included, so each branch checks isSuccessful itself
     * and throws to reach a failure path. retryCounts is never changed here, so a bad status or
     * bad JSON is not resent.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Taken once for cases 0 to 3. Cases 4 and default call response.body() again inside their
        // helpers. A body can be read as a string only once, and each path reads it at most once.
        ResponseBody body = response.body();
        // Exceptions from cases 0, 1 and 3 land in the catch below; case 2 and both helpers catch
        // their own.
        try {
            switch (variant) {
                case 0: {
                    // When this check fails, the catch below dispatches the failure code, and
                    // retryCounts is left untouched.
                    if (!response.isSuccessful()) {
                        // The message carries the status, e.g. a 404 reply gives "HTTP 404", which
                        // then reaches the screen with failure code 5.
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() loads the whole body into memory before parsing. A body that is not
                    // a JSON array makes the JSONArray constructor throw before anything is added.
                    String jsonStr = body.string();
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getJSONObject throws if an element is not an object. For a three-element
                        // array whose third element is a number, two items are already in
                        // sectionList5 and stay there, while code 5 is dispatched instead of 18.
                        JSONObject obj = jsonArray.getJSONObject(i);

                        // optString does not throw on a missing key; it returns the second
                        // argument as the fallback, so an absent field becomes that default rather
                        // than an error.
                        String title = obj.optString(StringDecoder.a(-6849939761265220412L), StringDecoder.a(-6849939774150122300L));
                        String international = obj.optString(StringDecoder.a(-6849939778445089596L), StringDecoder.a(-6849939804214893372L));
                        String russian = obj.optString(StringDecoder.a(-6849939808509860668L), StringDecoder.a(-6849939834279664444L));
                        String link = obj.optString(StringDecoder.a(-6849939838574631740L), StringDecoder.a(-6849939860049468220L));
                        String year = obj.optString(StringDecoder.a(-6849939864344435516L), StringDecoder.a(-6849939915884043068L));
                        String episodes = obj.optString(StringDecoder.a(-6849939920179010364L), StringDecoder.a(-6849939941653846844L));
                        String status = obj.optString(StringDecoder.a(-6849939945948814140L), StringDecoder.a(-6849939984603519804L));
                        // filterYear is split again for every element. A name below is kept only
                        // if it equals one of the pieces exactly, since List.contains uses equals.
                        List<String> yearsList = Arrays.asList(screen.filterYear.split(StringDecoder.a(-6849939988898487100L)));
                        StringBuilder genreBuilder = new StringBuilder();
                        // optJSONArray returns null when the key is missing or is not an array,
                        // and the genre text then stays empty.
                        JSONArray materialArray = obj.optJSONArray(StringDecoder.a(-6849940001783388988L));

                        if (materialArray != null) {
                            for (int j = 0; j < materialArray.length(); j++) {
                                // Entries that are not objects give null and are skipped instead
                                // of throwing.
                                JSONObject materialData = materialArray.optJSONObject(j);
                                if (materialData != null) {
                                    String genreName = materialData.optString(StringDecoder.a(-6849940031848160060L), StringDecoder.a(-6849940057617963836L));
                                    if (yearsList.contains(genreName)) {
                                        // The replacements run in sequence, each on the result of
                                        // the one before. Reordering them can change the output
                                        // whenever one replacement's result contains another's
                                        // search text.
                                        genreName = genreName.replace(StringDecoder.a(-6849940083387767612L), StringDecoder.a(-6849940169287113532L))
                                                .replace(StringDecoder.a(-6849940190761950012L), StringDecoder.a(-6849940233711622972L))
                                                .replace(StringDecoder.a(-6849940263776394044L), StringDecoder.a(-6849940315316001596L))
                                                .replace(StringDecoder.a(-6849940336790838076L), StringDecoder.a(-6849940384035478332L))
                                                .replace(StringDecoder.a(-6849940405510314812L), StringDecoder.a(-6849940465639856956L))
                                                .replace(StringDecoder.a(-6849940487114693436L), StringDecoder.a(-6849940542949268284L));
                                        // The separator goes only between names: kept names A then
                                        // B yield A, separator, B. If the first kept name becomes
                                        // empty after replacement, the length is still 0, so the
                                        // next name gets no separator before it.
                                        if (genreBuilder.length() > 0) {
                                            genreBuilder.append(StringDecoder.a(-6849940564424104764L));
                                        }
                                        genreBuilder.append(genreName);
                                    }
                                }
                            }
                        }

                        JSONArray genresArray = obj.optJSONArray(StringDecoder.a(-6849940581603973948L));
                        // The raw array is stored as its JSON text; when the key is absent, the
                        // fixed fallback string is stored instead.
                        String finalGenresJson = genresArray != null ? genresArray.toString() : StringDecoder.a(-6849940615963712316L);
                        // String.contains is a substring test, so an item is dropped whenever
                        // filterCountry appears anywhere inside international.
                        if (!international.contains(screen.filterCountry)) {
                            AnimeItem item = new AnimeItem(russian, international, title, genreBuilder.toString(), episodes, status, link, year, finalGenresJson);
                            // Appended in array order. Nothing here clears the list first, so a
                            // later response for variant 0 adds after the earlier items.
                            screen.sectionList5.add(item);
                        }

                    }

                    if (screen.getActivity() != null) {
                        // Posted after the whole array is read, so the UI task sees every item of
                        // this response.
                        screen.getActivity().runOnUiThread(new DispatchTask(this, 18));
                    }
                    break;
                }
                // Same parse as case 0, except that items go to sectionList6 and the success code
                // is 19. A bad status or a parse error falls to the outer catch and reports code
                // 6.
                case 1: {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String jsonStr = body.string();
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        String title = obj.optString(StringDecoder.a(-6849940628848614204L), StringDecoder.a(-6849940641733516092L));
                        String international = obj.optString(StringDecoder.a(-6849940646028483388L), StringDecoder.a(-6849940671798287164L));
                        String russian = obj.optString(StringDecoder.a(-6849940676093254460L), StringDecoder.a(-6849940701863058236L));
                        String link = obj.optString(StringDecoder.a(-6849940706158025532L), StringDecoder.a(-6849940727632862012L));
                        String year = obj.optString(StringDecoder.a(-6849940731927829308L), StringDecoder.a(-6849940783467436860L));
                        String episodes = obj.optString(StringDecoder.a(-6849940787762404156L), StringDecoder.a(-6849940809237240636L));
                        String status = obj.optString(StringDecoder.a(-6849940813532207932L), StringDecoder.a(-6849940852186913596L));
                        // Split again per element, exactly as in case 0; a genre name is kept only
                        // if it equals one of the pieces.
                        List<String> yearsList = Arrays.asList(screen.filterYear.split(StringDecoder.a(-6849940856481880892L)));
                        StringBuilder genreBuilder = new StringBuilder();
                        JSONArray materialArray = obj.optJSONArray(StringDecoder.a(-6849940869366782780L));

                        if (materialArray != null) {
                            for (int j = 0; j < materialArray.length(); j++) {
                                JSONObject materialData = materialArray.optJSONObject(j);
                                if (materialData != null) {
                                    String genreName = materialData.optString(StringDecoder.a(-6849940899431553852L), StringDecoder.a(-6849940925201357628L));
                                    if (yearsList.contains(genreName)) {
                                        // Same ordered replacement chain as case 0, applied only
                                        // to names that passed the filterYear test.
                                        genreName = genreName.replace(StringDecoder.a(-6849940950971161404L), StringDecoder.a(-6849941036870507324L))
                                                .replace(StringDecoder.a(-6849941058345343804L), StringDecoder.a(-6849941101295016764L))
                                                .replace(StringDecoder.a(-6849941131359787836L), StringDecoder.a(-6849941182899395388L))
                                                .replace(StringDecoder.a(-6849941204374231868L), StringDecoder.a(-6849941251618872124L))
                                                .replace(StringDecoder.a(-6849941273093708604L), StringDecoder.a(-6849941333223250748L))
                                                .replace(StringDecoder.a(-6849941354698087228L), StringDecoder.a(-6849941410532662076L));
                                        if (genreBuilder.length() > 0) {
                                            genreBuilder.append(StringDecoder.a(-6849941432007498556L));
                                        }
                                        genreBuilder.append(genreName);
                                    }
                                }
                            }
                        }

                        JSONArray genresArray = obj.optJSONArray(StringDecoder.a(-6849941449187367740L));
                        String finalGenresJson = genresArray != null ? genresArray.toString() : StringDecoder.a(-6849941483547106108L);
                        // Kept items go to sectionList6 after whatever it already holds.
                        if (!international.contains(screen.filterCountry)) {
                            AnimeItem item = new AnimeItem(russian, international, title, genreBuilder.toString(), episodes, status, link, year, finalGenresJson);
                            screen.sectionList6.add(item);
                        }
                    }
                    if (screen.getActivity() != null) {
                        // Success code 19, sent only when every element was read without an
                        // exception.
                        screen.getActivity().runOnUiThread(new DispatchTask(this, 19));
                    }
                    break;
                }
                // The only case with its own try. Its errors are printed and dispatched with code
                // 8 inside it, so the outer catch never sees them, but the finally still closes
                // the response.
                case 2: {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        String jsonStr = body.string();

                        // A body that is not a JSON array throws here and reports code 8 with
                        // movieList unchanged.
                        JSONArray jsonArray = new JSONArray(jsonStr);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            String title = obj.optString(StringDecoder.a(-6849943334678010684L), StringDecoder.a(-6849943347562912572L));
                            String international = obj.optString(StringDecoder.a(-6849943351857879868L), StringDecoder.a(-6849943377627683644L));
                            String russian = obj.optString(StringDecoder.a(-6849943381922650940L), StringDecoder.a(-6849943407692454716L));
                            String link = obj.optString(StringDecoder.a(-6849943411987422012L), StringDecoder.a(-6849943433462258492L));
                            String year = obj.optString(StringDecoder.a(-6849943437757225788L), StringDecoder.a(-6849943489296833340L));
                            String episodes = obj.optString(StringDecoder.a(-6849943493591800636L), StringDecoder.a(-6849943515066637116L));
                            String status = obj.optString(StringDecoder.a(-6849943519361604412L), StringDecoder.a(-6849943558016310076L));
                            List<String> yearsList = Arrays.asList(screen.filterYear.split(StringDecoder.a(-6849943562311277372L)));
                            StringBuilder genreBuilder = new StringBuilder();
                            JSONArray materialArray = obj.optJSONArray(StringDecoder.a(-6849943575196179260L));

                            if (materialArray != null) {
                                for (int j = 0; j < materialArray.length(); j++) {
                                    JSONObject materialData = materialArray.optJSONObject(j);
                                    if (materialData != null) {
                                        String genreName = materialData.optString(StringDecoder.a(-6849943605260950332L), StringDecoder.a(-6849943631030754108L));
                                        // Kept names are rewritten and joined the same way as in
                                        // the other variants.
                                        if (yearsList.contains(genreName)) {
                                            genreName = genreName.replace(StringDecoder.a(-6849943656800557884L), StringDecoder.a(-6849943742699903804L))
                                                    .replace(StringDecoder.a(-6849943764174740284L), StringDecoder.a(-6849943807124413244L))
                                                    .replace(StringDecoder.a(-6849943837189184316L), StringDecoder.a(-6849943888728791868L))
                                                    .replace(StringDecoder.a(-6849943910203628348L), StringDecoder.a(-6849943957448268604L))
                                                    .replace(StringDecoder.a(-6849943978923105084L), StringDecoder.a(-6849944039052647228L))
                                                    .replace(StringDecoder.a(-6849944060527483708L), StringDecoder.a(-6849944116362058556L));
                                            if (genreBuilder.length() > 0) {
                                                genreBuilder.append(StringDecoder.a(-6849944137836895036L));
                                            }
                                            genreBuilder.append(genreName);
                                        }
                                    }
                                }
                            }

                            JSONArray genresArray = obj.optJSONArray(StringDecoder.a(-6849944155016764220L));
                            String finalGenresJson = genresArray != null ? genresArray.toString() : StringDecoder.a(-6849944189376502588L);
                            if (!international.contains(screen.filterCountry)) {
                                // FeedEntry takes its arguments in a different order from
                                // AnimeItem: international comes first and the genre text second.
                                // The two constructor calls are therefore not interchangeable.
                                FeedEntry entry = new FeedEntry(international, genreBuilder.toString(), russian, title, episodes, status, link, year, finalGenresJson);
                                screen.movieList.add(entry);
                            }
                            // This runs once per element, even when the element was filtered out.
                            // It also mixes in entries left in movieList by earlier responses, so
                            // the order after the loop is random.
                            Collections.shuffle(screen.movieList);
                        }

                        if (screen.getActivity() != null) {
                            // Success code 21; an empty array sends it without any shuffle.
                            screen.getActivity().runOnUiThread(new DispatchTask(this, 21));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        dispatchFailure(e);
                    }
                    break;
                }
                // Follows case 0, but fills seriesList and posts 22. Its errors go to the outer
                // catch and report code 9.
                case 3: {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String jsonStr = body.string();
                    JSONArray jsonArray = new JSONArray(jsonStr);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        String title = obj.optString(StringDecoder.a(-6849944202261404476L), StringDecoder.a(-6849944215146306364L));
                        String international = obj.optString(StringDecoder.a(-6849944219441273660L), StringDecoder.a(-6849944245211077436L));
                        String russian = obj.optString(StringDecoder.a(-6849944249506044732L), StringDecoder.a(-6849944275275848508L));
                        String link = obj.optString(StringDecoder.a(-6849944279570815804L), StringDecoder.a(-6849944301045652284L));
                        String year = obj.optString(StringDecoder.a(-6849944305340619580L), StringDecoder.a(-6849944356880227132L));
                        String episodes = obj.optString(StringDecoder.a(-6849944361175194428L), StringDecoder.a(-6849944382650030908L));
                        String status = obj.optString(StringDecoder.a(-6849944386944998204L), StringDecoder.a(-6849944425599703868L));
                        // As in the other variants, the filterYear pieces are rebuilt for each
                        // element.
                        List<String> yearsList = Arrays.asList(screen.filterYear.split(StringDecoder.a(-6849944429894671164L)));
                        StringBuilder genreBuilder = new StringBuilder();
                        JSONArray materialArray = obj.optJSONArray(StringDecoder.a(-6849944442779573052L));

                        if (materialArray != null) {
                            for (int j = 0; j < materialArray.length(); j++) {
                                JSONObject materialData = materialArray.optJSONObject(j);
                                if (materialData != null) {
                                    String genreName = materialData.optString(StringDecoder.a(-6849944472844344124L), StringDecoder.a(-6849944498614147900L));
                                    if (yearsList.contains(genreName)) {
                                        genreName = genreName.replace(StringDecoder.a(-6849944524383951676L), StringDecoder.a(-6849944610283297596L))
                                                .replace(StringDecoder.a(-6849944631758134076L), StringDecoder.a(-6849944674707807036L))
                                                .replace(StringDecoder.a(-6849944704772578108L), StringDecoder.a(-6849944756312185660L))
                                                .replace(StringDecoder.a(-6849944777787022140L), StringDecoder.a(-6849944825031662396L))
                                                .replace(StringDecoder.a(-6849944846506498876L), StringDecoder.a(-6849944906636041020L))
                                                .replace(StringDecoder.a(-6849944928110877500L), StringDecoder.a(-6849944983945452348L));
                                        if (genreBuilder.length() > 0) {
                                            genreBuilder.append(StringDecoder.a(-6849945005420288828L));
                                        }
                                        genreBuilder.append(genreName);
                                    }
                                }
                            }
                        }

                        JSONArray genresArray = obj.optJSONArray(StringDecoder.a(-6849945022600158012L));
                        String finalGenresJson = genresArray != null ? genresArray.toString() : StringDecoder.a(-6849945056959896380L);
                        // Items whose international contains filterCountry are skipped; the rest
                        // are appended to seriesList without clearing it.
                        if (!international.contains(screen.filterCountry)) {
                            AnimeItem item = new AnimeItem(russian, international, title, genreBuilder.toString(), episodes, status, link, year, finalGenresJson);
                            screen.seriesList.add(item);
                        }
                    }
                    if (screen.getActivity() != null) {
                        // Success code 22, posted after the loop has finished.
                        screen.getActivity().runOnUiThread(new DispatchTask(this, 22));
                    }
                    break;
                }
                // Cases 4 and default are delegated to helpers that catch all their own
                // exceptions, so they report codes 10 and 11 without reaching the outer catch.
                case 4: {
                    parseIntoFirstList(response);
                    break;
                }
                default: {
                    parseIntoSecondList(response);
                    break;
                }
            }
        } catch (Exception e) {
            // Reached by cases 0, 1 and 3. Read errors, failed status checks and JSON errors all
            // become the variant's failure code, and since retryCounts is not touched, no resend
            // happens.
            e.printStackTrace();
            dispatchFailure(e);
        } finally {
            // Closes the response on every path, including after body.string() has already
            // consumed it. The helpers never close it themselves, so they rely on this.
            response.close();
        }
    }

    /** Sends this variant's failure code to the screen, with the same codes as onFailure. */
    private void dispatchFailure(Exception e) {
        // With no activity attached the failure is dropped. Nothing is printed here, because every
        // caller prints the trace first.
        if (screen.getActivity() == null) return;
        int code;
        // Same variant-to-code table as onFailure; e.g. variant 4 gives 10, and 5 or -1 gives 11.
        switch (variant) {
            case 0:
                code = 5;
                break;
            case 1:
                code = 6;
                break;
            case 2:
                code = 8;
                break;
            case 3:
                code = 9;
                break;
            case 4:
                code = 10;
                break;
            default:
                code = 11;
                break;
        }
        // Wraps the exception in a new IOException, so a JSONException or an HTTP status exception
        // reaches ActionRunnable with the original as its cause.
        screen.getActivity().runOnUiThread(new ActionRunnable(this, new IOException(e), code));
    }

    /**
     * Handles variant 4. Both try blocks handle the exception themselves, so nothing reaches
     * onResponse's catch. A failed check or a parse error dispatches the failure code, and items
     * added before the error remain in sectionList3.
     */
    private void parseIntoFirstList(Response response) {
        // The outer try covers the status check and the body read, and the inner one covers
        // parsing. Either way the failure is printed and code 10 is dispatched once.
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }

            // Reads the body through response.body() directly; onResponse fetched the same body
            // but did not read it for this case.
            String jsonStr = response.body().string();
            try {
                // A body that is not a JSON array, or a non-object element reached by
                // getJSONObject, ends in the inner catch.
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String title = obj.optString(StringDecoder.a(-6849945069844798268L), StringDecoder.a(-6849945082729700156L));
                    String international = obj.optString(StringDecoder.a(-6849945087024667452L), StringDecoder.a(-6849945112794471228L));
                    String russian = obj.optString(StringDecoder.a(-6849945117089438524L), StringDecoder.a(-6849945142859242300L));
                    String link = obj.optString(StringDecoder.a(-6849945147154209596L), StringDecoder.a(-6849945168629046076L));
                    String year = obj.optString(StringDecoder.a(-6849945172924013372L), StringDecoder.a(-6849945224463620924L));
                    String episodes = obj.optString(StringDecoder.a(-6849945228758588220L), StringDecoder.a(-6849945250233424700L));
                    String status = obj.optString(StringDecoder.a(-6849945254528391996L), StringDecoder.a(-6849945293183097660L));
                    // The filterYear pieces are rebuilt for each element; names must match one
                    // exactly to be kept.
                    List<String> yearsList = Arrays.asList(screen.filterYear.split(StringDecoder.a(-6849945297478064956L)));
                    StringBuilder genreBuilder = new StringBuilder();
                    JSONArray materialArray = obj.optJSONArray(StringDecoder.a(-6849945310362966844L));

                    if (materialArray != null) {
                        for (int j = 0; j < materialArray.length(); j++) {
                            JSONObject materialData = materialArray.optJSONObject(j);
                            if (materialData != null) {
                                String genreName = materialData.optString(StringDecoder.a(-6849945340427737916L), StringDecoder.a(-6849945366197541692L));
                                if (yearsList.contains(genreName)) {
                                    // Ordered replacement chain, the same as in the inline cases;
                                    // each step works on the previous step's output.
                                    genreName = genreName.replace(StringDecoder.a(-6849945391967345468L), StringDecoder.a(-6849945477866691388L))
                                            .replace(StringDecoder.a(-6849945499341527868L), StringDecoder.a(-6849945542291200828L))
                                            .replace(StringDecoder.a(-6849945572355971900L), StringDecoder.a(-6849945623895579452L))
                                            .replace(StringDecoder.a(-6849945645370415932L), StringDecoder.a(-6849945692615056188L))
                                            .replace(StringDecoder.a(-6849945714089892668L), StringDecoder.a(-6849945774219434812L))
                                            .replace(StringDecoder.a(-6849945795694271292L), StringDecoder.a(-6849945851528846140L));

                                    // Separator only between kept names, as in case 0.
                                    if (genreBuilder.length() > 0) {
                                        genreBuilder.append(StringDecoder.a(-6849945873003682620L));
                                    }
                                    genreBuilder.append(genreName);
                                }
                            }
                        }
                    }

                    JSONArray genresArray = obj.optJSONArray(StringDecoder.a(-6849945890183551804L));
                    String finalGenresJson = genresArray != null ? genresArray.toString() : StringDecoder.a(-6849945924543290172L);
                    // Substring test: any occurrence of filterCountry inside international drops
                    // the item.
                    if (!international.contains(screen.filterCountry)) {
                        AnimeItem item = new AnimeItem(russian, international, title, genreBuilder.toString(), episodes, status, link, year, finalGenresJson);
                        // Kept items go to sectionList3, appended after whatever it already holds.
                        screen.sectionList3.add(item);
                    }
                }
                if (screen.getActivity() != null) {
                    // Success code 23, posted only when the whole array was parsed.
                    screen.getActivity().runOnUiThread(new DispatchTask(this, 23));
                }
            } catch (Exception e) {
                e.printStackTrace();
                dispatchFailure(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispatchFailure(e);
        }
    }

    /**
     * Handles every variant outside 0 to 4 in the same way as parseIntoFirstList, filling
     * sectionList4 and posting 24 on success or 11 on failure. An error partway through the array
     * leaves the items added so far in sectionList4.
     */
    private void parseIntoSecondList(Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }

            // Reads the whole body once here; any read error goes to the outer catch and reports
            // code 11.
            String jsonStr = response.body().string();
            try {
                // A body that is not a JSON array throws here before any item is added to
                // sectionList4.
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String title = obj.optString(StringDecoder.a(-6849945937428192060L), StringDecoder.a(-6849945950313093948L));
                    String international = obj.optString(StringDecoder.a(-6849945954608061244L), StringDecoder.a(-6849945980377865020L));
                    String russian = obj.optString(StringDecoder.a(-6849945984672832316L), StringDecoder.a(-6849946010442636092L));
                    String link = obj.optString(StringDecoder.a(-6849946014737603388L), StringDecoder.a(-6849946036212439868L));
                    String year = obj.optString(StringDecoder.a(-6849946040507407164L), StringDecoder.a(-6849946092047014716L));
                    String episodes = obj.optString(StringDecoder.a(-6849946096341982012L), StringDecoder.a(-6849946117816818492L));
                    String status = obj.optString(StringDecoder.a(-6849946122111785788L), StringDecoder.a(-6849946160766491452L));
                    // Split per element; with filterYear unchanged, every element gets the same
                    // list of pieces.
                    List<String> yearsList = Arrays.asList(screen.filterYear.split(StringDecoder.a(-6849946165061458748L)));
                    StringBuilder genreBuilder = new StringBuilder();
                    JSONArray materialArray = obj.optJSONArray(StringDecoder.a(-6849946177946360636L));

                    if (materialArray != null) {
                        for (int j = 0; j < materialArray.length(); j++) {
                            JSONObject materialData = materialArray.optJSONObject(j);
                            if (materialData != null) {
                                String genreName = materialData.optString(StringDecoder.a(-6849946208011131708L), StringDecoder.a(-6849946233780935484L));
                                if (yearsList.contains(genreName)) {
                                    genreName = genreName.replace(StringDecoder.a(-6849946259550739260L), StringDecoder.a(-6849946345450085180L))
                                            .replace(StringDecoder.a(-6849946366924921660L), StringDecoder.a(-6849946409874594620L))
                                            .replace(StringDecoder.a(-6849946439939365692L), StringDecoder.a(-6849946491478973244L))
                                            .replace(StringDecoder.a(-6849946512953809724L), StringDecoder.a(-6849946560198449980L))
                                            .replace(StringDecoder.a(-6849946581673286460L), StringDecoder.a(-6849946641802828604L))
                                            .replace(StringDecoder.a(-6849946663277665084L), StringDecoder.a(-6849946719112239932L));

                                    if (genreBuilder.length() > 0) {
                                        genreBuilder.append(StringDecoder.a(-6849946740587076412L));
                                    }
                                    genreBuilder.append(genreName);
                                }
                            }
                        }
                    }

                    JSONArray genresArray = obj.optJSONArray(StringDecoder.a(-6849946757766945596L));
                    String finalGenresJson = genresArray != null ? genresArray.toString() : StringDecoder.a(-6849946792126683964L);
                    // Same substring filter on international as the other variants.
                    if (!international.contains(screen.filterCountry)) {
                        AnimeItem item = new AnimeItem(russian, international, title, genreBuilder.toString(), episodes, status, link, year, finalGenresJson);
                        screen.sectionList4.add(item);
                    }
                }

                if (screen.getActivity() != null) {
                    // Success code 24, sent after the whole array has been processed.
                    screen.getActivity().runOnUiThread(new DispatchTask(this, 24));
                }
            } catch (Exception e) {
                e.printStackTrace();
                dispatchFailure(e);
            }
        } catch (Exception e) {
            // Status and read failures from the outer try end here, printed and reported with code
            // 11.
            e.printStackTrace();
            dispatchFailure(e);
        }
    }
}
