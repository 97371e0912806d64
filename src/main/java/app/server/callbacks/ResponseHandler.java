/*
 * Serves as one OkHttp callback shared by many screens, where the integer type decides what target
 * is and how a reply is read. onResponse switches on type and either handles the body inline or
 * calls a private parse method. That method reads HTML with Jsoup, plain JSON, or an encrypted
 * JSON payload, fills lists or fields on the target, and then posts a runnable to the target's UI
 * thread. onFailure switches on the same type: most branches count attempts in state, enqueue the
 * saved request again on the saved client, and post an error runnable once retries run out.
 * Callers must pass a target, state, client and request that fit the type, because each branch
 * casts them without checking.
 */
package app.server.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.List_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.SearchActivity_BO;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM;
import com.app.cimacloud.Server_DS.Activity.List_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.SearchActivity_DS;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.app.cimacloud.Server_FO.Activity.Episeod_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.SearchActivity_HB;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import app.obretec.files.ProxySearchFragment;
import app.obretec.files.UiUpdateTask;

import app.ads.ResultRunnable;
import info.InfoItem;
import cmmodels.AnimeItem;
import app.data.ServerCallback;
import app.model.ContentItem;
import app.foitems.EpisodeEntry;
import app.server.ui3.InfoTextLoader;
import model.MediaItemE;
import app.home.ResponseRunnable;
import app.home2.SearchFragment;
import app.moitems.EpisodeDetail;
import app.model.ListEntry;
import app.search.ErrorHandlerTask;
import app.task.ServerUpdateRunnable;
import app.task.TaskRunner;
import app.tasks.ActivityTask;
import app.tasks.SearchResultsTask;
import app.tasks2.TaskRunnable;
import app.ui.sheet.SheetTask;
import app.ui.task.ViewUpdateTask;
import app.ui.task2.BackgroundTask;
import app.ui.task2.SearchDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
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

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import strings.StringDecoder;
import com.google.gson.JsonArray;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import holders.ContextHolder;

/**
 * One instance belongs to one request. On a retry onFailure passes this same instance to enqueue
 * again, so the retry counter held in state carries over from one attempt to the next.
 */
public final class ResponseHandler implements Callback {

    /**
     * Chooses the branch in both callbacks. Values 0 through 28 have their own cases. Any other
     * value reaches the default branches, which treat target as Info_Activity_MP in both
     * onResponse and onFailure.
     */
    public final int type;

    /**
     * The screen that receives parsed data and UI runnables. Its class depends on type, so a
     * target of the wrong class throws ClassCastException at the cast in the matching branch.
     */
    public final Object target;
    /**
     * For every type except 28 this must be an int[] whose slot 0 counts retries, and onFailure
     * changes it in place. Type 28 reads it as a ContextHolder whose context must be an Activity,
     * because that branch casts it before calling runOnUiThread.
     */
    public final Object state;

    /**
     * Used only by onFailure, which calls newCall on it with the saved request to retry. An OkHttp
     * Call can run only once, so every retry needs a fresh Call.
     */
    public final Object client;
    /**
     * The original Request, reused as it stands for each retry, so every retry sends the same URL,
     * headers and body.
     */
    public final Object request;


    /**
     * Stores the five values without checks. Any mismatch between type and the other arguments
     * shows up later as a cast failure inside a callback.
     */
    public ResponseHandler(Object target, Object state, Object client, Object request, int type) {
        this.type = type;
        this.target = target;
        this.state = state;
        this.client = client;
        this.request = request;
    }


