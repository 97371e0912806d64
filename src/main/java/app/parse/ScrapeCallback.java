/*
 * Turns HTTP responses from several scraped sources into list entries and field values on the
 * screen that started each request, and retries failed calls. One instance serves one request:
 * kind picks both the parser branch in onResponse and the error branch in onFailure, and target
 * must be the activity or fragment type that branch casts to. Parsers run on the OkHttp callback
 * thread, fill collections or fields on target there, and then post a task with runOnUiThread;
 * fragment branches post only while getActivity() is non-null. A failed call is re-enqueued with
 * this same callback while the count in the one-element retries array allows it.
 */
package app.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SearchPageTask;

import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.List_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.SearchActivity_PM;
import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.List_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.List_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.SearchActivity_SO;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.List_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.SearchActivity_YO;

import org.jsoup.select.Elements;
import app.model.ListEntry;
import app.obretec.network.ResponseTask;
import failactions.FailAction;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import app.obretec.scrape.ListUpdateTask;
import app.obretec.scrape.UiTaskRunner;
import app.ui2.ListFragmentSr;
import mpmodels.AnimeItemMp;
import org.jsoup.Jsoup;
import model.AnimeItem;
import app.home5.SearchActionTask;
import app.model.LinkItemC;
import app.actions.DispatchTask;
import app.tasks.ActivityTask;
import app.feed.SearchFragment;
import model.AnimeInfo;
import app.activity.handlers.ActionRunnable;
import app.activity.handlers.TaskRunnable;
import app.ui.task.ViewUpdateTask;
import app.browse.SearchDialogFragment;
import statusactions.PoListAction;
import statusactions.PoSearchAction;
import app.detail.UiTask;
import strings.StringDecoder;
import app.server.ui.InfoView;
import app.model.ListEntryF;
import app.search.BackgroundTask;
import app.search.ErrorHandlerTask;
import app.activity.handlers2.ResultDispatcher;
import app.server.ui2.ServerDetailView;
import model.ListItem;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared HTTP callback for the scraping requests; {@code kind} selects which screen
 * parses the response and which screen is told about failures.
 */
public final class ScrapeCallback implements Callback {

    /**
     * Selects the branch in both onResponse and onFailure, and in every case the same number
     * expects the same target type in both switches: kind 4 means List_Activity_PM in parseListPm
     * and in onFailure alike. Any value outside 0 to 28, not only 29, takes the default branches,
     * which cast to ServerDetailView.
     */
    public final int kind;
    /**
     * Owner of the parsed results, typed as Object so one callback class can serve every screen.
     * Each branch casts it to the type its kind expects, so a mismatched kind and target throws
     * ClassCastException inside that branch; onFailure and parseServerSo do not catch it, while
     * the other parsers catch Exception and only print it.
     */
    public final Object target;
    /**
     * Sent again on each retry; newCall builds a fresh Call from it, because an OkHttp Call can be
     * executed only once.
     */
    public final Request request;
    /**
     * Used only to enqueue retries, always with this same object as the callback, so the response
     * to a retry goes through the same kind branch as the first call.
     */
    public final OkHttpClient client;
    /**
     * One-element array holding the retry count. The constructor keeps the caller's array itself,
     * not a copy, so the count survives across re-enqueued calls and the caller can see it.
     * Nothing in this class resets it after a success.
     */
    public final int[] retries;

