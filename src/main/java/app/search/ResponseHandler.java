/*
 * Turns an OkHttp response into result items for a SearchFragment, with kind choosing one of
 * fifteen branches. Depending on the branch, it reads a JSON body, scrapes HTML with Jsoup
 * selectors, pulls JSON out of HTML with a regex, or decrypts a payload and reads it through Gson.
 * Each branch appends items to one of the host's result lists on the callback thread. If the host
 * still has an activity, it then posts a task built from this handler and a code to the UI thread.
 * A failed call is re-enqueued with the same request and handler until the shared retry counter
 * reaches 3; after that an error task is posted instead.
 */
package app.search;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AnimeItem;
import app.model.ContentItem;
import model.AnimeInfo;
import app.model.ListEntryF;
import org.jsoup.Jsoup;
import info.InfoItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import app.model.LinkItemC;
import model.ListItem;
import mpmodels.AnimeItemMp;
import model.MediaItemE;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import strings.StringDecoder;
import app.ui.task2.BackgroundTask;
import app.obretec.files.UiUpdateTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Each instance serves one request. kind fixes which parser and which UI and error tasks it uses.
 * kind stays the same across retries because the handler passes itself to the new call.
 */
public final class ResponseHandler implements Callback {
    /**
     * Supplies the result lists that every branch appends to, the selector, token, key and filter
     * fields some parsers read, and the activity used to reach the UI thread.
     */
    public final SearchFragment host;
    /**
     * Values 0 to 13 pick the matching case in both onResponse and onFailure. Any other value,
     * negative included, falls to the default branches: parseCategories and ErrorHandlerTask code
     * 11.
     */
    public final int kind;
    /**
     * Only element 0 is used, as the count of re-enqueues done so far. Because it is an array, the
     * count is held by reference, so the caller's array sees every increment.
     */
    public final int[] retries;
    /**
     * Used only in onFailure, to build a fresh call for a retry.
     */
    public final OkHttpClient client;
    /**
     * Kept so that a retry sends exactly the same request as the failed attempt.
     */
    public final Request request;

