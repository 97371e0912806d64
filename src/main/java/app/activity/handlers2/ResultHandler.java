/*
 * Receives link results for one source and turns each usable link into an EpisodeInfo in the
 * activity's server list. One class implements many listener interfaces, and the key given at
 * construction decides, inside each callback, which log tag, label and branch apply; keys not
 * named in a switch take its default branch. Every added entry carries the activity's title,
 * poster and category plus this handler's sourceName and sourceLink, and each addition is followed
 * by Server_Activity_RO.refreshServers. Some callbacks instead post a task to the activity with
 * runOnUiThread.
 */
package app.activity.handlers2;

import android.view.View;
import android.util.Log;

import app.data.ActionCallback;
import app.data.ActionListener;
import app.data.Callback;
import app.data.EntriesListener;
import app.data.ErrorCallback;
import app.data.ErrorListener;
import app.data.FoundListener;
import app.data.ItemCallback;
import app.data.ItemsListener;
import app.data.LabelListener;
import app.data.LinkCallback;
import app.data.ListListener;
import app.data.ListResultCallback;
import app.data.LogListener;
import app.data.MessageListener;
import app.data.NamedValue;
import app.data.PairListener;
import app.data.PairResultCallback;
import app.data.PairsListener;
import app.data.PlaylistListener;
import app.data.ProgressListener;
import app.data.ProxyListener;
import app.data.RecordListener;
import app.data.StartListener;
import app.data.StatusListener;
import app.data.StringResponseCallback;
import app.data.StringResultCallback;
import app.data.TypedListener;
import app.data.ValueListener;
import app.detail.UiTask;
import app.server.callbacks.ErrorLogTask;
import app.server.callbacks.ViewInflater;
import model.EpisodeInfo;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.applovin.impl.hu;
import strings.StringDecoder;
import helpers.HttpHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultHandler implements ActionListener, ItemsListener, Callback, PairsListener, EntriesListener, ErrorCallback, ListResultCallback, ItemCallback, LinkCallback, StatusListener, MessageListener, ValueListener, PlaylistListener, app.data.ResultListener, StartListener, TypedListener, ProgressListener, LogListener, ListListener, FoundListener, StringResultCallback, LabelListener, ErrorListener, ProxyListener, RecordListener, ActionCallback, StringResponseCallback, PairResultCallback, PairListener {
    // Selects which source this handler reports results for.
    public final int key;
    /**
     * The activity whose servers list, title, poster, category and loadingAnimation the callbacks
     * read or change.
     */
    public final Server_Activity_RO activity;
    /**
     * Copied unchanged, with sourceLink, into every EpisodeInfo this handler adds.
     */
    public final String sourceName;
    public final String sourceLink;

    public ResultHandler(Server_Activity_RO activity, String sourceName, String sourceLink, int key) {
        this.key = key;
        this.activity = activity;
        this.sourceName = sourceName;
        this.sourceLink = sourceLink;
    }

    @Override
    public final void onEmpty() {
        switch (this.key) {
            case 2:
                Log.d(StringDecoder.decode(-6849838644850170684L), StringDecoder.decode(-6849838696389778236L));
                return;
            // These keys share the default log entry, so listing them acts the same as leaving
            // them out; any key without its own case, such as 0 or 1, lands here too.
            case 3:
            case 5:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 16:
            case 19:
            case 21:
            case 23:
            default:
                Log.d(StringDecoder.decode(-6849856988655491900L), StringDecoder.decode(-6849857014425295676L));
                return;
            case 4:
                Log.d(StringDecoder.decode(-6849839130181475132L), StringDecoder.decode(-6849839181721082684L));
                return;
            case 6:
                Log.d(StringDecoder.decode(-6849839649872517948L), StringDecoder.decode(-6849839701412125500L));
                return;
            case 9:
                // The task runs later on the UI thread, not within this call.
                this.activity.runOnUiThread(new UiTask(this, 17));
                return;
            case 10:
                Log.d(StringDecoder.decode(-6849848634944101180L), StringDecoder.decode(-6849848703663577916L));
                return;
            case 13:
                Log.d(StringDecoder.decode(-6849849292074097468L), StringDecoder.decode(-6849849369383508796L));
                return;
            case 15:
                Log.d(StringDecoder.decode(-6849849824650042172L), StringDecoder.decode(-6849849880484617020L));
                return;
            case 17:
                Log.d(StringDecoder.decode(-6849850507549842236L), StringDecoder.decode(-6849850559089449788L));
                return;
            case 18:
                Log.d(StringDecoder.decode(-6849850876917029692L), StringDecoder.decode(-6849850949931473724L));
                return;
            case 20:
                Log.d(StringDecoder.decode(-6849851357953366844L), StringDecoder.decode(-6849851418082908988L));
                return;
            case 22:
                Log.d(StringDecoder.decode(-6849851886234344252L), StringDecoder.decode(-6849851933478984508L));
                return;
            case 24:
                Log.e(StringDecoder.decode(-6849852573429111612L), StringDecoder.decode(-6849852633558653756L));
                // Hides the loading indicator so the screen does not stay waiting when key 24
                // finds nothing.
                this.activity.loadingAnimation.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onItems(ArrayList items) {
        switch (this.key) {
            case 2:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849838593310563132L), link);
                    // Every link gets the same decoded label; the link itself is what
                    // distinguishes entries.
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849838546065922876L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            // Placed among the cases but still serves every key not listed, such as 0, 1, 3 or 24;
            // it logs each link yet adds only the first, labelled with the value hu.g returns.
            default:
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String link = (String) iterator.next();
                    ViewInflater.logAppended(-6849852294256237372L, new StringBuilder(), link, StringDecoder.decode(-6849852234126695228L));
                }
                // Guards get(0); without it an empty list would throw IndexOutOfBoundsException,
                // and with it an empty list adds nothing.
                if (!items.isEmpty()) {
                    this.activity.servers.add(new EpisodeInfo((String) items.get(0), hu.g(-6849852448875060028L, new StringBuilder(), (String) items.get(0), StringDecoder.decode(-6849852367270681404L), -6849852521889504060L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                    return;
                }
                return;
            case 4:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849839070051932988L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849839022807292732L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 6:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849839589742975804L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849839542498335548L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 9:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849848476030311228L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849848428785670972L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 10:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849848583404493628L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849848536159853372L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 13:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849849231944555324L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849849184699915068L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 15:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849849760225532732L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849849712980892476L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 17:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849850447420300092L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849850400175659836L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 18:
                Iterator valueIterator = items.iterator();
                while (valueIterator.hasNext()) {
                    NamedValue namedValue = (NamedValue) valueIterator.next();
                    // The log line joins decoded text, the url passed through
                    // HttpHelper.appendDecoded, and the label.
                    String tag = StringDecoder.decode(-6849850675053566780L);
                    StringBuilder message = new StringBuilder();
                    message.append(StringDecoder.decode(-6849850730888141628L));
                    HttpHelper.appendDecoded(message, namedValue.url, -6849850756657945404L);
                    message.append(namedValue.label);
                    Log.d(tag, message.toString());
                    String label = namedValue.label;
                    // Starts as the decoded fallback label; only a non-empty label replaces it
                    // with that label plus a decoded suffix, so both null and an empty label keep
                    // the fallback.
                    String serverLabel = StringDecoder.decode(-6849850829672389436L);
                    if (label != null && !label.isEmpty()) {
                        serverLabel = namedValue.label.concat(StringDecoder.decode(-6849850803902585660L));
                    }
                    this.activity.servers.add(new EpisodeInfo(namedValue.url, serverLabel, this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 20:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849851289233890108L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849851241989249852L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
            case 22:
                for (int i = 0; i < items.size(); i++) {
                    String link = (String) items.get(i);
                    Log.d(StringDecoder.decode(-6849851830399769404L), link);
                    this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849851783155129148L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                }
                return;
        }
    }

    @Override
    public final void onResult(String link) {
        String tag;
        String label;
        long prefixKey;
        switch (this.key) {
            case 3:
                tag = StringDecoder.decode(-6849838859598535484L);
                label = StringDecoder.decode(-6849838812353895228L);
                prefixKey = -6849838911138143036L;
                break;
            case 5:
                tag = StringDecoder.decode(-6849839344929839932L);
                label = StringDecoder.decode(-6849839297685199676L);
                prefixKey = -6849839405059382076L;
                break;
            // Sits mid-switch but covers every key other than 3, 5, 12, 14, 16 and 19.
            default:
                tag = StringDecoder.decode(-6849851581291666236L);
                label = StringDecoder.decode(-6849851534047025980L);
                prefixKey = -6849851637126241084L;
                break;
            case 12:
                tag = StringDecoder.decode(-6849849012901223228L);
                label = StringDecoder.decode(-6849848965656582972L);
                prefixKey = -6849849060145863484L;
                break;
            case 14:
                tag = StringDecoder.decode(-6849849532592266044L);
                label = StringDecoder.decode(-6849849485347625788L);
                prefixKey = -6849849592721808188L;
                break;
            case 16:
                tag = StringDecoder.decode(-6849850194017229628L);
                label = StringDecoder.decode(-6849850146772589372L);
                prefixKey = -6849850258441739068L;
                break;
            case 19:
                tag = StringDecoder.decode(-6849851083075459900L);
                label = StringDecoder.decode(-6849851035830819644L);
                prefixKey = -6849851117435198268L;
                break;
        }
        // prefixKey and tag come from the branch chosen above, so the log format follows the key.
        ViewInflater.logAppended(prefixKey, new StringBuilder(), link, tag);
        this.activity.servers.add(new EpisodeInfo(link, label, this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
        Server_Activity_RO.refreshServers(this.activity);
    }

    @Override
    public final void addEntries(ArrayList items) {
        switch (this.key) {
            case 1:
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Log.d(StringDecoder.decode(-6849838271188015932L), (String) iterator.next());
                }
                // Checked after the logging loop, which does nothing on an empty list, and before
                // get(0), which would throw on one.
                if (items.isEmpty()) {
                    return;
                }
                // Only the first link becomes an entry; later links are logged and dropped.
                String first = (String) items.get(0);
                String label = StringDecoder.decode(-6849838339907492668L);
                Log.d(StringDecoder.decode(-6849838387152132924L), first);
                this.activity.servers.add(new EpisodeInfo(first, label, this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                Server_Activity_RO.refreshServers(this.activity);
                return;
            case 11:
                Iterator linkIterator = items.iterator();
                while (linkIterator.hasNext()) {
                    String link = (String) linkIterator.next();
                    ViewInflater.logAppended(-6849848832512596796L, new StringBuilder(), link, StringDecoder.decode(-6849848819627694908L));
                }
                if (!items.isEmpty()) {
                    this.activity.servers.add(new EpisodeInfo((String) items.get(0), StringDecoder.decode(-6849848905527040828L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                    return;
                }
                return;
            default:
                Iterator entryIterator = items.iterator();
                while (entryIterator.hasNext()) {
                    String link = (String) entryIterator.next();
                    ViewInflater.logAppended(-6849856340115430204L, new StringBuilder(), link, StringDecoder.decode(-6849856292870789948L));
                }
                if (!items.isEmpty()) {
                    this.activity.servers.add(new EpisodeInfo((String) items.get(0), StringDecoder.decode(-6849856413129874236L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
                    Server_Activity_RO.refreshServers(this.activity);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSourcesWithLabels(ArrayList links, ArrayList labels) {
        for (int i = 0; i < links.size(); i++) {
            String link = (String) links.get(i);
            String label = (String) labels.get(i);
            Log.d(StringDecoder.decode(-6849856915641047868L), link);
            this.activity.servers.add(new EpisodeInfo(link, label, this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
            Server_Activity_RO.refreshServers(this.activity);
        }
    }

    @Override
    public final void onPairReceived(String link, String label) {
        switch (this.key) {
            case 0:
                Log.d(StringDecoder.decode(-6849838150928931644L), link);
                break;
            case 7:
                Log.d(StringDecoder.decode(-6849847926274497340L), link);
                break;
            default:
                Log.d(StringDecoder.decode(-6849856748137323324L), link);
                break;
        }
        this.activity.servers.add(new EpisodeInfo(link, label, this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
        Server_Activity_RO.refreshServers(this.activity);
    }

    @Override
    public final void onSuccess(String link) {
        String prefix;
        String label;
        if (this.key != 23) {
            prefix = StringDecoder.decode(-6849856589223533372L);
            label = StringDecoder.decode(-6849856541978893116L);
        } else {
            prefix = StringDecoder.decode(-6849852100982709052L);
            label = StringDecoder.decode(-6849852049443101500L);
        }
        // String.concat throws NullPointerException for a null link, so such a call ends here
        // before anything is added.
        System.out.println(prefix.concat(link));
        this.activity.servers.add(new EpisodeInfo(link, label, this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
        Server_Activity_RO.refreshServers(this.activity);
    }

    @Override
    public final void postMessage(String message) {
        this.activity.runOnUiThread(new ErrorLogTask(message, 3));
    }

    @Override
    public final void postList(ArrayList items) {
        this.activity.runOnUiThread(new AdDispatchTask(this, items, this.sourceName, this.sourceLink, 0));
    }

    @Override
    public final void onLinkFound(String link) {
        Log.d(StringDecoder.decode(-6849848205447371580L), link);
        this.activity.servers.add(new EpisodeInfo(link, StringDecoder.decode(-6849848158202731324L), this.activity.title, this.activity.poster, this.activity.category, this.sourceName, this.sourceLink));
        Server_Activity_RO.refreshServers(this.activity);
    }

    @Override
    public final void onError(String error) {
        switch (this.key) {
            case 0:
                ViewInflater.logAppended(-6849838236828277564L, new StringBuilder(), error, StringDecoder.decode(-6849838202468539196L));
                return;
            case 1:
                Log.e(StringDecoder.decode(-6849838468756511548L), error);
                return;
            // Reached by every key without its own case, such as 2 or 24.
            default:
                ViewInflater.logAppended(-6849856881281309500L, new StringBuilder(), error, StringDecoder.decode(-6849856829741701948L));
                return;
            case 7:
                ViewInflater.logAppended(-6849848042238614332L, new StringBuilder(), error, StringDecoder.decode(-6849847999288941372L));
                return;
            case 8:
                // The error text and this handler go to ResultDispatcher with code 1, run later on
                // the UI thread.
                this.activity.runOnUiThread(new ResultDispatcher(this, error, 1));
                return;
            case 11:
                Log.e(StringDecoder.decode(-6849848952771681084L), error);
                this.activity.runOnUiThread(new UiTask(this, 18));
                return;
            case 23:
                Log.e(StringDecoder.decode(-6849852178292120380L), error);
                return;
            case 26:
                hu.o(-6849856507619154748L, new StringBuilder(), error, StringDecoder.decode(-6849856460374514492L));
                this.activity.loadingAnimation.setVisibility(View.GONE);
                return;
            case 27:
                Log.e(StringDecoder.decode(-6849856679417846588L), error);
                return;
        }
    }
}
