/*
 * Completes the OkHttp calls for the home feeds. onResponse reads a JSON array, turns each element
 * into an item and appends it to the owner list for this mode, then posts a UiTask to the UI
 * thread. onFailure sends the same request again with this same callback until takeRetry refuses,
 * then posts a ResultDispatcher. The mode field picks both the target list and the number handed
 * to UiTask or ResultDispatcher, and the default mode hands its parsing to parseResponse. The
 * retryCounts array is the only state carried between attempts. Read and parse errors are printed
 * and swallowed, so a bad response leaves the list unchanged or partly filled.
 */
package app.feed;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringDecoder;

import app.detail.UiTask;

import app.activity.handlers2.ResultDispatcher;

import model.AnimeInfo;
import show.ShowItem;

/**
 * One callback class serves six feeds, chosen by mode: 0 fills trendingItems, 1 latestItems, 2
 * movieItems, 3 seriesItems, 4 animeItems, and any other value dramaItems. Results are appended to
 * lists held by owner, and the UI is touched only when owner.getActivity() returns non-null.
 */
public final class JsonResponseCallback implements Callback
{
    /**
     * Receives the parsed items. Its getActivity() result decides whether any UI work is posted,
     * and its year value is placed into one of the description patterns.
     */
    public final HomeFragment owner;

    /**
     * Only element 0 is used, as the number of retries already spent. The array is also the lock
     * in takeRetry, so callbacks built with the same array share a single budget of three retries.
     */
    public final int[] retryCounts;

    /**
     * Used only in onFailure to start a retry. The same client sends every attempt.
     */
    public final OkHttpClient client;

    /**
     * Sent again as is on each retry, so a retry repeats the original call exactly.
     */
    public final Request request;

    /**
     * Besides choosing the list, this selects the code passed to UiTask on success and to
     * ResultDispatcher on final failure.
     */
    public final int mode;

    /**
     * Only stores its arguments. Nothing is sent until a call is enqueued with this callback.
     */
    public JsonResponseCallback(HomeFragment owner, int[] retryCounts, OkHttpClient client, Request request, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
    }

