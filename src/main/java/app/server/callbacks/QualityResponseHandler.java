/*
 * Callback object for one video server that turns results from several listener interfaces into
 * VideoItem entries on a Server_Activity_BO. Each success path builds a VideoItem from a link, a
 * label, the activity's videoTitle, videoImage and videoInfo, and the serverName given at
 * construction. It appends the item to videoList and then calls showRetry. onDone only hides the
 * progress bar, and onEmpty and onError only log. Mode changes only onEmpty and onCountChanged.
 */
package app.server.callbacks;

import android.view.View;
import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.applovin.impl.hu;

import app.data.CancelListener;
import app.data.ClosedListener;
import app.data.CountListener;
import app.data.HideListener;
import app.data.SourceListener;
import app.data.StringResponseCallback;
import app.data.TextListener;
import app.model.VideoItem;
import strings.StringDecoder;

import java.util.ArrayList;

public final class QualityResponseHandler implements ClosedListener, CountListener, CancelListener, StringResponseCallback, SourceListener, TextListener, HideListener {
    public final int mode;
    public final Server_Activity_BO activity;
    public final String serverName;
    public QualityResponseHandler(final Server_Activity_BO activity, final String serverName, final int mode){
        this.mode=mode;
        this.activity=activity;
        this.serverName=serverName;
    }

    @Override
    public void onEmpty(){
        // Only modes 1 and 2 have their own tags. Mode 0 and any other value take the default log
        // line.
        switch(mode){
            default:Log.d(StringDecoder.decode(-6849439599438699324L), StringDecoder.decode(-6849439625208503100L));break;
            case 1:Log.d(StringDecoder.decode(-6849434982348856124L), StringDecoder.decode(-6849435033888463676L));break;
            case 2:Log.d(StringDecoder.decode(-6849436361033358140L), StringDecoder.decode(-6849436408277998396L));
        }
    }

    @Override
    public void onCountChanged(final ArrayList list){
        switch(mode){
            // Each element is cast to String, so a non-String element throws ClassCastException.
            // showRetry runs inside the loop, once per added item: a list of three URLs adds three
            // items and calls it three times. An empty list adds nothing and never calls it.
            default:for(int i=0;i<list.size();i++){final String url=(String) list.get(i);final String label=StringDecoder.decode(-6849436257954143036L);Log.d(StringDecoder.decode(-6849436305198783292L),url);activity.videoList.add(new VideoItem(url,label,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}break;
            // Mode 1 differs from the default only in its decoded label and log tag.
            case 1:for(int i=0;i<list.size();i++){final String url=(String) list.get(i);final String label=StringDecoder.decode(-6849434874974673724L);Log.d(StringDecoder.decode(-6849434922219313980L),url);activity.videoList.add(new VideoItem(url,label,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}
        }
    }

    /**
     * The received string becomes the item's URL and the first decoded constant its label. The
     * second constant goes only to the logging helper.
     */
    @Override
    public void onCancel(final String label){final String source=StringDecoder.decode(-6849433590779452220L);final String title=StringDecoder.decode(-6849433638024092476L);ViewInflater.logAppended(-6849433685268732732L,new StringBuilder(),label,title);activity.videoList.add(new VideoItem(label,source,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * percent is unused. src becomes the URL under a fixed label ending in SN.
     */
    @Override
    public void onSourceFound(final String percent, final String src){Log.d(StringDecoder.decode(-6849439535014189884L),src);activity.videoList.add(new VideoItem(src,"\u0633\u064a\u0631\u0641\u0631 : SN",activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * Argument order differs here: title is stored as the item's URL and raw as its label.
     * finalName is built only for the log line.
     */
    @Override
    public void onFileReceived(final String title, final String raw){final String prefix=StringDecoder.decode(-6849452089203596092L);final String finalName=hu.g(-6849452170807974716L,new StringBuilder(),title,prefix,-6849452282477124412L);ViewInflater.logAppended(-6849452364081503036L,new StringBuilder(),raw,finalName);activity.videoList.add(new VideoItem(title,raw,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * Only hides the progress bar; nothing is added to videoList.
     */
    @Override
    public void onDone(final String source){final String tag=StringDecoder.decode(-6849443847161355068L);hu.o(-6849443911585864508L,new StringBuilder(),source,tag);activity.progressBar.setVisibility(View.GONE);}

    /**
     * The URL is also printed to standard output before being added with the decoded title label.
     */
    @Override
    public void onSuccess(final String fullUrl){final String title=StringDecoder.decode(-6849438087610211132L);System.out.println(StringDecoder.decode(-6849438134854851388L).concat(fullUrl));activity.videoList.add(new VideoItem(fullUrl,title,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * message is logged and used as the item's URL with a fixed Arabic label. The same label is
     * also passed to logText.
     */
    @Override
    public void onText(final String message){final String title="\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629";Log.d(StringDecoder.decode(-6849443649592859452L), StringDecoder.decode(-6849443714017368892L).concat(message));ViewInflater.logText(-6849443804211682108L,title,StringDecoder.decode(-6849443739787172668L));activity.videoList.add(new VideoItem(message,title,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * Errors are only logged; the progress bar and videoList are left unchanged.
     */
    @Override
    public void onError(final String error){Log.e(StringDecoder.decode(-6849438225049164604L), error);}
}
