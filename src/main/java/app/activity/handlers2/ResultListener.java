/*
 * Turns results from many extractor callbacks into entries of activity.servers. Each addition is
 * followed at once by Server_Activity_RO.refreshServers, so a batch of n links gives n refreshes,
 * not one. Error and completion callbacks add nothing. onDone and onExtractFailed also hide the
 * loading animation, and onRequestError instead posts a UiTask of kind 19 to the UI thread. An
 * entry's label is the name the extractor supplies where it gives one, and otherwise a decoded or
 * fixed string.
 */
package app.activity.handlers2;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.applovin.impl.hu;

import model.EpisodeInfo;

import app.data.ErrorMessageListener;
import app.data.LinkCallback;
import app.data.PairCallback;
import app.data.SourceListener;
import app.data.DataListener;
import app.data.EmptyCallback;
import app.data.ListCallback;
import app.data.UrlCallback;
import app.data.TextListener;
import app.data.MessageListener;
import app.data.ResponseListener;
import app.data.VidtubeListener;
import app.data.StatusCallback;
import app.data.NoticeListener;
import app.data.HideListener;
import app.data.EventListener;
import app.data.ErrorCallback;

import app.detail.UiTask;
import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

import java.util.ArrayList;

/**
 * One listener type serves every extractor interface. Kind mostly picks the log tag. Every link
 * found is appended to activity.servers with the activity's media fields and this listener's
 * category and sourceTag.
 */
public final class ResultListener implements ErrorMessageListener, app.data.VbCallback, LinkCallback, PairCallback, SourceListener, DataListener, EmptyCallback, ListCallback, UrlCallback, TextListener, MessageListener, ResponseListener, VidtubeListener, StatusCallback, NoticeListener, HideListener, EventListener, ErrorCallback {

    /**
     * Selects the branch in each switch. A value with no case takes the default branch, and
     * several callbacks ignore it entirely.
     */
    public final int kind;
    public final Server_Activity_RO activity;
    /**
     * Stored in each EpisodeInfo next to activity.category, so every entry carries both the
     * activity's category and this listener's.
     */
    public final String category;
    /**
     * Passed unchanged as the last EpisodeInfo argument of every entry this listener adds.
     */
    public final String sourceTag;

    public ResultListener(Server_Activity_RO activity, String category, String sourceTag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.category = category;
        this.sourceTag = sourceTag;
    }

    @Override
    public void onEmpty() {
        // Only logs, with no entry added and no refresh. Kinds 0 to 5 and 17 each use their own
        // tag and text, and all other kinds share one pair.
        switch (kind) {
            case 0: Log.d(StringDecoder.decode(-6849857194813922108L), StringDecoder.decode(-6849857220583725884L)); break;
            case 1: Log.d(StringDecoder.decode(-6849857396677385020L), StringDecoder.decode(-6849857422447188796L)); break;
            case 2: Log.d(StringDecoder.decode(-6849857607130782524L), StringDecoder.decode(-6849857632900586300L)); break;
            case 3: Log.d(StringDecoder.decode(-6849857813289212732L), StringDecoder.decode(-6849857839059016508L)); break;
            case 4: Log.d(StringDecoder.decode(-6849858019447642940L), StringDecoder.decode(-6849858045217446716L)); break;
            case 5: Log.d(StringDecoder.decode(-6849858204131236668L), StringDecoder.decode(-6849858229901040444L)); break;
            case 17: Log.d(StringDecoder.decode(-6849867691713993532L), StringDecoder.decode(-6849867760433470268L)); break;
            default:
                Log.d(StringDecoder.decode(-6849871887897041724L), StringDecoder.decode(-6849871948026583868L));
                break;
        }
    }

    /**
     * Takes a raw list whose elements must be Strings, or the cast throws ClassCastException.
     * Within a branch, every link gets the same decoded name.
     */
    public void onLinks(ArrayList list) {
        switch (kind) {
            case 17: {
                for (int i = 0; i < list.size(); ++i) {
                    String link = (String) list.get(i);
                    String nameVideo = StringDecoder.decode(-6849867519915301692L);
                    Log.d(StringDecoder.decode(-6849867567159941948L), link);
                    // Links containing this marker are skipped
                    if (!link.contains(StringDecoder.decode(-6849867657354255164L))) {
                        activity.servers.add(new EpisodeInfo(link, nameVideo, activity.title, activity.poster, activity.category, category, sourceTag));
                    }
                    // The refresh sits inside the loop and runs even for skipped links, so three
                    // links with one skipped still give three refreshes and two entries.
                    Server_Activity_RO.refreshServers(activity);
                }
            } break;
            default: {
                // The default branch keeps every link, so two links give two entries and two
                // refreshes.
                for (int i = 0; i < list.size(); ++i) {
                    String link = (String) list.get(i);
                    String nameVideo = StringDecoder.decode(-6849871771932924732L);
                    Log.d(StringDecoder.decode(-6849871819177564988L), link);
                    activity.servers.add(new EpisodeInfo(link, nameVideo, activity.title, activity.poster, activity.category, category, sourceTag));
                    Server_Activity_RO.refreshServers(activity);
                }
            } break;
        }
    }

