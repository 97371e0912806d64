/*
 * Handles HTTP replies for several screens as one OkHttp callback, with kind choosing the branch
 * in both onFailure and onResponse and target cast to the screen type that branch expects. On
 * failure, every kind re-enqueues the same request through client while retries[0] is under 3, and
 * after that posts an error runnable to the screen's UI thread. On success, kinds 0, 1 and 5 parse
 * JSON, kinds 2, 3, 4 and 6 parse HTML with Jsoup, and every other kind runs a regex and starts a
 * second request. Parsed values go into the target's fields or lists, then a runnable is posted
 * with runOnUiThread to refresh the views. Parsing runs on OkHttp's callback thread, so anything
 * that touches views must go through those posted runnables.
 */
package app.server.callbacks;

import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.List_Activity_CM;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import java.io.IOException;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.home.ListUpdateRunnable;
import app.home.ResponseRunnable;
import app.home.SearchDialogFragment;
import app.home2.ResponseHandler;
import app.server.BackgroundTask;
import app.task.TaskRunner;
import app.ui.HomeFragment;
import app.obretec.scrape.ActivityHostRunnable;
import app.obretec.scrape.ScrapeResultHandler;
import app.obretec.files.UiUpdateTask;
import app.obretec.network.ResponseTask;
import cmmodels.AnimeItem;
import banner.BannerItem;
import spotlight.SpotlightItem;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import results.InfoItem;
import strings.StringDecoder;

public final class ResponseHandler2 implements Callback {
    // selects which screen this callback serves
    public final int kind;
    /**
     * The screen this callback fills. Its runtime type must match kind, because each branch casts
     * it without checking, and a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Only element 0 is used, as the count of retries made by onFailure. The array is held by
     * reference, so the code that created it sees the same count.
     */
    public final int[] retries;
    /**
     * Used only in onFailure, to re-issue request.
     */
    public final OkHttpClient client;
    /**
     * Kept so a failed attempt can be sent again: an OkHttp Call runs only once, so each retry
     * builds a new Call from this request.
     */
    public final Request request;
    /**
     * Declared as Object, but cast to String by kinds 2, 3, 4, 6 and the default branch. Kinds 2,
     * 3 and 4 test it with contains, kind 6 passes it to extractBaseUrl, and the default branch
     * sends it as a header value.
     */
    public final Object keyword;

    /**
     * Stores the arguments as given and checks none of them. A null or non-String keyword only
     * fails later, when a branch casts it or calls contains on it.
     */
    public ResponseHandler2(Object target, int[] retries, OkHttpClient client, Request request, Object keyword, int kind) {
        this.kind = kind;
        this.target = target;
        this.retries = retries;
        this.client = client;
        this.request = request;
        this.keyword = keyword;
    }