    /**
     * Stores the arguments as given. Nothing is checked or copied, so the retries array stays
     * shared with the caller.
     */
    public ResponseHandler(SearchFragment host, int[] retries,
                           OkHttpClient client,
                           Request request, int kind) {
        this.kind = kind;
        this.host = host;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /**
     * Reads a JSON object whose array holds one entry per title, builds an AnimeInfo from eight
     * string fields of each entry, and appends it to resultsRo.
     */
    private void parseItems(Response response) {
        try {
            // A non-2xx response ends the method with nothing added and no UI task posted.
            if (!response.isSuccessful()) return;
            // OkHttp lets a body be read only once. It is consumed here, and onResponse only
            // closes the response afterwards.
            String body = response.body().string();
            // The inner try separates JSON failures from failures to read the body. In both cases
            // the exception is only printed.
            try {
                // The body must be an object holding this array. A missing key throws before the
                // loop, so nothing is added and the UI task is skipped.
                JSONArray array = new JSONObject(body)
                        .getJSONArray(StringDecoder.decode(-6849720309911231292L));

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // optString does not throw, so each missing field takes its paired fallback
                    // and a sparse entry does not stop the loop.
                    String id = obj.optString(StringDecoder.decode(-6849720344270969660L), StringDecoder.decode(-6849720357155871548L));
                    String link = obj.optString(StringDecoder.decode(-6849720361450838844L), StringDecoder.decode(-6849720387220642620L));
                    String image = obj.optString(StringDecoder.decode(-6849720391515609916L), StringDecoder.decode(-6849720417285413692L));
                    String rating = obj.optString(StringDecoder.decode(-6849720421580380988L), StringDecoder.decode(-6849720443055217468L));
                    String genre = obj.optString(StringDecoder.decode(-6849720447350184764L), StringDecoder.decode(-6849720498889792316L));
                    String status = obj.optString(StringDecoder.decode(-6849720503184759612L), StringDecoder.decode(-6849720524659596092L));
                    String duration = obj.optString(StringDecoder.decode(-6849720528954563388L), StringDecoder.decode(-6849720567609269052L));
                    // Trimmed before the empty test, so a description of only whitespace counts as
                    // empty.
                    String description = obj.optString(StringDecoder.decode(-6849720571904236348L), StringDecoder.decode(-6849720636328745788L)).trim();
                    // The ternary is in parentheses, so every replaceAll after it runs on both
                    // branches, including the fallback text. host.removalToken is joined into the
                    // middle pattern unquoted, so regex metacharacters in it act as syntax. trim
                    // runs once mid-chain and again at the end, so the last two patterns see text
                    // without outer whitespace.
                    String cleanDesc = (description.isEmpty() ? (String) StringDecoder.decode(-6849720692163320636L)
                            : description
                            .replaceAll(StringDecoder.decode(-6849720640623713084L), StringDecoder.decode(-6849720674983451452L)))
                            .replaceAll(StringDecoder.decode(-6849720722228091708L) + this.host.removalToken + StringDecoder.decode(-6849720739407960892L), StringDecoder.decode(-6849720756587830076L))
                            .replaceAll(StringDecoder.decode(-6849720760882797372L), StringDecoder.decode(-6849720795242535740L))
                            .trim()
                            .replaceAll(StringDecoder.decode(-6849720812422404924L), StringDecoder.decode(-6849720872551947068L))
                            .replaceAll(StringDecoder.decode(-6849720876846914364L), StringDecoder.decode(-6849720902616718140L))
                            .trim();
                    // Appended in array order. The list is not cleared here, so items from earlier
                    // responses stay ahead of these.
                    this.host.resultsRo.add(new AnimeInfo(image, link, id, cleanDesc, status, duration, rating, genre));
                }

                // getActivity() is null once the fragment is detached. In that case the items
                // remain in the list but no UI update is posted.
                if(this.host.getActivity() != null)
                    this.host.getActivity().runOnUiThread(new BackgroundTask(this,  21));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like parseItems, but each entry also carries an episode string filtered against the host's
     * allowed values, plus the JSON text of a variants array. Results go to resultsSo.
     */
    private void parseDetails(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String body = response.body().string();
            try {
                // A missing array key throws before the loop and skips the UI task.
                JSONArray array = new JSONObject(body)
                        .getJSONArray(StringDecoder.decode(-6849720911206652732L));

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String id = obj.optString(StringDecoder.decode(-6849720945566391100L), StringDecoder.decode(-6849720958451292988L));
                    String link = obj.optString(StringDecoder.decode(-6849720962746260284L), StringDecoder.decode(-6849720988516064060L));
                    String image = obj.optString(StringDecoder.decode(-6849720992811031356L), StringDecoder.decode(-6849721018580835132L));
                    String rating = obj.optString(StringDecoder.decode(-6849721022875802428L), StringDecoder.decode(-6849721044350638908L));
                    String genre = obj.optString(StringDecoder.decode(-6849721048645606204L), StringDecoder.decode(-6849721100185213756L));
                    String status = obj.optString(StringDecoder.decode(-6849721104480181052L), StringDecoder.decode(-6849721125955017532L));
                    String duration = obj.optString(StringDecoder.decode(-6849721130249984828L), StringDecoder.decode(-6849721168904690492L));
                    // String.split treats its argument as a regex. The keyword list is rebuilt for
                    // every entry from host.allowedValues.
                    List<String> keywords = Arrays.asList(this.host.allowedValues.split(StringDecoder.decode(-6849721173199657788L)));
                    // optJSONArray returns null when the key is missing or is not an array; the
                    // episode string then stays empty.
                    JSONArray episodes = obj.optJSONArray(StringDecoder.decode(-6849721186084559676L));
                    StringBuilder episodeBuilder = new StringBuilder();

                    if (episodes != null) {
                        for (int listElement = 0; listElement < episodes.length(); listElement++) {
                            // Non-object elements give null here and are skipped, not treated as
                            // errors.
                            JSONObject epObj = episodes.optJSONObject(listElement);
                            if (epObj != null) {
                                String content = epObj.optString(StringDecoder.decode(-6849721216149330748L), StringDecoder.decode(-6849721241919134524L));
                                // List.contains uses equals, so an episode is kept only when its
                                // raw content matches a whole keyword. The cleanup below runs
                                // after this test and does not affect it. Example: keywords A and
                                // B, with contents A, C, B, keep A then B.
                                if (keywords.contains(content)) {
                                    // replace is literal, not regex, and changes every occurrence.
                                    // The six pairs apply in order, each to the previous result.
                                    String cleanedContent = content.replace(StringDecoder.decode(-6849721267688938300L), StringDecoder.decode(-6849721353588284220L))
                                            .replace(StringDecoder.decode(-6849721375063120700L), StringDecoder.decode(-6849721418012793660L))
                                            .replace(StringDecoder.decode(-6849721448077564732L), StringDecoder.decode(-6849721499617172284L))
                                            .replace(StringDecoder.decode(-6849721521092008764L), StringDecoder.decode(-6849721568336649020L))
                                            .replace(StringDecoder.decode(-6849721589811485500L), StringDecoder.decode(-6849721649941027644L))
                                            .replace(StringDecoder.decode(-6849721671415864124L), StringDecoder.decode(-6849721727250438972L));
                                    // The separator goes only between kept entries. One entry
                                    // gives A; two give A, separator, B; there is no leading or
                                    // trailing separator.
                                    if (episodeBuilder.length() > 0) {
                                        episodeBuilder.append(StringDecoder.decode(-6849721748725275452L));
                                    }
                                    episodeBuilder.append(cleanedContent);
                                }
                            }
                        }
                    }
                    JSONArray variants = obj.optJSONArray(StringDecoder.decode(-6849721765905144636L));
                    // The whole array is kept as its JSON text. When the key is missing, a fixed
                    // fallback is stored instead.
                    String variantText = variants != null ? variants.toString() : StringDecoder.decode(-6849721800264883004L);
                    // Entries whose link contains host.excludedLink as a substring are parsed but
                    // not added. A null excludedLink would throw into the inner catch and stop the
                    // loop.
                    if (!link.contains(this.host.excludedLink)) {
                        this.host.resultsSo.add(new AnimeItem(image, link, id, episodeBuilder.toString(), status, duration, rating, genre, variantText));
                    }

                }

                if(this.host.getActivity() != null)
                    this.host.getActivity().runOnUiThread(new BackgroundTask(this,  22));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pulls JSON blocks out of the selected text with a regex and adds an AnimeItemMp per cover
     * object. Each match is parsed on its own. A JSONException in one match is printed and the
     * loop moves on to the next match, keeping items already added from it.
     */
    private void parseMatches(Response response) {
        try {
            if (!response.isSuccessful()) return;
            // toString on the selection joins the outer HTML of all matched elements, so the regex
            // searches only those elements, not the whole page.
            String rawBody = Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849722560474094396L)).toString();
            // With DOTALL . also matches line breaks and group 1 can run across
            // lines.
            Pattern pattern = Pattern.compile(StringDecoder.decode(-6849722702208015164L), Pattern.DOTALL);
            // find continues from where the previous match ended, so matches never overlap.
            Matcher matcher = pattern.matcher(rawBody);
            while (true) {
                if (!matcher.find()) break;
                // Group 1 must be the text of a single JSON object for the parse below to succeed.
                String jsonString = matcher.group(1);
                try {
                    // A missing array, cover object or string field throws JSONException. That
                    // abandons the rest of this match only.
                    JSONArray jsonArray = new JSONObject(jsonString).getJSONArray(StringDecoder.decode(-6849722929841281852L));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject coverObj = jsonArray.getJSONObject(i)
                                .getJSONObject(StringDecoder.decode(-6849722998560758588L));
                        // replaceAll reads its first argument as a regex. The URL is trimmed after
                        // the replacement.
                        String cleanUrl = coverObj.getString(StringDecoder.decode(-6849723020035595068L))
                                .replaceAll(StringDecoder.decode(-6849723041510431548L), StringDecoder.decode(-6849723127409777468L))
                                .trim();
                        String romaji = coverObj.getString(StringDecoder.decode(-6849723131704744764L));
                        String portrait = coverObj.getString(StringDecoder.decode(-6849723148884613948L));
                        // The constructor takes portrait, cleaned URL, romaji, not the order in
                        // which they were read.
                        this.host.resultsMp.add(new AnimeItemMp(portrait, cleanUrl, romaji));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Posted even when no match was found, so the UI is updated with an unchanged list.
            if(this.host.getActivity() != null)
                this.host.getActivity().runOnUiThread(new BackgroundTask(this,  23));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a JSON object holding an optional array and turns each entry into an InfoItem of link,
     * type and playlist. Each of the three fields has a fallback when it is absent. Results go to
     * resultsBo.
     */
    private void parseLinks(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String body = response.body().string();
            // There is no inner try here. A body that is not a JSON object goes straight to the
            // single catch, and the UI task is skipped.
            JSONObject root = new JSONObject(body);
            // has() alone would let a JSON null reach getJSONArray, which throws on it. The isNull
            // check makes a null value behave like a missing key.
            if (root.has(StringDecoder.decode(-6849723174654417724L)) && !root.isNull(StringDecoder.decode(-6849723196129254204L))) {
                JSONArray array = root.getJSONArray(
                        StringDecoder.decode(-6849723217604090684L));

                // getJSONObject throws if an element is not an object, which ends the loop and
                // skips the UI task. Items already added stay.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);

                    // Same has/isNull guard as above: a missing key or JSON null gives the
                    // fallback instead of an exception.
                    String playlist = (obj.has(StringDecoder.decode(-6849723239078927164L)) && !obj.isNull(
                            StringDecoder.decode(-6849723277733632828L)))
                            ? obj.getString(StringDecoder.decode(-6849723316388338492L))
                            : StringDecoder.decode(-6849723355043044156L);

                    String type = (obj.has(
                            StringDecoder.decode(-6849723389402782524L)) && !obj.isNull(
                            StringDecoder.decode(-6849723410877619004L)))
                            ? obj.getString(StringDecoder.decode(-6849723432352455484L))
                            : StringDecoder.decode(-6849723453827291964L);

                    // The default link is kept unless a params object is present and itself holds
                    // a non-null link key.
                    String link = StringDecoder.decode(-6849723492481997628L);
                    if (obj.has(StringDecoder.decode(-6849723544021605180L))
                            && !obj.isNull(StringDecoder.decode(-6849723574086376252L))) {
                        JSONObject params = obj.getJSONObject(
                                StringDecoder.decode(-6849723604151147324L));
                        if (params.has(StringDecoder.decode(-6849723634215918396L)) && !params.isNull(
                                StringDecoder.decode(-6849723664280689468L)))
                            link = params.getString(StringDecoder.decode(-6849723694345460540L));
                    }

                    // The constructor order is link, type, playlist.
                    this.host.resultsBo.add(new InfoItem(link, type, playlist));
                }
            }

            // Also posted when the root had no usable array, in which case nothing was added.
            if(this.host.getActivity() != null)
                this.host.getActivity().runOnUiThread(new BackgroundTask(this,  24));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds AnimeItem entries from three parallel selections. The loop is bounded by imgTags
     * alone and reads linkTags and titleTags at the same i. The three selections are assumed to
     * line up one-to-one and in the same order.
     */
    private void parseRecords(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String resp = response.body().string();
            Document document = Jsoup.parse(resp);
            // Three independent selections. Only their positions tie one image to one link and one
            // title.
            Elements imgTags = document.select(StringDecoder.decode(-6849724471734541116L));
            Elements linkTags = document.select(StringDecoder.decode(-6849724677892971324L));
            Elements titleTags = document.select(StringDecoder.decode(-6849724948475910972L));

            for (int i = 0; i < imgTags.size(); i++) {
                // Elements.eq(i) gives an empty selection past the end, and attr on it returns an
                // empty string. A shorter linkTags therefore yields empty links, not an exception.
                String link = linkTags.eq(i).attr(StringDecoder.decode(-6849725193289046844L));
                // The link is passed through the static normalizeQuery on SearchFragment before it
                // is stored.
                link = SearchFragment.normalizeQuery(link);
                String poster = imgTags.eq(i).attr(StringDecoder.decode(-6849725231943752508L));
                // replaceFirst takes a regex and changes only the first match. The fourteen steps
                // run in order, each on the previous output, so reordering them can change the
                // result.
                String name = titleTags.eq(i).text().
                        replaceFirst(StringDecoder.decode(-6849725253418588988L), StringDecoder.decode(-6849725287778327356L)).
                        replaceFirst(StringDecoder.decode(-6849725292073294652L), StringDecoder.decode(-6849725313548131132L)).
                        replaceFirst(StringDecoder.decode(-6849725317843098428L), StringDecoder.decode(-6849725352202836796L)).
                        replaceFirst(StringDecoder.decode(-6849725356497804092L), StringDecoder.decode(-6849725382267607868L)).
                        replaceFirst(StringDecoder.decode(-6849725386562575164L), StringDecoder.decode(-6849725420922313532L)).
                        replaceFirst(StringDecoder.decode(-6849725425217280828L), StringDecoder.decode(-6849725446692117308L)).
                        replaceFirst(StringDecoder.decode(-6849725450987084604L), StringDecoder.decode(-6849725481051855676L)).
                        replaceFirst(StringDecoder.decode(-6849725485346822972L), StringDecoder.decode(-6849725511116626748L)).
                        replaceFirst(StringDecoder.decode(-6849725515411594044L), StringDecoder.decode(-6849725536886430524L)).
                        replaceFirst(StringDecoder.decode(-6849725541181397820L), StringDecoder.decode(-6849725562656234300L)).
                        replaceFirst(StringDecoder.decode(-6849725566951201596L), StringDecoder.decode(-6849725592721005372L)).
                        replaceFirst(StringDecoder.decode(-6849725597015972668L), StringDecoder.decode(-6849725622785776444L)).
                        replaceFirst(StringDecoder.decode(-6849725627080743740L), StringDecoder.decode(-6849725665735449404L)).
                        replaceFirst(StringDecoder.decode(-6849725670030416700L), StringDecoder.decode(-6849725695800220476L));
                // Uses the imported model.AnimeItem, with arguments link, name, poster.
                this.host.resultsPm.add(new AnimeItem(link, name, poster));
            }
            if(this.host.getActivity() != null)
                this.host.getActivity().runOnUiThread(new BackgroundTask(this,  25));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrapes two parallel selections, image elements and link elements. Each image element
     * supplies both the poster and the raw name; results are added to resultsCm.
     */
    private void parseNotes(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String resp = response.body().string();
            Document document = Jsoup.parse(resp);
            // The loop below is bounded by this selection alone, so extra link elements are
            // ignored.
            Elements imgTags = document.select(StringDecoder.decode(-6849725700095187772L));
            Elements linkTags = document.select(StringDecoder.decode(-6849726206901328700L));
            for (int i = 0; i < imgTags.size(); i++) {
                // Past the end of linkTags this gives an empty string, which is still normalized
                // and stored.
                String href = linkTags.eq(i).attr(StringDecoder.decode(-6849726778131979068L));
                href = SearchFragment.normalizeQuery(href);
                String poster = imgTags.eq(i).attr(StringDecoder.decode(-6849726816786684732L));
                // The name comes from an attribute of the image element, so only two selections,
                // not three, have to line up.
                String rawName = imgTags.eq(i).attr(StringDecoder.decode(-6849726838261521212L));
                // Twenty-three replaceFirst steps, then a literal replace of every occurrence,
                // then one last replaceFirst, then trim. Each step sees the previous output.
                String name = rawName.replaceFirst(StringDecoder.decode(-6849726864031324988L), StringDecoder.decode(-6849726898391063356L)).
                        replaceFirst(StringDecoder.decode(-6849726902686030652L), StringDecoder.decode(-6849726924160867132L)).
                        replaceFirst(StringDecoder.decode(-6849726928455834428L), StringDecoder.decode(-6849726962815572796L)).
                        replaceFirst(StringDecoder.decode(-6849726967110540092L), StringDecoder.decode(-6849726992880343868L)).
                        replaceFirst(StringDecoder.decode(-6849726997175311164L), StringDecoder.decode(-6849727031535049532L)).
                        replaceFirst(StringDecoder.decode(-6849727035830016828L), StringDecoder.decode(-6849727061599820604L)).
                        replaceFirst(StringDecoder.decode(-6849727065894787900L), StringDecoder.decode(-6849727100254526268L)).
                        replaceFirst(StringDecoder.decode(-6849727104549493564L), StringDecoder.decode(-6849727126024330044L)).
                        replaceFirst(StringDecoder.decode(-6849727130319297340L), StringDecoder.decode(-6849727151794133820L)).
                        replaceFirst(StringDecoder.decode(-6849727156089101116L), StringDecoder.decode(-6849727177563937596L)).
                        replaceFirst(StringDecoder.decode(-6849727181858904892L), StringDecoder.decode(-6849727207628708668L)).
                        replaceFirst(StringDecoder.decode(-6849727211923675964L), StringDecoder.decode(-6849727229103545148L)).
                        replaceFirst(StringDecoder.decode(-6849727246283414332L), StringDecoder.decode(-6849727267758250812L)).
                        replaceFirst(StringDecoder.decode(-6849727272053218108L), StringDecoder.decode(-6849727302117989180L)).
                        replaceFirst(StringDecoder.decode(-6849727306412956476L), StringDecoder.decode(-6849727332182760252L)).
                        replaceFirst(StringDecoder.decode(-6849727336477727548L), StringDecoder.decode(-6849727357952564028L)).
                        replaceFirst(StringDecoder.decode(-6849727362247531324L), StringDecoder.decode(-6849727383722367804L)).
                        replaceFirst(StringDecoder.decode(-6849727388017335100L), StringDecoder.decode(-6849727413787138876L)).
                        replaceFirst(StringDecoder.decode(-6849727418082106172L), StringDecoder.decode(-6849727443851909948L)).
                        replaceFirst(StringDecoder.decode(-6849727448146877244L), StringDecoder.decode(-6849727486801582908L)).
                        replaceFirst(StringDecoder.decode(-6849727491096550204L), StringDecoder.decode(-6849727516866353980L)).
                        replaceFirst(StringDecoder.decode(-6849727521161321276L), StringDecoder.decode(-6849727559816026940L)).
                        replaceFirst(StringDecoder.decode(-6849727564110994236L), StringDecoder.decode(-6849727598470732604L)).
                        replace(StringDecoder.decode(-6849727602765699900L), StringDecoder.decode(-6849727662895242044L)).
                        replaceFirst(StringDecoder.decode(-6849727667190209340L), StringDecoder.decode(-6849727723024784188L)).trim();

                // cmmodels.AnimeItem is written out in full because it is a different class from
                // the imported model.AnimeItem.
                this.host.resultsCm.add(new cmmodels.AnimeItem(href, name, poster));

            }
            if(this.host.getActivity() != null)
                this.host.getActivity().runOnUiThread(new BackgroundTask(this,  26));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds ListEntryF items from three parallel selections bounded by thumbnails.size(). Unlike
     * parseRecords and parseNotes, the url is stored as read, without normalizeQuery.
     */
    private void parseSummaries(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String rawResponse = response.body().string();
            Document document = Jsoup.parse(rawResponse);
            Elements thumbnails = document.select(StringDecoder.decode(-6849727989312756540L));
            Elements urls = document.select(StringDecoder.decode(-6849728298550401852L));
            Elements titles = document.select(StringDecoder.decode(-6849728697982360380L));


            for (int i = 0; i < thumbnails.size(); i++) {
                // eq past the end of urls gives an empty string, which is stored as is.
                String url = urls.eq(i).attr(StringDecoder.decode(-6849729144658959164L));
                String thumb = thumbnails.eq(i).attr(StringDecoder.decode(-6849729191903599420L));
                // Twenty replaceFirst steps, then a literal replace of every occurrence, then
                // trim, applied to the title text in order.
                String videoType = titles.eq(i).text().
                        replaceFirst(StringDecoder.decode(-6849729213378435900L), StringDecoder.decode(-6849729247738174268L)).
                        replaceFirst(StringDecoder.decode(-6849729252033141564L), StringDecoder.decode(-6849729273507978044L)).
                        replaceFirst(StringDecoder.decode(-6849729277802945340L), StringDecoder.decode(-6849729312162683708L)).
                        replaceFirst(StringDecoder.decode(-6849729316457651004L), StringDecoder.decode(-6849729342227454780L)).
                        replaceFirst(StringDecoder.decode(-6849729346522422076L), StringDecoder.decode(-6849729380882160444L)).
                        replaceFirst(StringDecoder.decode(-6849729385177127740L), StringDecoder.decode(-6849729410946931516L)).
                        replaceFirst(StringDecoder.decode(-6849729415241898812L), StringDecoder.decode(-6849729436716735292L)).
                        replaceFirst(StringDecoder.decode(-6849729441011702588L), StringDecoder.decode(-6849729462486539068L)).
                        replaceFirst(StringDecoder.decode(-6849729466781506364L), StringDecoder.decode(-6849729488256342844L)).
                        replaceFirst(StringDecoder.decode(-6849729492551310140L), StringDecoder.decode(-6849729518321113916L)).
                        replaceFirst(StringDecoder.decode(-6849729522616081212L), StringDecoder.decode(-6849729539795950396L)).
                        replaceFirst(StringDecoder.decode(-6849729556975819580L), StringDecoder.decode(-6849729578450656060L)).
                        replaceFirst(StringDecoder.decode(-6849729582745623356L), StringDecoder.decode(-6849729612810394428L)).
                        replaceFirst(StringDecoder.decode(-6849729617105361724L), StringDecoder.decode(-6849729642875165500L)).
                        replaceFirst(StringDecoder.decode(-6849729647170132796L), StringDecoder.decode(-6849729668644969276L)).
                        replaceFirst(StringDecoder.decode(-6849729672939936572L), StringDecoder.decode(-6849729694414773052L)).
                        replaceFirst(StringDecoder.decode(-6849729698709740348L), StringDecoder.decode(-6849729724479544124L)).
                        replaceFirst(StringDecoder.decode(-6849729728774511420L), StringDecoder.decode(-6849729754544315196L)).
                        replaceFirst(StringDecoder.decode(-6849729758839282492L), StringDecoder.decode(-6849729797493988156L)).
                        replaceFirst(StringDecoder.decode(-6849729801788955452L), StringDecoder.decode(-6849729831853726524L)).
                        replace(StringDecoder.decode(-6849729836148693820L), StringDecoder.decode(-6849729896278235964L)).trim();
                // The constructor order is url, videoType, thumb.
                this.host.resultsSv.add(new ListEntryF(url, videoType, thumb));
            }
            if(this.host.getActivity() != null)
                this.host.getActivity().runOnUiThread(new BackgroundTask(this,  28));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a JSON object, then a nested object, then its array, and turns each entry into an
     * app.model.AnimeItem appended to resultsMo.
     */
    private void parseSubjects(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String rawResponse = response.body().string();
            try {
                // Both the outer key and the inner array key must be present, or JSONException is
                // thrown before any item is added.
                JSONArray jList = new JSONObject(rawResponse)
                        .getJSONObject(StringDecoder.decode(-6849729900573203260L))
                        .getJSONArray(StringDecoder.decode(-6849729930637974332L));
                for (int i = 0; i < jList.length(); i++) {
                    JSONObject animeObj = jList.getJSONObject(i);
                    // Unlike the optString paths, getString throws when a key is missing. The
                    // inner catch then stops the loop, keeps the items already added and skips the
                    // UI task.
                    String name = animeObj.getString(
                            StringDecoder.decode(-6849729956407778108L));
                    String imageURL = animeObj.getString(
                            StringDecoder.decode(-6849729973587647292L));
                    String link = animeObj.getString(
                            StringDecoder.decode(-6849729999357451068L));

                    // The constructor order is link, name, imageURL.
                    this.host.resultsMo.add(new app.model.AnimeItem(link, name, imageURL));
                }
                // Reached only when every entry parsed, so a partial list never triggers this
                // update.
                if(this.host.getActivity() != null)
                    this.host.getActivity().runOnUiThread(new BackgroundTask(this,  29));
            }catch (JSONException e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same structure and target list, resultsMo, as parseSubjects. It reads its own key
     * constants and posts a ListCallbackTask instead of a BackgroundTask.
     */
    private void parseCategories(Response response) {
        try {
            if (!response.isSuccessful()) return;
            String rawResponse = response.body().string();
            try {
                JSONArray jList = new JSONObject(rawResponse)
                        .getJSONObject(StringDecoder.decode(-6849730029422222140L))
                        .getJSONArray(StringDecoder.decode(-6849730059486993212L));
                // A missing field in any entry stops the loop through the inner catch, keeping
                // earlier entries and skipping the UI task.
                for (int i = 0; i < jList.length(); i++) {
                    JSONObject animeObj = jList.getJSONObject(i);
                    String name = animeObj.getString(
                            StringDecoder.decode(-6849730085256796988L));
                    String imageURL = animeObj.getString(
                            StringDecoder.decode(-6849730102436666172L));
                    String link = animeObj.getString(
                            StringDecoder.decode(-6849730128206469948L));

                    this.host.resultsMo.add(new app.model.AnimeItem(link, name, imageURL));
                }
                if(this.host.getActivity() != null)
                    this.host.getActivity().runOnUiThread(new ListCallbackTask(this,  0));
            }catch (JSONException e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every branch does the same retry step and differs only in the task posted after the last
     * failure. Kinds 0 to 2 post UiUpdateTask with codes 27 to 29. Kinds 3 to 13 post
     * ErrorHandlerTask with codes 0 to 10. Any other kind posts code 11.
     */
    @Override
    public final void onFailure(Call call, IOException exception) {
        switch (this.kind) {
            case 0:
                // Every failure is printed, including those that will be retried.
                exception.printStackTrace();
                // The counter is read before it is incremented. Starting from 0, failures see 0, 1
                // and 2 and re-enqueue, raising the count to 3. The fourth failure sees 3 and
                // posts the error, so four attempts are made in all.
                int i = this.retries[0];
                if (i < 3) {
                    this.retries[0] = i + 1;
                    // An OkHttp Call runs only once, so a new call is built from the stored
                    // request. Passing this keeps the same kind and counter for the retry.
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    // When host.getActivity() is null, the final failure is only printed; no UI task runs
                    // and nothing else signals it.
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new UiUpdateTask(this,  exception,  27));
                    }
                }
                break;
            // Same retry rule as kind 0. Only the UiUpdateTask code differs.
            case 1:
                exception.printStackTrace();
                int i2 = this.retries[0];
                if (i2 < 3) {
                    this.retries[0] = i2 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new UiUpdateTask(this,  exception,  28));
                    }
                }
                break;
            case 2:
                exception.printStackTrace();
                int i3 = this.retries[0];
                if (i3 < 3) {
                    this.retries[0] = i3 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new UiUpdateTask(this,  exception,  29));
                    }
                }
                break;
            // From kind 3 on, the final failure goes to ErrorHandlerTask, and its code is kind
            // minus 3.
            case 3:
                exception.printStackTrace();
                int i4 = this.retries[0];
                if (i4 < 3) {
                    this.retries[0] = i4 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 0, exception));
                    }
                }
                break;
            case 4:
                exception.printStackTrace();
                int i5 = this.retries[0];
                if (i5 < 3) {
                    this.retries[0] = i5 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 1, exception));
                    }
                }
                break;
            case 5:
                exception.printStackTrace();
                int i6 = this.retries[0];
                if (i6 < 3) {
                    this.retries[0] = i6 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 2, exception));
                    }
                }
                break;
            case 6:
                exception.printStackTrace();
                int i7 = this.retries[0];
                if (i7 < 3) {
                    this.retries[0] = i7 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 3, exception));
                    }
                }
                break;
            case 7:
                exception.printStackTrace();
                int i8 = this.retries[0];
                if (i8 < 3) {
                    this.retries[0] = i8 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 4, exception));
                    }
                }
                break;
            case 8:
                exception.printStackTrace();
                int i9 = this.retries[0];
                if (i9 < 3) {
                    this.retries[0] = i9 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 5, exception));
                    }
                }
                break;
            case 9:
                exception.printStackTrace();
                int i10 = this.retries[0];
                if (i10 < 3) {
                    this.retries[0] = i10 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 6, exception));
                    }
                }
                break;
            case 10:
                exception.printStackTrace();
                int i11 = this.retries[0];
                if (i11 < 3) {
                    this.retries[0] = i11 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 7, exception));
                    }
                }
                break;
            case 11:
                exception.printStackTrace();
                int i12 = this.retries[0];
                if (i12 < 3) {
                    this.retries[0] = i12 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 8, exception));
                    }
                }
                break;
            case 12:
                exception.printStackTrace();
                int i13 = this.retries[0];
                if (i13 < 3) {
                    this.retries[0] = i13 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 9, exception));
                    }
                }
                break;
            case 13:
                exception.printStackTrace();
                int i14 = this.retries[0];
                if (i14 < 3) {
                    this.retries[0] = i14 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 10, exception));
                    }
                }
                break;
            // Covers kinds above 13 and negative kinds, matching the parseCategories path in
            // onResponse.
            default:
                exception.printStackTrace();
                int i15 = this.retries[0];
                if (i15 < 3) {
                    this.retries[0] = i15 + 1;
                    this.client.newCall(this.request).enqueue(this);
                } else {
                    if (this.host.getActivity() != null) {
                        this.host.getActivity().runOnUiThread(new ErrorHandlerTask(this, 11, exception));
                    }
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Taken once before the switch. Cases 0 to 4 and 11 read the body through this reference;
        // the parse methods call response.body() themselves.
        ResponseBody responseBody = response.body();
        // Kinds 0 to 4 and 11 are handled inline. Every other kind is delegated to a parse method.
        switch (this.kind) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        // The body must be an object holding this array. Otherwise nothing is
                        // added and no UI task is posted.
                        JSONArray results = new JSONObject(body).getJSONArray(StringDecoder.decode(-6849710835213376316L));
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject item = results.getJSONObject(i);
                            // optInt returns -1 when the id is missing or not numeric, so such
                            // items get the id string "-1".
                            String itemId = String.valueOf(item.optInt(StringDecoder.decode(-6849710856688212796L), -1));
                            String type = item.optString(StringDecoder.decode(-6849710869573114684L),
                                    StringDecoder.decode(-6849710925407689532L));
                            String title = item.optString(StringDecoder.decode(-6849710929702656828L),
                                    StringDecoder.decode(-6849710955472460604L));
                            JSONObject images = item.optJSONObject(StringDecoder.decode(-6849711024191937340L));
                            // There are two fallbacks: one when the images object is absent,
                            // another when it exists but lacks the wanted key.
                            String image = images != null
                                    ? images.optString(StringDecoder.decode(-6849711058551675708L), StringDecoder.decode(-6849711101501348668L))
                                    : StringDecoder.decode(-6849711157335923516L);
                            // Items whose type contains the marker are skipped. A missing type
                            // gets its fallback value and is tested the same way.
                            if (!type.contains(StringDecoder.decode(-6849711213170498364L))) {
                                this.host.resultsYo.add(new ListItem(image, title, itemId));
                            }
                        }
                        // Posted only for a successful response whose array parsed.
                        if(this.host.getActivity() != null)
                            this.host.getActivity().runOnUiThread(new BackgroundTask(this,  16));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        // Here the body must be a top-level JSON array. An object body throws, and
                        // nothing is added.
                        JSONArray entries = new JSONArray(body);
                        for (int i2 = 0; i2 < entries.length(); i2++) {
                            JSONObject entry = entries.getJSONObject(i2);
                            String first = entry.optString(StringDecoder.decode(-6849711243235269436L),
                                    StringDecoder.decode(-6849711256120171324L));
                            String second = entry.optString(StringDecoder.decode(-6849711260415138620L),
                                    StringDecoder.decode(-6849711286184942396L));
                            String third = entry.optString(StringDecoder.decode(-6849711290479909692L),
                                    StringDecoder.decode(-6849711316249713468L));
                            String fourth = entry.optString(StringDecoder.decode(-6849711320544680764L),
                                    StringDecoder.decode(-6849711342019517244L));
                            // LinkItemC receives third, second, first, fourth, not the reading
                            // order.
                            this.host.resultsPo.add(new LinkItemC(third, second, first, fourth));
                        }
                        if(this.host.getActivity() != null)
                            this.host.getActivity().runOnUiThread(new BackgroundTask(this,  17));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 2:
                try {
                    if (response.isSuccessful()) {
                        Document document = Jsoup.parse(responseBody.string());
                        // host.selectorPart is placed between fixed pieces in all three selectors,
                        // so they all follow the host's current value.
                        Elements linkTags = document.select(StringDecoder.decode(-6849711346314484540L) + this.host.selectorPart + StringDecoder.decode(-6849711548177947452L));
                        Elements titleTags = document.select(StringDecoder.decode(-6849711831645788988L) + this.host.selectorPart + StringDecoder.decode(-6849712033509251900L));
                        Elements textTags = document.select(StringDecoder.decode(-6849712106523695932L) + this.host.selectorPart + StringDecoder.decode(-6849712308387158844L));
                        // Only linkTags sets the bound. Shorter title or text selections give
                        // empty strings at the missing positions.
                        int size = linkTags.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            String link = linkTags.eq(i2).attr(StringDecoder.decode(-6849712484480817980L));
                            String title = titleTags.eq(i2).attr(StringDecoder.decode(-6849712505955654460L));
                            // Nine replaceAll steps, each a regex over every occurrence, applied
                            // in order to the text.
                            String text = textTags.eq(i2).text().
                                    replaceAll(StringDecoder.decode(-6849712544610360124L), StringDecoder.decode(-6849712583265065788L)).
                                    replaceAll(StringDecoder.decode(-6849712643394607932L), StringDecoder.decode(-6849712699229182780L)).
                                    replaceAll(StringDecoder.decode(-6849712776538594108L), StringDecoder.decode(-6849712875322841916L)).
                                    replaceAll(StringDecoder.decode(-6849712939747351356L), StringDecoder.decode(-6849713021351729980L)).
                                    replaceAll(StringDecoder.decode(-6849713068596370236L), StringDecoder.decode(-6849713098661141308L)).
                                    replaceAll(StringDecoder.decode(-6849713150200748860L), StringDecoder.decode(-6849713261869898556L)).
                                    replaceAll(StringDecoder.decode(-6849713369244080956L), StringDecoder.decode(-6849713412193753916L)).
                                    replaceAll(StringDecoder.decode(-6849713476618263356L), StringDecoder.decode(-6849713528157870908L)).
                                    replaceAll(StringDecoder.decode(-6849713605467282236L), StringDecoder.decode(-6849713648416955196L));
                            // Rows whose cleaned text contains the marker are dropped. The test
                            // runs after the cleanup, so it sees the replaced text.
                            if (!text.contains(StringDecoder.decode(-6849713721431399228L))) {
                                // app.model.AnimeItem receives title, text, link, in that order.
                                this.host.resultsHb.add(new app.model.AnimeItem(title, text, link));
                            }
                        }
                        if(this.host.getActivity() != null)
                            this.host.getActivity().runOnUiThread(new BackgroundTask(this,  18));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            case 3:
                try {
                    if (response.isSuccessful()) {
                        Document document = Jsoup.parse(responseBody.string());
                        Elements detailTags = document.select(StringDecoder.decode(-6849714481640610620L));
                        Elements linkTags = document.select(StringDecoder.decode(-6849714743633615676L));
                        Elements titleTags = document.select(StringDecoder.decode(-6849715014216555324L));
                        // detailTags sets the loop bound. Link and title selections are read at
                        // the same index.
                        int size = detailTags.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            String link = linkTags.eq(i3).attr(StringDecoder.decode(-6849715357813939004L));
                            // When currentHost lacks the marker, a literal replace runs on the
                            // link and a fixed prefix is put in front. Otherwise the link is used
                            // as read.
                            if (link != null && !this.host.currentHost.contains(StringDecoder.decode(-6849715396468644668L))) {
                                link = StringDecoder.decode(-6849715443713284924L) + link.replace(StringDecoder.decode(-6849715499547859772L), StringDecoder.decode(-6849715538202565436L));
                            }
                            // Normalization runs after any prefixing, so it sees the final form of
                            // the link.
                            String normalizedLink = SearchFragment.normalizeQuery(link);
                            // Only the first regex match in the title is replaced.
                            String title = titleTags.eq(i3).text().
                                    replaceFirst(StringDecoder.decode(-6849715542497532732L), StringDecoder.decode(-6849715800195570492L));
                            String detail = detailTags.eq(i3).attr(StringDecoder.decode(-6849715804490537788L));
                            // The item is added before the filter runs, so the new item is checked
                            // along with the rest.
                            this.host.resultsFs.add(new MediaItemE(normalizedLink, title, detail));
                            // Drops every collected item that matches one of the filter words
                            Iterator iterator = this.host.resultsFs.iterator();
                            // The walk covers the whole list, including items from earlier rows
                            // and earlier responses, and runs after every add. With n rows, the
                            // list is walked n times. Removal goes through the iterator so the
                            // walk stays valid.
                            while (iterator.hasNext()) {
                                MediaItemE item = (MediaItemE) iterator.next();
                                String itemLink = item.detailUrl;
                                String itemTitle = item.title;
                                String itemDetail = item.image;
                                // True when the title contains any one of twenty-three words.
                                boolean blocked = itemTitle.contains(
                                        StringDecoder.decode(-6849715825965374268L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849715851735178044L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849715916159687484L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849715989174131516L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716130908052284L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716272641973052L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716414375893820L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716556109814588L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716697843735356L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716839577656124L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849716981311576892L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849717123045497660L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849717281959287612L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849717440873077564L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849717599786867516L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849717758700657468L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849717917614447420L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849718076528237372L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849718235442027324L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849718394355817276L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849718553269607228L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849718699298495292L)) || itemTitle.contains(
                                        StringDecoder.decode(-6849718879687121724L));
                                // An item is removed if its detailUrl contains either of two
                                // markers, its image contains a third, blocked is true, or its
                                // title contains both of the last two words. Either of those two
                                // words on its own keeps the item.
                                if (itemLink.contains(StringDecoder.decode(-6849719060075748156L))
                                        || itemLink.contains(StringDecoder.decode(-6849719171744897852L))
                                        || itemDetail.contains(StringDecoder.decode(-6849719300593916732L)) || blocked
                                        || (itemTitle.contains(StringDecoder.decode(-6849719480982543164L))
                                        && itemTitle.contains(StringDecoder.decode(-6849719498162412348L)))) {
                                    iterator.remove();
                                }
                            }
                        }
                        if(this.host.getActivity() != null)
                            this.host.getActivity().runOnUiThread(new BackgroundTask(this,  19));
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            case 4:
                try {
                    if (response.isSuccessful()) {
                        Document document = Jsoup.parse(responseBody.string());
                        // All three selectors come from host fields. primaryTags alone bounds the
                        // loop.
                        Elements primaryTags = document.select(this.host.primarySelector);
                        Elements attributeTags = document.select(this.host.attributeSelector);
                        Elements textTags = document.select(this.host.textSelector);
                        int size = primaryTags.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            // replaceAll uses host.replacementValue as a Java replacement string,
                            // where $ and backslash have special meaning.
                            String attribute = attributeTags.eq(i4).attr(StringDecoder.decode(-6849719541112085308L))
                                    .replaceAll(StringDecoder.decode(-6849719558291954492L), this.host.replacementValue);
                            String primary = primaryTags.eq(i4).attr(StringDecoder.decode(-6849719601241627452L));
                            // Twenty replaceFirst steps, then a literal replace of every
                            // occurrence, then trim, applied in order.
                            String text = textTags.eq(i4).text()
                                    .replaceFirst(StringDecoder.decode(-6849719622716463932L), StringDecoder.decode(-6849719657076202300L))
                                    .replaceFirst(StringDecoder.decode(-6849719661371169596L), StringDecoder.decode(-6849719682846006076L))
                                    .replaceFirst(StringDecoder.decode(-6849719687140973372L), StringDecoder.decode(-6849719721500711740L))
                                    .replaceFirst(StringDecoder.decode(-6849719725795679036L), StringDecoder.decode(-6849719751565482812L))
                                    .replaceFirst(StringDecoder.decode(-6849719755860450108L), StringDecoder.decode(-6849719790220188476L))
                                    .replaceFirst(StringDecoder.decode(-6849719794515155772L), StringDecoder.decode(-6849719820284959548L))
                                    .replaceFirst(StringDecoder.decode(-6849719824579926844L), StringDecoder.decode(-6849719846054763324L))
                                    .replaceFirst(StringDecoder.decode(-6849719850349730620L), StringDecoder.decode(-6849719871824567100L))
                                    .replaceFirst(StringDecoder.decode(-6849719876119534396L), StringDecoder.decode(-6849719897594370876L))
                                    .replaceFirst(StringDecoder.decode(-6849719901889338172L), StringDecoder.decode(-6849719927659141948L))
                                    .replaceFirst(StringDecoder.decode(-6849719931954109244L), StringDecoder.decode(-6849719949133978428L))
                                    .replaceFirst(StringDecoder.decode(-6849719966313847612L), StringDecoder.decode(-6849719987788684092L))
                                    .replaceFirst(StringDecoder.decode(-6849719992083651388L), StringDecoder.decode(-6849720022148422460L))
                                    .replaceFirst(StringDecoder.decode(-6849720026443389756L), StringDecoder.decode(-6849720052213193532L))
                                    .replaceFirst(StringDecoder.decode(-6849720056508160828L), StringDecoder.decode(-6849720077982997308L))
                                    .replaceFirst(StringDecoder.decode(-6849720082277964604L), StringDecoder.decode(-6849720103752801084L))
                                    .replaceFirst(StringDecoder.decode(-6849720108047768380L), StringDecoder.decode(-6849720133817572156L))
                                    .replaceFirst(StringDecoder.decode(-6849720138112539452L), StringDecoder.decode(-6849720163882343228L))
                                    .replaceFirst(StringDecoder.decode(-6849720168177310524L), StringDecoder.decode(-6849720206832016188L))
                                    .replaceFirst(StringDecoder.decode(-6849720211126983484L), StringDecoder.decode(-6849720241191754556L))
                                    .replace(StringDecoder.decode(-6849720245486721852L), StringDecoder.decode(-6849720305616263996L)).trim();
                            // The constructor order is primary, text, attribute.
                            this.host.resultsFo.add(new ContentItem(primary, text, attribute));
                        }
                        if(this.host.getActivity() != null)
                            this.host.getActivity().runOnUiThread(new BackgroundTask(this,  20));
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            case 5:
                parseItems(response);
                break;
            case 6:
                parseDetails(response);
                break;
            case 7:
                parseMatches(response);
                break;
            case 8:
                parseLinks(response);
                break;
            case 9:
                parseRecords(response);
                break;
            case 10:
                parseNotes(response);
                break;
            case 11:
                try {
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        // The body is a JSON object whose field holds the encrypted payload as a
                        // string.
                        String encrypted = new JSONObject(body)
                                .getString(StringDecoder.decode(-6849727778859359036L));
                        // decrypt takes the encrypted text and host.decryptKey. Anything it throws
                        // is caught below, and nothing is added.
                        String decrypted = this.host.decryptor.decrypt(encrypted, this.host.decryptKey);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Lenient mode lets Gson accept decrypted text that is not strict JSON.
                        gsonBuilder.setLenient();
                        gsonBuilder.disableHtmlEscaping();
                        Gson gson = gsonBuilder.create();
                        // Parsing to Object and writing back turns lenient text into strict JSON
                        // that org.json accepts. Gson maps JSON numbers to Double this way, so an
                        // integer such as 5 comes back as 5.0.
                        String json = gson.toJson(gson.fromJson(decrypted, Object.class));
                        // The decrypted content must be a top-level array, or the parse throws and
                        // nothing is added.
                        JSONArray jList = new JSONArray(json);
                        // A missing field in any entry throws out of the loop. Earlier entries
                        // stay in resultsDs, but no UI task is posted.
                        for (int i5 = 0; i5 < jList.length(); i5++) {
                            JSONObject animeObj = jList.getJSONObject(i5);
                            String name = animeObj.getString(
                                    StringDecoder.decode(-6849727808924130108L));
                            String imageURL = animeObj.getString(
                                    StringDecoder.decode(-6849727847578835772L));
                            String link = animeObj.getString(
                                    StringDecoder.decode(-6849727894823476028L));

                            // AnimeItem takes link, imageURL, name, the reverse of the
                            // reading order.
                            this.host.resultsDs.add(new AnimeItem(link, imageURL, name));
                        }
                        // Posted only after every entry parsed.
                        if(this.host.getActivity() != null)
                            this.host.getActivity().runOnUiThread(new BackgroundTask(this,  27));
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                break;
            case 12:
                parseSummaries(response);
                break;
            case 13:
                parseSubjects(response);
                break;
            default:
                parseCategories(response);
                break;
        }
        // Every branch catches Exception internally, so this close is reached after any parse
        // failure. It also releases unsuccessful responses whose body was never read.
        response.close();
    }
}
