/*
 * Adds links for one server to a Server_Activity_BO, picking each item's label from keywords in
 * the title given at construction. onPairReceived and onSuccess test that title against five
 * decoded keywords in a fixed order and take the first match. The item then goes into videoList
 * with serverLabel, followed by showRetry. onDone hides the progress bar, and onError only logs
 * with constants chosen by mode.
 */
package app.server.callbacks;

import android.view.View;
import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.applovin.impl.hu;

import app.data.MessageListener;
import app.data.PairResultCallback;
import app.data.TextListener;
import app.model.VideoItem;
import strings.StringDecoder;

public final class ServerSourceHandler implements PairResultCallback, MessageListener, TextListener {
    public final int mode;
    public final Server_Activity_BO activity;
    public final String title;
    public final String serverLabel;
    public ServerSourceHandler(final Server_Activity_BO activity, final String title, final String serverLabel, final int mode){
        this.mode=mode;
        this.activity=activity;
        this.title=title;
        this.serverLabel=serverLabel;
    }

    // the label is chosen by the first keyword found in the title
    @Override
    public void onPairReceived(String url, String result){
        switch(mode){
            // If none of the five keywords is in title, result keeps the value the caller passed.
            // A match replaces it with a decoded prefix followed by the whole title. Because the
            // tests are chained with else-if, a title holding both the first and third keyword
            // gets the first prefix. title must be non-null, or contains throws
            // NullPointerException.
            default:Log.d(StringDecoder.decode(-6849457509452323644L), url);if(title.contains(StringDecoder.decode(-6849457582466767676L)))result=StringDecoder.decode(-6849457603941604156L)+title;else if(title.contains(StringDecoder.decode(-6849457629711407932L)))result=StringDecoder.decode(-6849457651186244412L)+title;else if(title.contains(StringDecoder.decode(-6849457676956048188L)))result=StringDecoder.decode(-6849457698430884668L)+title;else if(title.contains(StringDecoder.decode(-6849457724200688444L)))result=StringDecoder.decode(-6849457745675524924L)+title;else if(title.contains(StringDecoder.decode(-6849457771445328700L)))result=StringDecoder.decode(-6849457797215132476L)+title;activity.videoList.add(new VideoItem(url,result,activity.videoTitle,activity.videoImage,activity.videoInfo,serverLabel));Server_Activity_BO.showRetry(activity);break;
            // Mode 0 runs the same five-step test with a different set of decoded constants.
            case 0:Log.d(StringDecoder.decode(-6849438293768641340L), url);if(title.contains(StringDecoder.decode(-6849438375373019964L)))result=StringDecoder.decode(-6849438396847856444L)+title;else if(title.contains(StringDecoder.decode(-6849438422617660220L)))result=StringDecoder.decode(-6849438444092496700L)+title;else if(title.contains(StringDecoder.decode(-6849438469862300476L)))result=StringDecoder.decode(-6849438491337136956L)+title;else if(title.contains(StringDecoder.decode(-6849438517106940732L)))result=StringDecoder.decode(-6849438538581777212L)+title;else if(title.contains(StringDecoder.decode(-6849438564351580988L)))result=StringDecoder.decode(-6849438590121384764L)+title;activity.videoList.add(new VideoItem(url,result,activity.videoTitle,activity.videoImage,activity.videoInfo,serverLabel));Server_Activity_BO.showRetry(activity);
        }
    }

    /**
     * Only hides the progress bar; hex is used just for the log line.
     */
    @Override
    public void onDone(final String hex){final String tag=StringDecoder.decode(-6849444573010828092L);hu.o(-6849444654615206716L,new StringBuilder(),hex,tag);activity.progressBar.setVisibility(View.GONE);}

    /**
     * key starts as a fixed TP label and is replaced by the decoded value for the first keyword
     * found in title. Unlike onPairReceived, the replacement does not include the title. The log
     * line is written before the tests, so it always reports the TP label even when key changes.
     */
    @Override
    public void onSuccess(final String pixel){final String prefix=StringDecoder.decode(-6849443945945602876L);final String tag=hu.g(-6849444027549981500L,new StringBuilder(),pixel,prefix,-6849444096269458236L);final String message=StringDecoder.decode(-6849444177873836860L);String key="\u0633\u064a\u0631\u0641\u0631 : TP";Log.d(tag, message.concat("\u0633\u064a\u0631\u0641\u0631 : TP"));if(title.contains(StringDecoder.decode(-6849444216528542524L)))key=StringDecoder.decode(-6849444238003379004L);else if(title.contains(StringDecoder.decode(-6849444285248019260L)))key=StringDecoder.decode(-6849444306722855740L);else if(title.contains(StringDecoder.decode(-6849444358262463292L)))key=StringDecoder.decode(-6849444379737299772L);else if(title.contains(StringDecoder.decode(-6849444431276907324L)))key=StringDecoder.decode(-6849444452751743804L);else if(title.contains(StringDecoder.decode(-6849444499996384060L)))key=StringDecoder.decode(-6849444525766187836L);activity.videoList.add(new VideoItem(pixel,key,activity.videoTitle,activity.videoImage,activity.videoInfo,serverLabel));Server_Activity_BO.showRetry(activity);}

    /**
     * The result string is only logged, with tag and extra text chosen by mode.
     */
    @Override
    public void onError(String result){switch(mode){default:ViewInflater.logText(-6849457865934609212L,result,StringDecoder.decode(-6849457822984936252L));break;case 0:ViewInflater.logText(-6849438667430796092L,result,StringDecoder.decode(-6849438615891188540L));}}
}