    /**
     * Parses an HTML listing for kind 3 into BannerItems on the fragment. Items and links are
     * paired by index. The selector pair depends on whether the keyword contains the fragment's
     * movie section.
     */
    private void parseRankingResponse(Response response) {
        // This cast sits before the try, so a wrong target type is not reported through the catch
        // block below.
        HomeFragment target = (HomeFragment) this.target;
        try {
            // A failed status returns without adding items or posting any runnable. onResponse has
            // already closed the body in that case.
            if (!response.isSuccessful()) return;

            // string() reads the whole body into memory and closes it. It can be read only once,
            // so nothing may consume the body before this call.
            String html = response.body().string();

            Document document = Jsoup.parse(html);

            Elements items;
            Elements links;

            // Casting keyword to String can throw. That lands in the catch below and is reported
            // as error 14, just like a network failure.
            if (((String) this.keyword).contains(target.movieUrl)) {
                items = document.select(StringDecoder.decode(-6849530163119102780L));
                links = document.select(StringDecoder.decode(-6849530678515178300L));
            } else {
                items = document.select(StringDecoder.decode(-6849531258335763260L));
                links = document.select(StringDecoder.decode(-6849531765141904188L));
            }
            // Only items sets the loop count, and links is read at the same index. If links is
            // shorter, eq(i) is empty and attr returns "". For example, 10 items and 8 links give
            // an empty href for items 8 and 9, with no exception.
            int count = items.size();

            for (int i = 0; i < count; i++) {

                // ===== HREF PROCESSING ===== //
                String linkAttribute = links.eq(i)
                        .attr(StringDecoder.decode(-6849532336372554556L));
                String rawHref4 = linkAttribute;
                // Only the href goes through HomeFragment.cleanText. The title is stored exactly
                // as read from the attribute.
                String href4 = HomeFragment.cleanText(rawHref4);

                // ==== TITLE PROCESSING === //
                String rawTitle4 = items.eq(i)
                        .attr(StringDecoder.decode(-6849532375027260220L));

                String title = rawTitle4;

                // ===== RATING PROCESSING ===== //
                String rawRating4 = items
                        .select(StringDecoder.decode(-6849532396502096700L))
                        .eq(i)
                        .select(StringDecoder.decode(-6849532409386998588L))
                        .select(StringDecoder.decode(-6849532448041704252L))
                        .eq(0)
                        .text()
                        .replace(StringDecoder.decode(-6849532460926606140L), StringDecoder.decode(-6849532469516540732L))
                        .replace(StringDecoder.decode(-6849532473811508028L), StringDecoder.decode(-6849532482401442620L));

                String rating = rawRating4;

                // ===== IMAGE PROCESSING ===== //
                String rawImage4 = items.eq(i)
                        .attr(StringDecoder.decode(-6849532499581311804L));
                // Each replacement runs on the result of the one before, so their order matters.
                // replaceFirst reads its first argument as a regex and changes only the first hit.
                // The single replace in the chain is literal and changes every hit.
                String image = rawImage4.replaceFirst(StringDecoder.decode(-6849532525351115580L), StringDecoder.decode(-6849532559710853948L))
                        .replaceFirst(StringDecoder.decode(-6849532564005821244L), StringDecoder.decode(-6849532585480657724L))
                        .replaceFirst(StringDecoder.decode(-6849532589775625020L), StringDecoder.decode(-6849532624135363388L))
                        .replaceFirst(StringDecoder.decode(-6849532628430330684L), StringDecoder.decode(-6849532654200134460L))
                        .replaceFirst(StringDecoder.decode(-6849532658495101756L), StringDecoder.decode(-6849532692854840124L))
                        .replaceFirst(StringDecoder.decode(-6849532697149807420L), StringDecoder.decode(-6849532722919611196L))
                        .replaceFirst(StringDecoder.decode(-6849532727214578492L), StringDecoder.decode(-6849532761574316860L))
                        .replaceFirst(StringDecoder.decode(-6849532765869284156L), StringDecoder.decode(-6849532787344120636L))
                        .replaceFirst(StringDecoder.decode(-6849532791639087932L), StringDecoder.decode(-6849532813113924412L))
                        .replaceFirst(StringDecoder.decode(-6849532817408891708L), StringDecoder.decode(-6849532838883728188L))
                        .replaceFirst(StringDecoder.decode(-6849532843178695484L), StringDecoder.decode(-6849532868948499260L))
                        .replaceFirst(StringDecoder.decode(-6849532873243466556L), StringDecoder.decode(-6849532890423335740L))
                        .replaceFirst(StringDecoder.decode(-6849532907603204924L), StringDecoder.decode(-6849532929078041404L))
                        .replaceFirst(StringDecoder.decode(-6849532933373008700L), StringDecoder.decode(-6849532963437779772L))
                        .replaceFirst(StringDecoder.decode(-6849532967732747068L), StringDecoder.decode(-6849532993502550844L))
                        .replaceFirst(StringDecoder.decode(-6849532997797518140L), StringDecoder.decode(-6849533019272354620L))
                        .replaceFirst(StringDecoder.decode(-6849533023567321916L), StringDecoder.decode(-6849533045042158396L))
                        .replaceFirst(StringDecoder.decode(-6849533049337125692L), StringDecoder.decode(-6849533075106929468L))
                        .replaceFirst(StringDecoder.decode(-6849533079401896764L), StringDecoder.decode(-6849533105171700540L))
                        .replaceFirst(StringDecoder.decode(-6849533109466667836L), StringDecoder.decode(-6849533148121373500L))
                        .replaceFirst(StringDecoder.decode(-6849533152416340796L), StringDecoder.decode(-6849533178186144572L))
                        .replaceFirst(StringDecoder.decode(-6849533182481111868L), StringDecoder.decode(-6849533221135817532L))
                        .replaceFirst(StringDecoder.decode(-6849533225430784828L), StringDecoder.decode(-6849533259790523196L))
                        .replace(StringDecoder.decode(-6849533264085490492L), StringDecoder.decode(-6849533324215032636L))
                        .replaceFirst(StringDecoder.decode(-6849533328509999932L), StringDecoder.decode(-6849533354279803708L))
                        .replaceFirst(StringDecoder.decode(-6849533380049607484L), StringDecoder.decode(-6849533405819411260L));
                // Removes whitespace left at the ends after the replacements.
                image = image.trim();

                // The constructor takes image, rating, href and title, in that order, which
                // differs from the order of the processing steps above.
                BannerItem item = new BannerItem(image, rating, href4, title);
                // This method never clears previewItems, so items from earlier responses stay in
                // the list.
                target.previewItems.add(item);
                // The whole list is reshuffled after each add, so the final order is random and
                // does not follow the page.
                Collections.shuffle(target.previewItems);
            }

            // getActivity() is null when the fragment is not attached. The refresh is then
            // skipped, but the items are already in the list.
            if (target.getActivity() != null) {
                target.getActivity().runOnUiThread(new BackgroundTask(this, 8));
            }
        } catch (Exception e) {
            // Every exception is wrapped in an IOException and sent through the same runnable and
            // code 14 that onFailure uses for kind 3, so parse errors and network errors reach the
            // screen the same way.
            e.printStackTrace();
            if (target.getActivity() != null) {
                target.getActivity().runOnUiThread(new ResponseRunnable(this, new IOException(e), 14));
            }
        }
    }