    /**
     * Parses the default mode's response into dramaItems with the same sequence of steps as the
     * numbered modes, then posts UiTask code 27 once every element is added. It does not close the
     * response; onResponse does that after this returns.
     */
    private void parseResponse(Response response)
    {
        try
        {
            // On a non-success status nothing is added and no UI task is posted. The caller still
            // closes the response.
            if (!response.isSuccessful())
            {
                return;
            }

            // Reads the whole body into memory, and an OkHttp body can be read only once. An
            // IOException here is caught by the outer catch.
            String body = response.body().string();

            JSONArray results = null;

            // A body that is not a JSON array is printed and abandoned before any item is added,
            // so dramaItems keeps whatever it held before.
            try
            {
                results = new JSONArray(body);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return;
            }

            // Elements are taken by index. A non-object element makes getJSONObject throw into the
            // outer catch, which keeps the items already added but skips the UI post.
            for (int i = 0; i < results.length(); i++)
            {
                JSONObject item = results.getJSONObject(i);

                // Every field is read with optString, using a decoded key and a decoded fallback.
                // A missing key therefore gives the fallback instead of throwing.
                String slug = item.optString(StringDecoder.decode(-6849881001817643836L), StringDecoder.decode(-6849881014702545724L));

                String imageUrl = item.optString(StringDecoder.decode(-6849881018997513020L), StringDecoder.decode(-6849881044767316796L));

                String title = item.optString(StringDecoder.decode(-6849881049062284092L), StringDecoder.decode(-6849881074832087868L));

                String genre = item.optString(StringDecoder.decode(-6849881079127055164L), StringDecoder.decode(-6849881100601891644L));

                String rating = item.optString(StringDecoder.decode(-6849881104896858940L), StringDecoder.decode(-6849881156436466492L));

                String releaseDate = item.optString(StringDecoder.decode(-6849881160731433788L), StringDecoder.decode(-6849881182206270268L));

                String censor = item.optString(StringDecoder.decode(-6849881186501237564L), StringDecoder.decode(-6849881225155943228L));

                // The text is trimmed before the emptiness check, so a description of only
                // whitespace takes the fallback branch below.
                String description = item.optString(StringDecoder.decode(-6849881229450910524L), StringDecoder.decode(-6849881293875419964L)).trim();

                if (!description.isEmpty())
                {
                    // replaceAll treats its first argument as a regular expression, so the decoded
                    // text is used as a pattern and not as literal text.
                    description = description.replaceAll(StringDecoder.decode(-6849881298170387260L), StringDecoder.decode(-6849881332530125628L));
                }
                else
                {
                    // Empty text is replaced by a decoded fixed string. The later replacements run
                    // over that string as well.
                    description = StringDecoder.decode(-6849881349709994812L);
                }

                // This pattern is built at run time with owner.year between two decoded pieces.
                // What it matches therefore depends on the year value at the moment each element
                // is parsed.
                description = description.replaceAll(StringDecoder.decode(-6849881379774765884L) + owner.year + StringDecoder.decode(-6849881396954635068L), StringDecoder.decode(-6849881414134504252L));

                // Each trim follows its own replacement, so whitespace left at the ends by that
                // step is gone before the next pattern runs.
                description = description.replaceAll(StringDecoder.decode(-6849881418429471548L), StringDecoder.decode(-6849881452789209916L)).trim();

                description = description.replaceAll(StringDecoder.decode(-6849881469969079100L), StringDecoder.decode(-6849881530098621244L));

                description = description.replaceAll(StringDecoder.decode(-6849881534393588540L), StringDecoder.decode(-6849881560163392316L)).trim();

                // The arguments follow AnimeInfo's order: title, image, slug, description, date,
                // censor, genre, rating. Items are appended in the same order as the array.
                owner.dramaItems.add(new AnimeInfo(title, imageUrl, slug, description, releaseDate, censor, genre, rating));
            }

            // When owner.getActivity() returns null no UI task is posted, but the parsed items remain in the
            // list.
            if (owner.getActivity() != null)
            {
                // Posted only after the whole array is appended, so the task for code 27 runs
                // after the batch is complete.
                owner.getActivity().runOnUiThread(new UiTask(this, 27));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Takes one retry from the shared budget while holding the array's monitor, so two failures
     * happening at once cannot both take the last slot. With a fresh array at 0, the counts 0, 1
     * and 2 return true and step to 1, 2 and 3. At 3 it returns false and changes nothing, giving
     * the original attempt plus three retries.
     */
    private boolean takeRetry()
    {
        synchronized (retryCounts)
        {
            if (retryCounts[0] < 3)
            {
                retryCounts[0]++;
                return true;
            }
            return false;
        }
    }

    /**
     * All six branches are identical except for the ResultDispatcher code. The exception is
     * printed on every failure, whether it is retried or not.
     */
    @Override
    public void onFailure(Call call, IOException e)
    {
        // Every mode retries the request up to three times before reporting the failure on the UI thread.
        switch (mode)
        {
            case 0:
                e.printStackTrace();

                if (takeRetry())
                {

                    // A new Call is built because an OkHttp Call can run only once. Passing this
                    // keeps the same mode and counter for the next outcome.
                    client.newCall(request)
                            .enqueue(this);
                }
                else if (owner.getActivity() != null)
                {
                    // Each mode reports with its own code: 7, 8, 10, 11, 12, or 13 for the
                    // default. If owner.getActivity() returns null once retries are spent, the failure is
                    // dropped without any report.
                    owner.getActivity().runOnUiThread(new ResultDispatcher(this, e, 7));
                }
                break;

            case 1:
                e.printStackTrace();

                // Same retry gate as mode 0. Once the budget is spent, later failures report
                // straight away without sending again.
                if (takeRetry())
                {

                    client.newCall(request)
                            .enqueue(this);
                }
                else if (owner.getActivity() != null)
                {
                    owner.getActivity().runOnUiThread(new ResultDispatcher(this, e, 8));
                }
                break;

            case 2:
                e.printStackTrace();

                if (takeRetry())
                {

                    client.newCall(request)
                            .enqueue(this);
                }
                else if (owner.getActivity() != null)
                {
                    owner.getActivity().runOnUiThread(new ResultDispatcher(this, e, 10));
                }
                break;

            case 3:
                e.printStackTrace();

                if (takeRetry())
                {

                    // The retry goes back through onResponse or onFailure under the same mode, so
                    // a late success still fills seriesItems.
                    client.newCall(request)
                            .enqueue(this);
                }
                else if (owner.getActivity() != null)
                {
                    owner.getActivity().runOnUiThread(new ResultDispatcher(this, e, 11));
                }
                break;

            case 4:
                e.printStackTrace();

                if (takeRetry())
                {

                    client.newCall(request)
                            .enqueue(this);
                }
                else if (owner.getActivity() != null)
                {
                    owner.getActivity().runOnUiThread(new ResultDispatcher(this, e, 12));
                }
                break;

            // Any mode outside 0 to 4, negative values included, ends up here, matching the
            // default case of onResponse.
            default:
                e.printStackTrace();

                if (takeRetry())
                {

                    client.newCall(request)
                            .enqueue(this);
                }
                else if (owner.getActivity() != null)
                {
                    owner.getActivity().runOnUiThread(new ResultDispatcher(this, e, 13));
                }
        }
    }

    /**
     * Runs on OkHttp's callback thread, not the UI thread. The lists are filled here, and only the
     * UiTask is moved to the UI thread, and only after the loop ends. Every path except the early
     * return in mode 2 reaches the close at the end.
     */
    @Override
    public void onResponse(Call call, Response response)
    {
        // Fetched once before the switch. Modes 0 to 4 read it through string(), while the default
        // path reads the body inside parseResponse.
        ResponseBody body = response.body();

        switch (this.mode)
        {
            case 0:
                try
                {
                    // This case and cases 1, 3 and 4 skip to break on a non-success status; case 2
                    // returns instead, closing the response first, which has the same effect.
                    if (response.isSuccessful())
                    {
                        // An IOException from reading goes to the outer catch, and a JSON error
                        // goes to the inner one. Either way the case breaks and the response is
                        // closed below.
                        String json = body.string();

                        try
                        {
                            // The whole array is parsed before the loop, so a malformed body adds
                            // nothing. A failure later in the loop keeps the items already
                            // appended.
                            JSONArray results = new JSONArray(json);

                            for (int i = 0; i < results.length(); i++)
                            {
                                JSONObject item = results.getJSONObject(i);

                                // Key names and fallbacks are decoded per mode. A missing key
                                // yields the decoded fallback rather than an exception.
                                String slug = item.optString(StringDecoder.decode(-6849876578001328956L), StringDecoder.decode(-6849876590886230844L));

                                String imageUrl = item.optString(StringDecoder.decode(-6849876595181198140L), StringDecoder.decode(-6849876620951001916L));

                                String title = item.optString(StringDecoder.decode(-6849876625245969212L), StringDecoder.decode(-6849876651015772988L));

                                String genre = item.optString(StringDecoder.decode(-6849876655310740284L), StringDecoder.decode(-6849876676785576764L));

                                String rating = item.optString(StringDecoder.decode(-6849876681080544060L), StringDecoder.decode(-6849876732620151612L));

                                String releaseDate = item.optString(StringDecoder.decode(-6849876736915118908L), StringDecoder.decode(-6849876758389955388L));

                                String censor = item.optString(StringDecoder.decode(-6849876762684922684L), StringDecoder.decode(-6849876801339628348L));

                                // The text is trimmed first, so whitespace-only descriptions count
                                // as empty and get the fallback text.
                                String description = item.optString(StringDecoder.decode(-6849876805634595644L), StringDecoder.decode(-6849876870059105084L)).trim();

                                if (!description.isEmpty())
                                {
                                    description = description.replaceAll(StringDecoder.decode(-6849876874354072380L), StringDecoder.decode(-6849876908713810748L));
                                }
                                else
                                {
                                    description = StringDecoder.decode(-6849876925893679932L);
                                }

                                // The year is read from the owner each time an element is
                                // processed, not once per response.
                                description = description.replaceAll(StringDecoder.decode(-6849876955958451004L) + owner.year + StringDecoder.decode(-6849876973138320188L), StringDecoder.decode(-6849876990318189372L));

                                description = description.replaceAll(StringDecoder.decode(-6849876994613156668L), StringDecoder.decode(-6849877028972895036L)).trim();

                                description = description.replaceAll(StringDecoder.decode(-6849877046152764220L), StringDecoder.decode(-6849877106282306364L));

                                description = description.replaceAll(StringDecoder.decode(-6849877110577273660L), StringDecoder.decode(-6849877136347077436L)).trim();

                                // Appends to trendingItems in array order. Earlier contents are
                                // kept, so the list grows with each successful response.
                                owner.trendingItems.add(new AnimeInfo(title, imageUrl, slug, description, releaseDate, censor, genre, rating));
                            }

                            if (owner.getActivity() != null)
                            {
                                // Code 21 is posted only when the activity is present. Otherwise
                                // the items stay in the list with no UI update.
                                owner.getActivity().runOnUiThread(new UiTask(this, 21));
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            // Same steps as mode 0, but it fills latestItems and posts code 22.
            case 1:
                try
                {
                    if (response.isSuccessful())
                    {
                        String json = body.string();

                        try
                        {
                            JSONArray results = new JSONArray(json);

                            for (int i = 0; i < results.length(); i++)
                            {
                                JSONObject item = results.getJSONObject(i);

                                String slug = item.optString(StringDecoder.decode(-6849877144937012028L), StringDecoder.decode(-6849877157821913916L));

                                String imageUrl = item.optString(StringDecoder.decode(-6849877162116881212L), StringDecoder.decode(-6849877187886684988L));

                                String title = item.optString(StringDecoder.decode(-6849877192181652284L), StringDecoder.decode(-6849877217951456060L));

                                String genre = item.optString(StringDecoder.decode(-6849877222246423356L), StringDecoder.decode(-6849877243721259836L));

                                String rating = item.optString(StringDecoder.decode(-6849877248016227132L), StringDecoder.decode(-6849877299555834684L));

                                String releaseDate = item.optString(StringDecoder.decode(-6849877303850801980L), StringDecoder.decode(-6849877325325638460L));

                                String censor = item.optString(StringDecoder.decode(-6849877329620605756L), StringDecoder.decode(-6849877368275311420L));

                                // The trim comes before the emptiness test below, as in every
                                // mode.
                                String description = item.optString(StringDecoder.decode(-6849877372570278716L), StringDecoder.decode(-6849877436994788156L)).trim();

                                if (!description.isEmpty())
                                {
                                    description = description.replaceAll(StringDecoder.decode(-6849877441289755452L), StringDecoder.decode(-6849877475649493820L));
                                }
                                else
                                {
                                    description = StringDecoder.decode(-6849877492829363004L);
                                }

                                // owner.year is placed between the two decoded pieces to form the
                                // pattern, as in the other modes.
                                description = description.replaceAll(StringDecoder.decode(-6849877522894134076L) + owner.year + StringDecoder.decode(-6849877540074003260L), StringDecoder.decode(-6849877557253872444L));

                                description = description.replaceAll(StringDecoder.decode(-6849877561548839740L), StringDecoder.decode(-6849877595908578108L)).trim();

                                description = description.replaceAll(StringDecoder.decode(-6849877613088447292L), StringDecoder.decode(-6849877673217989436L));

                                description = description.replaceAll(StringDecoder.decode(-6849877677512956732L), StringDecoder.decode(-6849877703282760508L)).trim();

                                // Appended in array order after any items already in latestItems.
                                owner.latestItems.add(new AnimeInfo(title, imageUrl, slug, description, releaseDate, censor, genre, rating));
                            }

                            if (owner.getActivity() != null)
                            {
                                owner.getActivity().runOnUiThread(new UiTask(this, 22));
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            // Builds ShowItem objects instead of AnimeInfo, shuffles movieItems, and on a bad
            // status exits through an explicit close and return.
            case 2:
                try
                {
                    if (!response.isSuccessful())
                    {
                        response.close();
                        return;
                    }

                    // Read outside the inner try, so an IOException here goes to the outer catch
                    // and the response is closed below.
                    String body1 = body.string();

                    JSONArray results = null;

                    // One try covers both parsing and the loop. A failure at any point prints the
                    // error and skips the UI post.
                    try
                    {
                        results = new JSONArray(body1);

                        for (int i = 0; i < results.length(); i++)
                        {
                            JSONObject item = results.getJSONObject(i);

                            String slug = item.optString(StringDecoder.decode(-6849879301010594620L), StringDecoder.decode(-6849879313895496508L));

                            String imageUrl = item.optString(StringDecoder.decode(-6849879318190463804L), StringDecoder.decode(-6849879343960267580L));

                            String title = item.optString(StringDecoder.decode(-6849879348255234876L), StringDecoder.decode(-6849879374025038652L));

                            String genre = item.optString(StringDecoder.decode(-6849879378320005948L), StringDecoder.decode(-6849879399794842428L));

                            String rating = item.optString(StringDecoder.decode(-6849879404089809724L), StringDecoder.decode(-6849879455629417276L));

                            String releaseDate = item.optString(StringDecoder.decode(-6849879459924384572L), StringDecoder.decode(-6849879481399221052L));

                            String censor = item.optString(StringDecoder.decode(-6849879485694188348L), StringDecoder.decode(-6849879524348894012L));

                            // Trimmed before the emptiness check, so only-whitespace text takes
                            // the fallback branch.
                            String description = item.optString(StringDecoder.decode(-6849879528643861308L), StringDecoder.decode(-6849879593068370748L)).trim();

                            if (!description.isEmpty())
                            {
                                description = description.replaceAll(StringDecoder.decode(-6849879597363338044L), StringDecoder.decode(-6849879631723076412L));
                            }
                            else
                            {
                                description = StringDecoder.decode(-6849879648902945596L);
                            }

                            // Same year-based pattern as the other modes, built from owner.year at
                            // this moment.
                            description = description.replaceAll(StringDecoder.decode(-6849879678967716668L) + owner.year + StringDecoder.decode(-6849879696147585852L), StringDecoder.decode(-6849879713327455036L));

                            description = description.replaceAll(StringDecoder.decode(-6849879717622422332L), StringDecoder.decode(-6849879751982160700L)).trim();

                            description = description.replaceAll(StringDecoder.decode(-6849879769162029884L), StringDecoder.decode(-6849879829291572028L));

                            description = description.replaceAll(StringDecoder.decode(-6849879833586539324L), StringDecoder.decode(-6849879859356343100L)).trim();

                            // ShowItem takes image URL, description, title and slug first, unlike
                            // AnimeInfo, so keep this order when editing. The shuffle that follows
                            // reorders the whole movieItems list, including items from earlier
                            // responses, after every single addition.
                            owner.movieItems.add(new ShowItem(imageUrl, description, title, slug, releaseDate, censor, genre, rating));

                            // The list is reshuffled after every added item.
                            Collections.shuffle(owner.movieItems);
                        }

                        if (owner.getActivity() != null)
                        {
                            // Code 24 is posted once, after the loop and all the shuffles are
                            // done.
                            owner.getActivity().runOnUiThread(new UiTask(this, 24));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            // Same steps as mode 0, but it fills seriesItems and posts code 25.
            case 3:
                try
                {
                    if (response.isSuccessful())
                    {
                        String json = body.string();

                        try
                        {
                            JSONArray results = new JSONArray(json);

                            for (int i = 0; i < results.length(); i++)
                            {
                                JSONObject jsonObject = results.getJSONObject(i);

                                String slug = jsonObject.optString(StringDecoder.decode(-6849879867946277692L), StringDecoder.decode(-6849879880831179580L));

                                String imageUrl = jsonObject.optString(StringDecoder.decode(-6849879885126146876L), StringDecoder.decode(-6849879910895950652L));

                                String title = jsonObject.optString(StringDecoder.decode(-6849879915190917948L), StringDecoder.decode(-6849879940960721724L));

                                String genre = jsonObject.optString(StringDecoder.decode(-6849879945255689020L), StringDecoder.decode(-6849879966730525500L));

                                String rating = jsonObject.optString(StringDecoder.decode(-6849879971025492796L), StringDecoder.decode(-6849880022565100348L));

                                String releaseDate = jsonObject.optString(StringDecoder.decode(-6849880026860067644L), StringDecoder.decode(-6849880048334904124L));

                                String censor = jsonObject.optString(StringDecoder.decode(-6849880052629871420L), StringDecoder.decode(-6849880091284577084L));

                                // Trimmed first, so a description of only whitespace gets the
                                // decoded fallback.
                                String description = jsonObject.optString(StringDecoder.decode(-6849880095579544380L), StringDecoder.decode(-6849880160004053820L)).trim();

                                if (!description.isEmpty())
                                {
                                    description = description.replaceAll(StringDecoder.decode(-6849880164299021116L), StringDecoder.decode(-6849880198658759484L));
                                }
                                else
                                {
                                    description = StringDecoder.decode(-6849880215838628668L);
                                }

                                // The pattern again includes owner.year between two decoded
                                // pieces.
                                description = description.replaceAll(StringDecoder.decode(-6849880245903399740L) + owner.year + StringDecoder.decode(-6849880263083268924L), StringDecoder.decode(-6849880280263138108L));

                                description = description.replaceAll(StringDecoder.decode(-6849880284558105404L), StringDecoder.decode(-6849880318917843772L)).trim();

                                description = description.replaceAll(StringDecoder.decode(-6849880336097712956L), StringDecoder.decode(-6849880396227255100L));

                                description = description.replaceAll(StringDecoder.decode(-6849880400522222396L), StringDecoder.decode(-6849880426292026172L)).trim();

                                // Appended in array order. The list keeps whatever it held before.
                                owner.seriesItems.add(new AnimeInfo(title, imageUrl, slug, description, releaseDate, censor, genre, rating));
                            }

                            if (owner.getActivity() != null)
                            {
                                // Code 25 is posted only when the activity is present.
                                owner.getActivity().runOnUiThread(new UiTask(this, 25));
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            // Same steps as mode 0, but it fills animeItems and posts code 26.
            case 4:
                try
                {
                    if (response.isSuccessful())
                    {
                        String json = body.string();

                        try
                        {
                            JSONArray results = new JSONArray(json);

                            for (int i = 0; i < results.length(); i++)
                            {
                                JSONObject jsonObject = results.getJSONObject(i);

                                String slug = jsonObject.optString(StringDecoder.decode(-6849880434881960764L), StringDecoder.decode(-6849880447766862652L));

                                String imageUrl = jsonObject.optString(StringDecoder.decode(-6849880452061829948L), StringDecoder.decode(-6849880477831633724L));

                                String title = jsonObject.optString(StringDecoder.decode(-6849880482126601020L), StringDecoder.decode(-6849880507896404796L));

                                String genre = jsonObject.optString(StringDecoder.decode(-6849880512191372092L), StringDecoder.decode(-6849880533666208572L));

                                String rating = jsonObject.optString(StringDecoder.decode(-6849880537961175868L), StringDecoder.decode(-6849880589500783420L));

                                String releaseDate = jsonObject.optString(StringDecoder.decode(-6849880593795750716L), StringDecoder.decode(-6849880615270587196L));

                                String censor = jsonObject.optString(StringDecoder.decode(-6849880619565554492L), StringDecoder.decode(-6849880658220260156L));

                                // The trim comes before the emptiness check, as in the other
                                // modes.
                                String description = jsonObject.optString(StringDecoder.decode(-6849880662515227452L), StringDecoder.decode(-6849880726939736892L)).trim();

                                if (!description.isEmpty())
                                {
                                    description = description.replaceAll(StringDecoder.decode(-6849880731234704188L), StringDecoder.decode(-6849880765594442556L));
                                }
                                else
                                {
                                    description = StringDecoder.decode(-6849880782774311740L);
                                }

                                // The year is spliced into the pattern per element, as elsewhere.
                                description = description.replaceAll(StringDecoder.decode(-6849880812839082812L) + owner.year + StringDecoder.decode(-6849880830018951996L), StringDecoder.decode(-6849880847198821180L));

                                description = description.replaceAll(StringDecoder.decode(-6849880851493788476L), StringDecoder.decode(-6849880885853526844L)).trim();

                                description = description.replaceAll(StringDecoder.decode(-6849880903033396028L), StringDecoder.decode(-6849880963162938172L));

                                description = description.replaceAll(StringDecoder.decode(-6849880967457905468L), StringDecoder.decode(-6849880993227709244L)).trim();

                                // Added in array order after any items already in animeItems.
                                owner.animeItems.add(new AnimeInfo(title, imageUrl, slug, description, releaseDate, censor, genre, rating));
                            }

                            if (owner.getActivity() != null)
                            {
                                // Code 26 is posted only after the full array has been appended.
                                owner.getActivity().runOnUiThread(new UiTask(this, 26));
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            default:
                // parseResponse fills dramaItems and posts code 27. Control then comes back here
                // so the close below still runs.
                this.parseResponse(response);
        }

        // Reached by every mode except the early return in mode 2, which closes before it returns.
        response.close();
    }
}
