/*
 * Collects stream links for one server into a Server_Activity_BO's videoList. Each delivery
 * callback builds a VideoItem from the link, a label, the activity's videoTitle, videoImage and
 * videoInfo, and the serverName. It appends the item and calls showRetry. onItems and onEmpty
 * switch on mode, and the two branches of onItems expect different element types. onError and
 * onEmpty only log.
 */
package app.server.callbacks;

import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.applovin.impl.hu;

import app.data.DataListener;
import app.data.ErrorListener;
import app.data.EventListener;
import app.data.LogListener;
import app.data.NamedValue;
import app.data.PairListener;
import app.data.PlaylistListener;
import app.data.ResponseListener;
import helpers.HttpHelper;
import app.model.VideoItem;
import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerListHandler implements PlaylistListener, LogListener, ErrorListener, PairListener, DataListener, ResponseListener, EventListener {
    public final int mode;
    public final Server_Activity_BO activity;
    public final String serverName;

    public ServerListHandler(final Server_Activity_BO activity, final String serverName, final int mode){
        this.mode=mode;
        this.activity=activity;
        this.serverName=serverName;
    }

    @Override
    public void onItems(final ArrayList items){
        switch(mode){
            // Elements are read as NamedValue. item.url is stored unchanged, and appendDecoded
            // only feeds the log line. A non-empty label becomes the type with a decoded suffix
            // appended, so "HD" yields "HD" plus that suffix. A null or empty label falls back to
            // a decoded default.
            default:for(final NamedValue item : (ArrayList<NamedValue>) items){final String tag=StringDecoder.decode(-6849435149852580668L);final StringBuilder builder=new StringBuilder();builder.append(StringDecoder.decode(-6849435205687155516L));HttpHelper.appendDecoded(builder,item.url,-6849435231456959292L);final String label=item.label;Log.d(tag,builder.append(label).toString());final String type=label!=null&&!label.isEmpty() ? label.concat(StringDecoder.decode(-6849435278701599548L)) : StringDecoder.decode(-6849435304471403324L);activity.videoList.add(new VideoItem(item.url,type,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}break;
            // Mode 0 expects plain String URLs instead of NamedValue, all sharing one decoded
            // label. showRetry again runs once per element.
            case 0:for(int i=0;i<items.size();i++){final String url=(String) items.get(i);final String title=StringDecoder.decode(-6849433809822784316L);Log.d(StringDecoder.decode(-6849433857067424572L),url);activity.videoList.add(new VideoItem(url,title,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}
        }
    }

    /**
     * link is ignored. raw becomes the URL under a fixed label ending in BG.
     */
    public void onBackgroundReceived(final String link, final String raw){Log.d(StringDecoder.decode(-6849439741172620092L), raw);activity.videoList.add(new VideoItem(raw,"\u0633\u064a\u0631\u0641\u0631 :  BG",activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * files and pixels are read in parallel by index, so pixels must be at least as long as files
     * or get(i) throws IndexOutOfBoundsException. Extra pixels entries are ignored. Each pixels
     * entry labels the file at the same index.
     */
    public void onPairsReceived(final ArrayList files, final ArrayList pixels){for(int i=0;i<files.size();i++){final String url=(String) files.get(i);final String title=(String) pixels.get(i);Log.d(StringDecoder.decode(-6849438701790534460L), url);activity.videoList.add(new VideoItem(url,title,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}}

    /**
     * The title argument is used directly as the label; tag only feeds the log helper.
     */
    @Override
    public void onSourceReady(final String source, final String title){final String tag=StringDecoder.decode(-6849452480045620028L);ViewInflater.logAppended(-6849452522995292988L,new StringBuilder(),source,tag);activity.videoList.add(new VideoItem(source,title,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * pixel is the item's URL under a fixed DO label. The decoded prefix and the hu.g result feed
     * only the log call.
     */
    @Override
    public void onVideoFound(final String pixel, final String file){final String prefix=StringDecoder.decode(-6849444688974945084L);final String type="\u0633\u064a\u0631\u0641\u0631 :  DO";ViewInflater.logText(-6849444877953506108L,type,hu.g(-6849444736219585340L,new StringBuilder(),pixel,prefix,-6849444830708865852L));activity.videoList.add(new VideoItem(pixel,type,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * Same as the other single-link paths, except the URL is also printed to standard output.
     */
    public void onEvent(final String url){final String title=StringDecoder.decode(-6849436524242115388L);System.out.println(StringDecoder.decode(-6849436571486755644L).concat(url));activity.videoList.add(new VideoItem(url,title,activity.videoTitle,activity.videoImage,activity.videoInfo,serverName));Server_Activity_BO.showRetry(activity);}

    /**
     * Logs only; no item is added and the progress bar is untouched.
     */
    @Override
    public void onError(final String source){Log.e(StringDecoder.decode(-6849436648796166972L),source);}

    @Override
    public void onEmpty(){
        // Mode 2 has no case, so it takes the default log line, as does any value other than 0, 1
        // and 3.
        switch(mode){
            default:Log.d(StringDecoder.decode(-6849439805597129532L), StringDecoder.decode(-6849439831366933308L));break;
            case 0:Log.d(StringDecoder.decode(-6849433917196966716L), StringDecoder.decode(-6849433994506378044L));break;
            case 1:Log.d(StringDecoder.decode(-6849435351716043580L), StringDecoder.decode(-6849435424730487612L));break;
            case 3:Log.d(StringDecoder.decode(-6849438774804978492L), StringDecoder.decode(-6849438800574782268L));
        }
    }
}