    /**
     * Parses an HTML listing for kind 4 into SpotlightItems. Titles, links and posters come from three
     * separate selections paired by index i, so all three must list entries in the same order.
     */
    private void parseShuffledItems(Response response) {
        // A different HomeFragment type from the one kind 3 uses. Its selectors and base URL come
        // from its own fields.
        app.home4.HomeFragment target = (app.home4.HomeFragment) this.target;
        try {
            // A failed status returns without any UI update.
            if (!response.isSuccessful()) return;

            String investTypeUrl4 = response.body().string();

            Document document = Jsoup.parse(investTypeUrl4);

            // All three selectors are fields of the fragment, so a markup change is handled there,
            // not in this method.
            Elements titles = document.select(target.titleKey);
            Elements links = document.select(target.movieKey);
            Elements posters = document.select(target.posterKey);

            // Only titles sets the count. If links or posters has fewer elements, eq(i) is empty
            // and that item gets "" as its url or poster instead of throwing.
            int count = titles.size();

            for (int i = 0; i < count; i++) {
                String investTypeUrl3;
                // The test does not depend on i, so every item takes the same branch. Both
                // branches read an attribute and pass target.baseUrl to replaceAll, which treats
                // the replacement as a pattern: any $ or backslash in baseUrl is read as a group
                // reference or escape, not as a literal.
                if (((String) this.keyword).contains(target.contentType)) {
                    investTypeUrl3 = links.eq(i).attr(StringDecoder.decode(-6849594892571220796L))
                            .replaceAll(StringDecoder.decode(-6849594909751089980L), target.baseUrl);
                } else {
                    investTypeUrl3 = links.eq(i).attr(StringDecoder.decode(-6849594952700762940L))
                            .replaceAll(StringDecoder.decode(-6849594991355468604L), target.baseUrl);
                }
                String url = investTypeUrl3;

                // The title is read from an attribute of the titles element, not from its text.
                String rawInvestTypeTitle3 = titles.eq(i).attr(StringDecoder.decode(-6849595034305141564L));
                // The poster comes from the element's visible text, not from an attribute. It is
                // then rewritten by an ordered chain of replaceFirst calls that each act on the
                // previous result, and ends with one literal replace.
                String rawInvestTypePoster3 = posters.eq(i).text().replaceFirst(StringDecoder.decode(-6849595055779978044L), StringDecoder.decode(-6849595090139716412L))
                        .replaceFirst(StringDecoder.decode(-6849595094434683708L), StringDecoder.decode(-6849595115909520188L))
                        .replaceFirst(StringDecoder.decode(-6849595120204487484L), StringDecoder.decode(-6849595154564225852L))
                        .replaceFirst(StringDecoder.decode(-6849595158859193148L), StringDecoder.decode(-6849595184628996924L))
                        .replaceFirst(StringDecoder.decode(-6849595188923964220L), StringDecoder.decode(-6849595223283702588L))
                        .replaceFirst(StringDecoder.decode(-6849595227578669884L), StringDecoder.decode(-6849595253348473660L))
                        .replaceFirst(StringDecoder.decode(-6849595257643440956L), StringDecoder.decode(-6849595279118277436L))
                        .replaceFirst(StringDecoder.decode(-6849595283413244732L), StringDecoder.decode(-6849595304888081212L))
                        .replaceFirst(StringDecoder.decode(-6849595309183048508L), StringDecoder.decode(-6849595330657884988L))
                        .replaceFirst(StringDecoder.decode(-6849595334952852284L), StringDecoder.decode(-6849595360722656060L))
                        .replaceFirst(StringDecoder.decode(-6849595365017623356L), StringDecoder.decode(-6849595382197492540L))
                        .replaceFirst(StringDecoder.decode(-6849595399377361724L), StringDecoder.decode(-6849595420852198204L))
                        .replaceFirst(StringDecoder.decode(-6849595425147165500L), StringDecoder.decode(-6849595455211936572L))
                        .replaceFirst(StringDecoder.decode(-6849595459506903868L), StringDecoder.decode(-6849595485276707644L))
                        .replaceFirst(StringDecoder.decode(-6849595489571674940L), StringDecoder.decode(-6849595511046511420L))
                        .replaceFirst(StringDecoder.decode(-6849595515341478716L), StringDecoder.decode(-6849595536816315196L))
                        .replaceFirst(StringDecoder.decode(-6849595541111282492L), StringDecoder.decode(-6849595566881086268L))
                        .replaceFirst(StringDecoder.decode(-6849595571176053564L), StringDecoder.decode(-6849595596945857340L))
                        .replaceFirst(StringDecoder.decode(-6849595601240824636L), StringDecoder.decode(-6849595639895530300L))
                        .replaceFirst(StringDecoder.decode(-6849595644190497596L), StringDecoder.decode(-6849595674255268668L))
                        .replace(StringDecoder.decode(-6849595678550235964L), StringDecoder.decode(-6849595738679778108L));
                String poster = rawInvestTypePoster3;
                poster = poster.trim();

                // The constructor takes poster, url and title, in that order.
                SpotlightItem item = new SpotlightItem(poster, url, rawInvestTypeTitle3);
                target.previewItems.add(item);
            }

            // Shuffled once, after all items are added, so earlier entries in previewItems are
            // mixed in with the new ones.
            Collections.shuffle(target.previewItems);
            if (target.getActivity() != null) {
                // Posted only when the fragment is attached. Otherwise the list is filled but not
                // shown.
                target.getActivity().runOnUiThread(new TaskRunner(this, 4));
            }
        } catch (Exception e) {
            // Errors here are only printed. No error runnable is posted, so the screen is not told
            // that parsing failed.
            e.printStackTrace();
        }
    }

