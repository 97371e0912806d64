/*
 * Turns one server's responses into VideoItem entries on a Server_Activity_BO, appending each to
 * videoList and then calling showRetry. onResult, onItems and onError vary by mode. postMessage,
 * and mode 0 of onError, log the error and then pass an androidx.activity.i_2 task built with this
 * handler to runOnUiThread. onEmpty only logs.
 */
package app.server.callbacks;

import android.view.View;
import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.applovin.impl.hu;

import app.data.AlertListener;
import app.data.CompleteListener;
import app.data.ItemListener;
import app.data.NoticeListener;
import app.data.ProgressListener;
import app.data.StatusListener;
import app.data.StringResultCallback;
import app.model.VideoItem;
import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerResponseHandler implements CompleteListener, ProgressListener, StringResultCallback, AlertListener, ItemListener, StatusListener, NoticeListener {
    public final int mode;
    public final Server_Activity_BO activity;
    public final String serverName;
    public ServerResponseHandler(final Server_Activity_BO activity, final String serverName, final int mode){
        this.mode=mode;
        this.activity=activity;
        this.serverName=serverName;
    }

    @Override
    public void onEmpty(){Log.d(StringDecoder.decode(-6849439393280269116L), StringDecoder.decode(-6849439419050072892L));}

    @Override
    public void onResult(final String fullUrl){
        // Both branches add fullUrl with a decoded source label and log it with a separate decoded
        // title. They differ only in which constants they use.
        switch(mode){
            default:final String source=StringDecoder.decode(-6849436008846039868L);final String title=StringDecoder.decode(-6849436056090680124L);ViewInflater.logAppended(-6849436111925254972L,new StringBuilder(),fullUrl,title);activity.videoList.add(new VideoItem(fullUrl,source,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);break;
            case 1:final String source2=StringDecoder.decode(-6849434621571603260L);final String title2=StringDecoder.decode(-6849434668816243516L);ViewInflater.logAppended(-6849434733240752956L,new StringBuilder(),fullUrl,title2);activity.videoList.add(new VideoItem(fullUrl,source2,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);
        }
    }

    /**
     * percent is unused. redirect becomes the URL under a fixed label ending in SM.
     */
    @Override
    public void onUrlReceived(final String percent, final String redirect){Log.d(StringDecoder.decode(-6849439324560792380L), redirect);activity.videoList.add(new VideoItem(redirect,"\u0633\u064a\u0631\u0641\u0631 : SM",activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * title is stored as the URL and raw as the label, the same order as
     * QualityResponseHandler.onFileReceived. finalName is only logged.
     */
    @Override
    public void onSourceReady(final String title, final String raw){final String prefix=StringDecoder.decode(-6849445311745203004L);final String finalName=hu.g(-6849445393349581628L,new StringBuilder(),title,prefix,-6849445505018731324L);ViewInflater.logAppended(-6849445586623109948L,new StringBuilder(),raw,finalName);activity.videoList.add(new VideoItem(title,raw,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    @Override
    public void onItems(final ArrayList urls){
        switch(mode){
            // Every URL is logged, but only the first element is added: a list of three URLs
            // yields one VideoItem. An empty list adds nothing and skips showRetry.
            default:for(final String url : (ArrayList<String>) urls){final String label=StringDecoder.decode(-6849437838502107964L);ViewInflater.logAppended(-6849437885746748220L,new StringBuilder(),url,label);}if(!urls.isEmpty()){final String file=(String) urls.get(0);final String source=StringDecoder.decode(-6849437958761192252L);activity.videoList.add(new VideoItem(file,source,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}break;
            // Mode 0 applies the same first-element rule with its own decoded constants.
            case 0:for(final String url : (ArrayList<String>) urls){final String label=StringDecoder.decode(-6849433444750564156L);ViewInflater.logAppended(-6849433457635466044L,new StringBuilder(),url,label);}if(!urls.isEmpty()){final String file=(String) urls.get(0);final String type=StringDecoder.decode(-6849433530649910076L);activity.videoList.add(new VideoItem(file,type,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}
        }
    }

    /**
     * runOnUiThread runs the task at once on the UI thread and otherwise queues it there. The task
     * is built with this handler and the number 20.
     */
    @Override
    public void postMessage(final String source){Log.e(StringDecoder.decode(-6849443576578415420L), StringDecoder.decode(-6849443615233121084L)+source);final Runnable task=new androidx.activity.i_2(this,20);activity.runOnUiThread(task);}

    /**
     * The same fixed FM label is used for both the log line and the item.
     */
    @Override
    public void onNotice(final String link){final String prefix=StringDecoder.decode(-6849443439139461948L);ViewInflater.logText(-6849443542218677052L,"\u0633\u064a\u0631\u0641\u0631 :  FM",hu.g(-6849443477794167612L,new StringBuilder(),link,prefix,-6849443503563971388L));activity.videoList.add(new VideoItem(link,"\u0633\u064a\u0631\u0641\u0631 :  FM",activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    @Override
    public void onError(final String source){
        // The default branch hides the progress bar directly without runOnUiThread. Mode 0 instead
        // posts a task built with the number 19 and touches no views itself.
        switch(mode){
            default:{final String tag=StringDecoder.decode(-6849438006005832508L);hu.o(-6849438053250472764L,new StringBuilder(),source,tag);activity.progressBar.setVisibility(View.GONE);break;}
            case 0:{Log.e(StringDecoder.decode(-6849433577894550332L),source);final Runnable task=new androidx.activity.i_2(this,19);activity.runOnUiThread(task);}
        }
    }
}
