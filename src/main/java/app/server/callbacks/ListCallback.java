/*
 * Receives link results from parsing tasks for the BO server activity and turns each link into a
 * VideoItem appended to the activity's videoList. Every item carries the activity's current
 * videoTitle, videoImage and videoInfo and is tagged with label. Server_Activity_BO.showRetry is
 * called after each append. onEmpty and onItems pick a decoded name and log tag by kind; the other
 * methods ignore kind. postMessage and postList do not touch the list themselves and hand their
 * data to runnables on the UI thread.
 */
package app.server.callbacks;

import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.applovin.impl.hu;

import app.data.EntriesListener;
import app.data.FoundListener;
import app.data.ItemListener;
import app.data.NoticeListener;
import app.data.RecordListener;
import app.data.StartListener;
import app.data.StatusListener;
import app.data.VbCallback;

import java.util.ArrayList;

import app.model.VideoItem;
import strings.StringDecoder;

public final class ListCallback implements
        StatusListener,
        StartListener,
        FoundListener,
        RecordListener,
        ItemListener,
        NoticeListener,
        EntriesListener,
        VbCallback
{
    /**
     * Chooses the branch in onEmpty (0, 1, 2, other) and onItems (0, 1, other); no other method
     * reads it.
     */
    public final int kind;
    public final Server_Activity_BO activity;
    /**
     * Passed unchanged as the last VideoItem argument of every item this callback adds, so all of
     * them share the same tag.
     */
    public final String label;

    public ListCallback(Server_Activity_BO activity, String label, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onEmpty()
    {
        // Each branch only logs a decoded tag and message, so an empty result leaves videoList
        // unchanged and showRetry is not called.
        switch (kind)
        {
            case 0:
                Log.d(StringDecoder.decode(-6849433260066970428L), StringDecoder.decode(-6849433328786447164L));
                break;
            case 1:
                Log.d(StringDecoder.decode(-6849434449772911420L), StringDecoder.decode(-6849434505607486268L));
                break;
            case 2:
                Log.d(StringDecoder.decode(-6849435832752380732L), StringDecoder.decode(-6849435892881922876L));
                break;
            default:
                Log.d(StringDecoder.decode(-6849439182826871612L), StringDecoder.decode(-6849439208596675388L));
                break;
        }
    }

    @Override
    public void onItems(ArrayList list)
    {
        // The three branches differ only in the decoded constants used for the item name and log
        // tag, so every URL in one call gets the same name. Each element must be a String or the
        // cast throws ClassCastException. An empty list adds nothing.
        switch (kind)
        {
            case 0:
                for (int i = 0; i < list.size(); i++)
                {
                    String url = (String) list.get(i);
                    String name = StringDecoder.decode(-6849433161282722620L);
                    Log.d(StringDecoder.decode(-6849433208527362876L), url);

                    activity.videoList.add(new VideoItem(url, name,
                            activity.videoTitle, activity.videoImage, activity.videoInfo, label));
                    // Called inside the loop, once per item: a list of 3 URLs gives three appends
                    // and three showRetry calls.
                    Server_Activity_BO.showRetry(activity);
                }
                break;
            case 1:
                for (int i = 0; i < list.size(); i++)
                {
                    String url = (String) list.get(i);
                    String name = StringDecoder.decode(-6849434338103761724L);
                    Log.d(StringDecoder.decode(-6849434385348401980L), url);

                    activity.videoList.add(new VideoItem(url, name,
                            activity.videoTitle, activity.videoImage, activity.videoInfo, label));
                    Server_Activity_BO.showRetry(activity);
                }
                break;
            default:
                for (int i = 0; i < list.size(); i++)
                {
                    String url = (String) list.get(i);
                    String name = StringDecoder.decode(-6849435716788263740L);
                    Log.d(StringDecoder.decode(-6849435764032903996L), url);

                    activity.videoList.add(new VideoItem(url, name,
                            activity.videoTitle, activity.videoImage, activity.videoInfo, label));
                    Server_Activity_BO.showRetry(activity);
                }
                break;
        }
    }

    @Override
    public void onSourcesWithLabels(ArrayList urls, ArrayList lbls)
    {
        // URLs and labels are paired by index, so lbls must have at least as many entries as urls.
        // If it is shorter, get(i) throws IndexOutOfBoundsException, and the items added before
        // that index stay in the list.
        for (int i = 0; i < urls.size(); i++)
        {
            String url = (String) urls.get(i);
            String lbl = (String) lbls.get(i);
            Log.d(StringDecoder.decode(-6849439122697329468L), url);

            activity.videoList.add(new VideoItem(url, lbl,
                    activity.videoTitle, activity.videoImage, activity.videoInfo, label));
            Server_Activity_BO.showRetry(activity);
        }
    }

    @Override
    public void onSourceReady(String url, String name)
    {
        String suffix = StringDecoder.decode(-6849445144241478460L);
        // Only logs the URL with a decoded suffix; the item name is taken from the caller as
        // given.
        ViewInflater.logAppended(-6849445200076053308L, new StringBuilder(), url, suffix);

        activity.videoList.add(new VideoItem(url, name,
                activity.videoTitle, activity.videoImage, activity.videoInfo, label));
        Server_Activity_BO.showRetry(activity);
    }

    @Override
    public void postMessage(String title)
    {
        // Nothing is added here; the title goes to an ErrorLogTask with mode 0, run on the UI
        // thread.
        activity.runOnUiThread(new ErrorLogTask(title, 0));
    }

    @Override
    public void postList(ArrayList urls)
    {
        // Passes this callback, the URLs and label to ServerListPostTask with selector 2 on the UI
        // thread instead of appending directly.
        activity.runOnUiThread(new androidx.emoji2.text.ServerListPostTask(2, this, urls, label));
    }

    @Override
    public void addEntries(ArrayList entries)
    {
        // Each entry must be a String[] with the URL at index 0 and the name at index 1; a shorter
        // array throws ArrayIndexOutOfBoundsException.
        for (String[] entry : (ArrayList<String[]>) entries)
        {
            String url = entry[0];
            String name = entry[1];
            Log.d(StringDecoder.decode(-6849443275930704700L), StringDecoder.decode(-6849443297405541180L) + url
                    + StringDecoder.decode(-6849443327470312252L) + name);

            activity.videoList.add(new VideoItem(url, name,
                    activity.videoTitle, activity.videoImage, activity.videoInfo, label));
            Server_Activity_BO.showRetry(activity);
        }
    }

    public void onNotice(String message)
    {
        String suffix = StringDecoder.decode(-6849443383304887100L);
        // Only logs the message; unlike the other handlers it adds nothing to videoList and is not
        // marked @Override.
        hu.o(-6849443404779723580L, new StringBuilder(), message, suffix);
    }
}