    /**
     * Reads the kind 5 JSON reply. Four string fields of one nested object go into the activity's
     * movie fields, and an array under that object is joined into movieDuration. The UI task is
     * posted only when all of that succeeds.
     */
    private void parseInfoResponse(Response response) {
        Info_Activity_MO target = (Info_Activity_MO) this.target;
        try {
            if (response.isSuccessful()) {
                String jsonResponse2 = response.body().string();

                try {
                    JSONObject jsonObject2 = new JSONObject(jsonResponse2);
                    // getJSONObject and getString throw JSONException when a key is missing or has
                    // the wrong type. That stops the parse in the inner catch, and nothing is
                    // posted.
                    JSONObject data2 = jsonObject2.getJSONObject(StringDecoder.decode(-6849680190621719356L));

                    // Each field is assigned right after it is read. If a later read fails, the
                    // earlier fields stay changed, leaving the activity partly updated.
                    target.movieGenre = data2.getString(StringDecoder.decode(-6849680220686490428L));
                    target.movieYear = data2.getString(StringDecoder.decode(-6849680276521065276L));
                    target.movieCountry = data2.getString(StringDecoder.decode(-6849680328060672828L));
                    target.movieBudget = data2.getString(StringDecoder.decode(-6849680383895247676L));

                    // A separator goes between elements but not after the last one. For example,
                    // ["a","b","c"] becomes a, sep, b, sep, c, and an empty array leaves
                    // movieDuration as "".
                    JSONArray values = data2.getJSONArray(StringDecoder.decode(-6849680422549953340L));
                    StringBuilder joined = new StringBuilder();
                    for (int i = 0; i < values.length(); i++) {
                        joined.append(values.getString(i));
                        if (i < values.length() - 1) {
                            joined.append(StringDecoder.decode(-6849680465499626300L));
                        }
                    }
                    target.movieDuration = joined.toString();

                    // Prints go to standard output. The last one uses the joined string directly,
                    // which equals movieDuration.
                    System.out.println(StringDecoder.decode(-6849680482679495484L) + target.movieBudget);
                    System.out.println(StringDecoder.decode(-6849680534219103036L) + target.movieGenre);
                    System.out.println(StringDecoder.decode(-6849680602938579772L) + target.movieYear);
                    System.out.println(StringDecoder.decode(-6849680667363089212L) + joined.toString());

                    // Reached only after every read above has worked.
                    target.runOnUiThread(new app.ui.task2.BackgroundTask(this, 6));
                } catch (JSONException e) {
                    // JSON errors are only printed, so the activity keeps any fields set before
                    // the failure.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Covers failures outside the JSON parse, such as reading the body.
            e.printStackTrace();
        }
    }

    /**
     * Decodes the kind 6 page and starts one partner-server request for each element matched by
     * the screen's photo-page selector (s10, the html_photo setting), each link carrying the mpd
     * version suffix (s9, the mpd_version setting). Zero matches means no request at all.
     */
    private void requestPageLinks(Response response) {
        // A wrong target type throws here, outside the try.
        Server_Activity_PO target = (Server_Activity_PO) this.target;
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();

                // Both the link extraction and the HTML parse below work on this decoded text, not
                // on the raw body.
                String decodedContent = Server_Activity_PO.decodeUrl(responseBody);
                // May return null, and the code below handles that case.
                String signatureUrl = Server_Activity_PO.extractLinkPath(decodedContent);

                if (signatureUrl != null) {
                    System.out.println(StringDecoder.decode(-6849822783535946556L) + signatureUrl);
                }

                // A selector with zero matches runs the loop zero times.
                Elements elements = Jsoup.parse(decodedContent).select(target.s10);

                for (int i = 0; i < elements.size(); i++) {
                    // An element without the attribute gives "", so linkUrl becomes only
                    // target.s9.
                    String url = elements.eq(i).attr(StringDecoder.decode(-6849822839370521404L));

                    // Derived from keyword, not from the element, and recomputed on each pass.
                    String file_path = target.extractBaseUrl((String) this.keyword);
                    System.out.println(StringDecoder.decode(-6849822878025227068L) + file_path);

                    // Plain string concatenation, with no separator or encoding added.
                    String linkUrl = url + target.s9;
                    System.out.println(StringDecoder.decode(-6849822920974900028L) + linkUrl);

                    // The third argument is signatureUrl when one was found; otherwise linkUrl is
                    // passed in both the first and third positions.
                    if (signatureUrl != null) {
                        target.requestPartnerServer(linkUrl, file_path, signatureUrl);
                    } else {
                        target.requestPartnerServer(linkUrl, file_path, linkUrl);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and no failure runnable is posted for kind 6 here.
            e.printStackTrace();
        }
    }

    /**
     * All branches retry in the same way and differ only in how they report the final error and
     * which screen type they cast to. Fragments report through getActivity(), while activities
     * call runOnUiThread directly.
     */
    @Override
    public final void onFailure(Call call, IOException iOException) {
        // every kind retries the same request up to three times before reporting the error
        switch (this.kind) {
            case 0:
                OkHttpClient client0 = this.client;
                Request request0 = this.request;
                // Printed on every failure, including those that are retried.
                iOException.printStackTrace();
                // If retries[0] starts at 0, failures one to three raise it to 1, 2 and 3 and
                // re-enqueue. The fourth failure sees 3 and reports, so there are at most four
                // attempts.
                if (retries[0] < 3) {
                    retries[0]++;
                    // A new Call from the same request, enqueued with this handler. The retry
                    // comes back with the same kind, target and shared counter.
                    Call call1 = client0.newCall(request0);
                    call1.enqueue(this);
                } else {
                    Info_Activity_BO target0 = (Info_Activity_BO) this.target;
                    // Kind 0 reports through j_2 with code 18, while a parse error for kind 0 in
                    // onResponse uses 19.
                    target0.runOnUiThread(new androidx.appcompat.widget.j_2(this, 18, iOException));
                }
                break;
            case 1:
                OkHttpClient client1 = this.client;
                Request request1 = this.request;
                iOException.printStackTrace();
                if (retries[0] < 3) {
                    retries[0]++;
                    Call call2 = client1.newCall(request1);
                    call2.enqueue(this);
                } else {
                    SearchDialogFragment target1 = (SearchDialogFragment) this.target;
                    // If the fragment is not attached, the final error is dropped and only
                    // printed.
                    if (target1.getActivity() != null) {
                        target1.getActivity().runOnUiThread(new ResponseRunnable(this, iOException, 5));
                    }
                }
                break;
            case 2:
                OkHttpClient client2 = this.client;
                Request request2 = this.request;
                iOException.printStackTrace();
                if (retries[0] < 3) {
                    retries[0]++;
                    Call call3 = client2.newCall(request2);
                    call3.enqueue(this);
                } else {
                    List_Activity_CM target2 = (List_Activity_CM) this.target;
                    // Code 8 is the same one that kind 2's parse errors use in onResponse.
                    target2.runOnUiThread(new ResponseRunnable(this, iOException, 8));
                }
                break;
            case 3:
                OkHttpClient client3 = this.client;
                Request request3 = this.request;
                iOException.printStackTrace();
                if (retries[0] < 3) {
                    retries[0]++;
                    Call call4 = client3.newCall(request3);
                    call4.enqueue(this);
                } else {
                    HomeFragment target3 = (HomeFragment) this.target;
                    if (target3.getActivity() != null) {
                        // Code 14 is the same one parseRankingResponse uses for parse errors.
                        target3.getActivity().runOnUiThread(new ResponseRunnable(this, iOException, 14));
                    }
                }
                break;
            case 4:
                OkHttpClient client4 = this.client;
                Request request4 = this.request;
                iOException.printStackTrace();
                if (retries[0] < 3) {
                    retries[0]++;
                    Call call5 = client4.newCall(request4);
                    call5.enqueue(this);
                } else {
                    app.home4.HomeFragment target4 = (app.home4.HomeFragment) this.target;
                    if (target4.getActivity() != null) {
                        // Kind 4 reports through ResponseHandler with code 11, while its parse
                        // errors are only printed.
                        target4.getActivity().runOnUiThread(new ResponseHandler(this, iOException, 11));
                    }
                }
                break;
            case 5:
                OkHttpClient client5 = this.client;
                Request request5 = this.request;
                iOException.printStackTrace();
                // Same counter as in the other branches: this.retries and retries are the same
                // field.
                if (this.retries[0] < 3) {
                    retries[0]++;
                    Call call6 = client5.newCall(request5);
                    call6.enqueue(this);
                } else {
                    Info_Activity_MO target5 = (Info_Activity_MO) this.target;
                    // Kind 5 reports through UiUpdateTask with code 13.
                    target5.runOnUiThread(new UiUpdateTask(this, iOException, 13));
                }
                break;
            case 6:
                OkHttpClient client6 = this.client;
                Request request6 = this.request;
                iOException.printStackTrace();
                if (this.retries[0] < 3) {
                    retries[0]++;
                    Call call7 = client6.newCall(request6);
                    call7.enqueue(this);
                } else {
                    Server_Activity_PO target6 = (Server_Activity_PO) this.target;
                    // Kind 6 reports through ResponseTask with code 16.
                    target6.runOnUiThread(new ResponseTask(this, iOException, 16));
                }
                break;
            default:
                // Runs for any kind not 0 to 6, including negative values.
                OkHttpClient client7 = this.client;
                Request request7 = this.request;
                iOException.printStackTrace();
                if (retries[0] < 3) {
                    retries[0]++;
                    Call call8 = client7.newCall(request7);
                    call8.enqueue(this);
                } else {
                    Server_Activity_SV target7 = (Server_Activity_SV) this.target;
                    // This report passes no exception, only code 0. A parse failure in the default
                    // branch of onResponse uses code 1.
                    target7.runOnUiThread(new ActivityHostRunnable(this, 0));
                }
                break;
        }
    }

    /**
     * Kinds 0, 1 and 2 and the default branch are handled inline, and kinds 3 to 6 go to the
     * private methods above. Each branch checks isSuccessful() before reading the body.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Fetched once and reused by the inline branches. The helper methods call response.body()
        // again themselves.
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            // A failed reply is closed here, before dispatch, and the branches then skip reading
            // it. Kind 1 still posts ListUpdateRunnable with 1 for this case.
            body.close();
        }
        // Aliases used by the inline branches. They are the same objects as the fields.
        Object str = this.keyword;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        String jsonResponse4 = body.string();
                        JSONObject jsonObject4 = new JSONObject(jsonResponse4);
                        // The key must be present and not JSON null. Otherwise the whole block is
                        // skipped, and the activity fields keep their earlier values.
                        if (jsonObject4.has(StringDecoder.decode(-6849414722988120892L)) && !jsonObject4.isNull(StringDecoder.decode(-6849414753052891964L))) {
                            JSONObject data4 = jsonObject4.getJSONObject(StringDecoder.decode(-6849414783117663036L));

                            ((Info_Activity_BO) obj).episodeId = data4.has(StringDecoder.decode(-6849414813182434108L)) && !data4.isNull(StringDecoder.decode(-6849414834657270588L)) ?
                                    data4.getJSONObject(StringDecoder.decode(-6849414856132107068L)).optString(StringDecoder.decode(-6849414877606943548L), StringDecoder.decode(-6849414929146551100L)) :
                                    StringDecoder.decode(-6849414946326420284L);
                            // Collects names from a nested array, with a separator between entries
                            // only.
                            StringBuilder names = new StringBuilder();

                            // optJSONObject returns null when the inner key is absent or not an
                            // object. The null check keeps that case from throwing and leaves
                            // names empty.
                            if (data4.has(StringDecoder.decode(-6849414963506289468L)) && !data4.isNull(StringDecoder.decode(-6849414993571060540L))) {
                                JSONObject nested = data4.getJSONObject(StringDecoder.decode(-6849415023635831612L)).optJSONObject(StringDecoder.decode(-6849415053700602684L));
                                if (nested != null && nested.has(StringDecoder.decode(-6849415100945242940L)) && !nested.isNull(StringDecoder.decode(-6849415131010014012L))) {
                                    JSONArray jsonArray4 = nested.getJSONArray(StringDecoder.decode(-6849415161074785084L));
                                    for (int i5 = 0; i5 < jsonArray4.length(); i5++) {
                                        names.append(jsonArray4.getJSONObject(i5).optString(StringDecoder.decode(-6849415191139556156L), StringDecoder.decode(-6849415242679163708L)));
                                        if (i5 < jsonArray4.length() - 1) {
                                            names.append(StringDecoder.decode(-6849415272743934780L));
                                        }
                                    }
                                }
                            }
                            ((Info_Activity_BO) obj).categoryName = names.toString().isEmpty() ? StringDecoder.decode(-6849415289923803964L) : names.toString();
                            ((Info_Activity_BO) obj).seasonNumber = StringDecoder.decode(-6849415319988575036L);
                            // seasonNumber gets a default just before this block, so it is set
                            // even when this path is missing. releaseYear gets no default, so it
                            // keeps its earlier value in that case.
                            if (data4.has(StringDecoder.decode(-6849415337168444220L)) && !data4.isNull(StringDecoder.decode(-6849415371528182588L))) {
                                JSONObject nestedObject = data4.getJSONObject(StringDecoder.decode(-6849415405887920956L)).optJSONObject(StringDecoder.decode(-6849415440247659324L));
                                if (nestedObject != null && nestedObject.has(StringDecoder.decode(-6849415478902364988L)) && !nestedObject.isNull(StringDecoder.decode(-6849415508967136060L))) {
                                    // Safe to read directly here, because the has and isNull
                                    // checks just above guard it.
                                    JSONObject data5 = nestedObject.getJSONObject(StringDecoder.decode(-6849415539031907132L));
                                    ((Info_Activity_BO) obj).seasonNumber = data5.optJSONObject(StringDecoder.decode(-6849415569096678204L)) != null ? data5.optJSONObject(StringDecoder.decode(-6849415590571514684L)).optString(StringDecoder.decode(-6849415612046351164L), StringDecoder.decode(-6849415667880926012L)) : StringDecoder.decode(-6849415685060795196L);
                                    ((Info_Activity_BO) obj).releaseYear = data5.optJSONObject(StringDecoder.decode(-6849415702240664380L)) != null ? data5.optJSONObject(StringDecoder.decode(-6849415736600402748L)).optString(StringDecoder.decode(-6849415770960141116L), StringDecoder.decode(-6849415826794715964L)) : StringDecoder.decode(-6849415904104127292L);
                                }
                            }
                            ((Info_Activity_BO) obj).categoryId = data4.has(StringDecoder.decode(-6849415981413538620L)) && !data4.isNull(StringDecoder.decode(-6849416024363211580L)) ? data4.getJSONObject(StringDecoder.decode(-6849416067312884540L)).optString(StringDecoder.decode(-6849416110262557500L), StringDecoder.decode(-6849416161802165052L)) : StringDecoder.decode(-6849416204751838012L);
                        }

                        // These prints, and the runnable posted after them, run whenever the reply
                        // parses as JSON, even when the data key was missing.
                        System.out.println(StringDecoder.decode(-6849416247701510972L) + ((Info_Activity_BO) obj).episodeId);
                        System.out.println(StringDecoder.decode(-6849416277766282044L) + ((Info_Activity_BO) obj).categoryName);
                        System.out.println(StringDecoder.decode(-6849416316420987708L) + ((Info_Activity_BO) obj).seasonNumber);
                        System.out.println(StringDecoder.decode(-6849416346485758780L) + ((Info_Activity_BO) obj).releaseYear);
                        System.out.println(StringDecoder.decode(-6849416389435431740L) + ((Info_Activity_BO) obj).categoryId);
                        ((Info_Activity_BO) obj).runOnUiThread(new androidx.activity.i_2(this, 15));
                    }
                } catch (Exception e) {
                    // Any exception here, from reading the body, the JSON or a cast, reaches the
                    // activity as j_2 with code 19.
                    e.printStackTrace();
                    ((Info_Activity_BO) obj).runOnUiThread(new androidx.appcompat.widget.j_2(this, 19, e));
                }
                break;
            case 1:
                try {
                    if (response.isSuccessful()) {
                        String jsonResponse = body.string();
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        // When the key is missing or null, no items are added, but the list update
                        // with 0 is still posted below.
                        if (jsonObject.has(StringDecoder.decode(-6849477210467310396L)) && !jsonObject.isNull(StringDecoder.decode(-6849477231942146876L))) {
                            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(-6849477253416983356L));
                            String title;
                            String link;
                            String imageUrl;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject entry = jsonArray.getJSONObject(i);
                                // Each of title and link falls back to its own default when its
                                // key is missing or null, so one bad entry does not stop the loop.
                                title = entry.has(StringDecoder.decode(-6849477274891819836L)) && !entry.isNull(StringDecoder.decode(-6849477313546525500L)) ? entry.getString(StringDecoder.decode(-6849477352201231164L)) : StringDecoder.decode(-6849477390855936828L);
                                link = entry.has(StringDecoder.decode(-6849477425215675196L)) && !entry.isNull(StringDecoder.decode(-6849477446690511676L)) ? entry.getString(StringDecoder.decode(-6849477468165348156L)) : StringDecoder.decode(-6849477489640184636L);
                                // Starts at a default and is replaced only when the nested object
                                // and its inner key both exist and are not null.
                                imageUrl = StringDecoder.decode(-6849477528294890300L);
                                if (entry.has(StringDecoder.decode(-6849477579834497852L)) && !entry.isNull(StringDecoder.decode(-6849477609899268924L))) {
                                    JSONObject imageObject = entry.getJSONObject(StringDecoder.decode(-6849477639964039996L));
                                    if (imageObject.has(StringDecoder.decode(-6849477670028811068L)) && !imageObject.isNull(StringDecoder.decode(-6849477700093582140L))) {
                                        imageUrl = imageObject.getString(StringDecoder.decode(-6849477730158353212L));
                                    }
                                }
                                ((SearchDialogFragment) this.target).resultItems.add(new InfoItem(imageUrl, link, title));
                            }

                        }
                        // Posted once, after the loop. resultItems is never cleared here, so
                        // results from earlier searches stay unless the fragment clears them.
                        if (((SearchDialogFragment) this.target).getActivity() != null) {
                            ((SearchDialogFragment) this.target).getActivity().runOnUiThread(new ListUpdateRunnable(this, 0));
                        }
                    } else if (((SearchDialogFragment) this.target).getActivity() != null) {
                        ((SearchDialogFragment) this.target).getActivity().runOnUiThread(new ListUpdateRunnable(this, 1));
                    }
                } catch (Exception e) {
                    // Errors are only printed. No runnable is posted, so the dialog is not
                    // refreshed after a parse failure.
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    if (response.isSuccessful()) {
                        Document document = Jsoup.parse(body.string());
                        Elements items;
                        Elements links;
                        // categoryId is checked for null first, because contains(null) throws
                        // NullPointerException. That picks the first selector pair only when both
                        // conditions hold.
                        if (((List_Activity_CM) this.target).categoryId != null && ((String) str).contains(((List_Activity_CM) this.target).categoryId)) {
                            items = document.select(StringDecoder.decode(-6849491422514092860L));
                            links = document.select(StringDecoder.decode(-6849491937910168380L));
                        } else {
                            items = document.select(StringDecoder.decode(-6849492517730753340L));
                            links = document.select(StringDecoder.decode(-6849493024536894268L));
                        }

                        // items sets the count, and links and items are both read at the same
                        // index.
                        int total = items.size();
                        // Debug logging of the whole parsed document, the matched items and their
                        // count.
                        Log.d(StringDecoder.decode(-6849493595767544636L), StringDecoder.decode(-6849493647307152188L) + document);
                        Log.d(StringDecoder.decode(-6849493655897086780L), StringDecoder.decode(-6849493711731661628L) + items);
                        Log.d(StringDecoder.decode(-6849493720321596220L), StringDecoder.decode(-6849493776156171068L) + total);
                        for (int i = 0; i < total; i++) {
                            // The title comes from links, while the image and episode link come
                            // from items. The two lists must list entries in the same order.
                            String rawTitle = links.eq(i).attr(StringDecoder.decode(-6849493784746105660L));
                            Log.d(StringDecoder.decode(-6849493823400811324L), rawTitle);
                            // Only the title is cleaned, by List_Activity_CM.cleanString.
                            String title = List_Activity_CM.cleanString(rawTitle);

                            String imageUrl = items.eq(i).attr(StringDecoder.decode(-6849493853465582396L));
                            Log.d(StringDecoder.decode(-6849493874940418876L), imageUrl);

                            // An ordered chain where each replaceFirst reads its first argument as
                            // a regex and acts on the previous result. One literal replace
                            // follows, then a trim.
                            String episodeLink = items.eq(i).attr(StringDecoder.decode(-6849493917890091836L))
                                    .replaceFirst(StringDecoder.decode(-6849493943659895612L), StringDecoder.decode(-6849493978019633980L))
                                    .replaceFirst(StringDecoder.decode(-6849493982314601276L), StringDecoder.decode(-6849494003789437756L))
                                    .replaceFirst(StringDecoder.decode(-6849494008084405052L), StringDecoder.decode(-6849494042444143420L))
                                    .replaceFirst(StringDecoder.decode(-6849494046739110716L), StringDecoder.decode(-6849494072508914492L))
                                    .replaceFirst(StringDecoder.decode(-6849494076803881788L), StringDecoder.decode(-6849494111163620156L))
                                    .replaceFirst(StringDecoder.decode(-6849494115458587452L), StringDecoder.decode(-6849494141228391228L))
                                    .replaceFirst(StringDecoder.decode(-6849494145523358524L), StringDecoder.decode(-6849494179883096892L))
                                    .replaceFirst(StringDecoder.decode(-6849494184178064188L), StringDecoder.decode(-6849494205652900668L))
                                    .replaceFirst(StringDecoder.decode(-6849494209947867964L), StringDecoder.decode(-6849494231422704444L))
                                    .replaceFirst(StringDecoder.decode(-6849494235717671740L), StringDecoder.decode(-6849494257192508220L))
                                    .replaceFirst(StringDecoder.decode(-6849494261487475516L), StringDecoder.decode(-6849494287257279292L))
                                    .replaceFirst(StringDecoder.decode(-6849494291552246588L), StringDecoder.decode(-6849494308732115772L))
                                    .replaceFirst(StringDecoder.decode(-6849494325911984956L), StringDecoder.decode(-6849494347386821436L))
                                    .replaceFirst(StringDecoder.decode(-6849494351681788732L), StringDecoder.decode(-6849494381746559804L))
                                    .replaceFirst(StringDecoder.decode(-6849494386041527100L), StringDecoder.decode(-6849494411811330876L))
                                    .replaceFirst(StringDecoder.decode(-6849494416106298172L), StringDecoder.decode(-6849494437581134652L))
                                    .replaceFirst(StringDecoder.decode(-6849494441876101948L), StringDecoder.decode(-6849494463350938428L))
                                    .replaceFirst(StringDecoder.decode(-6849494467645905724L), StringDecoder.decode(-6849494493415709500L))
                                    .replaceFirst(StringDecoder.decode(-6849494497710676796L), StringDecoder.decode(-6849494523480480572L))
                                    .replaceFirst(StringDecoder.decode(-6849494527775447868L), StringDecoder.decode(-6849494566430153532L))
                                    .replaceFirst(StringDecoder.decode(-6849494570725120828L), StringDecoder.decode(-6849494596494924604L))
                                    .replaceFirst(StringDecoder.decode(-6849494600789891900L), StringDecoder.decode(-6849494639444597564L))
                                    .replaceFirst(StringDecoder.decode(-6849494643739564860L), StringDecoder.decode(-6849494678099303228L))
                                    .replace(StringDecoder.decode(-6849494682394270524L), StringDecoder.decode(-6849494742523812668L)).trim();

                            Log.d(StringDecoder.decode(-6849494746818779964L), episodeLink);

                            // The constructor takes title, link and image, in that order, which
                            // differs from BannerItem and SpotlightItem.
                            AnimeItem item = new AnimeItem(title, episodeLink, imageUrl);
                            ((List_Activity_CM) this.target).items.add(item);
                        }
                        ((List_Activity_CM) this.target).runOnUiThread(new BackgroundTask(this, 1));
                    }
                } catch (Exception e) {
                    // The exception is wrapped in an IOException and reported with code 8, the
                    // same as the final network error for kind 2.
                    e.printStackTrace();
                    ((List_Activity_CM) this.target).runOnUiThread(new ResponseRunnable(this, new IOException(e), 8));
                }
                break;
            case 3:
                // The helpers read the body themselves with string(), so the shared body must not
                // be consumed before dispatch. Only the close of a failed reply happens before
                // this.
                parseRankingResponse(response);
                break;
            case 4:
                parseShuffledItems(response);
                break;
            case 5:
                parseInfoResponse(response);
                break;
            case 6:
                requestPageLinks(response);
                break;
            default:
                // A failed reply is skipped with no runnable posted. Only an IOException from
                // reading the body is reported.
                try {
                    if (response.isSuccessful()) {
                        String htmlContent = body.string();
                        int qualityLevel = Server_Activity_SV.DEFAULT_CODE;
                        // group(1) needs the pattern to
                        // define at least one capturing group. If nothing matches, link stays null
                        // and is passed on as is.
                        Matcher matcher = Pattern.compile(StringDecoder.decode(-6848870649415965500L), Pattern.CASE_INSENSITIVE).matcher(htmlContent);
                        String link = null;
                        if (matcher.find()) {
                            link = matcher.group(1);
                        }
                        // Printed even when no match was found.
                        System.out.println(StringDecoder.decode(-6848857219053230908L) + link);

                        Server_Activity_SV activity = (Server_Activity_SV) this.target;
                        String token = (String) str;
                        // A second, separate request built with the link found above, not with the
                        // OkHttp request held by this handler.
                        GetRequestBuilder request = new GetRequestBuilder(link);
                        // The tag groups this request in the networking library, for example so it
                        // can be cancelled by tag.
                        request.setTag(StringDecoder.decode(-6848869309386169148L));
                        // keyword is sent as the value of this header, so for this kind it must be
                        // a String.
                        request.addHeaders(StringDecoder.decode(-6848869790422506300L), token);
                        ANRequest client = new ANRequest(request);
                        // getAsString runs the request asynchronously, and its result goes to
                        // ScrapeResultHandler with the activity, the link and code 9.
                        client.getAsString(new ScrapeResultHandler(activity, link, 9));
                    }
                } catch (IOException e) {
                    // Only IOException is caught here. A ClassCastException from a wrong target or
                    // keyword type leaves onResponse uncaught.
                    e.printStackTrace();
                    ((Server_Activity_SV) this.target).runOnUiThread(new ActivityHostRunnable(this, 1));
                }
                break;
        }
    }
}