    /**
     * Scrapes an HTML detail page into fields of Info_Activity_CM, then posts one UI update
     * carrying the match count. Jsoup's select and text return empty results instead of null, so a
     * missing node leaves a field as an empty string rather than throwing. If the reply is not
     * successful, nothing is posted at all.
     */
    private void parseCmInfo(Response response) {
        Info_Activity_CM a = (Info_Activity_CM) target;
        try {
            if (response.isSuccessful()) {
                // string() loads the whole body into memory and closes it. A body can be read only
                // once, which is why onResponse leaves it unread before handing control here.
                String htmlResponseData = response.body().string();

                Element doc = Jsoup.parse(htmlResponseData);
                Elements likeCount = doc.select(StringDecoder.decode(-6849487359475030844L));
                // The number of matches becomes both the rating text and the value passed to
                // ViewUpdateTask. For example, four matching nodes give the decoded prefix
                // followed by 4 in a.rating, and a count of 4 in the task.
                int likeNumber = likeCount.size();
                System.out.println(StringDecoder.decode(-6849487926410713916L) + likeNumber);
                a.rating = StringDecoder.decode(-6849487956475484988L) + likeNumber;

                // Each select on movieDetails below searches only inside these matched blocks, not
                // the whole document, so the result depends on both the outer selector and the
                // inner one.
                Elements movieDetails = doc.select(StringDecoder.decode(-6849488020899994428L));

                a.director = movieDetails.select(StringDecoder.decode(-6849488364497378108L)).text();
                System.out.println(StringDecoder.decode(-6849488416036985660L) + a.director);

                a.cast = movieDetails.select(StringDecoder.decode(-6849488484756462396L)).text();
                System.out.println(StringDecoder.decode(-6849488605015546684L) + a.cast);

                a.year = movieDetails.select(StringDecoder.decode(-6849488673735023420L)).text();
                System.out.println(StringDecoder.decode(-6849488824058878780L) + a.year);

                a.duration = movieDetails.select(StringDecoder.decode(-6849488892778355516L)).text();
                System.out.println(StringDecoder.decode(-6849488991562603324L) + a.duration);

                a.country = movieDetails.select(StringDecoder.decode(-6849489060282080060L)).text();
                System.out.println(StringDecoder.decode(-6849489309390183228L) + a.country);

                a.language = movieDetails.select(StringDecoder.decode(-6849489378109659964L)).text();
                System.out.println(StringDecoder.decode(-6849489416764365628L) + a.language);
                Elements moviedetails1 = doc.select(StringDecoder.decode(-6849489442534169404L));

                // These eight fields apply a pair of selectors to the whole moviedetails1 set, and
                // then eq(n) picks match 0 through 7. When there are fewer matches than n, eq
                // returns an empty set and text() gives an empty string, so a short page blanks
                // the later fields without an error.
                a.producer = moviedetails1.select(StringDecoder.decode(-6849489829081226044L)).select(StringDecoder.decode(-6849489841966127932L)).eq(0).text();
                a.studio = moviedetails1.select(StringDecoder.decode(-6849489863440964412L)).select(StringDecoder.decode(-6849489876325866300L)).eq(1).text();
                a.quality = moviedetails1.select(StringDecoder.decode(-6849489897800702780L)).select(StringDecoder.decode(-6849489910685604668L)).eq(2).text();
                a.ageRating = moviedetails1.select(StringDecoder.decode(-6849489932160441148L)).select(StringDecoder.decode(-6849489945045343036L)).eq(3).text();
                a.status = moviedetails1.select(StringDecoder.decode(-6849489966520179516L)).select(StringDecoder.decode(-6849489979405081404L)).eq(4).text();
                a.networkName = moviedetails1.select(StringDecoder.decode(-6849490000879917884L)).select(StringDecoder.decode(-6849490013764819772L)).eq(5).text();
                a.releaseDate = moviedetails1.select(StringDecoder.decode(-6849490035239656252L)).select(StringDecoder.decode(-6849490048124558140L)).eq(6).text();
                a.extraNote = moviedetails1.select(StringDecoder.decode(-6849490069599394620L)).select(StringDecoder.decode(-6849490082484296508L)).eq(7).text();

                Log.d(StringDecoder.decode(-6849490103959132988L), a.producer);
                Log.d(StringDecoder.decode(-6849490129728936764L), a.studio);
                Log.d(StringDecoder.decode(-6849490155498740540L), a.quality);
                Log.d(StringDecoder.decode(-6849490181268544316L), a.ageRating);
                Log.d(StringDecoder.decode(-6849490207038348092L), a.status);
                Log.d(StringDecoder.decode(-6849490232808151868L), a.networkName);
                Log.d(StringDecoder.decode(-6849490258577955644L), a.releaseDate);
                Log.d(StringDecoder.decode(-6849490284347759420L), a.extraNote);

                // Here the index is applied first: eq(n) picks the n-th block of moviedetails1,
                // and the selectors then run only inside that block. Field n therefore comes from
                // block n. This differs from the group above, which indexes the combined matches
                // of all blocks.
                a.subtitle = moviedetails1.eq(0).select(StringDecoder.decode(-6849490310117563196L)).select(StringDecoder.decode(-6849490323002465084L)).text();
                a.slug = moviedetails1.eq(1).select(StringDecoder.decode(-6849490331592399676L)).select(StringDecoder.decode(-6849490344477301564L)).text();
                a.coverUrl = moviedetails1.eq(2).select(StringDecoder.decode(-6849490353067236156L)).select(StringDecoder.decode(-6849490365952138044L)).text();
                a.thumbUrl = moviedetails1.eq(3).select(StringDecoder.decode(-6849490374542072636L)).select(StringDecoder.decode(-6849490387426974524L)).text();
                a.sourceUrl = moviedetails1.eq(4).select(StringDecoder.decode(-6849490396016909116L)).select(StringDecoder.decode(-6849490408901811004L)).text();
                a.shareUrl = moviedetails1.eq(5).select(StringDecoder.decode(-6849490417491745596L)).select(StringDecoder.decode(-6849490430376647484L)).text();
                a.tagline = moviedetails1.eq(6).select(StringDecoder.decode(-6849490438966582076L)).select(StringDecoder.decode(-6849490451851483964L)).text();
                a.writer = moviedetails1.eq(7).select(StringDecoder.decode(-6849490460441418556L)).select(StringDecoder.decode(-6849490473326320444L)).text();

                Log.d(StringDecoder.decode(-6849490481916255036L), a.subtitle);
                Log.d(StringDecoder.decode(-6849490511981026108L), a.slug);
                Log.d(StringDecoder.decode(-6849490542045797180L), a.coverUrl);
                Log.d(StringDecoder.decode(-6849490572110568252L), a.thumbUrl);
                Log.d(StringDecoder.decode(-6849490602175339324L), a.sourceUrl);
                Log.d(StringDecoder.decode(-6849490632240110396L), a.shareUrl);
                Log.d(StringDecoder.decode(-6849490662304881468L), a.tagline);
                Log.d(StringDecoder.decode(-6849490692369652540L), a.writer);

                // Posted only after every field is set, so the UI task sees the finished values.
                // An exception anywhere above skips this post, while fields already assigned keep
                // their new values.
                a.runOnUiThread(new ViewUpdateTask(likeNumber, 1, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an HTML results page into AnimeItem entries on app.ui.SearchFragment. Two selections
     * are walked in parallel by index, and the loop length comes from the first selection only. If
     * elements1 has fewer matches, eq(i) is empty and attr returns an empty string, so that
     * entry's title is built from an empty string instead of throwing.
     */
    private void parseEpisodeListCm(Response response) {
        app.ui.SearchFragment instance = (app.ui.SearchFragment) target;
        try {
            if (response.isSuccessful()) {
                String htmlBody = response.body().string();

                Element doc = Jsoup.parse(htmlBody);

                Elements elements = doc.select(StringDecoder.decode(-6849539977119374140L));
                Elements elements1 = doc.select(StringDecoder.decode(-6849540483925515068L));

                int length1 = elements.size();

                Log.d(StringDecoder.decode(-6849541055156165436L), StringDecoder.decode(-6849541085220936508L) + doc);
                Log.d(StringDecoder.decode(-6849541093810871100L), StringDecoder.decode(-6849541128170609468L) + elements);
                Log.d(StringDecoder.decode(-6849541136760544060L), StringDecoder.decode(-6849541171120282428L) + length1);

                for (int i = 0; i < length1; i++) {
                    String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849541179710217020L));
                    Log.d(StringDecoder.decode(-6849541218364922684L), videoId);

                    // The title comes from passing the raw attribute through
                    // SearchFragment.stripTags. The thumbnail and the text string below are read
                    // from the other selection at the same index i.
                    String title = app.ui.SearchFragment.stripTags(videoId);

                    String thumbnail = elements.eq(i).attr(StringDecoder.decode(-6849541248429693756L));
                    Log.d(StringDecoder.decode(-6849541269904530236L), thumbnail);

                    String originalString = elements.eq(i).attr(StringDecoder.decode(-6849541312854203196L));
                    // The chain below runs 23 replaceFirst calls in a fixed order, then a single
                    // replace and trim. Each replaceFirst treats its first argument as a regular
                    // expression and changes only the first match. The order matters because an
                    // earlier step can create or remove text that a later pattern would match.
                    String lastPart = originalString.replaceFirst(StringDecoder.decode(-6849541338624006972L), StringDecoder.decode(-6849541372983745340L));
                    String lastPart2 = lastPart.replaceFirst(StringDecoder.decode(-6849541377278712636L), StringDecoder.decode(-6849541398753549116L));
                    String lastPart3 = lastPart2.replaceFirst(StringDecoder.decode(-6849541403048516412L), StringDecoder.decode(-6849541437408254780L));
                    String lastPart4 = lastPart3.replaceFirst(StringDecoder.decode(-6849541441703222076L), StringDecoder.decode(-6849541467473025852L));
                    String lastPart5 = lastPart4.replaceFirst(StringDecoder.decode(-6849541471767993148L), StringDecoder.decode(-6849541506127731516L));
                    String lastPart6 = lastPart5.replaceFirst(StringDecoder.decode(-6849541510422698812L), StringDecoder.decode(-6849541536192502588L));
                    String lastPart7 = lastPart6.replaceFirst(StringDecoder.decode(-6849541540487469884L), StringDecoder.decode(-6849541574847208252L));
                    String lastPart8 = lastPart7.replaceFirst(StringDecoder.decode(-6849541579142175548L), StringDecoder.decode(-6849541600617012028L));
                    String lastPart9 = lastPart8.replaceFirst(StringDecoder.decode(-6849541604911979324L), StringDecoder.decode(-6849541626386815804L));
                    String lastPart10 = lastPart9.replaceFirst(StringDecoder.decode(-6849541630681783100L), StringDecoder.decode(-6849541652156619580L));
                    String lastPart11 = lastPart10.replaceFirst(StringDecoder.decode(-6849541656451586876L), StringDecoder.decode(-6849541682221390652L));
                    String lastPart12 = lastPart11.replaceFirst(StringDecoder.decode(-6849541686516357948L), StringDecoder.decode(-6849541703696227132L));
                    String lastPart13 = lastPart12.replaceFirst(StringDecoder.decode(-6849541720876096316L), StringDecoder.decode(-6849541742350932796L));
                    String lastPart14 = lastPart13.replaceFirst(StringDecoder.decode(-6849541746645900092L), StringDecoder.decode(-6849541776710671164L));
                    String lastPart15 = lastPart14.replaceFirst(StringDecoder.decode(-6849541781005638460L), StringDecoder.decode(-6849541806775442236L));
                    String lastPart16 = lastPart15.replaceFirst(StringDecoder.decode(-6849541811070409532L), StringDecoder.decode(-6849541832545246012L));
                    String lastPart17 = lastPart16.replaceFirst(StringDecoder.decode(-6849541836840213308L), StringDecoder.decode(-6849541858315049788L));
                    String lastPart18 = lastPart17.replaceFirst(StringDecoder.decode(-6849541862610017084L), StringDecoder.decode(-6849541888379820860L));
                    String lastPart19 = lastPart18.replaceFirst(StringDecoder.decode(-6849541892674788156L), StringDecoder.decode(-6849541918444591932L));
                    String lastPart20 = lastPart19.replaceFirst(StringDecoder.decode(-6849541922739559228L), StringDecoder.decode(-6849541961394264892L));
                    String lastPart21 = lastPart20.replaceFirst(StringDecoder.decode(-6849541965689232188L), StringDecoder.decode(-6849541991459035964L));
                    String lastPart22 = lastPart21.replaceFirst(StringDecoder.decode(-6849541995754003260L), StringDecoder.decode(-6849542034408708924L));
                    String lastPart23 = lastPart22.replaceFirst(StringDecoder.decode(-6849542038703676220L), StringDecoder.decode(-6849542073063414588L));
                    // Unlike the steps above, replace works on literal text and changes every
                    // occurrence, not just the first. trim then removes whitespace at both ends,
                    // which earlier removals may have left behind.
                    String modifiedString = lastPart23.replace(StringDecoder.decode(-6849542077358381884L), StringDecoder.decode(-6849542137487924028L)).trim();
                    Log.d(StringDecoder.decode(-6849542141782891324L), modifiedString);
                    // cmmodels.AnimeItem takes title, the cleaned text, then thumbnail. The
                    // model.AnimeItem and app.model.AnimeItem used elsewhere in this class take
                    // their arguments in other orders, so check which class is imported before
                    // editing a call.
                    instance.searchItems.add(new AnimeItem(title, modifiedString, thumbnail));
                }

                // getActivity() returns null once the fragment is detached. In that case the items
                // are still added to searchItems but no UI refresh is posted.
                if (instance.getActivity() != null) {
                    instance.getActivity().runOnUiThread(new ViewUpdateTask(length1, 3, this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a JSON object whose single string field holds an encrypted payload. The payload is
     * decrypted with a.videoId as the second argument, and each element of the resulting array
     * becomes a model.AnimeItem on List_Activity_DS. Any failure in decrypting, parsing or reading
     * a required key goes to the catch, which skips the UI post.
     */
    private void parseDsList(Response response) {
        List_Activity_DS a = (List_Activity_DS) target;
        System.out.println(StringDecoder.decode(-6849548489744554812L) + response);
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();

                JSONObject jsonObject = new JSONObject(responseData);
                String data = jsonObject.getString(StringDecoder.decode(-6849548536989195068L));

                System.out.println(StringDecoder.decode(-6849548567053966140L) + data);
                String decrypted = a.cryptor.decrypt(data, a.videoId);
                System.out.println(StringDecoder.decode(-6849548605708671804L) + decrypted);

                // Lenient Gson accepts loosely written JSON, such as unquoted names, and toJson
                // writes it back in strict form so org.json can read it. Values read into Object
                // turn numbers into Double, so a numeric field 12 comes back as "12.0" from
                // getString.
                GsonBuilder config = new GsonBuilder();
                config.setLenient();
                Gson mapper = config.create();
                Object obj = mapper.fromJson(decrypted, Object.class);

                String result = mapper.toJson(obj);
                // JSONArray needs an array at the top level. A decrypted object instead of an
                // array throws JSONException here, so no items are added and nothing is posted.
                JSONArray jsonArray = new JSONArray(result);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // getString throws when a key is missing. An entry without one of these four
                    // keys therefore ends the loop: earlier entries stay in itemList, but the
                    // BackgroundTask below is never posted.
                    String name = jsonObject1.getString(StringDecoder.decode(-6849548657248279356L));
                    String videoid = jsonObject1.getString(StringDecoder.decode(-6849548695902985020L));
                    String url = jsonObject1.getString(StringDecoder.decode(-6849548743147625276L)).replace(StringDecoder.decode(-6849548798982200124L), StringDecoder.decode(-6849548807572134716L));
                    String slug = jsonObject1.getString(StringDecoder.decode(-6849548824752003900L));

                    System.out.println(StringDecoder.decode(-6849548919241284412L) + name);
                    System.out.println(StringDecoder.decode(-6849548966485924668L) + videoid);
                    System.out.println(StringDecoder.decode(-6849549022320499516L) + url);
                    System.out.println(StringDecoder.decode(-6849549086745008956L) + slug);
                    // model.AnimeItem is built with slug, id, then name, which is a different
                    // order from the order the keys are read in.
                    a.itemList.add(new model.AnimeItem(slug, videoid, name));
                }

                // Posted once, after the loop has added every entry, so the UI reads a complete
                // itemList.
                a.runOnUiThread(new app.server.BackgroundTask(this, 16));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like parseDsList, but decrypts with a.referer, reads three keys instead of four, fills
     * resultList, and also passes the decrypted text to the UI task.
     */
    private void parseDsSearch(Response response) {
        SearchActivity_DS a = (SearchActivity_DS) target;
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();

                JSONObject jsonObject = new JSONObject(responseData);
                String data = jsonObject.getString(StringDecoder.decode(-6849550525559053116L));

                System.out.println(StringDecoder.decode(-6849550555623824188L) + data);
                // The second argument decides how the payload decrypts. Passing a different field
                // of the activity would turn the text into something that the JSON parsing below
                // rejects.
                String decrypted = a.cryptor.decrypt(data, a.referer);
                System.out.println(StringDecoder.decode(-6849550594278529852L) + decrypted);

                GsonBuilder config = new GsonBuilder();
                config.setLenient();
                Gson mapper = config.create();
                Object obj = mapper.fromJson(decrypted, Object.class);

                String result = mapper.toJson(obj);
                JSONArray jsonArray = new JSONArray(result);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String name = jsonObject1.getString(StringDecoder.decode(-6849550645818137404L));
                    String videoid = jsonObject1.getString(StringDecoder.decode(-6849550684472843068L));
                    String slug = jsonObject1.getString(StringDecoder.decode(-6849550731717483324L));

                    System.out.println(StringDecoder.decode(-6849550826206763836L) + name);
                    System.out.println(StringDecoder.decode(-6849550873451404092L) + videoid);
                    System.out.println(StringDecoder.decode(-6849550929285978940L) + slug);
                    a.resultList.add(new model.AnimeItem(slug, videoid, name));
                }

                // ResponseRunnable receives the decrypted JSON as well as this, so the UI side can
                // read the raw payload in addition to resultList.
                a.runOnUiThread(new ResponseRunnable(this, decrypted, 24));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a configuration array into many fields of Server_Activity_DS. Each array element
     * rewrites the same fields and posts its own BackgroundTask, so N elements queue N tasks, and
     * after the loop the fields hold the last element's values. An empty array sets nothing and
     * posts nothing.
     */
    private void parseFoServer(Response response) {
        Server_Activity_DS a = (Server_Activity_DS) target;
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                // Only IOException and JSONException are caught in this method. Any other runtime
                // exception, such as one from a cast, leaves onResponse and is handled by OkHttp's
                // dispatcher thread instead.
                JSONArray dataObject = jsonObject.getJSONArray(StringDecoder.decode(-6849559386076584764L));
                for (int i = 0; i < dataObject.length(); i++) {
                    JSONObject dataObject1 = dataObject.getJSONObject(i);
                    // getString throws JSONException on the first missing key. That stops this
                    // element before its task is posted, and fields set earlier in the same
                    // element keep their new values.
                    a.directLinkKey = dataObject1.getString(StringDecoder.decode(-6849559407551421244L));
                    a.domain1 = dataObject1.getString(StringDecoder.decode(-6849559433321225020L));
                    a.oldDomain1 = dataObject1.getString(StringDecoder.decode(-6849559454796061500L));
                    a.domain2 = dataObject1.getString(StringDecoder.decode(-6849559484860832572L));
                    a.domain3 = dataObject1.getString(StringDecoder.decode(-6849559527810505532L));
                    a.oldDomain3 = dataObject1.getString(StringDecoder.decode(-6849559570760178492L));
                    a.domain4 = dataObject1.getString(StringDecoder.decode(-6849559613709851452L));
                    a.oldDomain4 = dataObject1.getString(StringDecoder.decode(-6849559648069589820L));
                    a.domain5 = dataObject1.getString(StringDecoder.decode(-6849559678134360892L));
                    a.domain6 = dataObject1.getString(StringDecoder.decode(-6849559703904164668L));
                    a.oldDomain6 = dataObject1.getString(StringDecoder.decode(-6849559751148804924L));
                    a.domain7 = dataObject1.getString(StringDecoder.decode(-6849559776918608700L));
                    a.domain8 = dataObject1.getString(StringDecoder.decode(-6849559811278347068L));

                    a.oldDomain8 = dataObject1.getString(StringDecoder.decode(-6849559845638085436L));
                    a.domain9 = dataObject1.getString(StringDecoder.decode(-6849559879997823804L));
                    a.oldDomain9 = dataObject1.getString(StringDecoder.decode(-6849559918652529468L));
                    a.oldDomain10 = dataObject1.getString(StringDecoder.decode(-6849559948717300540L));
                    a.domain10 = dataObject1.getString(StringDecoder.decode(-6849559987372006204L));
                    a.oldDomain11 = dataObject1.getString(StringDecoder.decode(-6849560030321679164L));
                    a.domain11 = dataObject1.getString(StringDecoder.decode(-6849560081861286716L));
                    a.decryptKey = dataObject1.getString(StringDecoder.decode(-6849560141990828860L));
                    // read only to require the key; the value is not kept
                    dataObject1.getString(StringDecoder.decode(-6849560189235469116L));
                    a.serverPattern1 = dataObject1.getString(StringDecoder.decode(-6849560219300240188L));
                    a.serverPattern2 = dataObject1.getString(StringDecoder.decode(-6849560240775076668L));

                    a.serverPattern3 = dataObject1.getString(StringDecoder.decode(-6849560288019716924L));
                    a.serverPattern4 = dataObject1.getString(StringDecoder.decode(-6849560339559324476L));
                    a.serverPattern5 = dataObject1.getString(StringDecoder.decode(-6849560373919062844L));
                    a.serverKey1 = dataObject1.getString(StringDecoder.decode(-6849560412573768508L));
                    a.serverKey2 = dataObject1.getString(StringDecoder.decode(-6849560442638539580L));
                    // read only to require the key; the value is not kept
                    dataObject1.getString(StringDecoder.decode(-6849560481293245244L));
                    a.serverKey3 = dataObject1.getString(StringDecoder.decode(-6849560537127820092L));
                    a.serverKey4 = dataObject1.getString(StringDecoder.decode(-6849560575782525756L));
                    a.serverKey5 = dataObject1.getString(StringDecoder.decode(-6849560610142264124L));
                    a.serverKey6 = dataObject1.getString(StringDecoder.decode(-6849560644502002492L));
                    a.serverKey7 = dataObject1.getString(StringDecoder.decode(-6849560687451675452L));
                    a.serverKey8 = dataObject1.getString(StringDecoder.decode(-6849560726106381116L));
                    a.serverKey9 = dataObject1.getString(StringDecoder.decode(-6849560773351021372L));
                    a.serverKey10 = dataObject1.getString(StringDecoder.decode(-6849560833480563516L));
                    a.serverKey11 = dataObject1.getString(StringDecoder.decode(-6849560893610105660L));
                    a.serverKey12 = dataObject1.getString(StringDecoder.decode(-6849560949444680508L));
                    a.serverKey13 = dataObject1.getString(StringDecoder.decode(-6849560996689320764L));
                    a.serverKey14 = dataObject1.getString(StringDecoder.decode(-6849561048228928316L));
                    a.serverPattern6 = dataObject1.getString(StringDecoder.decode(-6849561099768535868L));
                    a.serverPattern7 = dataObject1.getString(StringDecoder.decode(-6849561159898078012L));
                    a.serverPattern8 = dataObject1.getString(StringDecoder.decode(-6849561207142718268L));
                    a.linkPrefix = dataObject1.getString(StringDecoder.decode(-6849561271567227708L));
                    a.linkSuffix = dataObject1.getString(StringDecoder.decode(-6849561323106835260L));
                    a.linkSeparator = dataObject1.getString(StringDecoder.decode(-6849561366056508220L));
                    a.pathSeparator = dataObject1.getString(StringDecoder.decode(-6849561409006181180L));
                    a.pathPrefix = dataObject1.getString(StringDecoder.decode(-6849561464840756028L));
                    a.serverPattern9 = dataObject1.getString(StringDecoder.decode(-6849561516380363580L));
                    a.sourceHost = dataObject1.getString(StringDecoder.decode(-6849561580804873020L));
                    a.serverPattern10 = dataObject1.getString(StringDecoder.decode(-6849561649524349756L));
                    a.serverPattern11 = dataObject1.getString(StringDecoder.decode(-6849561701063957308L));

                    // Posted from inside the loop, once for every element, after that element's
                    // fields are written.
                    System.out.println(StringDecoder.decode(-6849561761193499452L) + a.sourceHost);
                    a.runOnUiThread(new app.server.BackgroundTask(this, 18));
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does for app.home2.SearchFragment what parseDsSearch does for its activity: unwrap the
     * encrypted field, decrypt it with fragment.sortParam, normalise it with lenient Gson, and add
     * one model.AnimeItem per array element to fragment.results.
     */
    private void parseSearchResultsS(Response response) {
        SearchFragment fragment = (SearchFragment) target;
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();

                JSONObject jsonObject = new JSONObject(responseData);
                String data = jsonObject.getString(StringDecoder.decode(-6849581883115281212L));

                System.out.println(StringDecoder.decode(-6849581913180052284L) + data);
                String decrypted = fragment.cryptor.decrypt(data, fragment.sortParam);
                System.out.println(StringDecoder.decode(-6849581951834757948L) + decrypted);
                GsonBuilder config = new GsonBuilder();
                config.setLenient();
                Gson mapper = config.create();
                Object obj = mapper.fromJson(decrypted, Object.class);

                String result = mapper.toJson(obj);

                JSONArray jsonArray = new JSONArray(result);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String name = jsonObject1.getString(StringDecoder.decode(-6849582003374365500L));
                    String fileId = jsonObject1.getString(StringDecoder.decode(-6849582042029071164L));
                    String slug = jsonObject1.getString(StringDecoder.decode(-6849582089273711420L));

                    System.out.println(StringDecoder.decode(-6849582183762991932L) + name);
                    System.out.println(StringDecoder.decode(-6849582231007632188L) + fileId);
                    System.out.println(StringDecoder.decode(-6849582286842207036L) + slug);

                    fragment.results.add(new model.AnimeItem(slug, fileId, name));
                }

                if (fragment.getActivity() != null) {
                    // Skipped when the fragment is detached, because getActivity() is null then.
                    // The results are kept, but no app.home2.ResponseHandler carries the decrypted
                    // text to the UI.
                    fragment.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, decrypted, 4));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds EpisodeEntry rows for Episeod_Activity_FO from three parallel selections walked by
     * index, with the loop length taken from the link selection. The last constructor argument is
     * an image: the scraped one when it is present and serverId has the marker, and
     * activity.episodeImage otherwise.
     */
    private void parseEpisodeEntries(Response response) {
        Episeod_Activity_FO activity = (Episeod_Activity_FO) target;
        try {
            if (response.isSuccessful()) {
                String htmlBody = response.body().string();
                Element doc = Jsoup.parse(htmlBody);

                Elements hrefElements = doc.select(StringDecoder.decode(-6849583369173965628L));
                Elements h5Elements = doc.select(StringDecoder.decode(-6849583807260629820L));
                Elements imgElements = doc.select(StringDecoder.decode(-6849584331246639932L));

                int length1 = hrefElements.size();

                for (int i = 0; i < length1; i++) {
                    // replaceAll treats activity.sourceId as a replacement string, so a $ or
                    // backslash in it is read as a group reference or an escape rather than as a
                    // literal character.
                    String epScUrl = imgElements.eq(i).attr(StringDecoder.decode(-6849584855232650044L)).replaceAll(StringDecoder.decode(-6849584872412519228L), activity.sourceId);
                    String modifiedEpisodeName = hrefElements.eq(i).attr(StringDecoder.decode(-6849584915362192188L));
                    // The entry's link is a decoded prefix plus the visible text of the matching
                    // node at the same index.
                    String linkUrl = StringDecoder.decode(-6849584936837028668L) + h5Elements.eq(i).text();
                    // attr gives an empty string when the attribute is absent, so the empty test
                    // is what decides. Both the empty case and a serverId without the marker end
                    // with episodeImage as the last argument.
                    if (epScUrl != null && !epScUrl.isEmpty()) {
                        if (activity.serverId.contains(StringDecoder.decode(-6849584971196767036L))) {
                            activity.items.add(new EpisodeEntry(linkUrl, modifiedEpisodeName, activity.movieName, activity.episodeImage, activity.episodeUrl, epScUrl));
                        } else {
                            activity.items.add(new EpisodeEntry(linkUrl, modifiedEpisodeName, activity.movieName, activity.episodeImage, activity.episodeUrl, activity.episodeImage));
                        }
                    } else {
                        activity.items.add(new EpisodeEntry(linkUrl, modifiedEpisodeName, activity.movieName, activity.episodeImage, activity.episodeUrl, activity.episodeImage));
                    }

                }
                // Posted once after every entry is added. An unsuccessful reply posts nothing,
                // leaving the list as it was.
                activity.runOnUiThread(new androidx.activity.d_2(this, 15));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scrapes Info_Activity_FO's genre, year, duration and country from an HTML page, then posts
     * one update carrying a match count. Like parseCmInfo, the genre text is a decoded prefix
     * followed by the count, so five matches give that prefix plus 5.
     */
    private void parseFoInfo(Response response) {
        Info_Activity_FO activity = (Info_Activity_FO) target;
        try {
            if (response.isSuccessful()) {
                String htmlResponseData = response.body().string();

                Element doc = Jsoup.parse(htmlResponseData);

                Elements likeCount = doc.select(StringDecoder.decode(-6849586478730287932L));

                int likeNumber = likeCount.size();
                System.out.println(StringDecoder.decode(-6849586787967933244L) + likeNumber);

                activity.movieGenre = StringDecoder.decode(-6849586818032704316L) + likeNumber;

                // eq(0) keeps only the first match, so the year comes from inside the first status
                // block even when several blocks exist.
                Elements status = doc.select(StringDecoder.decode(-6849586882457213756L)).eq(0);
                activity.movieYear = status.select(StringDecoder.decode(-6849587183104924476L)).text();
                System.out.println(StringDecoder.decode(-6849587260414335804L) + activity.movieYear);

                Elements durationElements = doc.select(StringDecoder.decode(-6849587324838845244L));
                List<String> ownTexts = new ArrayList<>();

                // ownText excludes text inside child elements, so each entry holds only the text
                // that sits directly in that node.
                for (Element element : durationElements) {
                    ownTexts.add(element.ownText());
                }

                String collectedTexts = StringDecoder.decode(-6849587548177144636L);
                // The pieces are joined with the decoded separator. For example, matches with own
                // texts A, B and C give A, separator, B, separator, C, while no matches give an
                // empty string.
                activity.movieDuration = String.join(collectedTexts, ownTexts);
                System.out.println(StringDecoder.decode(-6849587565357013820L) + activity.movieDuration);

                Element statusElement = doc.selectFirst(StringDecoder.decode(-6849587616896621372L));

                if (statusElement != null) {
                    String statusText = statusElement.ownText();

                    if (statusText.contains(StringDecoder.decode(-6849587878889626428L))) {
                        // split takes a regular expression and drops trailing empty parts. If the
                        // split gives fewer than two parts, index 1 throws, the catch below
                        // handles it, and the UI post is skipped. If the marker is absent,
                        // movieCountry keeps its earlier value.
                        activity.movieCountry = statusText.split(StringDecoder.decode(-6849587887479561020L))[1].trim();
                    }
                }

                System.out.println(StringDecoder.decode(-6849587896069495612L) + activity.movieCountry);
                activity.runOnUiThread(new ViewUpdateTask(likeNumber, 5, this));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scrapes a list page into ContentItem rows on List_Activity_FO. The three CSS selectors come
     * from activity fields, not constants, so the screen decides which nodes count as titles,
     * links and text. Unlike most parsers here, an unsuccessful reply also posts a task,
     * TaskRunner with code 1.
     */
    private void parseFoList(Response response) {
        List_Activity_FO a = (List_Activity_FO) target;
        try {
            if (response.isSuccessful()) {

                String htmlResponseData = response.body().string();
                Element doc = Jsoup.parse(htmlResponseData);

                Elements elements = doc.select(a.listType);
                Elements elements1 = doc.select(a.listYear);
                Elements elements2 = doc.select(a.listRating);

                int length1 = elements.size();

                for (int i = 0; i < length1; i++) {
                    String videoId;
                    // The category name chooses which attribute supplies the link. In both
                    // branches a decoded pattern inside it is replaced with a.listCountry, under
                    // the same $ and backslash rules as any replaceAll replacement.
                    if (a.categoryName.contains(StringDecoder.decode(-6849588664868641596L))) {
                        videoId = elements1.eq(i).attr(StringDecoder.decode(-6849588707818314556L)).replaceAll(StringDecoder.decode(-6849588724998183740L), a.listCountry);
                    } else {
                        videoId = elements1.eq(i).attr(StringDecoder.decode(-6849588767947856700L)).replaceAll(StringDecoder.decode(-6849588806602562364L), a.listCountry);
                    }
                    String title = elements.eq(i).attr(StringDecoder.decode(-6849588849552235324L));
                    String originalString = elements2.eq(i).text();
                    // Twenty replaceFirst calls follow, then a replace of every occurrence of one
                    // string, then trim. Each pattern is a regular expression applied to the
                    // previous result, so reordering the steps can change the output.
                    String lastPart = originalString.replaceFirst(StringDecoder.decode(-6849588871027071804L), StringDecoder.decode(-6849588905386810172L));
                    String lastPart2 = lastPart.replaceFirst(StringDecoder.decode(-6849588909681777468L), StringDecoder.decode(-6849588931156613948L));
                    String lastPart3 = lastPart2.replaceFirst(StringDecoder.decode(-6849588935451581244L), StringDecoder.decode(-6849588969811319612L));
                    String lastPart4 = lastPart3.replaceFirst(StringDecoder.decode(-6849588974106286908L), StringDecoder.decode(-6849588999876090684L));
                    String lastPart5 = lastPart4.replaceFirst(StringDecoder.decode(-6849589004171057980L), StringDecoder.decode(-6849589038530796348L));
                    String lastPart6 = lastPart5.replaceFirst(StringDecoder.decode(-6849589042825763644L), StringDecoder.decode(-6849589068595567420L));
                    String lastPart7 = lastPart6.replaceFirst(StringDecoder.decode(-6849589072890534716L), StringDecoder.decode(-6849589094365371196L));
                    String lastPart8 = lastPart7.replaceFirst(StringDecoder.decode(-6849589098660338492L), StringDecoder.decode(-6849589120135174972L));
                    String lastPart9 = lastPart8.replaceFirst(StringDecoder.decode(-6849589124430142268L), StringDecoder.decode(-6849589145904978748L));
                    String lastPart10 = lastPart9.replaceFirst(StringDecoder.decode(-6849589150199946044L), StringDecoder.decode(-6849589175969749820L));
                    String lastPart11 = lastPart10.replaceFirst(StringDecoder.decode(-6849589180264717116L), StringDecoder.decode(-6849589197444586300L));
                    String lastPart12 = lastPart11.replaceFirst(StringDecoder.decode(-6849589214624455484L), StringDecoder.decode(-6849589236099291964L));
                    String lastPart13 = lastPart12.replaceFirst(StringDecoder.decode(-6849589240394259260L), StringDecoder.decode(-6849589270459030332L));
                    String lastPart14 = lastPart13.replaceFirst(StringDecoder.decode(-6849589274753997628L), StringDecoder.decode(-6849589300523801404L));
                    String lastPart15 = lastPart14.replaceFirst(StringDecoder.decode(-6849589304818768700L), StringDecoder.decode(-6849589326293605180L));
                    String lastPart16 = lastPart15.replaceFirst(StringDecoder.decode(-6849589330588572476L), StringDecoder.decode(-6849589352063408956L));
                    String lastPart17 = lastPart16.replaceFirst(StringDecoder.decode(-6849589356358376252L), StringDecoder.decode(-6849589382128180028L));
                    String lastPart18 = lastPart17.replaceFirst(StringDecoder.decode(-6849589386423147324L), StringDecoder.decode(-6849589412192951100L));
                    String lastPart19 = lastPart18.replaceFirst(StringDecoder.decode(-6849589416487918396L), StringDecoder.decode(-6849589455142624060L));
                    String lastPart20 = lastPart19.replaceFirst(StringDecoder.decode(-6849589459437591356L), StringDecoder.decode(-6849589489502362428L));
                    String modifiedString = lastPart20.replace(StringDecoder.decode(-6849589493797329724L), StringDecoder.decode(-6849589553926871868L)).trim();

                    // ContentItem takes title, cleaned text, then link, which is not the order in
                    // which the three values were computed.
                    a.items.add(new ContentItem(title, modifiedString, videoId));


                }
                // Carries length1, the number of title matches, which equals the number of items
                // added here, since the loop adds one item for every index without skipping any.
                a.runOnUiThread(new ViewUpdateTask(length1, 6, this));

            } else {
                a.runOnUiThread(new TaskRunner(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scraping as parseFoList for SearchActivity_FO, without the category branch: the link
     * attribute is always read the same way. Items go to a.results, success posts ViewUpdateTask
     * code 7, and a non-success status posts TaskRunner code 2.
     */
    private void parseFoSearch(Response response) {
        SearchActivity_FO a = (SearchActivity_FO) target;
        try {
            if (response.isSuccessful()) {

                String htmlResponseData = response.body().string();
                Element doc = Jsoup.parse(htmlResponseData);

                Elements elements = doc.select(a.listType);
                Elements elements1 = doc.select(a.listYear);
                Elements elements2 = doc.select(a.listRating);

                int length1 = elements.size();

                for (int i = 0; i < length1; i++) {

                    String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849590322726017852L)).replaceAll(StringDecoder.decode(-6849590339905887036L), a.listCountry);

                    String title = elements.eq(i).attr(StringDecoder.decode(-6849590382855559996L));
                    String originalString = elements2.eq(i).text();
                    String lastPart = originalString.replaceFirst(StringDecoder.decode(-6849590404330396476L), StringDecoder.decode(-6849590438690134844L));
                    String lastPart2 = lastPart.replaceFirst(StringDecoder.decode(-6849590442985102140L), StringDecoder.decode(-6849590464459938620L));
                    String lastPart3 = lastPart2.replaceFirst(StringDecoder.decode(-6849590468754905916L), StringDecoder.decode(-6849590503114644284L));
                    String lastPart4 = lastPart3.replaceFirst(StringDecoder.decode(-6849590507409611580L), StringDecoder.decode(-6849590533179415356L));
                    String lastPart5 = lastPart4.replaceFirst(StringDecoder.decode(-6849590537474382652L), StringDecoder.decode(-6849590571834121020L));
                    String lastPart6 = lastPart5.replaceFirst(StringDecoder.decode(-6849590576129088316L), StringDecoder.decode(-6849590601898892092L));
                    String lastPart7 = lastPart6.replaceFirst(StringDecoder.decode(-6849590606193859388L), StringDecoder.decode(-6849590627668695868L));
                    String lastPart8 = lastPart7.replaceFirst(StringDecoder.decode(-6849590631963663164L), StringDecoder.decode(-6849590653438499644L));
                    String lastPart9 = lastPart8.replaceFirst(StringDecoder.decode(-6849590657733466940L), StringDecoder.decode(-6849590679208303420L));
                    String lastPart10 = lastPart9.replaceFirst(StringDecoder.decode(-6849590683503270716L), StringDecoder.decode(-6849590709273074492L));
                    String lastPart11 = lastPart10.replaceFirst(StringDecoder.decode(-6849590713568041788L), StringDecoder.decode(-6849590730747910972L));
                    String lastPart12 = lastPart11.replaceFirst(StringDecoder.decode(-6849590747927780156L), StringDecoder.decode(-6849590769402616636L));
                    String lastPart13 = lastPart12.replaceFirst(StringDecoder.decode(-6849590773697583932L), StringDecoder.decode(-6849590803762355004L));
                    String lastPart14 = lastPart13.replaceFirst(StringDecoder.decode(-6849590808057322300L), StringDecoder.decode(-6849590833827126076L));
                    String lastPart15 = lastPart14.replaceFirst(StringDecoder.decode(-6849590838122093372L), StringDecoder.decode(-6849590859596929852L));
                    String lastPart16 = lastPart15.replaceFirst(StringDecoder.decode(-6849590863891897148L), StringDecoder.decode(-6849590885366733628L));
                    String lastPart17 = lastPart16.replaceFirst(StringDecoder.decode(-6849590889661700924L), StringDecoder.decode(-6849590915431504700L));
                    String lastPart18 = lastPart17.replaceFirst(StringDecoder.decode(-6849590919726471996L), StringDecoder.decode(-6849590945496275772L));
                    String lastPart19 = lastPart18.replaceFirst(StringDecoder.decode(-6849590949791243068L), StringDecoder.decode(-6849590988445948732L));
                    String lastPart20 = lastPart19.replaceFirst(StringDecoder.decode(-6849590992740916028L), StringDecoder.decode(-6849591022805687100L));
                    String modifiedString = lastPart20.replace(StringDecoder.decode(-6849591027100654396L), StringDecoder.decode(-6849591087230196540L)).trim();

                    a.results.add(new ContentItem(title, modifiedString, videoId));


                }
                a.runOnUiThread(new ViewUpdateTask(length1, 7, this));

            } else {
                a.runOnUiThread(new TaskRunner(this, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern again for app.home4.SearchFragment, with selectors from its secondary fields
     * and secondaryTitle as the replacement text. The loop runs over the image selection's size.
     * Both the success post and the failure post are skipped while the fragment is detached.
     */
    private void parseServerList(Response response) {
        app.home4.SearchFragment fragment = (app.home4.SearchFragment) target;
        try {
            if (response.isSuccessful()) {

                String htmlResponseData = response.body().string();
                Element doc = Jsoup.parse(htmlResponseData);

                Elements elements = doc.select(fragment.secondaryImage);
                Elements elements1 = doc.select(fragment.secondaryUrl);
                Elements elements2 = doc.select(fragment.secondaryType);

                int length1 = elements.size();

                // If the URL or type selections have fewer matches than the image selection, eq(i)
                // yields empty values, and those rows are added with empty strings rather than
                // dropped.
                for (int i = 0; i < length1; i++) {

                    String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849598590538062652L)).replaceAll(StringDecoder.decode(-6849598607717931836L), fragment.secondaryTitle);

                    String title = elements.eq(i).attr(StringDecoder.decode(-6849598650667604796L));
                    String originalString = elements2.eq(i).text();
                    String lastPart = originalString.replaceFirst(StringDecoder.decode(-6849598672142441276L), StringDecoder.decode(-6849598706502179644L));
                    String lastPart2 = lastPart.replaceFirst(StringDecoder.decode(-6849598710797146940L), StringDecoder.decode(-6849598732271983420L));
                    String lastPart3 = lastPart2.replaceFirst(StringDecoder.decode(-6849598736566950716L), StringDecoder.decode(-6849598770926689084L));
                    String lastPart4 = lastPart3.replaceFirst(StringDecoder.decode(-6849598775221656380L), StringDecoder.decode(-6849598800991460156L));
                    String lastPart5 = lastPart4.replaceFirst(StringDecoder.decode(-6849598805286427452L), StringDecoder.decode(-6849598839646165820L));
                    String lastPart6 = lastPart5.replaceFirst(StringDecoder.decode(-6849598843941133116L), StringDecoder.decode(-6849598869710936892L));
                    String lastPart7 = lastPart6.replaceFirst(StringDecoder.decode(-6849598874005904188L), StringDecoder.decode(-6849598895480740668L));
                    String lastPart8 = lastPart7.replaceFirst(StringDecoder.decode(-6849598899775707964L), StringDecoder.decode(-6849598921250544444L));
                    String lastPart9 = lastPart8.replaceFirst(StringDecoder.decode(-6849598925545511740L), StringDecoder.decode(-6849598947020348220L));
                    String lastPart10 = lastPart9.replaceFirst(StringDecoder.decode(-6849598951315315516L), StringDecoder.decode(-6849598977085119292L));
                    String lastPart11 = lastPart10.replaceFirst(StringDecoder.decode(-6849598981380086588L), StringDecoder.decode(-6849598998559955772L));
                    String lastPart12 = lastPart11.replaceFirst(StringDecoder.decode(-6849599015739824956L), StringDecoder.decode(-6849599037214661436L));
                    String lastPart13 = lastPart12.replaceFirst(StringDecoder.decode(-6849599041509628732L), StringDecoder.decode(-6849599071574399804L));
                    String lastPart14 = lastPart13.replaceFirst(StringDecoder.decode(-6849599075869367100L), StringDecoder.decode(-6849599101639170876L));
                    String lastPart15 = lastPart14.replaceFirst(StringDecoder.decode(-6849599105934138172L), StringDecoder.decode(-6849599127408974652L));
                    String lastPart16 = lastPart15.replaceFirst(StringDecoder.decode(-6849599131703941948L), StringDecoder.decode(-6849599153178778428L));
                    String lastPart17 = lastPart16.replaceFirst(StringDecoder.decode(-6849599157473745724L), StringDecoder.decode(-6849599183243549500L));
                    String lastPart18 = lastPart17.replaceFirst(StringDecoder.decode(-6849599187538516796L), StringDecoder.decode(-6849599213308320572L));
                    String lastPart19 = lastPart18.replaceFirst(StringDecoder.decode(-6849599217603287868L), StringDecoder.decode(-6849599256257993532L));
                    String lastPart20 = lastPart19.replaceFirst(StringDecoder.decode(-6849599260552960828L), StringDecoder.decode(-6849599290617731900L));
                    String modifiedString = lastPart20.replace(StringDecoder.decode(-6849599294912699196L), StringDecoder.decode(-6849599355042241340L)).trim();

                    fragment.results.add(new ContentItem(title, modifiedString, videoId));


                }
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ViewUpdateTask(length1, 8, this));
                }

            } else {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TaskRunner(this, 9));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrapes Info_Activity_FS. Two node counts and several text fields are stored, and a set of
     * decoded strings is built from selected nodes. Everything is then handed, with the raw HTML,
     * to InfoTextLoader on the UI thread. The counts are plain sizes, so zero matches give 0.
     */
    private void parseFsInfo(Response response) {
        Info_Activity_FS a = (Info_Activity_FS) target;
        try {
            if (response.isSuccessful()) {
                String htmlResponseData = response.body().string();

                Element doc = Jsoup.parse(htmlResponseData);

                Elements moviedetails = doc.select(StringDecoder.decode(-6849606308594293564L));
                Elements diElements = doc.select(StringDecoder.decode(-6849606643601742652L));

                int desNode = doc.select(StringDecoder.decode(-6849607150407883580L)).size();
                System.out.println(StringDecoder.decode(-6849607227717294908L) + desNode);

                int redirectNode = doc.select(StringDecoder.decode(-6849607296436771644L)).size();
                System.out.println(StringDecoder.decode(-6849607335091477308L) + redirectNode);

                a.unusedStrE0 = String.valueOf(redirectNode);
                a.unusedTextS = moviedetails.select(StringDecoder.decode(-6849607403810954044L)).text();
                a.unusedTextT = moviedetails.select(StringDecoder.decode(-6849607412400888636L)).text();
                a.unusedTextU = moviedetails.select(StringDecoder.decode(-6849607442465659708L)).text();
                a.unusedTextV = moviedetails.select(StringDecoder.decode(-6849607549839842108L)).text();
                a.unusedTextW = moviedetails.select(StringDecoder.decode(-6849607687278795580L)).text();
                // text() of the whole moviedetails set joins the text of every match with spaces,
                // so this field holds all the blocks together.
                a.unusedTextX = moviedetails.text();

                // LinkedHashSet keeps the first-seen order and drops repeats. For example, decoded
                // texts X, Y, X produce the set X, Y and later the joined string X, separator, Y.
                Set<String> uniqueTexts = new LinkedHashSet<>();

                for (Element element : diElements) {
                    String elementText = element.ownText();

                    // Nodes whose own text has this marker only add their child texts, after
                    // decodeString, and then continue. They never reach the cleaning step below,
                    // even if they also contain the other markers.
                    if (elementText.contains(StringDecoder.decode(-6849607790358010684L))) {
                        for (Element divElement : element.select(StringDecoder.decode(-6849607816127814460L))) {
                            String decodedText = Info_Activity_FS.decodeString(divElement.ownText().trim());
                            uniqueTexts.add(decodedText);
                        }
                        continue;
                    }
                    // When several nodes match these markers, each one overwrites unusedStrD0, so
                    // the last one wins.
                    if (elementText.contains(StringDecoder.decode(-6849607824717749052L)) || elementText.contains(StringDecoder.decode(-6849607846192585532L))) {
                        elementText = elementText.replace(StringDecoder.decode(-6849607897732193084L), StringDecoder.decode(-6849607957861735228L));
                        elementText = elementText.replace(StringDecoder.decode(-6849607962156702524L), StringDecoder.decode(-6849608022286244668L));
                        // substring(0, 4) below throws when the cleaned text has fewer than four
                        // characters. The outer catch then ends the method before InfoTextLoader
                        // is posted.
                        elementText = elementText.replaceFirst(StringDecoder.decode(-6849608026581211964L), StringDecoder.decode(-6849608048056048444L));
                        elementText = elementText.replaceFirst(StringDecoder.decode(-6849608052351015740L), StringDecoder.decode(-6849608073825852220L));
                        elementText = elementText.replaceFirst(StringDecoder.decode(-6849608078120819516L), StringDecoder.decode(-6849608095300688700L));
                        elementText = elementText.replaceFirst(StringDecoder.decode(-6849608099595655996L), StringDecoder.decode(-6849608121070492476L));
                        elementText = elementText.trim();

                        // keep the first four characters
                        a.unusedStrD0 = elementText.substring(0, 4);
                    }
                }

                String mergedTexts = String.join(StringDecoder.decode(-6849608125365459772L), uniqueTexts);
                System.out.println(StringDecoder.decode(-6849608142545328956L) + mergedTexts);
                System.out.println(StringDecoder.decode(-6849608172610100028L) + a.unusedStrD0);

                // InfoTextLoader gets the full HTML, the joined unique texts and both counts, so
                // the UI thread can do more work with the page than this method does.
                a.runOnUiThread(new InfoTextLoader(this, htmlResponseData, mergedTexts, desNode, redirectNode));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrapes a list page into MediaItemE rows on List_Activity_FS, using fixed decoded selectors
     * and three selections walked by index. After each row is added, the whole list is scanned and
     * entries whose detailUrl has either of two markers are removed. Success always posts
     * TaskRunner 14, even with no rows, and failure posts nothing.
     */
    private void parseFsList(Response response) {
        List_Activity_FS a = (List_Activity_FS) target;
        try {
            if (response.isSuccessful()) {

                String htmlResponseData1 = response.body().string();
                Element doc1 = Jsoup.parse(htmlResponseData1);

                Elements elements = doc1.select(StringDecoder.decode(-6849612605016349500L));
                Elements elements1 = doc1.select(StringDecoder.decode(-6849612867009354556L));
                Elements elements2 = doc1.select(StringDecoder.decode(-6849613137592294204L));

                int length1 = elements.size();

                for (int i = 0; i < length1; i++) {
                    String videoId;
                    if (a.catName.contains(StringDecoder.decode(-6849613481189677884L))) {

                        // Which attribute supplies the link depends on whether catName contains a
                        // decoded marker. Both branches read from the same selection at index i.
                        videoId = elements1.eq(i).attr(StringDecoder.decode(-6849613524139350844L));
                    } else {
                        videoId = elements1.eq(i).attr(StringDecoder.decode(-6849613541319220028L));
                    }
                    // The prefix and replacement are applied only while `proxyPort` lacks the
                    // marker. When it contains the marker, the attribute is used as it stands.
                    if (videoId != null && !a.proxyPort.contains(StringDecoder.decode(-6849613579973925692L))) {
                        videoId = StringDecoder.decode(-6849613627218565948L) + videoId.replace(StringDecoder.decode(-6849613683053140796L), StringDecoder.decode(-6849613721707846460L));
                    }

                    String title = null;
                    try {
                        // The title is derived from the link by a regex replaceAll. The try keeps
                        // a failure here, such as a null link, from ending the loop, and title
                        // then stays null for this row.
                        title = videoId.replaceAll(StringDecoder.decode(-6849614902823852860L), StringDecoder.decode(-6849615005903067964L));
                    } catch (Exception ignored) {
                    }
                    String originalString = elements2.eq(i).text();

                    // Only the first match of the pattern is replaced. Any later occurrences stay
                    // in the text.
                    String modifiedString = originalString.replaceFirst(StringDecoder.decode(-6849613726002813756L), StringDecoder.decode(-6849613983700851516L));

                    String thumbnail = elements.eq(i).attr(StringDecoder.decode(-6849613987995818812L));

                    a.items.add(new MediaItemE(title, modifiedString, thumbnail));

                    // The scan covers the whole list after every add, so entries already in
                    // a.items, including ones from earlier replies, are filtered again. With n
                    // rows the list is scanned n times. Iterator.remove is used because removing
                    // through the list while iterating would throw
                    // ConcurrentModificationException.
                    for (Iterator<MediaItemE> iterator = a.items.iterator(); iterator.hasNext(); ) {
                        MediaItemE item = iterator.next();
                        if (item.detailUrl.contains(StringDecoder.decode(-6849614009470655292L)) || item.detailUrl.contains(StringDecoder.decode(-6849614121139804988L))) {
                            iterator.remove();
                        }
                    }

                }

                a.runOnUiThread(new TaskRunner(this, 14));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrapes search results for SearchActivity_FS into MediaItemE rows, then filters them against
     * marker strings. The loop length is the count of thumbnail nodes, and links and labels are
     * read from the other two selections at the same index. A non-success status posts TaskRunner
     * 15 instead.
     */
    private void parseFsSearch(Response response) {
        SearchActivity_FS a = (SearchActivity_FS) target;
        try {
            if (response.isSuccessful()) {

                String htmlBody = response.body().string();
                Element document1 = Jsoup.parse(htmlBody);

                Elements titleElements = document1.select(StringDecoder.decode(-6849616114004630332L));
                Elements hrefElements = document1.select(StringDecoder.decode(-6849616375997635388L));
                Elements h5Elements = document1.select(StringDecoder.decode(-6849616646580575036L));

                int length1 = titleElements.size();
                for (int i = 0; i < length1; i++) {
                    String linkUrl = hrefElements.eq(i).attr(StringDecoder.decode(-6849616990177958716L));

                    // The existing rule from parseFsList applies here too: the prefix and
                    // replacement are applied only while proxyPort lacks the marker.
                    if (linkUrl != null && !a.proxyPort.contains(StringDecoder.decode(-6849617028832664380L))) {
                        linkUrl = StringDecoder.decode(-6849617076077304636L) + linkUrl.replace(StringDecoder.decode(-6849617131911879484L), StringDecoder.decode(-6849617170566585148L));
                    }

                    int defaultCode = SearchActivity_FS.defaultCode;

                    String title = null;
                    try {
                        title = linkUrl.replaceAll(StringDecoder.decode(-6849621856375905084L), StringDecoder.decode(-6849621959455120188L));
                    } catch (Exception ignored) {
                    }

                    // The label shown for the row is the visible text of the h5-style match, with
                    // the first match of one pattern replaced.
                    String thumbnail = h5Elements.eq(i).text().replaceFirst(StringDecoder.decode(-6849617174861552444L), StringDecoder.decode(-6849617432559590204L));

                    String thumbnailSrc = titleElements.eq(i).attr(StringDecoder.decode(-6849617436854557500L));
                    System.out.println(StringDecoder.decode(-6849617458329393980L) + thumbnail);

                    System.out.println(StringDecoder.decode(-6849617496984099644L) + thumbnailSrc);

                    System.out.println(StringDecoder.decode(-6849617552818674492L));

                    a.results.add(new MediaItemE(title, thumbnail, thumbnailSrc));

                    // drop entries whose fields match any of the blocked markers
                    for (Iterator<MediaItemE> iterator = a.results.iterator(); iterator.hasNext(); ) {
                        MediaItemE item = iterator.next();
                        String name = item.detailUrl;
                        String label = item.title;
                        String image = item.image;
                        String[] keywords = new String[]{
                                StringDecoder.decode(-6849617677372726076L),
                                StringDecoder.decode(-6849617703142529852L),
                                StringDecoder.decode(-6849617767567039292L),
                                StringDecoder.decode(-6849617840581483324L),
                                StringDecoder.decode(-6849617982315404092L),
                                StringDecoder.decode(-6849618124049324860L),
                                StringDecoder.decode(-6849618265783245628L),
                                StringDecoder.decode(-6849618407517166396L),
                                StringDecoder.decode(-6849618549251087164L),
                                StringDecoder.decode(-6849618690985007932L),
                                StringDecoder.decode(-6849618832718928700L),
                                StringDecoder.decode(-6849618974452849468L),
                                StringDecoder.decode(-6849619133366639420L),
                                StringDecoder.decode(-6849619292280429372L),
                                StringDecoder.decode(-6849619451194219324L),
                                StringDecoder.decode(-6849619610108009276L),
                                StringDecoder.decode(-6849619769021799228L),
                                StringDecoder.decode(-6849619927935589180L),
                                StringDecoder.decode(-6849620086849379132L),
                                StringDecoder.decode(-6849620245763169084L),
                                StringDecoder.decode(-6849620404676959036L),
                                StringDecoder.decode(-6849620550705847100L),
                                StringDecoder.decode(-6849620731094473532L)
                        };
                        boolean blocked = false;
                        for (String keyword : keywords) {
                            if (label.contains(keyword)) {
                                blocked = true;
                                break;
                            }
                        }
                        // && binds tighter than ||, so the last two label tests form one clause.
                        // An item is removed when name contains either marker, when image contains
                        // its marker, when a keyword matched, or when the label contains both of
                        // the final two strings. A label with only one of those two is kept.
                        if (name.contains(StringDecoder.decode(-6849620911483099964L)) || name.contains(StringDecoder.decode(-6849621023152249660L))
                                || image.contains(StringDecoder.decode(-6849621152001268540L)) || blocked
                                || label.contains(StringDecoder.decode(-6849621332389894972L))
                                && label.contains(StringDecoder.decode(-6849621349569764156L))) {
                            iterator.remove();
                        }
                    }
                }

                // Carries length1, the number of matches on the page, not the number of rows left
                // after filtering, so the two can differ.
                a.runOnUiThread(new ViewUpdateTask(length1, 9, this));

            } else {
                a.runOnUiThread(new TaskRunner(this, 15));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same scrape and filter as parseFsSearch, but for ProxySearchFragment. It builds titles
     * with ProxySearchFragment.toTitle instead of a regex, stores rows in filteredItems, and posts
     * ViewUpdateTask 10 or TaskRunner 24 only while the fragment is attached.
     */
    private void parseFsFragmentSearch(Response response) {
        ProxySearchFragment a = (ProxySearchFragment) target;
        try {
            if (response.isSuccessful()) {

                String htmlBody = response.body().string();
                Element document1 = Jsoup.parse(htmlBody);

                Elements titleElements = document1.select(StringDecoder.decode(-6849647574640073532L));
                Elements hrefElements = document1.select(StringDecoder.decode(-6849647836633078588L));
                Elements h5Elements = document1.select(StringDecoder.decode(-6849648107216018236L));

                int length1 = titleElements.size();
                for (int i = 0; i < length1; i++) {
                    String linkUrl = hrefElements.eq(i).attr(StringDecoder.decode(-6849648450813401916L));

                    if (linkUrl != null && !a.proxyPort.contains(StringDecoder.decode(-6849648489468107580L))) {
                        linkUrl = StringDecoder.decode(-6849648536712747836L) + linkUrl.replace(StringDecoder.decode(-6849648592547322684L), StringDecoder.decode(-6849648631202028348L));
                    }

                    // toTitle replaces the inline replaceAll and try used in parseFsSearch, so any
                    // failure inside it reaches the outer catch and ends the whole loop.
                    String title = ProxySearchFragment.toTitle(linkUrl);

                    String thumbnail = h5Elements.eq(i).text().replaceFirst(StringDecoder.decode(-6849648635496995644L), StringDecoder.decode(-6849648893195033404L));

                    String thumbnailSrc = titleElements.eq(i).attr(StringDecoder.decode(-6849648897490000700L));
                    System.out.println(StringDecoder.decode(-6849648918964837180L) + thumbnail);

                    System.out.println(StringDecoder.decode(-6849648957619542844L) + thumbnailSrc);

                    System.out.println(StringDecoder.decode(-6849649013454117692L));

                    a.filteredItems.add(new MediaItemE(title, thumbnail, thumbnailSrc));

                    // drop entries whose fields match any of the blocked markers
                    for (Iterator<MediaItemE> iterator = a.filteredItems.iterator(); iterator.hasNext(); ) {
                        MediaItemE item = iterator.next();
                        String name = item.detailUrl;
                        String label = item.title;
                        String image = item.image;
                        String[] keywords = new String[]{
                                StringDecoder.decode(-6849649138008169276L),
                                StringDecoder.decode(-6849649163777973052L),
                                StringDecoder.decode(-6849649228202482492L),
                                StringDecoder.decode(-6849649301216926524L),
                                StringDecoder.decode(-6849649442950847292L),
                                StringDecoder.decode(-6849649584684768060L),
                                StringDecoder.decode(-6849649726418688828L),
                                StringDecoder.decode(-6849649868152609596L),
                                StringDecoder.decode(-6849650009886530364L),
                                StringDecoder.decode(-6849650151620451132L),
                                StringDecoder.decode(-6849650293354371900L),
                                StringDecoder.decode(-6849650435088292668L),
                                StringDecoder.decode(-6849650594002082620L),
                                StringDecoder.decode(-6849650752915872572L),
                                StringDecoder.decode(-6849650911829662524L),
                                StringDecoder.decode(-6849651070743452476L),
                                StringDecoder.decode(-6849651229657242428L),
                                StringDecoder.decode(-6849651388571032380L),
                                StringDecoder.decode(-6849651547484822332L),
                                StringDecoder.decode(-6849651706398612284L),
                                StringDecoder.decode(-6849651865312402236L),
                                StringDecoder.decode(-6849652011341290300L),
                                StringDecoder.decode(-6849652191729916732L)
                        };
                        boolean blocked = false;
                        for (String keyword : keywords) {
                            if (label.contains(keyword)) {
                                blocked = true;
                                break;
                            }
                        }
                        if (name.contains(StringDecoder.decode(-6849652372118543164L)) || name.contains(StringDecoder.decode(-6849652483787692860L))
                                || image.contains(StringDecoder.decode(-6849652612636711740L)) || blocked
                                || label.contains(StringDecoder.decode(-6849652793025338172L))
                                && label.contains(StringDecoder.decode(-6849652810205207356L))) {
                            iterator.remove();
                        }
                    }
                }

                if (a.getActivity() != null) {
                    a.getActivity().runOnUiThread(new ViewUpdateTask(length1, 10, this));
                }

            } else {
                if (a.getActivity() != null) {
                    a.getActivity().runOnUiThread(new TaskRunner(this, 24));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Scrapes Info_Activity_HB. It stores the detail text and a cached URL, collects unique
     * non-empty own texts, and chooses a URL that is either pulled from a link's href or taken
     * from a.posterUrl. The result goes to ActivityTask mode 0 together with the raw page.
     */
    private void parseHbInfo(Response response) {
        Info_Activity_HB a = (Info_Activity_HB) target;
        try {
            if (response.isSuccessful()) {
                String apiResponse = response.body().string();

                Element doc = Jsoup.parse(apiResponse);

                // One is added to the count, so a page with no matches still gives 1, and three
                // matches give 4.
                int desNode = doc.select(StringDecoder.decode(-6849656800229825340L)).size() + 1;
                System.out.println(StringDecoder.decode(-6849657006388255548L) + desNode);

                Elements moviedetails = doc.select(StringDecoder.decode(-6849657075107732284L));
                a.savedValue = moviedetails.text();
                Element textLinks1 = doc.selectFirst(StringDecoder.decode(-6849657371460475708L));
                String partialUrl = null;
                // selectFirst returns null when nothing matches, and cachedUrl is then set to null
                // rather than an empty string.
                a.cachedUrl = textLinks1 != null ? textLinks1.ownText().trim() : null;

                Elements moviedetails2 = doc.select(StringDecoder.decode(-6849657809547139900L));

                Set<String> uniqueTexts = new LinkedHashSet<>();

                for (Element element : moviedetails2) {
                    String elementText = element.ownText().trim();

                    if (!elementText.isEmpty()) {
                        uniqueTexts.add(elementText);


                    }
                }

                String mergedTexts = String.join(StringDecoder.decode(-6849658050065308476L), uniqueTexts);
                System.out.println(StringDecoder.decode(-6849658067245177660L) + mergedTexts);

                System.out.println(StringDecoder.decode(-6849658118784785212L) + a.cachedUrl);
                Node link = doc.selectFirst(StringDecoder.decode(-6849658153144523580L));

                // posterUrl is read once. Every fallback below uses this value: no link node, an
                // href without the marker, no regex match, or an empty capture all end with
                // partialUrl equal to it.
                String posterUrl = a.posterUrl;
                if (link != null) {
                    String href = link.attr(StringDecoder.decode(-6849658376482822972L));
                    if (href != null && href.contains(StringDecoder.decode(-6849658402252626748L))) {
                        // The pattern is compiled for every reply, and find() looks for the first
                        // match anywhere in the href. Group 1 is the captured part, which is then
                        // adjusted by one literal replace.
                        Pattern pattern = Pattern.compile(StringDecoder.decode(-6849658831749356348L));
                        Matcher matcher = pattern.matcher(href);

                        if (matcher.find()) {
                            partialUrl = matcher.group(1);
                            partialUrl = partialUrl.replace(StringDecoder.decode(-6849658887583931196L), StringDecoder.decode(-6849658896173865788L));
                        }
                        if (partialUrl != null && !partialUrl.isEmpty()) {

                            System.out.println(StringDecoder.decode(-6849658423727463228L) + partialUrl);
                        } else {
                            partialUrl = posterUrl;
                        }
                    } else {
                        partialUrl = posterUrl;
                    }
                } else {
                    partialUrl = posterUrl;
                }
                // Mode 0 of ActivityTask receives the whole body string, the chosen URL, the
                // joined texts and the adjusted count, in that order.
                a.runOnUiThread(new ActivityTask(this, apiResponse, partialUrl, mergedTexts, desNode, 0));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrapes a category page for List_Activity_HB. Each selector is a decoded prefix, then
     * a.categoryId, then a decoded suffix, so the category id becomes part of the CSS query
     * itself. Any character that has meaning in CSS inside the id changes what is matched.
     */
    private void parseHbList(Response response) {
        List_Activity_HB a = (List_Activity_HB) target;

        try {

            if (response.isSuccessful()) {
                String responseData = response.body().string();
                Element doc = Jsoup.parse(responseData);

                Elements elements = doc.select(StringDecoder.decode(-6849659312785693500L) + a.categoryId + StringDecoder.decode(-6849659514649156412L));
                Elements elements1 = doc.select(StringDecoder.decode(-6849659798116997948L) + a.categoryId + StringDecoder.decode(-6849659999980460860L));
                Elements elements2 = doc.select(StringDecoder.decode(-6849660072994904892L) + a.categoryId + StringDecoder.decode(-6849660274858367804L));

                int length1 = elements.size();

                for (int i = 0; i < length1; i++) {

                    String title = elements.eq(i).attr(StringDecoder.decode(-6849660450952026940L));
                    String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849660472426863420L));

                    String modifiedString = elements2.eq(i).text();

                    // Rows whose text contains the marker are skipped, but length1 still counts
                    // every match. For example, ten matches with two skipped add eight items while
                    // ViewUpdateTask still receives 10.
                    if (!modifiedString.contains(StringDecoder.decode(-6849660511081569084L))) {
                        // app.model.AnimeItem takes the link first, then the text, then the title.
                        a.items.add(new app.model.AnimeItem(videoId, modifiedString, title));
                    }
                }
                a.runOnUiThread(new ViewUpdateTask(length1, 11, this));

            } else {
                a.runOnUiThread(new TaskRunner(this, 28));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scrape as parseHbList, with a.searchUrl placed inside the selectors and the rows stored
     * in a.results. The text passes through nine chained replaceAll calls before the marker check.
     * SearchResultsTask mode 0 reports success and mode 1 a non-success status.
     */
    private void parseHbSearch(Response response) {
        SearchActivity_HB a = (SearchActivity_HB) target;

        try {

            if (response.isSuccessful()) {
                String responseData = response.body().string();
                Element doc = Jsoup.parse(responseData);

                Elements elements = doc.select(StringDecoder.decode(-6849661073722284860L) + a.searchUrl + StringDecoder.decode(-6849661275585747772L));
                Elements elements1 = doc.select(StringDecoder.decode(-6849661559053589308L) + a.searchUrl + StringDecoder.decode(-6849661760917052220L));
                Elements elements2 = doc.select(StringDecoder.decode(-6849661833931496252L) + a.searchUrl + StringDecoder.decode(-6849662035794959164L));

                int length1 = elements.size();

                for (int i = 0; i < length1; i++) {

                    String title = elements.eq(i).attr(StringDecoder.decode(-6849662211888618300L));
                    String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849662233363454780L));

                    String modifiedString = elements2.eq(i).text();
                    // Each replaceAll is a regular expression over the whole string and replaces
                    // every match. The nine steps run left to right, so a later pattern sees text
                    // that earlier replacements have already changed.
                    modifiedString = modifiedString.replaceAll(StringDecoder.decode(-6849662272018160444L), StringDecoder.decode(-6849662310672866108L)).replaceAll(StringDecoder.decode(-6849662370802408252L), StringDecoder.decode(-6849662426636983100L)).replaceAll(StringDecoder.decode(-6849662503946394428L), StringDecoder.decode(-6849662602730642236L)).replaceAll(StringDecoder.decode(-6849662667155151676L), StringDecoder.decode(-6849662748759530300L)).replaceAll(StringDecoder.decode(-6849662796004170556L), StringDecoder.decode(-6849662826068941628L)).replaceAll(StringDecoder.decode(-6849662877608549180L), StringDecoder.decode(-6849662989277698876L)).replaceAll(StringDecoder.decode(-6849663096651881276L), StringDecoder.decode(-6849663139601554236L)).replaceAll(StringDecoder.decode(-6849663204026063676L), StringDecoder.decode(-6849663255565671228L)).replaceAll(StringDecoder.decode(-6849663332875082556L), StringDecoder.decode(-6849663375824755516L));

                    if (!modifiedString.contains(StringDecoder.decode(-6849663448839199548L))) {
                        a.results.add(new app.model.AnimeItem(videoId, modifiedString, title));
                    }
                }
                a.runOnUiThread(new SearchResultsTask(this, 0));
            } else {
                a.runOnUiThread(new SearchResultsTask(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same scrape and cleanup as parseHbSearch for SearchDialogFragment, using a.appCode in
     * the selectors. BackgroundTask 4 is posted only while the fragment is attached, and an
     * unsuccessful reply posts nothing.
     */
    private void parseHbFragmentSearch(Response response) {
        SearchDialogFragment a = (SearchDialogFragment) target;
        try {

            if (response.isSuccessful()) {
                String responseData = response.body().string();
                Element doc = Jsoup.parse(responseData);

                Elements elements = doc.select(StringDecoder.decode(-6849674422480640828L) + a.appCode + StringDecoder.decode(-6849674624344103740L));
                Elements elements1 = doc.select(StringDecoder.decode(-6849674907811945276L) + a.appCode + StringDecoder.decode(-6849675109675408188L));
                Elements elements2 = doc.select(StringDecoder.decode(-6849675182689852220L) + a.appCode + StringDecoder.decode(-6849675384553315132L));

                int length1 = elements.size();

                for (int i = 0; i < length1; i++) {

                    String title = elements.eq(i).attr(StringDecoder.decode(-6849675560646974268L));
                    String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849675582121810748L));

                    String modifiedString = elements2.eq(i).text();
                    modifiedString = modifiedString.replaceAll(StringDecoder.decode(-6849675620776516412L), StringDecoder.decode(-6849675659431222076L)).replaceAll(StringDecoder.decode(-6849675719560764220L), StringDecoder.decode(-6849675775395339068L)).replaceAll(StringDecoder.decode(-6849675852704750396L), StringDecoder.decode(-6849675951488998204L)).replaceAll(StringDecoder.decode(-6849676015913507644L), StringDecoder.decode(-6849676097517886268L)).replaceAll(StringDecoder.decode(-6849676144762526524L), StringDecoder.decode(-6849676174827297596L)).replaceAll(StringDecoder.decode(-6849676226366905148L), StringDecoder.decode(-6849676338036054844L)).replaceAll(StringDecoder.decode(-6849676445410237244L), StringDecoder.decode(-6849676488359910204L)).replaceAll(StringDecoder.decode(-6849676552784419644L), StringDecoder.decode(-6849676604324027196L)).replaceAll(StringDecoder.decode(-6849676681633438524L), StringDecoder.decode(-6849676724583111484L));

                    if (!modifiedString.contains(StringDecoder.decode(-6849676797597555516L))) {
                        a.results.add(new app.model.AnimeItem(videoId, modifiedString, title));
                    }
                }
                if (a.getActivity() != null) {
                    a.getActivity().runOnUiThread(new BackgroundTask(this, 4));
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an episodes reply for Episeod_Activity_MO and takes one of three paths. A single
     * EpisodeDetail is built when mediaId equals a decoded constant. Otherwise a list of episode
     * labels is built when an episodes array is present. Otherwise SheetTask mode 1 is posted.
     * After any of the three paths, a second task with code 19 is queued behind the first.
     */
    private void parseMoEpisodes(Response response) {
        Episeod_Activity_MO a = (Episeod_Activity_MO) target;

        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                System.out.println(StringDecoder.decode(-6849677678065851196L) + responseBody);

                try {
                    JSONObject jsonResponse = new JSONObject(responseBody);
                    JSONObject dataObject = jsonResponse.getJSONObject(StringDecoder.decode(-6849677725310491452L));
                    // mediaId must be non-null, non-empty and equal to the decoded constant. Any
                    // other value, including null, goes on to the episodes-array test.
                    if (a.mediaId != null && !a.mediaId.isEmpty()
                            && StringDecoder.decode(-6849677755375262524L).equals(a.mediaId)) {
                        String primaryValue = dataObject.getString(StringDecoder.decode(-6849677776850099004L));
                        String secondaryValue = dataObject.getString(StringDecoder.decode(-6849677794029968188L));

                        System.out.println(StringDecoder.decode(-6849677815504804668L) + primaryValue);

                        System.out.println(StringDecoder.decode(-6849677867044412220L) + secondaryValue);

                        // The arguments are positional: episodeExtraF fills places two and five,
                        // episodeExtraG places four and seven, primaryValue place six, and
                        // secondaryValue place fifteen, out of sixteen.
                        a.items.add(new EpisodeDetail(StringDecoder.decode(-6849677922878987068L), a.episodeExtraF, a.episodeExtraB, a.episodeExtraG, a.episodeExtraF, primaryValue, a.episodeExtraG, a.episodeExtraL, a.episodeExtraM, a.episodeExtraN, a.episodeExtraO, a.episodeExtraP, a.episodeExtraQ, a.episodeExtraS, secondaryValue, a.episodeExtraV));


                        a.runOnUiThread(new SheetTask(this, 0));


                    } else if (dataObject.has(StringDecoder.decode(-6849677952943758140L))
                            && !dataObject.isNull(StringDecoder.decode(-6849677987303496508L))) {
                        JSONArray episodesArray = dataObject.getJSONArray(StringDecoder.decode(-6849678021663234876L));
                        List<ListEntry> spinnerItemList = new ArrayList<>();
                        List<JSONObject> episodeObjects = new ArrayList<>();
                        int savedSelection = 0;

                        // The stored choice is looked up with episodeExtraF as the key, in a
                        // private preferences file named by a decoded string.
                        SharedPreferences prefs = a.getSharedPreferences(StringDecoder.decode(-6849678056022973244L), Context.MODE_PRIVATE);
                        String savedValue = prefs.getString(a.episodeExtraF, null);

                        for (int i = 0; i < episodesArray.length(); i++) {
                            JSONObject episodeDetails = episodesArray.getJSONObject(i).getJSONObject(StringDecoder.decode(-6849678111857548092L));
                            String name = episodeDetails.getString(StringDecoder.decode(-6849678141922319164L));
                            int episodeNumber = episodeDetails.getInt(StringDecoder.decode(-6849678159102188348L));

                            // The label is a decoded prefix followed by the episode number, so
                            // episode 7 shows as that prefix plus 7, and the name read above is
                            // used only for matching the saved choice.
                            String formattedName = StringDecoder.decode(-6849678189166959420L) + episodeNumber;

                            spinnerItemList.add(new ListEntry(formattedName));
                            episodeObjects.add(episodesArray.getJSONObject(i));

                            // If several episodes share the saved name, the last one sets
                            // savedSelection. If none match, the selection stays 0, which is the
                            // first entry.
                            if (savedValue != null && savedValue.equals(name)) {
                                savedSelection = i;
                            }
                        }

                        // Mode 1 of ActivityTask gets the labels, the chosen index, the raw
                        // episode objects in the same order and the preferences, so the UI can
                        // save a new choice under the same key.
                        a.runOnUiThread(new ActivityTask(this, spinnerItemList, savedSelection, episodeObjects, prefs, 1));
                    } else {

                        a.runOnUiThread(new SheetTask(this, 1));
                    }
                    // runOnUiThread from a background thread posts to the main queue in order, so
                    // this always runs after the branch task above. A JSONException stops the
                    // method before this line, so the task is not posted on that path.
                    a.runOnUiThread(new androidx.activity.d_2(this, 19));

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Code 12 is the same error task that the outer catch uses, so the UI sees one
                    // kind of report whether parsing or reading fails.
                    a.runOnUiThread(new UiUpdateTask(this, e, 12));
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only failures outside the inner JSON parse reach here, for example reading the body.
            // JSON errors are reported above with the same task.
            a.runOnUiThread(new UiUpdateTask(this, e, 12));

        }
    }

    /**
     * Reads a JSON info reply into Info_Activity_MO's genre, year, country, budget and duration,
     * then posts BackgroundTask 7. A JSONException is only printed, so a malformed reply leaves
     * the screen without any UI post.
     */
    private void parseMoInfo(Response response) {
        Info_Activity_MO a = (Info_Activity_MO) target;

        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();

                try {
                    JSONObject jsonResponseObject = new JSONObject(responseBody);

                    JSONObject dataObject = jsonResponseObject.getJSONObject(StringDecoder.decode(-6849681620845828924L));

                    a.movieGenre = dataObject.getString(StringDecoder.decode(-6849681650910599996L));

                    a.movieYear = dataObject.getString(StringDecoder.decode(-6849681706745174844L));

                    a.movieCountry = dataObject.getString(StringDecoder.decode(-6849681758284782396L));

                    a.movieBudget = dataObject.getString(StringDecoder.decode(-6849681814119357244L));

                    JSONArray durationArray = dataObject.getJSONArray(StringDecoder.decode(-6849681852774062908L));

                    StringBuilder mergedDurations = new StringBuilder();
                    // The separator goes only between entries. For example, entries a, b and c
                    // give a, separator, b, separator, c; a single entry gives just that entry; an
                    // empty array gives an empty string.
                    for (int i = 0; i < durationArray.length(); i++) {
                        mergedDurations.append(durationArray.getString(i));
                        if (i < durationArray.length() - 1) {
                            mergedDurations.append(StringDecoder.decode(-6849681895723735868L));
                        }
                    }


                    a.movieDuration = mergedDurations.toString();
                    System.out.println(StringDecoder.decode(-6849681912903605052L) + a.movieGenre);
                    System.out.println(StringDecoder.decode(-6849681981623081788L) + a.movieYear);
                    System.out.println(StringDecoder.decode(-6849682046047591228L) + mergedDurations.toString());
                    a.runOnUiThread(new BackgroundTask(this, 7));


                } catch (JSONException e) {

                    e.printStackTrace();

                }


            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Reads a JSON list reply into app.model.AnimeItem rows on List_Activity_MO and posts
     * BackgroundTask 9. A JSONException is wrapped in an IOException before being passed to
     * UiUpdateTask 16, which is the same code that onFailure uses for this screen, so both
     * failures reach the UI the same way.
     */
    private void parseMoList(Response response) {
        List_Activity_MO a = (List_Activity_MO) target;
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();

                try {
                    JSONObject jsonResponse = new JSONObject(responseBody);
                    JSONArray dataArray = jsonResponse.getJSONObject(StringDecoder.decode(-6849683785509346108L)).getJSONArray(StringDecoder.decode(-6849683815574117180L));

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject itemObject = dataArray.getJSONObject(i);
                        String iemValue = itemObject.getString(StringDecoder.decode(-6849683841343920956L));
                        String itemId = itemObject.getString(StringDecoder.decode(-6849683858523790140L));
                        String itemType = itemObject.getString(StringDecoder.decode(-6849683884293593916L));

                        System.out.println(StringDecoder.decode(-6849683914358364988L) + iemValue);
                        System.out.println(StringDecoder.decode(-6849683940128168764L) + itemId);
                        System.out.println(StringDecoder.decode(-6849683978782874428L) + itemType);

                        // The constructor order here is type, value, id, which differs from the
                        // order the three keys are read in.
                        a.items.add(new app.model.AnimeItem(itemType, iemValue, itemId));

                    }

                    a.runOnUiThread(new BackgroundTask(this, 9));


                } catch (JSONException e) {
                    e.printStackTrace();
                    a.runOnUiThread(new UiUpdateTask(this, new IOException(e), 16));

                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Same JSON shape as parseMoList, for SearchActivity_Mo. On success TaskRunnable 12 receives
     * the parsed array and the raw body as well as the filled results list. A JSONException posts
     * BackgroundTask 10 instead.
     */
    private void parseMoSearch(Response response) {
        SearchActivity_Mo a = (SearchActivity_Mo) target;
        try {
            if (response.isSuccessful()) {

                String responseBody = response.body().string();
                JSONObject jsonResponse;

                try {
                    jsonResponse = new JSONObject(responseBody);
                    JSONArray dataArray = jsonResponse.getJSONObject(StringDecoder.decode(-6849690537197935420L)).getJSONArray(StringDecoder.decode(-6849690567262706492L));

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject itemObject = dataArray.getJSONObject(i);
                        String iemValue = itemObject.getString(StringDecoder.decode(-6849690593032510268L));
                        String itemId = itemObject.getString(StringDecoder.decode(-6849690610212379452L));
                        String itemType = itemObject.getString(StringDecoder.decode(-6849690635982183228L));

                        System.out.println(StringDecoder.decode(-6849690666046954300L) + iemValue);
                        System.out.println(StringDecoder.decode(-6849690691816758076L) + itemId);
                        System.out.println(StringDecoder.decode(-6849690730471463740L) + itemType);

                        a.results.add(new app.model.AnimeItem(itemType, iemValue, itemId));

                    }

                    // TaskRunnable takes its mode first, unlike most tasks in this class, which
                    // take this first and the mode last.
                    a.runOnUiThread(new TaskRunnable(12, this, dataArray, responseBody));


                } catch (JSONException e) {
                    e.printStackTrace();
                    a.runOnUiThread(new BackgroundTask(this, 10));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Scrapes Info_Activity_MP using selectors stored on the activity itself. It fills extra,
     * title, detail and typeSource, joins unique non-empty own texts, and posts TaskRunnable 16
     * with the raw HTML. This is the handler that onResponse's default branch calls, so any type
     * outside 0 through 28 arrives here.
     */
    private void parseMpInfo(Response response) {
        Info_Activity_MP a = (Info_Activity_MP) target;
        try {
            if (response.isSuccessful()) {
                String htmlResponseData = response.body().string();
                Element doc = Jsoup.parse(htmlResponseData);
                Element null1 = doc.selectFirst(a.extraH0);
                if (null1 != null) {
                    // take the sibling that follows the matched element
                    Node parent = null1.parentNode();
                    Element textLinks1 = null;
                    // If the match is the last child of its parent, no sibling exists and `extra`
                    // keeps its previous value.
                    if (parent != null) {
                        // The cast assumes the parent is an Element. elementSiblingIndex counts
                        // only element siblings, so it matches positions in children(), which
                        // lists elements only and skips text nodes.
                        List<Element> siblingList = ((Element) parent).children();
                        int indexOfElement = null1.elementSiblingIndex();
                        if (siblingList.size() > indexOfElement + 1) {
                            textLinks1 = siblingList.get(indexOfElement + 1);
                        }
                    }
                    if (textLinks1 != null) {
                        a.extra = textLinks1.ownText().trim();
                    }
                }

                Elements textLinks11 = doc.select(a.extraE0);
                // text() on several matches joins their texts with single spaces, so every match
                // contributes to one title string.
                a.title = textLinks11.text().trim();

                for (Element element : doc.select(a.extraF0)) {
                    Elements children = element.select(StringDecoder.decode(-6849737700233812796L));

                    // At least two children are needed before the second is read. Only the first
                    // element whose first child has the marker sets `detail`, because of the
                    // `break`.
                    if (children.size() >= 2
                            && children.get(0).ownText().trim().trim().contains(StringDecoder.decode(-6849737713118714684L))) {
                        String value = children.get(1).ownText().trim();
                        // Four replaceFirst calls run in order on the second child's own text,
                        // each changing only the first match of its regular expression.
                        a.detail = value.replaceFirst(StringDecoder.decode(-6849737738888518460L), StringDecoder.decode(-6849737760363354940L)).replaceFirst(StringDecoder.decode(-6849737764658322236L), StringDecoder.decode(-6849737786133158716L)).replaceFirst(StringDecoder.decode(-6849737790428126012L), StringDecoder.decode(-6849737807607995196L)).replaceFirst(StringDecoder.decode(-6849737811902962492L), StringDecoder.decode(-6849737833377798972L));
                        System.out.println(StringDecoder.decode(-6849737837672766268L) + a.detail);
                        break;
                    }
                }

                // Repeated texts keep their first position and are dropped afterwards, so the
                // joined string lists each distinct text once, in page order.
                Set<String> uniqueTexts = new LinkedHashSet<>();

                for (Element element : doc.select(a.extraG0)) {
                    String elementText = element.ownText().trim();

                    if (!elementText.isEmpty()) {
                        uniqueTexts.add(elementText);
                    }
                }

                String mergedTexts = String.join(StringDecoder.decode(-6849737902097275708L), uniqueTexts);
                System.out.println(StringDecoder.decode(-6849737919277144892L) + mergedTexts);

                Elements textLinks3 = doc.select(a.extraI0);
                a.typeSource = textLinks3.text();
                System.out.println(StringDecoder.decode(-6849737949341915964L) + a.typeSource);

                a.runOnUiThread(new TaskRunnable(16, this, htmlResponseData, mergedTexts));

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * OkHttp calls this on a background thread when a call could not finish, such as on a network
     * error, a timeout or a cancellation. An HTTP error status arrives in onResponse instead. Each
     * case below casts target to the screen type that matches its case in onResponse.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        // each request is retried up to three times before the failure is reported
        switch (type) {
            // With slot 0 starting at 0, the first three failures raise it to 1, 2 and 3 and
            // enqueue a new call at once, with no delay. The fourth failure sees 3 and reports to
            // the screen instead. A higher starting value means fewer retries.
            case 0: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    // The counter is written back into the shared array before the new call is
                    // queued, so the retry that is re-entered sees the higher count.
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Episeod_Activity_BO) target).runOnUiThread(new androidx.appcompat.widget.j_2(this, 16, e));
                }
                return;
            }
            case 1: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((List_Activity_BO) target).runOnUiThread(new androidx.appcompat.widget.j_2(this, 21, e));
                }
                return;
            }
            case 2: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_BO) target).runOnUiThread(new androidx.appcompat.widget.j_2(this, 23, e));
                }
                return;
            }
            case 3: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Info_Activity_CM) target).runOnUiThread(new ResponseRunnable(this, e, 6));
                }
                return;
            }
            case 4: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_CM) target).runOnUiThread(new ResponseRunnable(this, e, 9));
                }
                return;
            }
            case 5: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    // A detached fragment has no activity, so after the last retry nothing is
                    // posted and the failure goes unreported.
                    app.ui.SearchFragment fragment = (app.ui.SearchFragment) target;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ResponseRunnable(this, e, 18));
                    }
                }
                return;
            }
            case 6: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((List_Activity_DS) target).runOnUiThread(new ResponseRunnable(this, e, 22));
                }
                return;
            }
            case 7: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_DS) target).runOnUiThread(new ResponseRunnable(this, e, 23));
                }
                return;
            }
            // Once the counter reaches 3 this branch posts nothing, so Server_Activity_DS gets no
            // failure callback from here.
            case 8: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                }
                return;
            }
            case 9: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    // This is the app.home2 SearchFragment, matching the cast used by
                    // parseSearchResultsS for the same type.
                    SearchFragment fragment = (SearchFragment) target;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, e, 3));
                    }
                }
                return;
            }
            case 10: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Episeod_Activity_FO) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 5));
                }
                return;
            }
            case 11: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Info_Activity_FO) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 6));
                }
                return;
            }
            case 12: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((List_Activity_FO) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 8));
                }
                return;
            }
            case 13: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_FO) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 9));
                }
                return;
            }
            case 14: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Server_Activity_FO) target).runOnUiThread(new ServerUpdateRunnable(this, 0));
                }
                return;
            }
            case 15: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    app.home4.SearchFragment fragment = (app.home4.SearchFragment) target;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new app.home2.ResponseHandler(this, e, 15));
                    }
                }
                return;
            }
            case 16: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Info_Activity_FS) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 16));
                }
                return;
            }
            case 17: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((List_Activity_FS) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 18));
                }
                return;
            }
            case 18: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_FS) target).runOnUiThread(new app.home2.ResponseHandler(this, e, 19));
                }
                return;
            }
            case 19: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    // The fragment cast matches parseFsFragmentSearch. As with the other fragment
                    // cases, nothing is posted when it is detached.
                    ProxySearchFragment fragment = (ProxySearchFragment) target;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 0));
                    }
                }
                return;
            }
            case 20: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Info_Activity_HB) target).runOnUiThread(new UiUpdateTask(this, e, 1));
                }
                return;
            }
            case 21: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((List_Activity_HB) target).runOnUiThread(new UiUpdateTask(this, e, 3));
                }
                return;
            }
            case 22: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_HB) target).runOnUiThread(new UiUpdateTask(this, e, 4));
                }
                return;
            }
            case 23: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    SearchDialogFragment fragment = (SearchDialogFragment) target;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 10));
                    }
                }
                return;
            }
            case 24: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Episeod_Activity_MO) target).runOnUiThread(new UiUpdateTask(this, e, 11));
                }
                return;
            }
            case 25: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Info_Activity_MO) target).runOnUiThread(new UiUpdateTask(this, e, 14));
                }
                return;
            }
            case 26: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((List_Activity_MO) target).runOnUiThread(new UiUpdateTask(this, e, 16));
                }
                return;
            }
            case 27: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((SearchActivity_Mo) target).runOnUiThread(new UiUpdateTask(this, e, 17));
                }
                return;
            }
            // Type 28 does not retry and does not print the trace. It posts the failure to the
            // holder's Activity at once, with ResultRunnable mode 0, the same mode onResponse uses
            // for an error status.
            case 28:
                ((Activity) ((ContextHolder) state).context).runOnUiThread(new ResultRunnable(this, e, 0));
                return;
            // Types outside 0 through 28 fall here and are treated as Info_Activity_MP, matching
            // the default of onResponse.
            default: {
                e.printStackTrace();
                int[] attempts = (int[]) state;
                int count = attempts[0];
                if (count < 3) {
                    attempts[0] = count + 1;
                    ((OkHttpClient) client).newCall((Request) request).enqueue(this);
                } else {
                    ((Info_Activity_MP) target).runOnUiThread(new ErrorHandlerTask(this, 12, e));
                }
                return;
            }
        }
    }

    /**
     * OkHttp calls this on a background thread for any HTTP reply, error statuses included.
     * Branches that touch views therefore go through runOnUiThread, and each branch returns on its
     * own path.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The body is fetched once and shared with the inline branches. The parse methods fetch it
        // again through response.body(), which returns the same object, so the one-read rule still
        // holds.
        ResponseBody body = response.body();
        // An error reply's body is closed at once, which returns the connection to the pool. Every
        // branch then checks isSuccessful again before reading. Type 28 is the only one that uses
        // the status code, for its error message.
        if (!response.isSuccessful()) {
            body.close();
        }
        switch (type) {
            // Builds spinner labels from a JSON object's optional array for Episeod_Activity_BO.
            // The opt methods return null or a default instead of throwing, so a missing array, a
            // non-object entry or a missing nested level falls back quietly instead of failing the
            // parse.
            case 0: {
                Episeod_Activity_BO activity = (Episeod_Activity_BO) target;
                try {
                    if (response.isSuccessful()) {
                        String responseBody = body.string();
                        JSONArray entries = new JSONObject(responseBody).optJSONArray(StringDecoder.decode(-6849412459540355900L));
                        ArrayList<ListEntry> spinnerItemList = new ArrayList<>();
                        ArrayList<String> entryIds = new ArrayList<>();
                        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(-6849412502490028860L), Context.MODE_PRIVATE);
                        String savedValue = prefs.getString(activity.showId, null);
                        int savedSelection = 0;
                        if (entries != null) {
                            int length = entries.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject entry = entries.optJSONObject(i);
                                if (entry != null) {
                                    // optString returns the fallback when the key is missing, so
                                    // an entry without an id is still listed under that fallback
                                    // id.
                                    String entryId = entry.optString(StringDecoder.decode(-6849412558324603708L),
                                            StringDecoder.decode(-6849412579799440188L));
                                    String label = StringDecoder.decode(-6849412614159178556L);
                                    JSONObject outer = entry.optJSONObject(StringDecoder.decode(-6849412644223949628L));
                                    if (outer != null) {
                                        JSONObject inner = outer.optJSONObject(StringDecoder.decode(-6849412674288720700L));
                                        if (inner != null) {
                                            label = inner.optString(StringDecoder.decode(-6849412695763557180L),
                                                    StringDecoder.decode(-6849412747303164732L));
                                        }
                                    }
                                    spinnerItemList.add(new ListEntry(label));
                                    entryIds.add(entryId);
                                    // savedSelection becomes the array index of the last entry
                                    // whose id equals the saved value, or stays 0 if none match.
                                    if (savedValue != null && savedValue.equals(entryId)) {
                                        savedSelection = i;
                                    }
                                }
                            }
                        }
                        // The spinner task is posted before the follow-up task, so the UI thread
                        // always runs them in that order. A non-success status posts only the code
                        // 13 task, and a parse error posts code 17 with the exception.
                        activity.runOnUiThread(new SpinnerSetupRunnable(this, spinnerItemList, savedSelection, entryIds, prefs, 0));
                        activity.runOnUiThread(new androidx.activity.d_2(this, 11));
                    } else {
                        activity.runOnUiThread(new androidx.activity.i_2(this, 13));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new androidx.appcompat.widget.j_2(this, 17, e));
                }
                return;
            }
            // Parses a JSON array with Gson's JsonParser into InfoItem rows for List_Activity_BO.
            // A root that is not an array adds nothing but still posts the empty list. Any
            // non-object entry, or an entry without the required nested object and key, is
            // skipped.
            case 1: {
                List_Activity_BO activity = (List_Activity_BO) target;
                try {
                    if (response.isSuccessful()) {
                        JsonElement root = com.google.gson.JsonParser.parseString(body.string());
                        ArrayList<InfoItem> list = new ArrayList<>();
                        if (root instanceof JsonArray) {
                            for (JsonElement node : root.getAsJsonArray()) {
                                if (node != null && node instanceof JsonObject) {
                                    JsonObject item = node.getAsJsonObject().getAsJsonObject(StringDecoder.decode(-6849416917716409148L));
                                    if (item != null && item.has(StringDecoder.decode(-6849416956371114812L))) {
                                        JsonObject details = item.getAsJsonObject(StringDecoder.decode(-6849416986435885884L));
                                        // The title is taken only when details has the first key
                                        // and that object has the second; otherwise it is the
                                        // decoded default. getAsJsonObject throws
                                        // ClassCastException when a member is not an object, and
                                        // the catch then drops the whole reply.
                                        String title = details.has(StringDecoder.decode(-6849417016500656956L))
                                                && details.getAsJsonObject(StringDecoder.decode(-6849417037975493436L))
                                                .has(StringDecoder.decode(-6849417059450329916L))
                                                ? details.getAsJsonObject(StringDecoder.decode(-6849417110989937468L))
                                                .get(StringDecoder.decode(-6849417132464773948L)).getAsString()
                                                : StringDecoder.decode(-6849417184004381500L);
                                        String image = StringDecoder.decode(-6849417218364119868L);
                                        // The image path is five levels deep, and every level is
                                        // tested with has before the next one is opened. A gap at
                                        // any level leaves the decoded default, and only a full
                                        // path replaces it.
                                        if (details.has(StringDecoder.decode(-6849417269903727420L))
                                                && details.getAsJsonObject(StringDecoder.decode(-6849417299968498492L))
                                                .has(StringDecoder.decode(-6849417330033269564L))
                                                && details.getAsJsonObject(StringDecoder.decode(-6849417368687975228L))
                                                .getAsJsonObject(StringDecoder.decode(-6849417398752746300L)).has(StringDecoder.decode(-6849417437407451964L))
                                                && details.getAsJsonObject(StringDecoder.decode(-6849417467472223036L))
                                                .getAsJsonObject(StringDecoder.decode(-6849417497536994108L)).getAsJsonObject(StringDecoder.decode(-6849417536191699772L))
                                                .has(StringDecoder.decode(-6849417566256470844L))
                                                && details.getAsJsonObject(StringDecoder.decode(-6849417596321241916L))
                                                .getAsJsonObject(StringDecoder.decode(-6849417626386012988L)).getAsJsonObject(StringDecoder.decode(-6849417665040718652L))
                                                .getAsJsonObject(StringDecoder.decode(-6849417695105489724L)).has(StringDecoder.decode(-6849417725170260796L))) {
                                            image = details.getAsJsonObject(StringDecoder.decode(-6849417776709868348L))
                                                    .getAsJsonObject(StringDecoder.decode(-6849417806774639420L))
                                                    .getAsJsonObject(StringDecoder.decode(-6849417845429345084L))
                                                    .getAsJsonObject(StringDecoder.decode(-6849417875494116156L))
                                                    .get(StringDecoder.decode(-6849417905558887228L)).getAsString();
                                        }
                                        String id = item.has(StringDecoder.decode(-6849417957098494780L))
                                                ? item.get(StringDecoder.decode(-6849417978573331260L)).getAsString()
                                                : StringDecoder.decode(-6849418000048167740L);
                                        list.add(new InfoItem(image, title, id));
                                    }
                                }
                            }
                        }
                        // `filterKey` and `filterValue` change only when this response produced at
                        // least one item. An empty result keeps the earlier values.
                        if (!list.isEmpty()) {
                            InfoItem last = list.get(list.size() - 1);
                            activity.filterKey = last.detailUrl;
                            activity.filterValue = last.title;
                        }
                        // Posted on every successful reply, even an empty one. Code 22 carries the
                        // list itself rather than storing it on the activity first.
                        activity.runOnUiThread(new androidx.appcompat.widget.j_2(this, 22, list));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Reads a JSON object's array into InfoItem rows on SearchActivity_BO. Every optional
            // value is tested with has and isNull before getString, so a JSON null or a missing
            // key falls back to its decoded default.
            case 2: {
                SearchActivity_BO activity = (SearchActivity_BO) target;
                try {
                    if (response.isSuccessful()) {
                        String responseBody = body.string();
                        JSONObject root = new JSONObject(responseBody);
                        if (root.has(StringDecoder.decode(-6849429639409539900L))
                                && !root.isNull(StringDecoder.decode(-6849429660884376380L))) {
                            JSONArray jsonArray = root.getJSONArray(StringDecoder.decode(-6849429682359212860L));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String id = jsonObject.has(StringDecoder.decode(-6849429703834049340L))
                                        && !jsonObject.isNull(StringDecoder.decode(-6849429742488755004L))
                                        ? jsonObject.getString(StringDecoder.decode(-6849429781143460668L))
                                        : StringDecoder.decode(-6849429819798166332L);
                                String title = jsonObject.has(StringDecoder.decode(-6849429854157904700L))
                                        && !jsonObject.isNull(StringDecoder.decode(-6849429875632741180L))
                                        ? jsonObject.getString(StringDecoder.decode(-6849429897107577660L))
                                        : StringDecoder.decode(-6849429918582414140L);
                                String image = StringDecoder.decode(-6849429957237119804L);
                                if (jsonObject.has(StringDecoder.decode(-6849430008776727356L))
                                        && !jsonObject.isNull(StringDecoder.decode(-6849430038841498428L))) {
                                    JSONObject nested = jsonObject.getJSONObject(StringDecoder.decode(-6849430068906269500L));
                                    if (nested.has(StringDecoder.decode(-6849430098971040572L))
                                            && !nested.isNull(StringDecoder.decode(-6849430129035811644L))) {
                                        image = nested.getString(StringDecoder.decode(-6849430159100582716L));
                                    }
                                }
                                activity.items.add(new InfoItem(image, title, id));
                            }
                        }
                        // ListUpdateRunnable mode 0 follows a successful reply, including one with
                        // no array, and mode 1 follows an error status. A parse exception is only
                        // printed, so nothing is posted in that case.
                        activity.runOnUiThread(new ListUpdateRunnable(this, 0));
                    } else {
                        activity.runOnUiThread(new ListUpdateRunnable(this, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Types 3, 5 through 13, 15 through 27, and any type outside 0 through 28 are handed
            // to the private parsers above. Types 0, 1, 2, 4, 14 and 28 are handled inline here.
            case 3:
                parseCmInfo(response);
                return;
            // Scrapes SearchActivity_CM results in the same way as parseEpisodeListCm, with two
            // parallel selections walked by index. The title comes from
            // SearchActivity_CM.extractTitle, and the text passes through a chain of 23
            // replaceFirst calls and one replace before trim.
            case 4: {
                SearchActivity_CM activity = (SearchActivity_CM) target;
                try {
                    if (response.isSuccessful()) {
                        Element doc = Jsoup.parse(body.string());
                        Elements elements = doc.select(StringDecoder.decode(-6849495726071323452L));
                        Elements elements1 = doc.select(StringDecoder.decode(-6849496232877464380L));
                        int length1 = elements.size();
                        Log.d(StringDecoder.decode(-6849496804108114748L), StringDecoder.decode(-6849496834172885820L) + doc);
                        Log.d(StringDecoder.decode(-6849496842762820412L), StringDecoder.decode(-6849496877122558780L) + elements);
                        Log.d(StringDecoder.decode(-6849496885712493372L), StringDecoder.decode(-6849496920072231740L) + length1);
                        for (int i = 0; i < length1; i++) {
                            String videoId = elements1.eq(i).attr(StringDecoder.decode(-6849496928662166332L));
                            Log.d(StringDecoder.decode(-6849496967316871996L), videoId);
                            String title = SearchActivity_CM.extractTitle(videoId);
                            String thumbnail = elements.eq(i).attr(StringDecoder.decode(-6849496997381643068L));
                            Log.d(StringDecoder.decode(-6849497018856479548L), thumbnail);
                            String modifiedString = elements.eq(i).attr(StringDecoder.decode(-6849497061806152508L))
                                    .replaceFirst(StringDecoder.decode(-6849497087575956284L), StringDecoder.decode(-6849497121935694652L))
                                    .replaceFirst(StringDecoder.decode(-6849497126230661948L), StringDecoder.decode(-6849497147705498428L))
                                    .replaceFirst(StringDecoder.decode(-6849497152000465724L), StringDecoder.decode(-6849497186360204092L))
                                    .replaceFirst(StringDecoder.decode(-6849497190655171388L), StringDecoder.decode(-6849497216424975164L))
                                    .replaceFirst(StringDecoder.decode(-6849497220719942460L), StringDecoder.decode(-6849497255079680828L))
                                    .replaceFirst(StringDecoder.decode(-6849497259374648124L), StringDecoder.decode(-6849497285144451900L))
                                    .replaceFirst(StringDecoder.decode(-6849497289439419196L), StringDecoder.decode(-6849497323799157564L))
                                    .replaceFirst(StringDecoder.decode(-6849497328094124860L), StringDecoder.decode(-6849497349568961340L))
                                    .replaceFirst(StringDecoder.decode(-6849497353863928636L), StringDecoder.decode(-6849497375338765116L))
                                    .replaceFirst(StringDecoder.decode(-6849497379633732412L), StringDecoder.decode(-6849497401108568892L))
                                    .replaceFirst(StringDecoder.decode(-6849497405403536188L), StringDecoder.decode(-6849497431173339964L))
                                    .replaceFirst(StringDecoder.decode(-6849497435468307260L), StringDecoder.decode(-6849497452648176444L))
                                    .replaceFirst(StringDecoder.decode(-6849497469828045628L), StringDecoder.decode(-6849497491302882108L))
                                    .replaceFirst(StringDecoder.decode(-6849497495597849404L), StringDecoder.decode(-6849497525662620476L))
                                    .replaceFirst(StringDecoder.decode(-6849497529957587772L), StringDecoder.decode(-6849497555727391548L))
                                    .replaceFirst(StringDecoder.decode(-6849497560022358844L), StringDecoder.decode(-6849497581497195324L))
                                    .replaceFirst(StringDecoder.decode(-6849497585792162620L), StringDecoder.decode(-6849497607266999100L))
                                    .replaceFirst(StringDecoder.decode(-6849497611561966396L), StringDecoder.decode(-6849497637331770172L))
                                    .replaceFirst(StringDecoder.decode(-6849497641626737468L), StringDecoder.decode(-6849497667396541244L))
                                    .replaceFirst(StringDecoder.decode(-6849497671691508540L), StringDecoder.decode(-6849497710346214204L))
                                    .replaceFirst(StringDecoder.decode(-6849497714641181500L), StringDecoder.decode(-6849497740410985276L))
                                    .replaceFirst(StringDecoder.decode(-6849497744705952572L), StringDecoder.decode(-6849497783360658236L))
                                    .replaceFirst(StringDecoder.decode(-6849497787655625532L), StringDecoder.decode(-6849497822015363900L))
                                    .replace(StringDecoder.decode(-6849497826310331196L), StringDecoder.decode(-6849497886439873340L)).trim();
                            Log.d(StringDecoder.decode(-6849497890734840636L), modifiedString);
                            activity.results.add(new AnimeItem(title, modifiedString, thumbnail));
                        }
                        // ViewUpdateTask mode 2 gets the match count, which equals the number of
                        // rows added because no row is skipped. A non-success status and a parse
                        // error both post nothing.
                        activity.runOnUiThread(new ViewUpdateTask(length1, 2, this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5:
                parseEpisodeListCm(response);
                return;
            case 6:
                parseDsList(response);
                return;
            case 7:
                parseDsSearch(response);
                return;
            case 8:
                parseFoServer(response);
                return;
            case 9:
                parseSearchResultsS(response);
                return;
            case 10:
                parseEpisodeEntries(response);
                return;
            case 11:
                parseFoInfo(response);
                return;
            case 12:
                parseFoList(response);
                return;
            case 13:
                parseFoSearch(response);
                return;
            // Collects link attributes from Server_Activity_FO's page with the activity's extraKey
            // selector, then starts one GET for each link, each with its own ServerCallback in
            // mode 4. The requests run concurrently, so their callbacks can arrive in any order,
            // not in page order.
            case 14: {
                try {
                    if (response.isSuccessful()) {
                        Elements links = Jsoup.parse(body.string()).select(((Server_Activity_FO) target).extraKey);
                        int size = links.size();
                        for (int i = 0; i < size; i++) {
                            String link = links.eq(i).attr(StringDecoder.decode(-6849591645575945020L));
                            System.out.println(StringDecoder.decode(-6849591667050781500L) + link);
                            Server_Activity_FO activity = (Server_Activity_FO) target;
                            // A new OkHttpClient is created for every link, so each gets its own
                            // connection pool and dispatcher instead of sharing the client this
                            // handler was built with.
                            OkHttpClient httpClient = new OkHttpClient();
                            Request.Builder builder = new Request.Builder();
                            // Request.Builder.url throws IllegalArgumentException for a string
                            // that is not an http or https URL, such as an empty attribute. The
                            // catch then posts ServerUpdateRunnable mode 1, while links earlier in
                            // the loop are already queued.
                            builder.url(link);
                            httpClient.newCall(builder.build()).enqueue(new ServerCallback(activity, link, 4));
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                    ((Server_Activity_FO) target).runOnUiThread(new ServerUpdateRunnable(this, 1));
                }
                return;
            }
            case 15:
                parseServerList(response);
                return;
            case 16:
                parseFsInfo(response);
                return;
            case 17:
                parseFsList(response);
                return;
            case 18:
                parseFsSearch(response);
                return;
            case 19:
                parseFsFragmentSearch(response);
                return;
            case 20:
                parseHbInfo(response);
                return;
            case 21:
                parseHbList(response);
                return;
            case 22:
                parseHbSearch(response);
                return;
            case 23:
                parseHbFragmentSearch(response);
                return;
            case 24:
                parseMoEpisodes(response);
                return;
            case 25:
                parseMoInfo(response);
                return;
            case 26:
                parseMoList(response);
                return;
            case 27:
                parseMoSearch(response);
                return;
            case 28: {
                // An error status is reported as a failure. A success body is trimmed and posted.
                if (!response.isSuccessful()) {
                    ((Activity) ((ContextHolder) state).context).runOnUiThread(new ResultRunnable(this, new IOException("HTTP " + response.code()), 0));
                    return;
                }
                // body.string() reads the whole reply, and trim removes surrounding whitespace.
                // ResultRunnable mode 1 then carries the text, and mode 0 carries an error.
                String text = body.string().trim();
                ((Activity) ((ContextHolder) state).context).runOnUiThread(new ResultRunnable(this, text, 1));
                return;
            }
            // Any type without its own case, including every value above 28, is parsed as an
            // Info_Activity_MP page.
            default:
                parseMpInfo(response);
                return;
        }
    }

}
