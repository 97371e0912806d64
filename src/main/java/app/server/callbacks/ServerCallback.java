/*
 * Collects results for the BO server activity from parse tasks and OkHttp calls. Each link becomes
 * a VideoItem with the activity's title, image and info, and showRetry is called after each
 * append. onEmpty, onSourcesWithLabels, onResult, onFailure and onResponse branch on kind; the
 * other handlers ignore it. For kind 0, onResponse reads quality entries with Jsoup, checking each
 * link over the network first when remoteConfig contains a decoded key. Other kinds scan the HTML
 * with a regex and post each quality and URL pair to a TaskRunnable on the UI thread.
 */
package app.server.callbacks;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.applovin.impl.hu;

import app.data.EmptyCallback;
import app.data.ErrorMessageListener;
import app.data.LinkListener;
import app.data.ListListener;
import app.data.MessageListener;
import app.data.ProxyListener;
import app.data.TaskListener;
import app.data.VidtubeListener;
import app.tasks2.TaskRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.VideoItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import strings.StringDecoder;

// Receives the results of the BO server's parse tasks and HTTP calls. `kind`
// selects the behaviour; every link found is added to the activity's list,
// tagged with `label`.
public final class ServerCallback implements
        TaskListener,
        MessageListener,
        ListListener,
        ProxyListener,
        ErrorMessageListener,
        EmptyCallback,
        VidtubeListener,
        LinkListener,
        Callback
{
    /**
     * Values 0, 1, 3 and 4 have their own branches in some handlers; every other value takes the
     * default branches.
     */
    public final int kind;
    public final Server_Activity_BO activity;
    public final String label;

    public ServerCallback(Server_Activity_BO activity, String label, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onEmpty()
    {
        // Case 3 is the only branch that changes the UI, by hiding progressBar; the other branches
        // only log.
        switch (kind)
        {
            case 0:
                Log.d(StringDecoder.decode(-6849431533490117436L), StringDecoder.decode(-6849431602209594172L));
                break;
            case 3:
                Log.e(StringDecoder.decode(-6849437043933158204L), StringDecoder.decode(-6849437104062700348L));
                activity.progressBar.setVisibility(View.GONE);
                break;
            case 4:
                Log.d(StringDecoder.decode(-6849438980963408700L), StringDecoder.decode(-6849439006733212476L));
                break;
            default:
                Log.d(StringDecoder.decode(-6849442889383648060L), StringDecoder.decode(-6849442915153451836L));
                break;
        }
    }

    @Override
    public void onLinks(ArrayList list)
    {
        // Every link is logged, but only the first is added: three links give one item, and an
        // empty list adds nothing.
        for (String link : (ArrayList<String>) list)
        {
            String suffix = StringDecoder.decode(-6849436704630741820L);
            ViewInflater.logAppended(-6849436764760283964L, new StringBuilder(), link, suffix);
        }
        if (!list.isEmpty())
        {
            String url = (String) list.get(0);
            String suffix = StringDecoder.decode(-6849436837774727996L);
            String name = hu.g(-6849436919379106620L, new StringBuilder(), url, suffix, -6849436992393550652L);

            activity.videoList.add(new VideoItem(url, name,
                    activity.videoTitle, activity.videoImage, activity.videoInfo, label));
            Server_Activity_BO.showRetry(activity);
        }
    }

    @Override
    public void onFnServer(String name)
    {
        // The incoming name is used as the item's URL, and the fixed FN label is used as its
        // display name.
        String suffix = StringDecoder.decode(-6849452656139279164L);
        ViewInflater.logAppended(-6849452699088952124L, new StringBuilder("\u0633\u064a\u0631\u0641\u0631 : FN"), name, suffix);

        // "سيرفر : FN"
        activity.videoList.add(new VideoItem(name, "\u0633\u064a\u0631\u0641\u0631 : FN",
                activity.videoTitle, activity.videoImage, activity.videoInfo, label));
        Server_Activity_BO.showRetry(activity);
    }

    @Override
    public void onSourcesWithLabels(ArrayList list, ArrayList labels)
    {
        switch (kind)
        {
            case 0:
                for (int i = 0; i < list.size(); i++)
                {
                    String url = (String) list.get(i);
                    // Kind 0 accepts a labels list shorter than list and falls back to a decoded
                    // default. For example, 3 URLs with 2 labels give the third item the default.
                    String lbl = i < labels.size() ? (String) labels.get(i) : StringDecoder.decode(-6849431408936065852L);
                    Log.d(StringDecoder.decode(-6849431456180706108L), url);

                    activity.videoList.add(new VideoItem(url, lbl,
                            activity.videoTitle, activity.videoImage, activity.videoInfo, label));

                    Server_Activity_BO.showRetry(activity);
                }
                break;
            default:
                for (int i = 0; i < list.size(); i++)
                {
                    String url = (String) list.get(i);
                    // The default branch has no such fallback: labels must be at least as long as
                    // list or get(i) throws after the earlier items are added.
                    String lbl = (String) labels.get(i);
                    Log.d(StringDecoder.decode(-6849438916538899260L), url);

                    activity.videoList.add(new VideoItem(url, lbl,
                            activity.videoTitle, activity.videoImage, activity.videoInfo, label));

                    Server_Activity_BO.showRetry(activity);
                }
                break;
        }
    }

    @Override
    public void onSourceReady(String url, String name)
    {
        String suffix = StringDecoder.decode(-6849444933788080956L);
        ViewInflater.logAppended(-6849445015392459580L, new StringBuilder(), url, suffix);

        activity.videoList.add(new VideoItem(url, name,
                activity.videoTitle, activity.videoImage, activity.videoInfo, label));
        Server_Activity_BO.showRetry(activity);
    }

    @Override
    public void onResult(String url)
    {
        String lbl;
        // Both branches add one item; they differ only in the decoded constants used for its name
        // and its log line.
        switch (kind)
        {
            case 1:
                lbl = StringDecoder.decode(-6849434110470495036L);
                ViewInflater.logAppended(-6849434217844677436L, new StringBuilder(), url,
                        StringDecoder.decode(-6849434157715135292L));

                activity.videoList.add(new VideoItem(url, lbl,
                        activity.videoTitle, activity.videoImage, activity.videoInfo, label));
                Server_Activity_BO.showRetry(activity);
                break;
            default:
                lbl = StringDecoder.decode(-6849435510629833532L);
                ViewInflater.logAppended(-6849435592234212156L, new StringBuilder(), url,
                        StringDecoder.decode(-6849435557874473788L));

                activity.videoList.add(new VideoItem(url, lbl,
                        activity.videoTitle, activity.videoImage, activity.videoInfo, label));
                Server_Activity_BO.showRetry(activity);
                break;
        }
    }

    @Override
    public void onSourceFound(String url, String name)
    {
        // The name argument becomes the item's URL, and the fixed VM string is its display name.
        Log.d(StringDecoder.decode(-6849442824959138620L), name);

        // "سيرفر : VM"
        activity.videoList.add(new VideoItem(name, "\u0633\u064a\u0631\u0641\u0631 : VM",
                activity.videoTitle, activity.videoImage, activity.videoInfo, label));
        Server_Activity_BO.showRetry(activity);
    }

    @Override
    public void onError(String message)
    {
        String suffix = StringDecoder.decode(-6849452737743657788L);
        // Only logs the message; nothing is added to the list.
        hu.o(-6849452780693330748L, new StringBuilder(), message, suffix);
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        // Kind 0 posts an i_2 runnable with code 18. Other kinds post j_2 with code 24 and the
        // IOException, so that handler receives the cause.
        switch (kind)
        {
            case 0:
                activity.runOnUiThread(new androidx.activity.i_2(this, 18));
                return;
            default:
                activity.runOnUiThread(new androidx.appcompat.widget.j_2(this, 24, e));
        }
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        ResponseBody body = response.body();
        switch (kind)
        {
            case 0:
                try
                {
                    // A non-2xx response is closed and nothing is added or reported.
                    if (!response.isSuccessful())
                    {
                        response.close();
                        return;
                    }

                    String html = body.string();
                    Element doc = Jsoup.parse(html);
                    Elements qualities = doc.select(StringDecoder.decode(-6849432465498020668L));
                    for (Element quality : qualities)
                    {
                        // Each selected element gives a link from an attribute and a resolution
                        // text cleaned with a decoded replaceAll pattern; the text becomes part of
                        // the item name.
                        String src = quality.attr(StringDecoder.decode(-6849432873519913788L));
                        String res = quality.select(StringDecoder.decode(-6849432894994750268L)).text()
                                .replaceAll(StringDecoder.decode(-6849432942239390524L), StringDecoder.decode(-6849432976599128892L));

                        System.out.println(StringDecoder.decode(-6849432980894096188L) + src);
                        System.out.println(StringDecoder.decode(-6849433023843769148L) + res);

                        // Whether links are checked depends on remoteConfig containing a decoded
                        // key. The check runs inline on this thread, so each quality can wait up
                        // to about 10 seconds (5 s connect plus 5 s read) before the next one is
                        // handled.
                        boolean isListed = activity.remoteConfig.contains(StringDecoder.decode(-6849433083973311292L));
                        if (isListed)
                        {
                            // Only links that answer with 2xx/3xx are added
                            boolean isAccessible;
                            try
                            {
                                HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
                                connection.setRequestMethod(StringDecoder.decode(-6849459875979303740L));
                                connection.setConnectTimeout(5000);
                                connection.setReadTimeout(5000);
                                connection.setInstanceFollowRedirects(true);
                                int responseCode = connection.getResponseCode();
                                connection.disconnect();
                                // For example, 200 or 302 passes and 404 or 500 does not. Any
                                // IOException, including a timeout, counts as unreachable, and
                                // that entry is skipped.
                                isAccessible = responseCode >= 200 && responseCode < 400;
                            }
                            catch (IOException ioException)
                            {
                                isAccessible = false;
                            }
                            if (isAccessible)
                            {
                                // The append is posted to the UI thread; the name is a decoded
                                // prefix followed by the resolution text.
                                activity.runOnUiThread(() -> activity.videoList.add(new VideoItem(src, StringDecoder.decode(-6849433109743115068L) + res,
                                        activity.videoTitle, activity.videoImage, activity.videoInfo, label)));
                            }
                        }
                        else
                        {
                            activity.runOnUiThread(() -> activity.videoList.add(new VideoItem(src, StringDecoder.decode(-6849433135512918844L) + res,
                                    activity.videoTitle, activity.videoImage, activity.videoInfo, label)));
                        }

                        // Called for every quality, including ones the check left out.
                        Server_Activity_BO.showRetry(activity);
                    }
                }
                catch (Exception e)
                {
                    // Errors are only printed; unlike onFailure, no runnable is posted, so the UI
                    // is not told.
                    e.printStackTrace();
                }
                return;
            default:
                try
                {
                    if (!response.isSuccessful())
                    {
                        response.close();
                        return;
                    }

                    String html = body.string();
                    // Parse the HTML
                    Element element = Jsoup.parse(html);

                    System.out.println(StringDecoder.decode(-6849453257434700604L) + element);

                    // The regex below runs over the whole parsed document's HTML, not over a
                    // single element.
                    String divContent = element.html();
                    System.out.println(StringDecoder.decode(-6849453283204504380L) + divContent);

                    // Extract values using a Pattern matcher
                    Pattern pattern = Pattern.compile(StringDecoder.decode(-6849453339039079228L));
                    // Group 1 is read as the quality and group 2 as the URL, so the decoded
                    // pattern must define at least two groups.
                    Matcher matcher = pattern.matcher(divContent);

                    String skipContains = StringDecoder.decode(-6849453704111299388L);
                    while (matcher.find()) {
                        String quality = matcher.group(1);
                        String url = matcher.group(2);

                        // Matches whose URL contains the decoded marker are skipped and never
                        // posted.
                        if (url.contains(skipContains)) {
                            continue;
                        }

                        System.out.println(StringDecoder.decode(-6849453815780449084L) + quality
                                + StringDecoder.decode(-6849453850140187452L) + url);

                        // Nothing is added to videoList here; each pair goes to a TaskRunnable
                        // with code 8 and this callback, run on the UI thread.
                        activity.runOnUiThread(new TaskRunnable(8, this, quality, url));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return;
        }
    }
}