    /**
     * Only stores the arguments; no call is made here, and client and request are used only when
     * onFailure retries.
     */
    public ScrapeCallback(Object target, int[] retries, OkHttpClient client, Request request, int kind) {
        this.kind = kind;
        this.target = target;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /**
     * Kind 4. Parses an HTML list page into AnimeItem entries on List_Activity_PM and then posts
     * app.search.BackgroundTask with code 12. A non-successful response returns quietly, and any
     * exception, including a failed cast of target, is printed without a post, so the screen gets
     * no signal in those cases.
     */
    private void parseListPm(Response response) {
        try {
            if (response.isSuccessful()) {
                // Jsoup.parse returns a Document, held as an Element because only select is
                // needed. body().string() reads the whole body into memory and closes it, so the
                // body cannot be read a second time.
                Element SV_document = Jsoup.parse(response.body().string());

                Elements titles = SV_document.select(StringDecoder.decode(-6849775014909680444L));
                Elements hrefs = SV_document.select(StringDecoder.decode(-6849775221068110652L));
                Elements images = SV_document.select(StringDecoder.decode(-6849775491651050300L));

                // Titles, links and images are three independent selections paired only by
                // position, and the title count alone bounds the loop. With 10 titles and 8 links,
                // indexes 8 and 9 get an empty href, because eq on an index past the end yields an
                // empty selection whose attr is an empty string; links or images beyond the tenth
                // are ignored.
                int collectionSize = titles.size();
                Log.d(StringDecoder.decode(-6849775736464186172L), StringDecoder.decode(-6849775788003793724L)+SV_document);
                Log.d(StringDecoder.decode(-6849775796593728316L), StringDecoder.decode(-6849775852428303164L)+titles);
                Log.d(StringDecoder.decode(-6849775861018237756L), StringDecoder.decode(-6849775916852812604L)+collectionSize);

                for(int i = 0; i < collectionSize; i++) {
                    // The raw href is passed to List_Activity_PM.replaceAndLog, and that result,
                    // not the raw value, becomes the first AnimeItem argument.
                    String href = hrefs.eq(i).attr(StringDecoder.decode(-6849775925442747196L));
                    Log.d(StringDecoder.decode(-6849775964097452860L), href);

                    String href_name = List_Activity_PM.replaceAndLog(href);
                    String title = titles.eq(i).attr(StringDecoder.decode(-6849775994162223932L));
                    Log.d(StringDecoder.decode(-6849776015637060412L), title);
                    // The image value is the text content of the matched element, not an
                    // attribute. It goes through fourteen replaceFirst calls in order; each treats
                    // its first argument as a regex and replaces only the first match, so every
                    // step sees the output of the one before and reordering them can change the
                    // result.
                    String image = images.eq(i).text()
                            .replaceFirst(StringDecoder.decode(-6849776058586733372L), StringDecoder.decode(-6849776092946471740L))
                            .replaceFirst(StringDecoder.decode(-6849776097241439036L), StringDecoder.decode(-6849776118716275516L))
                            .replaceFirst(StringDecoder.decode(-6849776123011242812L), StringDecoder.decode(-6849776157370981180L))
                            .replaceFirst(StringDecoder.decode(-6849776161665948476L), StringDecoder.decode(-6849776187435752252L))
                            .replaceFirst(StringDecoder.decode(-6849776191730719548L), StringDecoder.decode(-6849776226090457916L))
                            .replaceFirst(StringDecoder.decode(-6849776230385425212L), StringDecoder.decode(-6849776251860261692L))
                            .replaceFirst(StringDecoder.decode(-6849776256155228988L), StringDecoder.decode(-6849776286220000060L))
                            .replaceFirst(StringDecoder.decode(-6849776290514967356L), StringDecoder.decode(-6849776316284771132L))
                            .replaceFirst(StringDecoder.decode(-6849776320579738428L), StringDecoder.decode(-6849776342054574908L))
                            .replaceFirst(StringDecoder.decode(-6849776346349542204L), StringDecoder.decode(-6849776367824378684L))
                            .replaceFirst(StringDecoder.decode(-6849776372119345980L), StringDecoder.decode(-6849776397889149756L))
                            .replaceFirst(StringDecoder.decode(-6849776402184117052L), StringDecoder.decode(-6849776427953920828L))
                            .replaceFirst(StringDecoder.decode(-6849776432248888124L), StringDecoder.decode(-6849776470903593788L))
                            .replaceFirst(StringDecoder.decode(-6849776475198561084L), StringDecoder.decode(-6849776500968364860L));
                    // The add below mutates the activity's items list from the callback thread,
                    // before the completion task is posted to the UI thread.
                    Log.d(StringDecoder.decode(-6849776505263332156L), image);

                    ((List_Activity_PM) target).items.add(new AnimeItem(href_name, image, title));
                }

                ((List_Activity_PM) target).runOnUiThread(new BackgroundTask(this, 12));
            }
        }
        catch (Exception e) {
            // A failure mid-loop leaves the entries already added in items, but the completion
            // task is never posted for them.
            e.printStackTrace();
        }
    }

    /**
     * Kind 5. Same positional HTML extraction as parseListPm, but keys pass through
     * SearchActivity_PM.replaceAndLog, entries go into its results list, and
     * app.search.BackgroundTask code 13 is posted when the loop ends.
     */
    private void parseSearchPm(Response response) {
        try {
            if (response.isSuccessful()) {
                Element document = Jsoup.parse(response.body().string());

                // The three selections are not tied together, so a page that lists a title without
                // an image shifts every later image one entry up against the titles.
                Elements titles = document.select(StringDecoder.decode(-6849778596912405308L));
                Elements hrefs = document.select(StringDecoder.decode(-6849778803070835516L));
                Elements images = document.select(StringDecoder.decode(-6849779073653775164L));

                int collectionSize = titles.size();
                Log.d(StringDecoder.decode(-6849779318466911036L), StringDecoder.decode(-6849779348531682108L)+document);
                Log.d(StringDecoder.decode(-6849779357121616700L), StringDecoder.decode(-6849779391481355068L)+titles);
                Log.d(StringDecoder.decode(-6849779400071289660L), StringDecoder.decode(-6849779434431028028L)+collectionSize);

                for(int i = 0; i < collectionSize; i++) {
                    String href = hrefs.eq(i).attr(StringDecoder.decode(-6849779443020962620L));
                    Log.d(StringDecoder.decode(-6849779481675668284L), href);

                    // The static replaceAndLog of SearchActivity_PM is used here rather than the
                    // one on List_Activity_PM, so each screen controls its own key format.
                    String href_name = SearchActivity_PM.replaceAndLog(href);
                    String title = titles.eq(i).attr(StringDecoder.decode(-6849779511740439356L));
                    Log.d(StringDecoder.decode(-6849779533215275836L), title);
                    // The same fourteen ordered replaceFirst regex steps as in the list parser,
                    // applied to the element text.
                    String image = images.eq(i).text()
                            .replaceFirst(StringDecoder.decode(-6849779576164948796L), StringDecoder.decode(-6849779610524687164L))
                            .replaceFirst(StringDecoder.decode(-6849779614819654460L), StringDecoder.decode(-6849779636294490940L))
                            .replaceFirst(StringDecoder.decode(-6849779640589458236L), StringDecoder.decode(-6849779674949196604L))
                            .replaceFirst(StringDecoder.decode(-6849779679244163900L), StringDecoder.decode(-6849779705013967676L))
                            .replaceFirst(StringDecoder.decode(-6849779709308934972L), StringDecoder.decode(-6849779743668673340L))
                            .replaceFirst(StringDecoder.decode(-6849779747963640636L), StringDecoder.decode(-6849779769438477116L))
                            .replaceFirst(StringDecoder.decode(-6849779773733444412L), StringDecoder.decode(-6849779803798215484L))
                            .replaceFirst(StringDecoder.decode(-6849779808093182780L), StringDecoder.decode(-6849779833862986556L))
                            .replaceFirst(StringDecoder.decode(-6849779838157953852L), StringDecoder.decode(-6849779859632790332L))
                            .replaceFirst(StringDecoder.decode(-6849779863927757628L), StringDecoder.decode(-6849779885402594108L))
                            .replaceFirst(StringDecoder.decode(-6849779889697561404L), StringDecoder.decode(-6849779915467365180L))
                            .replaceFirst(StringDecoder.decode(-6849779919762332476L), StringDecoder.decode(-6849779945532136252L))
                            .replaceFirst(StringDecoder.decode(-6849779949827103548L), StringDecoder.decode(-6849779988481809212L))
                            .replaceFirst(StringDecoder.decode(-6849779992776776508L), StringDecoder.decode(-6849780018546580284L));
                    // Logged after all replacements, so the log shows the value that is stored,
                    // not the raw text.
                    Log.d(StringDecoder.decode(-6849780022841547580L), image);

                    ((SearchActivity_PM) target).results.add(new AnimeItem(href_name, image, title));
                }

                ((SearchActivity_PM) target).runOnUiThread(new BackgroundTask(this, 13));
            }
        }
        catch (Exception e) {
            // Only printed; a non-successful response and a parse failure look the same to the
            // screen, since neither posts anything.
            e.printStackTrace();
        }
    }

    /**
     * Kind 6. The positional HTML extraction again, this time for app.home3.SearchDialogFragment:
     * keys go through its static sanitizeInput, entries go into resultsList, and
     * app.search.BackgroundTask code 26 is posted through the host activity.
     */
    private void parsePmFragment(Response response) {
        try {
            if (response.isSuccessful()) {
                Element document = Jsoup.parse(response.body().string());

                Elements titles = document.select(StringDecoder.decode(-6849811788419668796L));
                Elements hrefs = document.select(StringDecoder.decode(-6849811994578099004L));
                Elements images = document.select(StringDecoder.decode(-6849812265161038652L));

                int collectionSize = titles.size();
                Log.d(StringDecoder.decode(-6849812509974174524L), StringDecoder.decode(-6849812540038945596L)+document);
                Log.d(StringDecoder.decode(-6849812548628880188L), StringDecoder.decode(-6849812582988618556L)+titles);
                Log.d(StringDecoder.decode(-6849812591578553148L), StringDecoder.decode(-6849812625938291516L)+collectionSize);

                for(int i = 0; i < collectionSize; i++) {
                    String href = hrefs.eq(i).attr(StringDecoder.decode(-6849812634528226108L));
                    Log.d(StringDecoder.decode(-6849812673182931772L), href);

                    // sanitizeInput receives the raw href, and only its result is stored as the
                    // item key.
                    String href_name = app.home3.SearchDialogFragment.sanitizeInput(href);
                    String title = titles.eq(i).attr(StringDecoder.decode(-6849812703247702844L));
                    Log.d(StringDecoder.decode(-6849812724722539324L), title);
                    String image = images.eq(i).text()
                            .replaceFirst(StringDecoder.decode(-6849812767672212284L), StringDecoder.decode(-6849812802031950652L))
                            .replaceFirst(StringDecoder.decode(-6849812806326917948L), StringDecoder.decode(-6849812827801754428L))
                            .replaceFirst(StringDecoder.decode(-6849812832096721724L), StringDecoder.decode(-6849812866456460092L))
                            .replaceFirst(StringDecoder.decode(-6849812870751427388L), StringDecoder.decode(-6849812896521231164L))
                            .replaceFirst(StringDecoder.decode(-6849812900816198460L), StringDecoder.decode(-6849812935175936828L))
                            .replaceFirst(StringDecoder.decode(-6849812939470904124L), StringDecoder.decode(-6849812960945740604L))
                            .replaceFirst(StringDecoder.decode(-6849812965240707900L), StringDecoder.decode(-6849812995305478972L))
                            .replaceFirst(StringDecoder.decode(-6849812999600446268L), StringDecoder.decode(-6849813025370250044L))
                            .replaceFirst(StringDecoder.decode(-6849813029665217340L), StringDecoder.decode(-6849813051140053820L))
                            .replaceFirst(StringDecoder.decode(-6849813055435021116L), StringDecoder.decode(-6849813076909857596L))
                            .replaceFirst(StringDecoder.decode(-6849813081204824892L), StringDecoder.decode(-6849813106974628668L))
                            .replaceFirst(StringDecoder.decode(-6849813111269595964L), StringDecoder.decode(-6849813137039399740L))
                            .replaceFirst(StringDecoder.decode(-6849813141334367036L), StringDecoder.decode(-6849813179989072700L))
                            .replaceFirst(StringDecoder.decode(-6849813184284039996L), StringDecoder.decode(-6849813210053843772L));
                    Log.d(StringDecoder.decode(-6849813214348811068L), image);

                    ((app.home3.SearchDialogFragment) target).resultsList.add(new AnimeItem(href_name, image, title));
                }

                // An unattached fragment returns null from getActivity(). The check skips the post
                // then, but resultsList already holds the new entries, so they stay there until
                // something else reads them.
                if (((app.home3.SearchDialogFragment) target).getActivity() != null) {
                    ((app.home3.SearchDialogFragment) target).getActivity().runOnUiThread(new BackgroundTask(this, 26));
                }
            }
        }
        catch (Exception e) {
            // Printed only; unlike parsePoFragment, this fragment path has no error task.
            e.printStackTrace();
        }
    }

    /**
     * Kind 8. Reads a text body for SearchActivity_PO and picks one of four outcomes: a body
     * starting with neither of two markers posts tasks.BackgroundTask 12 with that text; a body
     * equal to a fixed marker posts PoSearchAction 0; anything else is parsed as a JSON array into
     * LinkItemC results followed by UiTask 2; a non-successful response posts PoSearchAction 1.
     */
    private void parseSearchPo(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                String text;
                // The null branch substitutes a decoded default; otherwise surrounding whitespace
                // is trimmed, and every later check uses the trimmed text.
                if (s == null) {
                    text = StringDecoder.decode(-6849820885160401724L);
                } else {
                    text = s.trim();
                }
                // The prefix test runs before the equality test, so the fixed value compared next
                // can only ever match if it itself starts with one of these two prefixes.
                if (!text.startsWith(StringDecoder.decode(-6849820889455369020L)) && !text.startsWith(StringDecoder.decode(-6849820898045303612L))) {
                    ((SearchActivity_PO) target).runOnUiThread(new tasks.BackgroundTask(this, 12, text));
                    return;
                }
                // An exact match on the trimmed text; a marker surrounded by other content goes on
                // to JSON parsing instead.
                if (text.equals(StringDecoder.decode(-6849820906635238204L))) {
                    ((SearchActivity_PO) target).runOnUiThread(new PoSearchAction(this, 0));
                    return;
                }
                try {
                    // Each element yields one LinkItemC; optString returns the supplied default
                    // when a key is missing and turns a number such as 5 into the text 5.
                    JSONArray array = new JSONArray(text);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // Fields are read as first to fourth but passed to LinkItemC as third,
                        // second, first, fourth, so the constructor order differs from the read
                        // order.
                        String first = jsonObject.optString(StringDecoder.decode(-6849820919520140092L),
                                StringDecoder.decode(-6849820932405041980L));
                        String second = jsonObject.optString(StringDecoder.decode(-6849820936700009276L),
                                StringDecoder.decode(-6849820962469813052L));
                        String third = jsonObject.optString(StringDecoder.decode(-6849820966764780348L),
                                StringDecoder.decode(-6849820992534584124L));
                        String fourth = jsonObject.optString(StringDecoder.decode(-6849820996829551420L),
                                StringDecoder.decode(-6849821018304387900L));
                        ((SearchActivity_PO) target).results.add(new LinkItemC(third, second, first, fourth));
                    }
                } catch (JSONException e) {
                    // A JSON error keeps the entries added before the failing element, posts
                    // tasks.BackgroundTask 13 with the exception, and then still falls through to
                    // UiTask 2 below, so the screen receives both tasks in that order.
                    e.printStackTrace();
                    ((SearchActivity_PO) target).runOnUiThread(new tasks.BackgroundTask(this, 13, e));
                }
                ((SearchActivity_PO) target).runOnUiThread(new UiTask(this, 2));
                // Returning here keeps the PoSearchAction 1 post, meant only for non-successful
                // responses, from also running after a parsed body.
                return;
            }
            ((SearchActivity_PO) target).runOnUiThread(new PoSearchAction(this, 1));
        } catch (Exception e) {
            // Failures outside the JSON step, such as an error while reading the body or a failed
            // cast of target, are printed and post nothing.
            e.printStackTrace();
        }
    }

    /**
     * Kind 9. Parses a JSON array body into LinkItemC entries on the pageItems of
     * app.home5.SearchDialogFragment and reports through SearchActionTask codes: 0 for the marker
     * body, 1 after parsing, 2 for a non-successful response and 3 for any exception. Each post
     * happens only while the fragment is attached.
     */
    private void parsePoFragment(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                // Only the trimmed body is compared with the marker; the untrimmed body goes to
                // the JSONArray constructor, whose tokenizer skips leading whitespace.
                if (s.trim().equals(StringDecoder.decode(-6849829969016232764L))) {
                    if (((app.home5.SearchDialogFragment) target).getActivity() != null) {
                        ((app.home5.SearchDialogFragment) target).getActivity().runOnUiThread(new SearchActionTask(this, 0));
                    }
                    return;
                }
                // If an element fails, entries added before it stay in pageItems and the catch
                // posts code 3, so the screen can see a partial list together with an error.
                JSONArray array = new JSONArray(s);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String first = jsonObject.optString(StringDecoder.decode(-6849829981901134652L), StringDecoder.decode(-6849829994786036540L));
                    String second = jsonObject.optString(StringDecoder.decode(-6849829999081003836L), StringDecoder.decode(-6849830024850807612L));
                    String third = jsonObject.optString(StringDecoder.decode(-6849830029145774908L), StringDecoder.decode(-6849830054915578684L));
                    String fourth = jsonObject.optString(StringDecoder.decode(-6849830059210545980L), StringDecoder.decode(-6849830080685382460L));
                    ((app.home5.SearchDialogFragment) target).pageItems.add(new LinkItemC(third, second, first, fourth));
                }
                // Code 1 goes out only after the whole array has been read, so the screen never
                // sees a half-filled pageItems through this path.
                if (((app.home5.SearchDialogFragment) target).getActivity() != null) {
                    ((app.home5.SearchDialogFragment) target).getActivity().runOnUiThread(new SearchActionTask(this, 1));
                }
            } else if (((app.home5.SearchDialogFragment) target).getActivity() != null) {
                ((app.home5.SearchDialogFragment) target).getActivity().runOnUiThread(new SearchActionTask(this, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Fragment fragment = (app.home5.SearchDialogFragment) target;
            // The cast to Fragment and the null check mirror the success path, so a failure after
            // detachment is printed and dropped.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SearchActionTask(this, 3));
            }
        }
    }

    /**
     * Kind 10. Turns a JSON array of episodes into ListEntry display entries for
     * Episeod_Activity_RO and picks the one to preselect from a value saved in SharedPreferences
     * under the activity's serverUrl key. The raw JSON objects are kept in a second list in the
     * same order, so index i in both lists refers to the same episode. An empty array posts UiTask
     * 13 instead of ActivityTask code 2.
     */
    private void parseEpisodesRo(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                System.out.println(StringDecoder.decode(-6849830901024135996L) + s);
                try {
                    JSONArray array = new JSONArray(s);
                    if (array.length() > 0) {
                        ArrayList list = new ArrayList<>();
                        ArrayList list1 = new ArrayList<>();
                        // Opens a private preferences file named by a decoded string; the same
                        // SharedPreferences object is handed to ActivityTask, so the screen reads
                        // and writes the same file.
                        SharedPreferences sharedPreferences = ((Episeod_Activity_RO) target)
                                .getSharedPreferences(StringDecoder.decode(-6849830948268776252L), Context.MODE_PRIVATE);
                        // Null when nothing has been saved for this serverUrl; the selection then
                        // stays at index 0.
                        String saved = sharedPreferences.getString(((Episeod_Activity_RO) target).serverUrl, null);
                        int selected = 0;
                        // selected ends as the last index whose key equals the saved value. With
                        // keys a, b, a and a saved a it is 2; with no match it stays 0, so the
                        // first episode is chosen.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // The name gets one literal replace, then a regex replaceAll on the
                            // result; only the cleaned name is shown, while list1 keeps the
                            // untouched JSON object.
                            String name = jsonObject.optString(StringDecoder.decode(-6849831004103351100L),
                                    StringDecoder.decode(-6849831029873154876L))
                                    .replace(StringDecoder.decode(-6849831094297664316L), StringDecoder.decode(-6849831102887598908L))
                                    .replaceAll(StringDecoder.decode(-6849831107182566204L), StringDecoder.decode(-6849831145837271868L));
                            String key = jsonObject.optString(StringDecoder.decode(-6849831175902042940L),
                                    StringDecoder.decode(-6849831188786944828L));
                            // list and list1 grow together, one entry each per element, which
                            // keeps their indexes aligned for the task that receives both.
                            list.add(new ListEntry(name));
                            list1.add(jsonObject);
                            if (saved != null && saved.equals(key)) {
                                selected = i;
                            }
                        }
                        ((Episeod_Activity_RO) target).runOnUiThread(new ActivityTask(this, list, selected, list1, sharedPreferences, 2));
                    } else {
                        ((Episeod_Activity_RO) target).runOnUiThread(new UiTask(this, 13));
                    }
                } catch (JSONException e) {
                    // A JSON error here is printed and posts ErrorAction 25, as any other
                    // exception does through the outer catch. A non-successful response posts
                    // nothing.
                    e.printStackTrace();
                    ((Episeod_Activity_RO) target).runOnUiThread(new ResponseTask(this, e, 25));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((Episeod_Activity_RO) target).runOnUiThread(new ResponseTask(this, e, 25));
        }
    }

    /**
     * Kind 12. Reads a JSON array into AnimeInfo entries on the mList of List_Activity_RO and
     * posts UiTask 15. A non-successful response returns without a post, and an exception is only
     * printed, leaving whatever entries were already added.
     */
    private void parseListRo(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Eight strings are read per element with decoded defaults; AnimeInfo receives
                // them as third, second, first, cleanedText, sixth, seventh, fourth, fifth, not in
                // read order.
                String first = jsonObject.optString(StringDecoder.decode(-6849835973380512572L),
                        StringDecoder.decode(-6849835986265414460L));
                String second = jsonObject.optString(StringDecoder.decode(-6849835990560381756L),
                        StringDecoder.decode(-6849836016330185532L));
                String third = jsonObject.optString(StringDecoder.decode(-6849836020625152828L),
                        StringDecoder.decode(-6849836046394956604L));
                String fourth = jsonObject.optString(StringDecoder.decode(-6849836050689923900L),
                        StringDecoder.decode(-6849836072164760380L));
                String fifth = jsonObject.optString(StringDecoder.decode(-6849836076459727676L),
                        StringDecoder.decode(-6849836127999335228L));
                String sixth = jsonObject.optString(StringDecoder.decode(-6849836132294302524L),
                        StringDecoder.decode(-6849836153769139004L));
                String seventh = jsonObject.optString(StringDecoder.decode(-6849836158064106300L),
                        StringDecoder.decode(-6849836196718811964L));
                // The text field is trimmed first, so a value holding only spaces counts as empty
                // and takes the decoded fallback in the next step.
                String rawText = jsonObject.optString(StringDecoder.decode(-6849836201013779260L),
                        StringDecoder.decode(-6849836265438288700L)).trim();
                // The first replaceAll runs only for non-empty text; four more replaceAll calls
                // follow on either branch, with a trim after the second of them and another at the
                // end. The first of those four has its pattern built at run time around url3, so
                // url3 is read as part of a regex and its special characters keep their regex
                // meaning.
                String cleanedText = (!rawText.isEmpty()
                        ? rawText.replaceAll(StringDecoder.decode(-6849836269733255996L), StringDecoder.decode(-6849836304092994364L))
                        : StringDecoder.decode(-6849836321272863548L))
                        .replaceAll(StringDecoder.decode(-6849836351337634620L) + ((List_Activity_RO) target).url3
                        + StringDecoder.decode(-6849836368517503804L), StringDecoder.decode(-6849836385697372988L))
                        .replaceAll(StringDecoder.decode(-6849836389992340284L), StringDecoder.decode(-6849836424352078652L)).trim()
                        .replaceAll(StringDecoder.decode(-6849836441531947836L), StringDecoder.decode(-6849836501661489980L))
                        .replaceAll(StringDecoder.decode(-6849836505956457276L), StringDecoder.decode(-6849836531726261052L)).trim();
                ((List_Activity_RO) target).mList.add(new AnimeInfo(third, second, first, cleanedText, sixth, seventh, fourth, fifth));
            }
            ((List_Activity_RO) target).runOnUiThread(new UiTask(this, 15));
        } catch (Exception e) {
            // A failure mid-array leaves earlier entries in mList without the UiTask 15 post that
            // would show them.
            e.printStackTrace();
        }
    }

    /**
     * Kind 13. Parses elements exactly as parseListRo does, but the body is a JSON object with the
     * array under a key, urlPart2 supplies the piece of the built pattern, and entries go into the
     * items of SearchActivity_RO. After the loop it works out a noResults flag and posts
     * SearchPageTask with that flag, the raw body and code 1.
     */
    private void parseSearchRo(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONObject object = new JSONObject(s);
            // getJSONArray throws when the key is missing or holds no array, which skips every
            // entry and the post; the catch only prints.
            JSONArray jsonArray = object.getJSONArray(StringDecoder.decode(-6849837098661944124L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String first = jsonObject.optString(StringDecoder.decode(-6849837133021682492L),
                        StringDecoder.decode(-6849837145906584380L));
                String second = jsonObject.optString(StringDecoder.decode(-6849837150201551676L),
                        StringDecoder.decode(-6849837175971355452L));
                String third = jsonObject.optString(StringDecoder.decode(-6849837180266322748L),
                        StringDecoder.decode(-6849837206036126524L));
                String fourth = jsonObject.optString(StringDecoder.decode(-6849837210331093820L),
                        StringDecoder.decode(-6849837231805930300L));
                String fifth = jsonObject.optString(StringDecoder.decode(-6849837236100897596L),
                        StringDecoder.decode(-6849837287640505148L));
                String sixth = jsonObject.optString(StringDecoder.decode(-6849837291935472444L),
                        StringDecoder.decode(-6849837313410308924L));
                String seventh = jsonObject.optString(StringDecoder.decode(-6849837317705276220L),
                        StringDecoder.decode(-6849837356359981884L));
                String rawText = jsonObject.optString(StringDecoder.decode(-6849837360654949180L),
                        StringDecoder.decode(-6849837425079458620L)).trim();
                String cleanedText = (!rawText.isEmpty()
                        ? rawText.replaceAll(StringDecoder.decode(-6849837429374425916L), StringDecoder.decode(-6849837463734164284L))
                        : StringDecoder.decode(-6849837480914033468L))
                        .replaceAll(StringDecoder.decode(-6849837510978804540L) + ((SearchActivity_RO) target).urlPart2
                        + StringDecoder.decode(-6849837528158673724L), StringDecoder.decode(-6849837545338542908L))
                        .replaceAll(StringDecoder.decode(-6849837549633510204L), StringDecoder.decode(-6849837583993248572L)).trim()
                        .replaceAll(StringDecoder.decode(-6849837601173117756L), StringDecoder.decode(-6849837661302659900L))
                        .replaceAll(StringDecoder.decode(-6849837665597627196L), StringDecoder.decode(-6849837691367430972L)).trim();
                // Printed per element, so a page of 20 results prints 20 lines.
                System.out.println(StringDecoder.decode(-6849837699957365564L) + first);
                ((SearchActivity_RO) target).items.add(new AnimeInfo(third, second, first, cleanedText, sixth, seventh, fourth, fifth));
            }
            // noResults is true only when two other keys are both present and both hold empty
            // arrays; a missing key makes it false. A present key that holds no array makes
            // getJSONArray throw after the items were already added, and then nothing is posted.
            boolean noResults = object.has(StringDecoder.decode(-6849837725727169340L))
                    && object.getJSONArray(StringDecoder.decode(-6849837764381875004L)).length() == 0
                    && object.has(StringDecoder.decode(-6849837803036580668L))
                    && object.getJSONArray(StringDecoder.decode(-6849837837396319036L)).length() == 0;
            ((SearchActivity_RO) target).runOnUiThread(new SearchPageTask(this, noResults, s, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 14. The search parsing again for SearchFragment: sessionToken supplies the piece of the
     * built pattern, entries go into resultItems, and SearchPageTask with code 2 is posted through
     * the host activity when it is attached.
     */
    private void parseRoFragment(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONObject object = new JSONObject(s);
            JSONArray jsonArray = object.getJSONArray(StringDecoder.decode(-6849882251653126972L));
            // Starts false and is set only by the two-key test after the loop, the same rule as
            // parseSearchRo uses.
            boolean noResults = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String first = jsonObject.optString(StringDecoder.decode(-6849882286012865340L),
                        StringDecoder.decode(-6849882298897767228L));
                String second = jsonObject.optString(StringDecoder.decode(-6849882303192734524L),
                        StringDecoder.decode(-6849882328962538300L));
                String third = jsonObject.optString(StringDecoder.decode(-6849882333257505596L),
                        StringDecoder.decode(-6849882359027309372L));
                String fourth = jsonObject.optString(StringDecoder.decode(-6849882363322276668L),
                        StringDecoder.decode(-6849882384797113148L));
                String fifth = jsonObject.optString(StringDecoder.decode(-6849882389092080444L),
                        StringDecoder.decode(-6849882440631687996L));
                String sixth = jsonObject.optString(StringDecoder.decode(-6849882444926655292L),
                        StringDecoder.decode(-6849882466401491772L));
                String seventh = jsonObject.optString(StringDecoder.decode(-6849882470696459068L),
                        StringDecoder.decode(-6849882509351164732L));
                String rawText = jsonObject.optString(StringDecoder.decode(-6849882513646132028L),
                        StringDecoder.decode(-6849882578070641468L)).trim();
                String cleanedText = (!rawText.isEmpty()
                        ? rawText.replaceAll(StringDecoder.decode(-6849882582365608764L), StringDecoder.decode(-6849882616725347132L))
                        : StringDecoder.decode(-6849882633905216316L))
                        .replaceAll(StringDecoder.decode(-6849882663969987388L) + ((SearchFragment) target).sessionToken
                        + StringDecoder.decode(-6849882681149856572L), StringDecoder.decode(-6849882698329725756L))
                        .replaceAll(StringDecoder.decode(-6849882702624693052L), StringDecoder.decode(-6849882736984431420L)).trim()
                        .replaceAll(StringDecoder.decode(-6849882754164300604L), StringDecoder.decode(-6849882814293842748L))
                        .replaceAll(StringDecoder.decode(-6849882818588810044L), StringDecoder.decode(-6849882844358613820L)).trim();
                ((SearchFragment) target).resultItems.add(new AnimeInfo(third, second, first, cleanedText, sixth, seventh, fourth, fifth));
            }
            if (object.has(StringDecoder.decode(-6849882852948548412L))
                    && object.getJSONArray(StringDecoder.decode(-6849882891603254076L)).length() == 0
                    && object.has(StringDecoder.decode(-6849882930257959740L))
                    && object.getJSONArray(StringDecoder.decode(-6849882964617698108L)).length() == 0) {
                noResults = true;
            }
            // A detached fragment keeps the new resultItems but is not told about them.
            if (((SearchFragment) target).getActivity() != null) {
                ((SearchFragment) target).getActivity().runOnUiThread(new SearchPageTask(this, noResults, s, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 15. Scrapes an HTML detail page for Info_Activity_SM: it sets mainText and subText
     * directly on the activity, then works out a count, a joined list from one labelled row and a
     * value taken from an attribute, and posts them with the raw HTML in ActivityTask code 3.
     * Fields set before an exception keep their new values, and nothing is posted.
     */
    private void parseInfoSm(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                Element document = Jsoup.parse(s);
                // size counts the matches of one selector and is passed to ActivityTask unchanged.
                int size = document.select(StringDecoder.decode(-6849886396296567612L)).size();
                System.out.println(StringDecoder.decode(-6849886619634867004L) + size);
                Elements textElements = document.select(StringDecoder.decode(-6849886688354343740L));
                ((Info_Activity_SM) target).mainText = textElements.text();
                // When the main selection yields no text, a second selector is tried and its text
                // replaces mainText, even if that text is empty too.
                if (((Info_Activity_SM) target).mainText.isEmpty()) {
                    Elements fallbackElements = document.select(StringDecoder.decode(-6849886782843624252L));
                    ((Info_Activity_SM) target).mainText = fallbackElements.text();
                }
                Element subElement = document.selectFirst(StringDecoder.decode(-6849886868742970172L));
                Info_Activity_SM sm = (Info_Activity_SM) target;
                String extracted = null;
                // subText is null, not empty, when the element is absent; when present its text is
                // trimmed.
                sm.subText = subElement != null ? subElement.text().trim() : null;
                System.out.println(StringDecoder.decode(-6849887062016498492L) + ((Info_Activity_SM) target).subText);
                AbstractCollection collection = document.select(StringDecoder.decode(-6849887126441007932L));
                String joined = StringDecoder.decode(-6849887276764863292L);
                // Only the first row whose label element exists and whose text equals the decoded
                // label is used; the break ends the search there. A matching row with no value
                // elements sets joined to an empty string instead of leaving the default.
                for (Element row : (AbstractCollection<Element>) collection) {
                    Element label = row.selectFirst(StringDecoder.decode(-6849887281059830588L));
                    if (label == null || !label.text().equals(StringDecoder.decode(-6849887302534667068L))) {
                        continue;
                    }
                    AbstractCollection values = row.select(StringDecoder.decode(-6849887328304470844L));
                    ArrayList list = new ArrayList<>();
                    // Each value is trimmed before joining, so spacing inside the cells does not
                    // reach the result.
                    for (Element value : (AbstractCollection<Element>) values) {
                        list.add(value.text().trim());
                    }
                    String separator = StringDecoder.decode(-6849887345484340028L);
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = list.iterator();
                    // The separator goes only between items: values x, y, z give x, separator, y,
                    // separator, z; one value gives just that value.
                    if (iterator.hasNext()) {
                        while (true) {
                            builder.append((CharSequence) iterator.next());
                            if (!iterator.hasNext()) {
                                break;
                            }
                            builder.append((CharSequence) separator);
                        }
                    }
                    joined = builder.toString();
                    break;
                }
                System.out.println(StringDecoder.decode(-6849887362664209212L) + joined);
                // Starting value, kept unless the regex step below yields a non-empty group.
                String attributeValue = StringDecoder.decode(-6849887401318914876L);
                Node node = document.selectFirst(StringDecoder.decode(-6849887405613882172L));
                if (node != null) {
                    String attribute = node.attr(StringDecoder.decode(-6849887500103162684L));
                    // The regex runs only when the attribute contains a decoded marker; otherwise
                    // attributeValue stays at its starting value.
                    if (attribute != null && attribute.contains(StringDecoder.decode(-6849887568822639420L))) {
                        Matcher matcher = Pattern.compile(StringDecoder.decode(-6849888157233158972L)).matcher(attribute);
                        if (matcher.find()) {
                            // Group 1 of the first match gets one literal replace; an empty result
                            // is ignored by the check below, so the starting value survives.
                            extracted = matcher.group(1)
                                    .replace(StringDecoder.decode(-6849888213067733820L), StringDecoder.decode(-6849888221657668412L));
                        }
                        if (extracted != null && !extracted.isEmpty()) {
                            attributeValue = extracted;
                        }
                    }
                }
                // Only an empty attributeValue at this point lets the fallback node's attribute
                // replace it; a missing fallback node leaves the empty value as it is.
                if (attributeValue.isEmpty()) {
                    Node fallbackNode = document.selectFirst(StringDecoder.decode(-6849887590297475900L));
                    if (fallbackNode != null) {
                        attributeValue = fallbackNode.attr(StringDecoder.decode(-6849887710556560188L));
                    }
                }
                System.out.println(StringDecoder.decode(-6849887744916298556L) + attributeValue);
                ((Info_Activity_SM) target).runOnUiThread(new ActivityTask(this, s, attributeValue, joined, size, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 16. Scrapes HTML rows into entries.ListEntry items on List_Activity_SM, each with an
     * image URL, a cleaned title and a link. On success ResultDispatcher code 18 is posted with
     * the full row selection; a non-successful response posts DispatchTask 1, and an exception
     * posts nothing.
     */
    private void parseListSm(Response response) {
        try {
            if (response.isSuccessful()) {
                // The body is parsed and selected in one expression, so only the rows are kept,
                // not the document.
                Elements rows = Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849889385593805628L));
                for (Element row : (Iterable<Element>) rows) {
                    Node linkNode = row.selectFirst(StringDecoder.decode(-6849889535917660988L));
                    Node imageNode = row.selectFirst(StringDecoder.decode(-6849889630406941500L));
                    Element titleElement = row.selectFirst(StringDecoder.decode(-6849889707716352828L));
                    // All three lookups must succeed; a row lacking any one of them adds nothing,
                    // yet it is still part of the rows handed to ResultDispatcher.
                    if (linkNode != null && imageNode != null && titleElement != null) {
                        String link = linkNode.attr(StringDecoder.decode(-6849889772140862268L));
                        String attribute = imageNode.attr(StringDecoder.decode(-6849889793615698748L));
                        // The image URL is rebuilt from group 1 of a regex over the attribute: the
                        // group goes through the activity's convert and is appended to serverUrl.
                        // With no match the image is null rather than empty.
                        Matcher matcher = Pattern.compile(StringDecoder.decode(-6849889862335175484L)).matcher(attribute);
                        String image;
                        if (matcher.find()) {
                            String group = matcher.group(1);
                            String converted = ((List_Activity_SM) target).convert(group);
                            image = ((List_Activity_SM) target).serverUrl + converted;
                        } else {
                            image = null;
                        }
                        // This check reads the title element before the two remove calls below.
                        // remove detaches nodes from the parsed tree, so running it first lets it
                        // see the element as it was parsed.
                        boolean contains = titleElement.select(StringDecoder.decode(-6849889918169750332L)).text()
                                .contains(StringDecoder.decode(-6849889969709357884L));
                        titleElement.select(StringDecoder.decode(-6849889999774128956L)).remove();
                        titleElement.select(StringDecoder.decode(-6849890012659030844L)).remove();
                        // The title text is taken after the removals, trimmed, then passed through
                        // four replaceFirst regex steps; the decoded suffix for the earlier check
                        // is appended after this cleaning, so the replacements never touch it.
                        String title = titleElement.text().trim()
                                .replaceFirst(StringDecoder.decode(-6849890055608703804L), StringDecoder.decode(-6849890085673474876L))
                                .replaceFirst(StringDecoder.decode(-6849890089968442172L), StringDecoder.decode(-6849890120033213244L))
                                .replaceFirst(StringDecoder.decode(-6849890124328180540L), StringDecoder.decode(-6849890145803017020L))
                                .replaceFirst(StringDecoder.decode(-6849890150097984316L), StringDecoder.decode(-6849890175867788092L));
                        if (contains) {
                            title = title + StringDecoder.decode(-6849890180162755388L);
                        }
                        ((List_Activity_SM) target).items.add(new entries.ListEntry(image, title, link));
                    }
                }
                ((List_Activity_SM) target).runOnUiThread(new ResultDispatcher(this, rows, 18));
                // Returning skips the DispatchTask 1 post that is meant for non-successful
                // responses.
                return;
            }
            ((List_Activity_SM) target).runOnUiThread(new DispatchTask(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 17. The same row scraping as parseListSm for SearchActivity_SM, with baseUrl as the
     * image prefix, plus a duplicate filter on the link through the activity's seenLinks set. It
     * posts DispatchTask 2 on success and nothing on a non-successful response.
     */
    private void parseSearchSm(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            // A raw Iterator walks the rows and casts each to Element; the document itself is not
            // kept.
            Iterator iterator = Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849891769300654908L)).iterator();
            while (iterator.hasNext()) {
                Element row = (Element) iterator.next();
                Node linkNode = row.selectFirst(StringDecoder.decode(-6849891919624510268L));
                Node imageNode = row.selectFirst(StringDecoder.decode(-6849892014113790780L));
                Element titleElement = row.selectFirst(StringDecoder.decode(-6849892091423202108L));
                if (linkNode != null && imageNode != null && titleElement != null) {
                    String link = linkNode.attr(StringDecoder.decode(-6849892155847711548L));
                    // skip links that were already added
                    if (((SearchActivity_SM) target).seenLinks.contains(link)) {
                        continue;
                    }
                    ((SearchActivity_SM) target).seenLinks.add(link);
                    // The link was recorded in seenLinks before the image and title are built, so
                    // if a later step throws, that link still counts as seen. seenLinks lives on
                    // the activity, so the filter also drops links seen in earlier responses for
                    // as long as the set is kept.
                    String attribute = imageNode.attr(StringDecoder.decode(-6849892177322548028L));
                    Matcher matcher = Pattern.compile(StringDecoder.decode(-6849892246042024764L)).matcher(attribute);
                    String image;
                    if (matcher.find()) {
                        String group = matcher.group(1);
                        String converted = ((SearchActivity_SM) target).convert(group);
                        image = ((SearchActivity_SM) target).baseUrl + converted;
                    } else {
                        image = null;
                    }
                    // As in the list parser, the check reads the title before the removals change
                    // it.
                    boolean contains = titleElement.select(StringDecoder.decode(-6849892301876599612L)).text()
                            .contains(StringDecoder.decode(-6849892353416207164L));
                    titleElement.select(StringDecoder.decode(-6849892383480978236L)).remove();
                    titleElement.select(StringDecoder.decode(-6849892396365880124L)).remove();
                    String title = titleElement.text().trim()
                            .replaceFirst(StringDecoder.decode(-6849892439315553084L), StringDecoder.decode(-6849892469380324156L))
                            .replaceFirst(StringDecoder.decode(-6849892473675291452L), StringDecoder.decode(-6849892503740062524L))
                            .replaceFirst(StringDecoder.decode(-6849892508035029820L), StringDecoder.decode(-6849892529509866300L))
                            .replaceFirst(StringDecoder.decode(-6849892533804833596L), StringDecoder.decode(-6849892559574637372L));
                    if (contains) {
                        title = title + StringDecoder.decode(-6849892563869604668L);
                    }
                    ((SearchActivity_SM) target).items.add(new entries.ListEntry(image, title, link));
                }
            }
            ((SearchActivity_SM) target).runOnUiThread(new DispatchTask(this, 2));
        } catch (Exception e) {
            // An exception stops the walk, so rows after the failing one are not read and
            // DispatchTask 2 is not posted.
            e.printStackTrace();
        }
    }

    /**
     * Kind 18. The same episode parsing as parseEpisodesRo for Episeod_Activity_SO, keyed in
     * preferences by seriesId and with one literal replace on each name. It posts ActivityTask
     * code 4 for a non-empty array and DispatchTask 9 for an empty one.
     */
    private void parseEpisodesSo(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                System.out.println(StringDecoder.decode(-6849904263360518972L) + s);
                try {
                    JSONArray array = new JSONArray(s);
                    if (array.length() > 0) {
                        ArrayList list = new ArrayList<>();
                        ArrayList list1 = new ArrayList<>();
                        SharedPreferences sharedPreferences = ((Episeod_Activity_SO) target)
                                .getSharedPreferences(StringDecoder.decode(-6849904310605159228L), Context.MODE_PRIVATE);
                        // Null when nothing is saved for seriesId. The chosen index is the last
                        // matching key: with keys a, b, a and a saved b it is 1.
                        String saved = sharedPreferences.getString(((Episeod_Activity_SO) target).seriesId, null);
                        int selected = 0;
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String name = jsonObject.optString(StringDecoder.decode(-6849904366439734076L),
                                    StringDecoder.decode(-6849904392209537852L))
                                    .replace(StringDecoder.decode(-6849904456634047292L), StringDecoder.decode(-6849904465223981884L));
                            String key = jsonObject.optString(StringDecoder.decode(-6849904469518949180L),
                                    StringDecoder.decode(-6849904482403851068L));
                            list.add(new ListEntry(name));
                            list1.add(jsonObject);
                            if (saved != null && saved.equals(key)) {
                                selected = i;
                            }
                        }
                        ((Episeod_Activity_SO) target).runOnUiThread(new ActivityTask(this, list, selected, list1, sharedPreferences, 4));
                    } else {
                        ((Episeod_Activity_SO) target).runOnUiThread(new DispatchTask(this, 9));
                    }
                } catch (JSONException e) {
                    // Unlike parseEpisodesRo, a JSON error here is only printed, so the screen is
                    // not told; other exceptions reach the outer catch and post ResultDispatcher
                    // 27.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((Episeod_Activity_SO) target).runOnUiThread(new ResultDispatcher(this, e, 27));
        }
    }

    /**
     * Kind 19. Reads a JSON array into AnimeItem entries on List_Activity_SO. Besides seven plain
     * fields it builds a display string from a nested array of named objects, keeping only names
     * listed in the activity's sortKey, and turns another optional array into text. Entries whose
     * second field contains extraValue are left out. DispatchTask 11 is posted after the loop; a
     * non-successful response posts nothing.
     */
    private void parseListSo(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String first = jsonObject.optString(StringDecoder.decode(-6849908330694548284L),
                        StringDecoder.decode(-6849908343579450172L));
                String second = jsonObject.optString(StringDecoder.decode(-6849908347874417468L),
                        StringDecoder.decode(-6849908373644221244L));
                String third = jsonObject.optString(StringDecoder.decode(-6849908377939188540L),
                        StringDecoder.decode(-6849908403708992316L));
                String fourth = jsonObject.optString(StringDecoder.decode(-6849908408003959612L),
                        StringDecoder.decode(-6849908429478796092L));
                String fifth = jsonObject.optString(StringDecoder.decode(-6849908433773763388L),
                        StringDecoder.decode(-6849908485313370940L));
                String sixth = jsonObject.optString(StringDecoder.decode(-6849908489608338236L),
                        StringDecoder.decode(-6849908511083174716L));
                String seventh = jsonObject.optString(StringDecoder.decode(-6849908515378142012L),
                        StringDecoder.decode(-6849908554032847676L));
                // sortKey is split by a regex separator again for each element, and the pieces are
                // compared by exact equality, so whitespace left around a separator stops a name
                // from matching.
                List list = Arrays.asList(((List_Activity_SO) target).sortKey.split(StringDecoder.decode(-6849908558327814972L)));
                // optJSONArray returns null when the key is missing or holds no array, which
                // leaves the builder empty; items that are not objects are skipped through the
                // null from optJSONObject.
                JSONArray nameArray = jsonObject.optJSONArray(StringDecoder.decode(-6849908571212716860L));
                StringBuilder builder = new StringBuilder();
                if (nameArray != null) {
                    for (int j = 0; j < nameArray.length(); j++) {
                        JSONObject object = nameArray.optJSONObject(j);
                        if (object != null) {
                            String name = object.optString(StringDecoder.decode(-6849908601277487932L),
                                    StringDecoder.decode(-6849908627047291708L));
                            // Only names found in the split list pass, and each then goes through
                            // six literal replace calls before it is shown.
                            if (list.contains(name)) {
                                String shownName = name.replace(StringDecoder.decode(-6849908652817095484L),
                                        StringDecoder.decode(-6849908738716441404L))
                                        .replace(StringDecoder.decode(-6849908760191277884L),
                                        StringDecoder.decode(-6849908803140950844L))
                                        .replace(StringDecoder.decode(-6849908833205721916L),
                                        StringDecoder.decode(-6849908884745329468L))
                                        .replace(StringDecoder.decode(-6849908906220165948L),
                                        StringDecoder.decode(-6849908953464806204L))
                                        .replace(StringDecoder.decode(-6849908974939642684L),
                                        StringDecoder.decode(-6849909035069184828L))
                                        .replace(StringDecoder.decode(-6849909056544021308L),
                                        StringDecoder.decode(-6849909112378596156L));
                                // The separator is added only after something was appended:
                                // allowed X and Z out of X, Y, Z give X, separator, Z after
                                // renaming. A first name that comes out empty leaves the length at
                                // 0, so the next one gets no separator before it.
                                if (builder.length() > 0) {
                                    builder.append(StringDecoder.decode(-6849909133853432636L));
                                }
                                builder.append(shownName);
                            }
                        }
                    }
                }
                // These eight prints echo every field and the built string for each element.
                System.out.println(StringDecoder.decode(-6849909151033301820L) + first);
                System.out.println(StringDecoder.decode(-6849909176803105596L) + second);
                System.out.println(StringDecoder.decode(-6849909215457811260L) + third);
                System.out.println(StringDecoder.decode(-6849909254112516924L) + fourth);
                System.out.println(StringDecoder.decode(-6849909288472255292L) + fifth);
                System.out.println(StringDecoder.decode(-6849909352896764732L) + sixth);
                System.out.println(StringDecoder.decode(-6849909387256503100L) + seventh);
                System.out.println(StringDecoder.decode(-6849909438796110652L) + builder);
                // extra is the JSON text of the optional array as written by toString, for example
                // [1,2], or a decoded default when the key is missing or holds no array.
                JSONArray extraArray = jsonObject.optJSONArray(StringDecoder.decode(-6849909498925652796L));
                String extra = extraArray != null ? extraArray.toString() : StringDecoder.decode(-6849909533285391164L);
                // A case-sensitive substring test against extraValue; matching entries are
                // dropped, but their fields were still read and printed.
                if (!second.contains(((List_Activity_SO) target).extraValue)) {
                    ((List_Activity_SO) target).items.add(new AnimeItem(third, second, first, builder.toString(), sixth, seventh, fourth, fifth, extra));
                }
            }
            ((List_Activity_SO) target).runOnUiThread(new DispatchTask(this, 11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 20. The parseListSo logic for SearchActivity_SO: the array sits under a key of a
     * top-level object, searchUrl supplies the allowed names, searchTitle the exclusion substring,
     * results the target list, and DispatchTask 12 the completion post.
     */
    private void parseSearchSo(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            // A missing key or a body that is not a JSON object throws here, before any entry is
            // added.
            JSONArray jsonArray = new JSONObject(s).getJSONArray(StringDecoder.decode(-6849910100221074236L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String first = jsonObject.optString(StringDecoder.decode(-6849910134580812604L),
                        StringDecoder.decode(-6849910147465714492L));
                String second = jsonObject.optString(StringDecoder.decode(-6849910151760681788L),
                        StringDecoder.decode(-6849910177530485564L));
                String third = jsonObject.optString(StringDecoder.decode(-6849910181825452860L),
                        StringDecoder.decode(-6849910207595256636L));
                String fourth = jsonObject.optString(StringDecoder.decode(-6849910211890223932L),
                        StringDecoder.decode(-6849910233365060412L));
                String fifth = jsonObject.optString(StringDecoder.decode(-6849910237660027708L),
                        StringDecoder.decode(-6849910289199635260L));
                String sixth = jsonObject.optString(StringDecoder.decode(-6849910293494602556L),
                        StringDecoder.decode(-6849910314969439036L));
                String seventh = jsonObject.optString(StringDecoder.decode(-6849910319264406332L),
                        StringDecoder.decode(-6849910357919111996L));
                // The same exact-match rule on the split pieces as in parseListSo, with the split
                // repeated for each element.
                List list = Arrays.asList(((SearchActivity_SO) target).searchUrl.split(StringDecoder.decode(-6849910362214079292L)));
                JSONArray nameArray = jsonObject.optJSONArray(StringDecoder.decode(-6849910375098981180L));
                StringBuilder builder = new StringBuilder();
                if (nameArray != null) {
                    for (int j = 0; j < nameArray.length(); j++) {
                        JSONObject object = nameArray.optJSONObject(j);
                        if (object != null) {
                            String name = object.optString(StringDecoder.decode(-6849910405163752252L),
                                    StringDecoder.decode(-6849910430933556028L));
                            if (list.contains(name)) {
                                String shownName = name.replace(StringDecoder.decode(-6849910456703359804L),
                                        StringDecoder.decode(-6849910542602705724L))
                                        .replace(StringDecoder.decode(-6849910564077542204L),
                                        StringDecoder.decode(-6849910607027215164L))
                                        .replace(StringDecoder.decode(-6849910637091986236L),
                                        StringDecoder.decode(-6849910688631593788L))
                                        .replace(StringDecoder.decode(-6849910710106430268L),
                                        StringDecoder.decode(-6849910757351070524L))
                                        .replace(StringDecoder.decode(-6849910778825907004L),
                                        StringDecoder.decode(-6849910838955449148L))
                                        .replace(StringDecoder.decode(-6849910860430285628L),
                                        StringDecoder.decode(-6849910916264860476L));
                                if (builder.length() > 0) {
                                    builder.append(StringDecoder.decode(-6849910937739696956L));
                                }
                                builder.append(shownName);
                            }
                        }
                    }
                }
                JSONArray extraArray = jsonObject.optJSONArray(StringDecoder.decode(-6849910954919566140L));
                String extra;
                if (extraArray != null) {
                    extra = extraArray.toString();
                } else {
                    extra = StringDecoder.decode(-6849910989279304508L);
                }
                System.out.println(StringDecoder.decode(-6849911002164206396L) + extra);
                // The exclusion uses searchTitle, while the allowed names come from searchUrl; the
                // two fields play separate roles.
                if (!second.contains(((SearchActivity_SO) target).searchTitle)) {
                    ((SearchActivity_SO) target).results.add(new AnimeItem(third, second, first, builder.toString(), sixth, seventh, fourth, fifth, extra));
                }
            }
            ((SearchActivity_SO) target).runOnUiThread(new DispatchTask(this, 12));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 21. Copies 61 string values from each element of an array in the response object into
     * fields of Server_Activity_SO, then posts TaskRunnable 1. Only IOException and JSONException
     * are caught, and both post TaskRunnable 2; a non-successful response or an empty array posts
     * nothing.
     */
    private void parseServerSo(Response response) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (response.isSuccessful()) {
                String s = response.body().string();
                JSONArray jsonArray = new JSONObject(s).getJSONArray(StringDecoder.decode(-6849919793962261308L));
                // The post sits inside the loop, so every element posts TaskRunnable 1 once and
                // the fields end up with the last element's values; two elements mean two posts.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getString throws JSONException for a missing key, so one absent key stops
                    // the copy midway: earlier fields keep their new values, later ones keep their
                    // old values, and TaskRunnable 2 is posted.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ((Server_Activity_SO) target).keyword03 = jsonObject.getString(StringDecoder.decode(-6849919815437097788L));
                    ((Server_Activity_SO) target).keyword04 = jsonObject.getString(StringDecoder.decode(-6849919841206901564L));
                    ((Server_Activity_SO) target).keyword05 = jsonObject.getString(StringDecoder.decode(-6849919862681738044L));
                    ((Server_Activity_SO) target).keyword06 = jsonObject.getString(StringDecoder.decode(-6849919905631411004L));
                    ((Server_Activity_SO) target).keyword07 = jsonObject.getString(StringDecoder.decode(-6849919935696182076L));
                    ((Server_Activity_SO) target).keyword08 = jsonObject.getString(StringDecoder.decode(-6849919978645855036L));
                    ((Server_Activity_SO) target).keyword09 = jsonObject.getString(StringDecoder.decode(-6849920021595527996L));
                    ((Server_Activity_SO) target).keyword10 = jsonObject.getString(StringDecoder.decode(-6849920055955266364L));
                    ((Server_Activity_SO) target).keyword11 = jsonObject.getString(StringDecoder.decode(-6849920086020037436L));
                    ((Server_Activity_SO) target).keyword12 = jsonObject.getString(StringDecoder.decode(-6849920111789841212L));
                    ((Server_Activity_SO) target).keyword13 = jsonObject.getString(StringDecoder.decode(-6849920159034481468L));
                    ((Server_Activity_SO) target).keyword14 = jsonObject.getString(StringDecoder.decode(-6849920184804285244L));
                    ((Server_Activity_SO) target).keyword15 = jsonObject.getString(StringDecoder.decode(-6849920219164023612L));
                    ((Server_Activity_SO) target).keyword16 = jsonObject.getString(StringDecoder.decode(-6849920253523761980L));
                    ((Server_Activity_SO) target).keyword17 = jsonObject.getString(StringDecoder.decode(-6849920287883500348L));
                    ((Server_Activity_SO) target).keyword18 = jsonObject.getString(StringDecoder.decode(-6849920326538206012L));
                    ((Server_Activity_SO) target).keyword19 = jsonObject.getString(StringDecoder.decode(-6849920356602977084L));
                    ((Server_Activity_SO) target).keyword20 = jsonObject.getString(StringDecoder.decode(-6849920395257682748L));
                    ((Server_Activity_SO) target).keyword21 = jsonObject.getString(StringDecoder.decode(-6849920438207355708L));
                    ((Server_Activity_SO) target).keyword22 = jsonObject.getString(StringDecoder.decode(-6849920489746963260L));
                    ((Server_Activity_SO) target).keyword23 = jsonObject.getString(StringDecoder.decode(-6849920524106701628L));
                    ((Server_Activity_SO) target).keyword24 = jsonObject.getString(StringDecoder.decode(-6849920562761407292L));
                    ((Server_Activity_SO) target).keyword25 = jsonObject.getString(StringDecoder.decode(-6849920597121145660L));
                    ((Server_Activity_SO) target).keyword26 = jsonObject.getString(StringDecoder.decode(-6849920622890949436L));
                    ((Server_Activity_SO) target).keyword27 = jsonObject.getString(StringDecoder.decode(-6849920661545655100L));
                    ((Server_Activity_SO) target).keyword28 = jsonObject.getString(StringDecoder.decode(-6849920695905393468L));
                    ((Server_Activity_SO) target).hostFilter = jsonObject.getString(StringDecoder.decode(-6849920721675197244L));
                    ((Server_Activity_SO) target).keyword30 = jsonObject.getString(StringDecoder.decode(-6849920751739968316L));
                    ((Server_Activity_SO) target).keyword31 = jsonObject.getString(StringDecoder.decode(-6849920786099706684L));
                    ((Server_Activity_SO) target).keyword32 = jsonObject.getString(StringDecoder.decode(-6849920816164477756L));
                    ((Server_Activity_SO) target).keyword33 = jsonObject.getString(StringDecoder.decode(-6849920846229248828L));
                    ((Server_Activity_SO) target).keyword34 = jsonObject.getString(StringDecoder.decode(-6849920863409118012L));
                    ((Server_Activity_SO) target).keyword35 = jsonObject.getString(StringDecoder.decode(-6849920876294019900L));
                    ((Server_Activity_SO) target).keyword36 = jsonObject.getString(StringDecoder.decode(-6849920902063823676L));
                    ((Server_Activity_SO) target).keyword37 = jsonObject.getString(StringDecoder.decode(-6849920923538660156L));
                    ((Server_Activity_SO) target).keyword38 = jsonObject.getString(StringDecoder.decode(-6849920953603431228L));
                    ((Server_Activity_SO) target).keyword39 = jsonObject.getString(StringDecoder.decode(-6849921009438006076L));
                    ((Server_Activity_SO) target).keyword40 = jsonObject.getString(StringDecoder.decode(-6849921030912842556L));
                    ((Server_Activity_SO) target).keyword41 = jsonObject.getString(StringDecoder.decode(-6849921052387679036L));
                    ((Server_Activity_SO) target).keyword42 = jsonObject.getString(StringDecoder.decode(-6849921091042384700L));
                    ((Server_Activity_SO) target).keyword43 = jsonObject.getString(StringDecoder.decode(-6849921133992057660L));
                    ((Server_Activity_SO) target).keyword44 = jsonObject.getString(StringDecoder.decode(-6849921172646763324L));
                    ((Server_Activity_SO) target).keyword45 = jsonObject.getString(StringDecoder.decode(-6849921219891403580L));
                    ((Server_Activity_SO) target).keyword46 = jsonObject.getString(StringDecoder.decode(-6849921280020945724L));
                    ((Server_Activity_SO) target).keyword47 = jsonObject.getString(StringDecoder.decode(-6849921340150487868L));
                    ((Server_Activity_SO) target).keyword48 = jsonObject.getString(StringDecoder.decode(-6849921395985062716L));
                    ((Server_Activity_SO) target).keyword49 = jsonObject.getString(StringDecoder.decode(-6849921443229702972L));
                    ((Server_Activity_SO) target).keyword50 = jsonObject.getString(StringDecoder.decode(-6849921494769310524L));
                    ((Server_Activity_SO) target).keyword51 = jsonObject.getString(StringDecoder.decode(-6849921546308918076L));
                    ((Server_Activity_SO) target).keyword52 = jsonObject.getString(StringDecoder.decode(-6849921606438460220L));
                    ((Server_Activity_SO) target).keyword53 = jsonObject.getString(StringDecoder.decode(-6849921653683100476L));
                    ((Server_Activity_SO) target).keyword54 = jsonObject.getString(StringDecoder.decode(-6849921713812642620L));
                    ((Server_Activity_SO) target).keyword55 = jsonObject.getString(StringDecoder.decode(-6849921778237152060L));
                    ((Server_Activity_SO) target).keyword56 = jsonObject.getString(StringDecoder.decode(-6849921829776759612L));
                    ((Server_Activity_SO) target).keyword57 = jsonObject.getString(StringDecoder.decode(-6849921872726432572L));
                    ((Server_Activity_SO) target).keyword58 = jsonObject.getString(StringDecoder.decode(-6849921915676105532L));
                    ((Server_Activity_SO) target).keyword59 = jsonObject.getString(StringDecoder.decode(-6849921971510680380L));
                    ((Server_Activity_SO) target).keyword60 = jsonObject.getString(StringDecoder.decode(-6849922023050287932L));
                    ((Server_Activity_SO) target).keyword61 = jsonObject.getString(StringDecoder.decode(-6849922087474797372L));
                    ((Server_Activity_SO) target).urlFilter = jsonObject.getString(StringDecoder.decode(-6849922156194274108L));
                    ((Server_Activity_SO) target).hostName = jsonObject.getString(StringDecoder.decode(-6849922207733881660L));
                    System.out.println(StringDecoder.decode(-6849922267863423804L) + ((Server_Activity_SO) target).keyword05);
                    ((Server_Activity_SO) target).runOnUiThread(new TaskRunnable(this, 1));
                }
            }
        } catch (IOException | JSONException e) {
            // Other exception types, such as a ClassCastException from a mismatched target, are
            // not caught here and leave onResponse.
            e.printStackTrace();
            ((Server_Activity_SO) target).runOnUiThread(new TaskRunnable(this, 2));
        }
    }

    /**
     * Kind 22. The parseListSo logic for app.browse.SearchDialogFragment: cachedUrl2 gives the
     * allowed names, cachedUrl4 the exclusion substring, and DispatchTask 26 is posted through the
     * host activity when it is attached.
     */
    private void parseSoFragment(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONArray jsonArray = new JSONObject(s).getJSONArray(StringDecoder.decode(-6849947376242236220L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String first = jsonObject.optString(StringDecoder.decode(-6849947410601974588L),
                        StringDecoder.decode(-6849947423486876476L));
                String second = jsonObject.optString(StringDecoder.decode(-6849947427781843772L),
                        StringDecoder.decode(-6849947453551647548L));
                String third = jsonObject.optString(StringDecoder.decode(-6849947457846614844L),
                        StringDecoder.decode(-6849947483616418620L));
                String fourth = jsonObject.optString(StringDecoder.decode(-6849947487911385916L),
                        StringDecoder.decode(-6849947509386222396L));
                String fifth = jsonObject.optString(StringDecoder.decode(-6849947513681189692L),
                        StringDecoder.decode(-6849947565220797244L));
                String sixth = jsonObject.optString(StringDecoder.decode(-6849947569515764540L),
                        StringDecoder.decode(-6849947590990601020L));
                String seventh = jsonObject.optString(StringDecoder.decode(-6849947595285568316L),
                        StringDecoder.decode(-6849947633940273980L));
                // cachedUrl2 is split again for every element; names must equal a piece exactly to
                // be kept.
                List list = Arrays.asList(((SearchDialogFragment) target).cachedUrl2.split(StringDecoder.decode(-6849947638235241276L)));
                JSONArray nameArray = jsonObject.optJSONArray(StringDecoder.decode(-6849947651120143164L));
                StringBuilder builder = new StringBuilder();
                if (nameArray != null) {
                    for (int j = 0; j < nameArray.length(); j++) {
                        JSONObject object = nameArray.optJSONObject(j);
                        if (object != null) {
                            String name = object.optString(StringDecoder.decode(-6849947681184914236L),
                                    StringDecoder.decode(-6849947706954718012L));
                            if (list.contains(name)) {
                                String shownName = name.replace(StringDecoder.decode(-6849947732724521788L),
                                        StringDecoder.decode(-6849947818623867708L))
                                        .replace(StringDecoder.decode(-6849947840098704188L),
                                        StringDecoder.decode(-6849947883048377148L))
                                        .replace(StringDecoder.decode(-6849947913113148220L),
                                        StringDecoder.decode(-6849947964652755772L))
                                        .replace(StringDecoder.decode(-6849947986127592252L),
                                        StringDecoder.decode(-6849948033372232508L))
                                        .replace(StringDecoder.decode(-6849948054847068988L),
                                        StringDecoder.decode(-6849948114976611132L))
                                        .replace(StringDecoder.decode(-6849948136451447612L),
                                        StringDecoder.decode(-6849948192286022460L));
                                if (builder.length() > 0) {
                                    builder.append(StringDecoder.decode(-6849948213760858940L));
                                }
                                builder.append(shownName);
                            }
                        }
                    }
                }
                JSONArray extraArray = jsonObject.optJSONArray(StringDecoder.decode(-6849948230940728124L));
                String extra;
                if (extraArray != null) {
                    extra = extraArray.toString();
                } else {
                    extra = StringDecoder.decode(-6849948265300466492L);
                }
                System.out.println(StringDecoder.decode(-6849948278185368380L) + extra);
                // A case-sensitive substring test; an element whose second field contains
                // cachedUrl4 is dropped.
                if (!second.contains(((SearchDialogFragment) target).cachedUrl4)) {
                    ((SearchDialogFragment) target).results.add(new AnimeItem(third, second, first, builder.toString(), sixth, seventh, fourth, fifth, extra));
                }
            }
            // When the fragment is detached, results still holds the new entries but no task is
            // posted.
            if (((SearchDialogFragment) target).getActivity() != null) {
                ((SearchDialogFragment) target).getActivity().runOnUiThread(new DispatchTask(this, 26));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SV info page. It sets movieTime, story and category on the activity, then
     * posts the raw HTML and count with CountAction 9.
     */
    private void parseInfoSv(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                Element document = Jsoup.parse(s);
                // The same count is stored in movieTime with a fixed prefix and also passed to
                // CountAction.
                int size = document.select(StringDecoder.decode(-6849951099978881852L)).size();
                System.out.println(StringDecoder.decode(-6849951336202083132L) + size);
                ((Info_Activity_SV) target).movieTime = StringDecoder.decode(-6849951366266854204L) + size;
                Elements textElements = document.select(StringDecoder.decode(-6849951430691363644L));
                ((Info_Activity_SV) target).story = textElements.text();
                System.out.println(StringDecoder.decode(-6849951658324630332L) + ((Info_Activity_SV) target).story);
                AbstractCollection collection = document.select(StringDecoder.decode(-6849951722749139772L));
                System.out.println(StringDecoder.decode(-6849951795763583804L) + ((Info_Activity_SV) target).allowedNames);
                // allowedNames is split by a regex separator into a HashSet for lookups; the
                // pieces are not trimmed, so a name matches only as the split produced it.
                HashSet set = new HashSet<>(Arrays.asList(((Info_Activity_SV) target).allowedNames
                        .split(StringDecoder.decode(-6849951898842798908L))));
                // LinkedHashSet drops repeated names and keeps first-seen order: matched texts B,
                // A, B give B then A.
                LinkedHashSet matched = new LinkedHashSet<>();
                for (Element element : (AbstractCollection<Element>) collection) {
                    // Each element's trimmed text goes through Info_Activity_SV.normalize before
                    // the lookup, so the allowed names must already be in that normalised form to
                    // match.
                    String name = Info_Activity_SV.normalize(element.text().trim());
                    if (set.contains(name)) {
                        matched.add(name);
                    }
                }
                Info_Activity_SV sv = (Info_Activity_SV) target;
                // Joined with the separator only between names, so one name gives just that name.
                String separator = StringDecoder.decode(-6849951911727700796L);
                StringBuilder builder = new StringBuilder();
                Iterator iterator = matched.iterator();
                if (iterator.hasNext()) {
                    while (true) {
                        builder.append((CharSequence) iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        builder.append((CharSequence) separator);
                    }
                }
                // An empty category results when no normalised element text is found in
                // allowedNames.
                sv.category = builder.toString();
                System.out.println(StringDecoder.decode(-6849951928907569980L) + ((Info_Activity_SV) target).category);
                ((Info_Activity_SV) target).runOnUiThread(new ipc.DispatchTask(this, s, size, 9));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 24. Extracts ListEntryF items for List_Activity_SV from three selections paired by
     * position, as the PM parsers do, but without logging and with the href kept as read.
     * ListUpdateTask 0 follows success and ListUpdateTask 1 a non-successful response; an
     * exception posts nothing.
     */
    private void parseListSv(Response response) {
        try {
            if (response.isSuccessful()) {
                Element document = Jsoup.parse(response.body().string());
                Elements titles = document.select(StringDecoder.decode(-6849955772903299900L));
                Elements hrefs = document.select(StringDecoder.decode(-6849956082140945212L));
                Elements images = document.select(StringDecoder.decode(-6849956481572903740L));
                // Links and images beyond the title count are ignored, and missing ones become
                // empty strings through eq.
                int collectionSize = titles.size();
                for (int i = 0; i < collectionSize; i++) {
                    String href = hrefs.eq(i).attr(StringDecoder.decode(-6849956928249502524L));
                    String title = titles.eq(i).attr(StringDecoder.decode(-6849956975494142780L));
                    // Twenty replaceFirst regex steps run in order, then one literal replace and a
                    // trim; each replaceFirst changes only its first match, while the final
                    // replace changes every occurrence of its literal.
                    String image = images.eq(i).text()
                            .replaceFirst(StringDecoder.decode(-6849956996968979260L), StringDecoder.decode(-6849957031328717628L))
                            .replaceFirst(StringDecoder.decode(-6849957035623684924L), StringDecoder.decode(-6849957057098521404L))
                            .replaceFirst(StringDecoder.decode(-6849957061393488700L), StringDecoder.decode(-6849957095753227068L))
                            .replaceFirst(StringDecoder.decode(-6849957100048194364L), StringDecoder.decode(-6849957125817998140L))
                            .replaceFirst(StringDecoder.decode(-6849957130112965436L), StringDecoder.decode(-6849957164472703804L))
                            .replaceFirst(StringDecoder.decode(-6849957168767671100L), StringDecoder.decode(-6849957194537474876L))
                            .replaceFirst(StringDecoder.decode(-6849957198832442172L), StringDecoder.decode(-6849957220307278652L))
                            .replaceFirst(StringDecoder.decode(-6849957224602245948L), StringDecoder.decode(-6849957246077082428L))
                            .replaceFirst(StringDecoder.decode(-6849957250372049724L), StringDecoder.decode(-6849957271846886204L))
                            .replaceFirst(StringDecoder.decode(-6849957276141853500L), StringDecoder.decode(-6849957301911657276L))
                            .replaceFirst(StringDecoder.decode(-6849957306206624572L), StringDecoder.decode(-6849957323386493756L))
                            .replaceFirst(StringDecoder.decode(-6849957340566362940L), StringDecoder.decode(-6849957362041199420L))
                            .replaceFirst(StringDecoder.decode(-6849957366336166716L), StringDecoder.decode(-6849957396400937788L))
                            .replaceFirst(StringDecoder.decode(-6849957400695905084L), StringDecoder.decode(-6849957426465708860L))
                            .replaceFirst(StringDecoder.decode(-6849957430760676156L), StringDecoder.decode(-6849957452235512636L))
                            .replaceFirst(StringDecoder.decode(-6849957456530479932L), StringDecoder.decode(-6849957478005316412L))
                            .replaceFirst(StringDecoder.decode(-6849957482300283708L), StringDecoder.decode(-6849957508070087484L))
                            .replaceFirst(StringDecoder.decode(-6849957512365054780L), StringDecoder.decode(-6849957538134858556L))
                            .replaceFirst(StringDecoder.decode(-6849957542429825852L), StringDecoder.decode(-6849957581084531516L))
                            .replaceFirst(StringDecoder.decode(-6849957585379498812L), StringDecoder.decode(-6849957615444269884L))
                            .replace(StringDecoder.decode(-6849957619739237180L), StringDecoder.decode(-6849957679868779324L)).trim();
                    ((List_Activity_SV) target).items.add(new ListEntryF(href, image, title));
                }
                ((List_Activity_SV) target).runOnUiThread(new ListUpdateTask(this, 0));
                // Returning keeps ListUpdateTask 1, the non-success signal, from following a
                // parsed page.
                return;
            }
            ((List_Activity_SV) target).runOnUiThread(new ListUpdateTask(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 25. The List_Activity_SV extraction for SearchActivity_SV: entries go into searchItems,
     * ViewUpdateTask code 13 follows success and UiTaskRunner 0 a non-successful response.
     */
    private void parseSearchSv(Response response) {
        try {
            if (response.isSuccessful()) {
                Element document = Jsoup.parse(response.body().string());
                Elements titles = document.select(StringDecoder.decode(-6849958203854789436L));
                Elements hrefs = document.select(StringDecoder.decode(-6849958513092434748L));
                Elements images = document.select(StringDecoder.decode(-6849958912524393276L));
                // The title count bounds the loop and is also handed to ViewUpdateTask; when the
                // loop completes it equals the number of entries this call added.
                int collectionSize = titles.size();
                for (int i = 0; i < collectionSize; i++) {
                    String href = hrefs.eq(i).attr(StringDecoder.decode(-6849959359200992060L));
                    String title = titles.eq(i).attr(StringDecoder.decode(-6849959406445632316L));
                    String image = images.eq(i).text()
                            .replaceFirst(StringDecoder.decode(-6849959427920468796L), StringDecoder.decode(-6849959462280207164L))
                            .replaceFirst(StringDecoder.decode(-6849959466575174460L), StringDecoder.decode(-6849959488050010940L))
                            .replaceFirst(StringDecoder.decode(-6849959492344978236L), StringDecoder.decode(-6849959526704716604L))
                            .replaceFirst(StringDecoder.decode(-6849959530999683900L), StringDecoder.decode(-6849959556769487676L))
                            .replaceFirst(StringDecoder.decode(-6849959561064454972L), StringDecoder.decode(-6849959595424193340L))
                            .replaceFirst(StringDecoder.decode(-6849959599719160636L), StringDecoder.decode(-6849959625488964412L))
                            .replaceFirst(StringDecoder.decode(-6849959629783931708L), StringDecoder.decode(-6849959651258768188L))
                            .replaceFirst(StringDecoder.decode(-6849959655553735484L), StringDecoder.decode(-6849959677028571964L))
                            .replaceFirst(StringDecoder.decode(-6849959681323539260L), StringDecoder.decode(-6849959702798375740L))
                            .replaceFirst(StringDecoder.decode(-6849959707093343036L), StringDecoder.decode(-6849959732863146812L))
                            .replaceFirst(StringDecoder.decode(-6849959737158114108L), StringDecoder.decode(-6849959754337983292L))
                            .replaceFirst(StringDecoder.decode(-6849959771517852476L), StringDecoder.decode(-6849959792992688956L))
                            .replaceFirst(StringDecoder.decode(-6849959797287656252L), StringDecoder.decode(-6849959827352427324L))
                            .replaceFirst(StringDecoder.decode(-6849959831647394620L), StringDecoder.decode(-6849959857417198396L))
                            .replaceFirst(StringDecoder.decode(-6849959861712165692L), StringDecoder.decode(-6849959883187002172L))
                            .replaceFirst(StringDecoder.decode(-6849959887481969468L), StringDecoder.decode(-6849959908956805948L))
                            .replaceFirst(StringDecoder.decode(-6849959913251773244L), StringDecoder.decode(-6849959939021577020L))
                            .replaceFirst(StringDecoder.decode(-6849959943316544316L), StringDecoder.decode(-6849959969086348092L))
                            .replaceFirst(StringDecoder.decode(-6849959973381315388L), StringDecoder.decode(-6849960012036021052L))
                            .replaceFirst(StringDecoder.decode(-6849960016330988348L), StringDecoder.decode(-6849960046395759420L))
                            .replace(StringDecoder.decode(-6849960050690726716L), StringDecoder.decode(-6849960110820268860L)).trim();
                    ((SearchActivity_SV) target).searchItems.add(new ListEntryF(href, image, title));
                }
                ((SearchActivity_SV) target).runOnUiThread(new ViewUpdateTask(collectionSize, 13, this));
                // Returning keeps the non-success task from being posted after a parsed page.
                return;
            }
            ((SearchActivity_SV) target).runOnUiThread(new UiTaskRunner(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 26. The same extraction for InfoView: entries go into its items, and ViewUpdateTask 14
     * or, on a non-successful response, UiTaskRunner 13 is posted through the host activity when
     * it is attached.
     */
    private void parseSvFragment(Response response) {
        try {
            if (response.isSuccessful()) {
                Element document = Jsoup.parse(response.body().string());
                Elements titles = document.select(StringDecoder.decode(-6848882649554590524L));
                Elements hrefs = document.select(StringDecoder.decode(-6848882958792235836L));
                Elements images = document.select(StringDecoder.decode(-6848883358224194364L));
                int collectionSize = titles.size();
                for (int i = 0; i < collectionSize; i++) {
                    String href = hrefs.eq(i).attr(StringDecoder.decode(-6848883804900793148L));
                    String title = titles.eq(i).attr(StringDecoder.decode(-6848883852145433404L));
                    String image = images.eq(i).text()
                            .replaceFirst(StringDecoder.decode(-6848883873620269884L), StringDecoder.decode(-6848883907980008252L))
                            .replaceFirst(StringDecoder.decode(-6848883912274975548L), StringDecoder.decode(-6848883933749812028L))
                            .replaceFirst(StringDecoder.decode(-6848883938044779324L), StringDecoder.decode(-6848883972404517692L))
                            .replaceFirst(StringDecoder.decode(-6848883976699484988L), StringDecoder.decode(-6848884002469288764L))
                            .replaceFirst(StringDecoder.decode(-6848884006764256060L), StringDecoder.decode(-6848884041123994428L))
                            .replaceFirst(StringDecoder.decode(-6848884045418961724L), StringDecoder.decode(-6848884071188765500L))
                            .replaceFirst(StringDecoder.decode(-6848884075483732796L), StringDecoder.decode(-6848884096958569276L))
                            .replaceFirst(StringDecoder.decode(-6848884101253536572L), StringDecoder.decode(-6848884122728373052L))
                            .replaceFirst(StringDecoder.decode(-6848884127023340348L), StringDecoder.decode(-6848884148498176828L))
                            .replaceFirst(StringDecoder.decode(-6848884152793144124L), StringDecoder.decode(-6848884178562947900L))
                            .replaceFirst(StringDecoder.decode(-6848884182857915196L), StringDecoder.decode(-6848884200037784380L))
                            .replaceFirst(StringDecoder.decode(-6848884217217653564L), StringDecoder.decode(-6848884238692490044L))
                            .replaceFirst(StringDecoder.decode(-6848884242987457340L), StringDecoder.decode(-6848884273052228412L))
                            .replaceFirst(StringDecoder.decode(-6848884277347195708L), StringDecoder.decode(-6848884303116999484L))
                            .replaceFirst(StringDecoder.decode(-6848884307411966780L), StringDecoder.decode(-6848884328886803260L))
                            .replaceFirst(StringDecoder.decode(-6848884333181770556L), StringDecoder.decode(-6848884354656607036L))
                            .replaceFirst(StringDecoder.decode(-6848884358951574332L), StringDecoder.decode(-6848884384721378108L))
                            .replaceFirst(StringDecoder.decode(-6848884389016345404L), StringDecoder.decode(-6848884414786149180L))
                            .replaceFirst(StringDecoder.decode(-6848884419081116476L), StringDecoder.decode(-6848884457735822140L))
                            .replaceFirst(StringDecoder.decode(-6848884462030789436L), StringDecoder.decode(-6848884492095560508L))
                            .replace(StringDecoder.decode(-6848884496390527804L), StringDecoder.decode(-6848884556520069948L)).trim();
                    ((InfoView) target).items.add(new ListEntryF(href, image, title));
                }
                // The title count goes with the task, as in parseSearchSv, but only while the
                // fragment is attached.
                if (((InfoView) target).getActivity() != null) {
                    ((InfoView) target).getActivity().runOnUiThread(new ViewUpdateTask(collectionSize, 14, this));
                }
                return;
            }
            // A non-successful response is reported only while the fragment is attached.
            if (((InfoView) target).getActivity() != null) {
                ((InfoView) target).getActivity().runOnUiThread(new UiTaskRunner(this, 13));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the YO info JSON. It sets movieYear, movieType and movieStatus on the activity, then
     * posts one string value and an element count with CountAction 10.
     */
    private void parseInfoYo(Response response) {
        try {
            if (response.isSuccessful()) {
                String s = response.body().string();
                // The data sits under a key of the top-level object; getJSONObject throws if it is
                // missing, which skips everything and only prints.
                JSONObject jsonObject = new JSONObject(s).getJSONObject(StringDecoder.decode(-6848887528637438780L));
                JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(-6848887550112275260L));
                int count = 0;
                // count is the length of an array inside the first element of another array and
                // stays 0 if either array is missing or the outer one is empty; an outer array
                // whose first object holds five items gives 5. A first element that is not an
                // object makes getJSONObject throw.
                if (array != null && array.length() > 0) {
                    JSONArray innerArray = array.getJSONObject(0).optJSONArray(StringDecoder.decode(-6848887584472013628L));
                    if (innerArray != null) {
                        count = innerArray.length();
                    }
                }
                System.out.println(StringDecoder.decode(-6848887623126719292L) + count);
                // This value and the count are the only two results passed on in the task; the
                // other three go into activity fields.
                String value = jsonObject.optString(StringDecoder.decode(-6848887683256261436L), StringDecoder.decode(-6848887721910967100L));
                ((Info_Activity_YO) target).movieYear = jsonObject.optString(StringDecoder.decode(-6848887726205934396L),
                        StringDecoder.decode(-6848887764860640060L));
                ((Info_Activity_YO) target).movieType = jsonObject.optString(StringDecoder.decode(-6848887807810313020L),
                        StringDecoder.decode(-6848887863644887868L));
                // join writes each element in its JSON form, so strings arrive with their quotes,
                // and the replace then runs over that joined text; without the array a decoded
                // default is used.
                JSONArray listArray = jsonObject.optJSONArray(StringDecoder.decode(-6848887880824757052L));
                ((Info_Activity_YO) target).movieStatus = listArray != null
                        ? listArray.join(StringDecoder.decode(-6848887910889528124L))
                        .replace(StringDecoder.decode(-6848887928069397308L), StringDecoder.decode(-6848887936659331900L))
                        : StringDecoder.decode(-6848887940954299196L);
                System.out.println(StringDecoder.decode(-6848887966724102972L) + ((Info_Activity_YO) target).movieYear);
                System.out.println(StringDecoder.decode(-6848888026853645116L) + ((Info_Activity_YO) target).movieStatus);
                System.out.println(StringDecoder.decode(-6848888065508350780L) + ((Info_Activity_YO) target).movieType);
                ((Info_Activity_YO) target).runOnUiThread(new ipc.DispatchTask(this, value, count, 10));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 28. Reads an array under a key of the response object into ListItem results for
     * SearchActivity_YO, skipping entries whose first field contains a decoded marker, then posts
     * UiTaskRunner 18. A non-successful response posts nothing.
     */
    private void parseSearchYo(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONArray jsonArray = new JSONObject(s).getJSONArray(StringDecoder.decode(-6848891089165327164L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optInt falls back to -1 when the key is missing or not numeric, so such entries
                // get the id text -1.
                String id = String.valueOf(jsonObject.optInt(StringDecoder.decode(-6848891110640163644L), -1));
                String first = jsonObject.optString(StringDecoder.decode(-6848891123525065532L), StringDecoder.decode(-6848891179359640380L));
                String second = jsonObject.optString(StringDecoder.decode(-6848891183654607676L), StringDecoder.decode(-6848891209424411452L));
                // A missing or non-object nested value gives the decoded fallback instead of a
                // lookup.
                JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(-6848891278143888188L));
                String nested;
                if (object != null) {
                    nested = object.optString(StringDecoder.decode(-6848891312503626556L), StringDecoder.decode(-6848891355453299516L));
                } else {
                    nested = StringDecoder.decode(-6848891411287874364L);
                }
                System.out.println(StringDecoder.decode(-6848891467122449212L) + id);
                System.out.println(StringDecoder.decode(-6848891488597285692L) + second);
                System.out.println(StringDecoder.decode(-6848891522957024060L) + nested);
                System.out.println(StringDecoder.decode(-6848891574496631612L));
                // The filter reads first, which is never stored; ListItem gets nested, second and
                // id in that order.
                if (!first.contains(StringDecoder.decode(-6848891673280879420L))) {
                    ((SearchActivity_YO) target).searchResults.add(new ListItem(nested, second, id));
                }
            }
            ((SearchActivity_YO) target).runOnUiThread(new UiTaskRunner(this, 18));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The default kind. Same parsing as parseSearchYo, but entries go into the items of
     * ServerDetailView and UiTaskRunner 26 is posted through its host activity when attached.
     */
    private void parseYoFragment(Response response) {
        try {
            if (!response.isSuccessful()) {
                return;
            }
            String s = response.body().string();
            JSONArray jsonArray = new JSONObject(s).getJSONArray(StringDecoder.decode(-6848899558840834876L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = String.valueOf(jsonObject.optInt(StringDecoder.decode(-6848899580315671356L), -1));
                String first = jsonObject.optString(StringDecoder.decode(-6848899593200573244L), StringDecoder.decode(-6848899649035148092L));
                String second = jsonObject.optString(StringDecoder.decode(-6848899653330115388L), StringDecoder.decode(-6848899679099919164L));
                JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(-6848899747819395900L));
                String nested;
                if (object != null) {
                    nested = object.optString(StringDecoder.decode(-6848899782179134268L), StringDecoder.decode(-6848899825128807228L));
                } else {
                    nested = StringDecoder.decode(-6848899880963382076L);
                }
                System.out.println(StringDecoder.decode(-6848899936797956924L) + id);
                System.out.println(StringDecoder.decode(-6848899958272793404L) + second);
                System.out.println(StringDecoder.decode(-6848899992632531772L) + nested);
                System.out.println(StringDecoder.decode(-6848900044172139324L));
                // The same exclusion marker test as in parseSearchYo; skipped entries still print
                // their four lines.
                if (!first.contains(StringDecoder.decode(-6848900142956387132L))) {
                    ((ServerDetailView) target).items.add(new ListItem(nested, second, id));
                }
            }
            // A detached fragment keeps the added items without being told about them.
            if (((ServerDetailView) target).getActivity() != null) {
                ((ServerDetailView) target).getActivity().runOnUiThread(new UiTaskRunner(this, 26));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Retries the same request up to three times before telling the screen about the failure.
    @Override
    public final void onFailure(Call call, IOException e) {
        // Copies the fields into locals; each case then repeats the same pattern with its own
        // target cast and task code.
        int kind = this.kind;
        Request request = this.request;
        OkHttpClient client = this.client;
        Object target = this.target;
        int[] retries = this.retries;
        // Every case has the same shape: print, retry while retries[0] is below 3, otherwise post
        // a failure task to the target. Starting from 0 the count goes 1, 2, 3 over three
        // re-enqueued calls, so the fourth consecutive failure is the first one the screen hears
        // about; a start value of 3 or more skips retries entirely.
        switch (kind) {
            case 0:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    // Since no code here resets the count after a success, a later failure that
                    // shares the same array continues from the stored value.
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        // The new call uses this object as its callback, so its success is parsed
                        // by the same kind branch and its failure returns here with the raised
                        // count.
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_MP) target).runOnUiThread(new ErrorHandlerTask(this, 14, e));
                    }
                    return;
                }
            case 1:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_MP) target).runOnUiThread(new ErrorHandlerTask(this, 16, e));
                    }
                    return;
                }
            case 2:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        // The fragment cases post only while attached, so a final failure after
                        // detachment is printed and dropped.
                        Fragment fragment = (ListFragmentSr) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new ErrorHandlerTask(this, 24, e));
                        }
                    }
                    return;
                }
            case 3:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Info_Activity_PM) target).runOnUiThread(new ErrorHandlerTask(this, 26, e));
                    }
                    return;
                }
            case 4:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_PM) target).runOnUiThread(new ErrorHandlerTask(this, 28, e));
                    }
                    return;
                }
            case 5:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_PM) target).runOnUiThread(new ErrorHandlerTask(this, 29, e));
                    }
                    return;
                }
            case 6:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        Fragment fragment = (app.home3.SearchDialogFragment) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new ResponseTask(this, e, 8));
                        }
                    }
                    return;
                }
            case 7:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_PO) target).runOnUiThread(new ResponseTask(this, e, 13));
                    }
                    return;
                }
            case 8:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_PO) target).runOnUiThread(new ResponseTask(this, e, 14));
                    }
                    return;
                }
            case 9:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        Fragment fragment = (app.home5.SearchDialogFragment) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new ResponseTask(this, e, 23));
                        }
                    }
                    return;
                }
            case 10:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Episeod_Activity_RO) target).runOnUiThread(new ResponseTask(this, e, 24));
                    }
                    return;
                }
            case 11:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Info_Activity_RO) target).runOnUiThread(new ResponseTask(this, e, 26));
                    }
                    return;
                }
            case 12:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_RO) target).runOnUiThread(new ResponseTask(this, e, 28));
                    }
                    return;
                }
            case 13:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_RO) target).runOnUiThread(new ResponseTask(this, e, 29));
                    }
                    return;
                }
            case 14:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        Fragment fragment = (SearchFragment) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new ResultDispatcher(this, e, 14));
                        }
                    }
                    return;
                }
            case 15:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Info_Activity_SM) target).runOnUiThread(new ResultDispatcher(this, e, 15));
                    }
                    return;
                }
            case 16:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_SM) target).runOnUiThread(new ResultDispatcher(this, e, 17));
                    }
                    return;
                }
            case 17:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_SM) target).runOnUiThread(new ResultDispatcher(this, e, 19));
                    }
                    return;
                }
            case 18:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Episeod_Activity_SO) target).runOnUiThread(new ResultDispatcher(this, e, 26));
                    }
                    return;
                }
            case 19:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_SO) target).runOnUiThread(new ResultDispatcher(this, e, 29));
                    }
                    return;
                }
            // From here to kind 27 the failure task is ActionRunnable, which receives the
            // exception and a per-screen code.
            case 20:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_SO) target).runOnUiThread(new ActionRunnable(this, e, 0));
                    }
                    return;
                }
            // Server_Activity_SO's failure task, TaskRunnable 0, gets no exception, unlike every
            // other case here.
            case 21:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Server_Activity_SO) target).runOnUiThread(new TaskRunnable(this, 0));
                    }
                    return;
                }
            case 22:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        Fragment fragment = (SearchDialogFragment) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new ActionRunnable(this, e, 12));
                        }
                    }
                    return;
                }
            case 23:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Info_Activity_SV) target).runOnUiThread(new ActionRunnable(this, e, 13));
                    }
                    return;
                }
            case 24:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((List_Activity_SV) target).runOnUiThread(new ActionRunnable(this, e, 15));
                    }
                    return;
                }
            case 25:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_SV) target).runOnUiThread(new ActionRunnable(this, e, 16));
                    }
                    return;
                }
            case 26:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        Fragment fragment = (InfoView) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new ActionRunnable(this, e, 28));
                        }
                    }
                    return;
                }
            case 27:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((Info_Activity_YO) target).runOnUiThread(new ActionRunnable(this, e, 29));
                    }
                    return;
                }
            // FailAction takes the code before the exception, the reverse of the argument order in
            // ActionRunnable and ResultDispatcher.
            case 28:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        ((SearchActivity_YO) target).runOnUiThread(new FailAction(this, 3, e));
                    }
                    return;
                }
            // Any kind not listed, not only 29, lands here and casts target to ServerDetailView.
            default:
                {
                    e.printStackTrace();
                    int attempts = retries[0];
                    if (attempts < 3) {
                        attempts++;
                        retries[0] = attempts;
                        client.newCall(request).enqueue(this);
                    } else {
                        Fragment fragment = (ServerDetailView) target;
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new FailAction(this, 10, e));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Dispatches by kind: cases 0 to 3, 7 and 11 parse inline, the others call a private parser.
     * Each branch catches its own failures except parseServerSo, which catches only IOException
     * and JSONException.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Fetched once; the inline cases read it through this local, while the private parsers
        // call response.body() again and get the same body object.
        ResponseBody body = response.body();
        // No branch reads the body of a non-successful response, so it is released here.
        if (!response.isSuccessful()) {
            body.close();
        }
        int kind = this.kind;
        // Shared by cases 0 to 2: it holds the last array read from any script match and stays
        // null when no match parses, which is then the value ErrorHandlerTask receives.
        JSONArray array = null;
        // Used only as the loop counter in case 7.
        int index = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        // All matching script elements are rendered together as HTML text by
                        // toString, and the regex below searches that combined text.
                        String scripts = Jsoup.parse(body.string()).select(StringDecoder.decode(-6849739469760338748L)).toString();
                        // With DOTALL dots in the pattern also match line
                        // breaks, and one match can span a multi-line script block. Without it,
                        // JSON that spans lines would not be captured.
                        Matcher matcher = Pattern.compile(StringDecoder.decode(-6849739611494259516L), Pattern.DOTALL).matcher(scripts);
                        // Each match is handled on its own: a JSONException from one match is
                        // printed and the loop moves on, so matches before and after it still add
                        // items.
                        while (matcher.find()) {
                            String json = matcher.group(1);
                            try {
                                array = new JSONObject(json).getJSONArray(StringDecoder.decode(-6849739839127526204L));
                                for (int i = 0; i < array.length(); i++) {
                                    // getJSONObject and getString throw on any missing key, which
                                    // ends the current match at that entry; entries already added
                                    // from it stay.
                                    JSONObject jsonObject = array.getJSONObject(i)
                                            .getJSONObject(StringDecoder.decode(-6849739907847002940L));
                                    // first is regex-cleaned and trimmed; AnimeItemMp then gets
                                    // third, first, second in that order.
                                    String first = jsonObject.getString(StringDecoder.decode(-6849739929321839420L))
                                            .replaceAll(StringDecoder.decode(-6849739950796675900L),
                                            StringDecoder.decode(-6849740036696021820L)).trim();
                                    String second = jsonObject.getString(StringDecoder.decode(-6849740040990989116L));
                                    String third = jsonObject.getString(StringDecoder.decode(-6849740058170858300L));
                                    ((List_Activity_MP) target).items.add(new AnimeItemMp(third, first, second));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        ((List_Activity_MP) target).runOnUiThread(new ErrorHandlerTask(this, 15, array));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Kind 1 repeats case 0 for the items of SearchActivity_MP and posts ErrorHandlerTask
            // 17 with the last parsed array or null.
            case 1:
                try {
                    if (response.isSuccessful()) {
                        String scripts = Jsoup.parse(body.string()).select(StringDecoder.decode(-6849741917891697468L)).toString();
                        Matcher matcher = Pattern.compile(StringDecoder.decode(-6849742059625618236L), Pattern.DOTALL).matcher(scripts);
                        while (matcher.find()) {
                            String json = matcher.group(1);
                            try {
                                array = new JSONObject(json).getJSONArray(StringDecoder.decode(-6849742287258884924L));
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i)
                                            .getJSONObject(StringDecoder.decode(-6849742355978361660L));
                                    String first = jsonObject.getString(StringDecoder.decode(-6849742377453198140L))
                                            .replaceAll(StringDecoder.decode(-6849742398928034620L),
                                            StringDecoder.decode(-6849742484827380540L)).trim();
                                    String second = jsonObject.getString(StringDecoder.decode(-6849742489122347836L));
                                    String third = jsonObject.getString(StringDecoder.decode(-6849742506302217020L));
                                    ((SearchActivity_MP) target).items.add(new AnimeItemMp(third, first, second));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        ((SearchActivity_MP) target).runOnUiThread(new ErrorHandlerTask(this, 17, array));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Kind 2 repeats case 0 for ListFragmentSr, posting code 25 through the host activity.
            case 2:
                try {
                    if (response.isSuccessful()) {
                        String scripts = Jsoup.parse(body.string()).select(StringDecoder.decode(-6849759230904867644L)).toString();
                        Matcher matcher = Pattern.compile(StringDecoder.decode(-6849759372638788412L), Pattern.DOTALL).matcher(scripts);
                        while (matcher.find()) {
                            String json = matcher.group(1);
                            try {
                                array = new JSONObject(json).getJSONArray(StringDecoder.decode(-6849759600272055100L));
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i)
                                            .getJSONObject(StringDecoder.decode(-6849759668991531836L));
                                    String first = jsonObject.getString(StringDecoder.decode(-6849759690466368316L))
                                            .replaceAll(StringDecoder.decode(-6849759711941204796L),
                                            StringDecoder.decode(-6849759797840550716L)).trim();
                                    String second = jsonObject.getString(StringDecoder.decode(-6849759802135518012L));
                                    String third = jsonObject.getString(StringDecoder.decode(-6849759819315387196L));
                                    ((ListFragmentSr) target).items.add(new AnimeItemMp(third, first, second));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // When the fragment is detached, the new items stay in its list and no
                        // task is posted.
                        if (((ListFragmentSr) target).getActivity() != null) {
                            ((ListFragmentSr) target).getActivity().runOnUiThread(new ErrorHandlerTask(this, 25, array));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Kind 3 scrapes an info page for Info_Activity_PM, setting a count, a title, six
            // source tags and six sources as fields, then posts app.tasks2.TaskRunnable 17 with
            // the raw HTML and the text of one more selection.
            case 3:
                try {
                    if (response.isSuccessful()) {
                        // The raw HTML is kept because it is handed to the posted task together
                        // with the parsed fields.
                        String html = body.string();
                        Element document = Jsoup.parse(html);
                        // infoElements is the base for the title and for every tag and source
                        // chain below, each of which narrows it with further select calls.
                        Elements infoElements = document.select(StringDecoder.decode(-6849769912488532796L));
                        // This selection is used only for its size.
                        AbstractCollection collection = document.select(StringDecoder.decode(-6849769955438205756L));
                        Elements textElements = document.select(StringDecoder.decode(-6849770427884608316L));
                        // The size of the second selection becomes extra as a bare number.
                        int size = collection.size();
                        System.out.println(StringDecoder.decode(-6849770586798398268L) + size);
                        ((Info_Activity_PM) target).extra = String.valueOf(size);
                        ((Info_Activity_PM) target).title = infoElements.select(StringDecoder.decode(-6849770651222907708L))
                                .select(StringDecoder.decode(-6849770694172580668L)).text();
                        // Fixed positions 0 to 5 are read from the same selection chain for the
                        // six source tags and the six sources. If at() throws because the page
                        // gives fewer matches, the catch only prints and InfoAction 17 is not
                        // posted. Fields set before that point keep their new values.
                        String text = textElements.text();
                        ((Info_Activity_PM) target).firstSourceTag = infoElements.select(StringDecoder.decode(-6849770702762515260L))
                                .select(StringDecoder.decode(-6849770788661861180L)).select(StringDecoder.decode(-6849770870266239804L)).eq(0).text();
                        ((Info_Activity_PM) target).secondSourceTag = infoElements.select(StringDecoder.decode(-6849770883151141692L))
                                .select(StringDecoder.decode(-6849770969050487612L)).select(StringDecoder.decode(-6849771050654866236L)).eq(1).text();
                        ((Info_Activity_PM) target).thirdSourceTag = infoElements.select(StringDecoder.decode(-6849771063539768124L))
                                .select(StringDecoder.decode(-6849771149439114044L)).select(StringDecoder.decode(-6849771231043492668L)).eq(2).text();
                        ((Info_Activity_PM) target).fourthSourceTag = infoElements.select(StringDecoder.decode(-6849771243928394556L))
                                .select(StringDecoder.decode(-6849771329827740476L)).select(StringDecoder.decode(-6849771411432119100L)).eq(3).text();
                        ((Info_Activity_PM) target).fifthSourceTag = infoElements.select(StringDecoder.decode(-6849771424317020988L))
                                .select(StringDecoder.decode(-6849771510216366908L)).select(StringDecoder.decode(-6849771591820745532L)).eq(4).text();
                        ((Info_Activity_PM) target).sixthSourceTag = infoElements.select(StringDecoder.decode(-6849771604705647420L))
                                .select(StringDecoder.decode(-6849771690604993340L)).select(StringDecoder.decode(-6849771772209371964L)).eq(5).text();
                        // Only the first four source tags are logged. The fifth and sixth are set but not logged.
                        Log.d(StringDecoder.decode(-6849771785094273852L), ((Info_Activity_PM) target).firstSourceTag);
                        Log.d(StringDecoder.decode(-6849771810864077628L), ((Info_Activity_PM) target).secondSourceTag);
                        Log.d(StringDecoder.decode(-6849771836633881404L), ((Info_Activity_PM) target).thirdSourceTag);
                        Log.d(StringDecoder.decode(-6849771862403685180L), ((Info_Activity_PM) target).fourthSourceTag);
                        ((Info_Activity_PM) target).firstSource = infoElements.select(StringDecoder.decode(-6849771888173488956L))
                                .select(StringDecoder.decode(-6849771974072834876L)).select(StringDecoder.decode(-6849772055677213500L)).eq(0)
                                .select(StringDecoder.decode(-6849772068562115388L)).text();
                        ((Info_Activity_PM) target).secondSource = infoElements.select(StringDecoder.decode(-6849772077152049980L))
                                .select(StringDecoder.decode(-6849772163051395900L)).select(StringDecoder.decode(-6849772244655774524L)).eq(1)
                                .select(StringDecoder.decode(-6849772257540676412L)).text();
                        ((Info_Activity_PM) target).thirdSource = infoElements.select(StringDecoder.decode(-6849772266130611004L))
                                .select(StringDecoder.decode(-6849772352029956924L)).select(StringDecoder.decode(-6849772433634335548L)).eq(2)
                                .select(StringDecoder.decode(-6849772446519237436L)).text();
                        ((Info_Activity_PM) target).fourthSource = infoElements.select(StringDecoder.decode(-6849772455109172028L))
                                .select(StringDecoder.decode(-6849772541008517948L)).select(StringDecoder.decode(-6849772622612896572L)).eq(3)
                                .select(StringDecoder.decode(-6849772635497798460L)).text();
                        ((Info_Activity_PM) target).fifthSource = infoElements.select(StringDecoder.decode(-6849772644087733052L))
                                .select(StringDecoder.decode(-6849772729987078972L)).select(StringDecoder.decode(-6849772811591457596L)).eq(4)
                                .select(StringDecoder.decode(-6849772824476359484L)).text();
                        ((Info_Activity_PM) target).sixthSource = infoElements.select(StringDecoder.decode(-6849772833066294076L))
                                .select(StringDecoder.decode(-6849772918965639996L)).select(StringDecoder.decode(-6849773000570018620L)).eq(5)
                                .select(StringDecoder.decode(-6849773013454920508L)).text();
                        ((Info_Activity_PM) target).runOnUiThread(new app.tasks2.TaskRunnable(17, this, html, text));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Kinds 4 to 6 and 8 onward delegate to private parsers that read response.body()
            // themselves.
            case 4:
                parseListPm(response);
                return;
            case 5:
                parseSearchPm(response);
                return;
            case 6:
                parsePmFragment(response);
                return;
            // Kind 7 reads a JSON array of categories for List_Activity_PO into LinkItemC entries,
            // passed as third, second, first, fourth. A body equal to a marker after trimming
            // posts PoListAction 0; a parsed array posts PoListAction 1; a non-successful response
            // posts UiTask 1; exceptions are only printed.
            case 7:
                try {
                    if (response.isSuccessful()) {
                        String s = body.string();
                        // Only the trimmed text is compared; the untrimmed body goes to the
                        // JSONArray constructor.
                        if (s.trim().equals(StringDecoder.decode(-6849820236620340028L))) {
                            ((List_Activity_PO) target).runOnUiThread(new PoListAction(this, 0));
                        } else {
                            JSONArray resultArray = new JSONArray(s);
                            // The loop uses the index declared before the switch, which starts at
                            // 0 on every call.
                            for (; index < resultArray.length(); index++) {
                                JSONObject jsonObject = resultArray.getJSONObject(index);
                                String first = jsonObject.optString(StringDecoder.decode(-6849820249505241916L),
                                        StringDecoder.decode(-6849820262390143804L));
                                String second = jsonObject.optString(StringDecoder.decode(-6849820266685111100L),
                                        StringDecoder.decode(-6849820292454914876L));
                                String third = jsonObject.optString(StringDecoder.decode(-6849820296749882172L),
                                        StringDecoder.decode(-6849820322519685948L));
                                String fourth = jsonObject.optString(StringDecoder.decode(-6849820326814653244L),
                                        StringDecoder.decode(-6849820348289489724L));
                                ((List_Activity_PO) target).categories.add(new LinkItemC(third, second, first, fourth));
                            }
                            ((List_Activity_PO) target).runOnUiThread(new PoListAction(this, 1));
                        }
                    } else {
                        ((List_Activity_PO) target).runOnUiThread(new UiTask(this, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                parseSearchPo(response);
                return;
            case 9:
                parsePoFragment(response);
                return;
            case 10:
                parseEpisodesRo(response);
                return;
            // Kind 11 parses the whole body as a JSON array only to count its elements for
            // Info_Activity_RO; the count goes to ViewUpdateTask 12.
            case 11:
                try {
                    if (response.isSuccessful()) {
                        String s = body.string();
                        // A body that is not a JSON array throws here, is printed, and no task is
                        // posted.
                        int length = new JSONArray(s).length();
                        System.out.println(StringDecoder.decode(-6849834246803659580L) + length);
                        ((Info_Activity_RO) target).runOnUiThread(new ViewUpdateTask(length, 12, this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 12:
                parseListRo(response);
                return;
            case 13:
                parseSearchRo(response);
                return;
            case 14:
                parseRoFragment(response);
                return;
            case 15:
                parseInfoSm(response);
                return;
            case 16:
                parseListSm(response);
                return;
            case 17:
                parseSearchSm(response);
                return;
            case 18:
                parseEpisodesSo(response);
                return;
            case 19:
                parseListSo(response);
                return;
            case 20:
                parseSearchSo(response);
                return;
            case 21:
                parseServerSo(response);
                return;
            case 22:
                parseSoFragment(response);
                return;
            case 23:
                parseInfoSv(response);
                return;
            case 24:
                parseListSv(response);
                return;
            case 25:
                parseSearchSv(response);
                return;
            case 26:
                parseSvFragment(response);
                return;
            case 27:
                parseInfoYo(response);
                return;
            case 28:
                parseSearchYo(response);
                return;
            // Any kind other than 0 to 28 reaches parseYoFragment, which matches the default in
            // onFailure.
            default:
                parseYoFragment(response);
                return;
        }
    }
}