    @Override
    public void onSourceFound(String name, String url) {
        // Cases 2, 3 and 4 differ from the default only in the log tag. EpisodeInfo takes url
        // first, although the parameters list name first.
        switch (kind) {
            case 2: Log.d(StringDecoder.decode(-6849857538411305788L), url); activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag)); Server_Activity_RO.refreshServers(activity); break;
            case 3: Log.d(StringDecoder.decode(-6849857748864703292L), url); activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag)); Server_Activity_RO.refreshServers(activity); break;
            case 4: Log.d(StringDecoder.decode(-6849857955023133500L), url); activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag)); Server_Activity_RO.refreshServers(activity); break;
            default:
                Log.d(StringDecoder.decode(-6849858139706727228L), url);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
                break;
        }
    }

    @Override
    public void onSourcesWithLabels(ArrayList links, ArrayList names) {
        // links and names are paired by index, so names needs at least links.size() elements or
        // get throws IndexOutOfBoundsException. Extra names are ignored. Case 0 differs from the
        // default only in the log tag.
        switch (kind) {
            case 0: {
                for (int i = 0; i < links.size(); ++i) {
                    String link = (String) links.get(i);
                    String nameVideo = (String) names.get(i);
                    Log.d(StringDecoder.decode(-6849857130389412668L), link);
                    activity.servers.add(new EpisodeInfo(link, nameVideo, activity.title, activity.poster, activity.category, category, sourceTag));
                    Server_Activity_RO.refreshServers(activity);
                }
            } break;
            default: {
                for (int i = 0; i < links.size(); ++i) {
                    String link = (String) links.get(i);
                    String nameVideo = (String) names.get(i);
                    Log.d(StringDecoder.decode(-6849857336547842876L), link);
                    activity.servers.add(new EpisodeInfo(link, nameVideo, activity.title, activity.poster, activity.category, category, sourceTag));
                    Server_Activity_RO.refreshServers(activity);
                }
            } break;
        }
    }

    @Override
    public void onSourceReady(String url, String name) {
        // Only the arguments handed to ViewInflater.logAppended differ between kinds. Kinds 13 and
        // 14 also pass name. Every branch adds the same entry and refreshes.
        switch (kind) {
            case 12: {
                String part = StringDecoder.decode(-6849866570727529276L);
                ViewInflater.logAppended(-6849866626562104124L, new StringBuilder(), url, part);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
            } break;
            case 13: {
                String part = StringDecoder.decode(-6849866738231253820L);
                String joined = hu.g(-6849866819835632444L, new StringBuilder(), url, part, -6849866931504782140L);
                ViewInflater.logAppended(-6849867013109160764L, new StringBuilder(), name, joined);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
            } break;
            case 14: {
                String part = StringDecoder.decode(-6849867129073277756L);
                String joined = hu.g(-6849867210677656380L, new StringBuilder(), url, part, -6849867322346806076L);
                ViewInflater.logAppended(-6849867403951184700L, new StringBuilder(), name, joined);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
            } break;
            default: {
                String part = StringDecoder.decode(-6849867876397587260L);
                ViewInflater.logAppended(-6849867919347260220L, new StringBuilder(), url, part);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
            } break;
        }
    }

    @Override
    public void onDone(String message) {
        // Nothing is added. The message and a decoded part are passed on, and then the loading
        // animation is hidden.
        String part = StringDecoder.decode(-6849865630129691452L);
        hu.o(-6849865694554200892L, new StringBuilder(), message, part);
        // Android requires view changes on the UI thread, so this callback must arrive there.
        activity.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onVideoFound(String url, String name) {
        // Kind 10 passes name as well as url to the log call. Every other kind passes url and a
        // part only, and the entry added is the same.
        switch (kind) {
            case 10: {
                String part = StringDecoder.decode(-6849866115460995900L);
                String joined = hu.g(-6849866162705636156L, new StringBuilder(), url, part, -6849866257194916668L);
                ViewInflater.logAppended(-6849866304439556924L, new StringBuilder(), name, joined);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
            } break;
            default: {
                String part = StringDecoder.decode(-6849866360274131772L);
                ViewInflater.logAppended(-6849866441878510396L, new StringBuilder(), url, part);
                activity.servers.add(new EpisodeInfo(url, name, activity.title, activity.poster, activity.category, category, sourceTag));
                Server_Activity_RO.refreshServers(activity);
            } break;
        }
    }

    @Override
    public void onSuccess(String url) {
        String part = StringDecoder.decode(-6849865728913939260L);
        // One fixed label is used both in the log call and as the entry's name, so every URL from
        // this callback shows the same label.
        ViewInflater.logText(-6849865960842173244L, "\u0633\u064a\u0631\u0641\u0631 : TP", hu.g(-6849865810518317884L, new StringBuilder(), url, part, -6849865879237794620L));
        activity.servers.add(new EpisodeInfo(url, "\u0633\u064a\u0631\u0641\u0631 : TP", activity.title, activity.poster, activity.category, category, sourceTag));
        Server_Activity_RO.refreshServers(activity);
    }

    @Override
    public void onRequestError(String error) {
        // Logs the error with a decoded prefix, then posts a UiTask holding this listener and kind
        // 19. This is the only callback that uses runOnUiThread, and no entry is added.
        Log.e(StringDecoder.decode(-6849865466920934204L), StringDecoder.decode(-6849865505575639868L) + error);
        activity.runOnUiThread(new UiTask(this, 19));
    }

    @Override
    public void onLinkFound(String url) {
        // Every URL gets the same fixed label, which differs from the TP, FN and FM server labels
        // used by the other callbacks.
        ViewInflater.logText(-6849865604359887676L, url, StringDecoder.decode(-6849865539935378236L));
        activity.servers.add(new EpisodeInfo(url, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", activity.title, activity.poster, activity.category, category, sourceTag));
        Server_Activity_RO.refreshServers(activity);
    }

    @Override
    public void onLinkPairs(ArrayList pairs) {
        // Each element must be a String[] with the link at index 0 and the name at index 1. A
        // shorter array throws ArrayIndexOutOfBoundsException, after the earlier pairs have
        // already been added.
        for (Object objArr : pairs) {
            String link = ((String[]) objArr)[0];
            String nameVideo = ((String[]) objArr)[1];
            Log.d(StringDecoder.decode(-6849865166273223484L), StringDecoder.decode(-6849865187748059964L) + link +  StringDecoder.decode(-6849865217812831036L) + nameVideo);
            activity.servers.add(new EpisodeInfo(link, nameVideo , activity.title, activity.poster, activity.category, category, sourceTag));
            Server_Activity_RO.refreshServers(activity);
        }
    }

    @Override
    public void onExtractFailed(String message) {
        // Same shape as onDone, but with a different decoded part. The loading animation is hidden
        // and nothing is added.
        String part = StringDecoder.decode(-6849865999496878908L);
        hu.o(-6849866081101257532L, new StringBuilder(), message, part);
        activity.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onDirectUrl(String url) {
        String part = StringDecoder.decode(-6849868052491246396L);
        // The builder handed to logAppended already holds the FN label, unlike the empty builders
        // used in the other callbacks.
        ViewInflater.logAppended(-6849868095440919356L, new StringBuilder("\u0633\u064a\u0631\u0641\u0631 : FN"), url, part);
        activity.servers.add(new EpisodeInfo(url, "\u0633\u064a\u0631\u0641\u0631 : FN", activity.title, activity.poster, activity.category, category, sourceTag));
        Server_Activity_RO.refreshServers(activity);
    }

    @Override
    public void onMediaUrl(String url) {
        String part = StringDecoder.decode(-6849865329481980732L);
        // The FM label has two spaces after the colon, so it is not spelled the same way as the
        // single-spaced TP and FN labels.
        ViewInflater.logText(-6849865432561195836L, "\u0633\u064a\u0631\u0641\u0631 :  FM", hu.g(-6849865368136686396L, new StringBuilder(), url, part, -6849865393906490172L));
        activity.servers.add(new EpisodeInfo(url, "\u0633\u064a\u0631\u0641\u0631 :  FM", activity.title, activity.poster, activity.category, category, sourceTag));
        Server_Activity_RO.refreshServers(activity);
    }

    @Override
    public void onError(String message) {
        // Unlike onExtractFailed, this leaves the loading animation as it is. Only the message and
        // a decoded part are passed on.
        String part = StringDecoder.decode(-6849868134095625020L);
        hu.o(-6849868177045297980L, new StringBuilder(), message, part);
    }

    @Override
    public void onMessage(String message) {
        // Same shape as onError but with another decoded part. No servers entry or view changes.
        String part = StringDecoder.decode(-6849865273647405884L);
        hu.o(-6849865295122242364L, new StringBuilder(), message, part);
    }
}
