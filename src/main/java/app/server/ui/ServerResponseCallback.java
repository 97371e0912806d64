/*
 * Handles the result of one asynchronous HTTP page request for an InfoFragment, with a fixed
 * variant choosing the target list and the follow-up task. On success, Jsoup parses the HTML,
 * three selectors pick parallel element lists, and each index of the first list becomes one entry
 * with a cleaned-up title. On failure, the same request is re-sent with this same callback until
 * the shared counter reaches 3, and then an ActionRunnable is posted to the UI thread. Fragment
 * lists are written on the OkHttp callback thread, and the UI is touched only through
 * runOnUiThread, and only while the fragment still has an activity.
 */
package app.server.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.activity.handlers.ActionRunnable;
import app.obretec.scrape.UiTaskRunner;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import org.jsoup.select.Elements;

import app.model.ListEntryF;
import server.ServerItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringDecoder;

public final class ServerResponseCallback implements Callback {
    /**
     * 0 fills pagerItems, 1 fills itemsOne, 2 fills itemsTwo, and any other value fills
     * itemsThree. The same value chooses UiTaskRunner code 8 to 11 after a success and
     * ActionRunnable code 24 to 27 after the last failure.
     */
    public final int variant;
    public final InfoFragment fragment;
    /**
     * A one-element array, so the count can be raised in place and carry over each time this same
     * callback is re-enqueued. Any holder of the same array sees the updated value.
     */
    public final int[] retryCount;
    /**
     * The client and request are kept so a failed call can be rebuilt: an OkHttp Call can be
     * executed only once, so each retry makes a new Call from the same Request.
     */
    public final OkHttpClient client;
    public final Request request;

    /**
     * Only stores its arguments; no request is sent here.
     */
    public ServerResponseCallback(InfoFragment fragment, int[] retryCount, OkHttpClient httpClient, Request httpRequest, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override  // http.Callback
    public final void onFailure(Call call, IOException iOException) {
        // All four branches follow the same retry rule and differ only in the code passed to
        // ActionRunnable once the retries are used up.
        switch (this.variant) {
            case 0:
                iOException.printStackTrace();
                int[] counts = this.retryCount;
                // Traced from a counter at 0: failures seen at 0, 1 and 2 raise it to 1, 2 and 3
                // and re-send, so the fourth failure finds 3 and stops. That gives one first
                // attempt plus three retries, and a counter already at 3 or above never retries.
                if (counts[0] < 3) {
                    counts[0] = counts[0] + 1;
                    // Passing this keeps the same variant and the same counter array on the
                    // retried call, so the limit counts across every attempt.
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                // Once retries are exhausted, a fragment no longer attached to an activity gets no
                // notice; the failure is only printed above.
                if (this.fragment.getActivity() != null) {
                    // OkHttp runs enqueue callbacks off the main thread, so the failure handling
                    // is posted to the UI thread, with this callback, the exception and code 24
                    // passed to ActionRunnable.
                    this.fragment.getActivity().runOnUiThread(new ActionRunnable(this, iOException, 24));
                    return;
                }
                return;
            case 1:
                iOException.printStackTrace();
                int[] counts1 = this.retryCount;
                if (counts1[0] < 3) {
                    counts1[0] = counts1[0] + 1;
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ActionRunnable(this, iOException, 25));
                    return;
                }
                return;
            case 2:
                iOException.printStackTrace();
                int[] counts2 = this.retryCount;
                if (counts2[0] < 3) {
                    counts2[0] = counts2[0] + 1;
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ActionRunnable(this, iOException, 26));
                    return;
                }
                return;
            default:
                iOException.printStackTrace();
                int[] counts3 = this.retryCount;
                if (counts3[0] < 3) {
                    counts3[0] = counts3[0] + 1;
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ActionRunnable(this, iOException, 27));
                    return;
                }
                return;
        }
    }

    @Override  // http.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.variant) {
            case 0:
                // The body is taken before the try, and everything that reads it sits inside the
                // try, so the finally block closes the response on every path: a non-successful
                // status, a parse error, or a normal return.
                ResponseBody responseBody = response.body();
                try {
                    // A non-successful status is neither retried nor reported. The method returns
                    // with the list unchanged, and the retry counter is not touched.
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory before Jsoup parses it.
                        Element document = Jsoup.parse(responseBody.string());
                        Elements firstList = document.select(StringDecoder.decode(-6848874523476466492L));
                        Elements secondList = document.select(StringDecoder.decode(-6848874832714111804L));
                        Elements thirdList = document.select(StringDecoder.decode(-6848875232146070332L));
                        // Only the first selector's count bounds the loop. If the other two lists
                        // are shorter, eq(i) gives an empty selection whose attr and text return
                        // empty strings, so the entry is still added with blank fields. Extra
                        // elements in the longer lists are ignored.
                        int size = firstList.size();
                        for (int i = 0; i < size; i++) {
                            String secondValue = secondList.eq(i).attr(StringDecoder.decode(-6848875678822669116L));
                            String firstValue = firstList.eq(i).attr(StringDecoder.decode(-6848875726067309372L));
                            // Each replaceFirst treats its first argument as a regular expression
                            // and changes only the first match, applied in chain order, so an
                            // earlier replacement can create or remove a match for a later one.
                            // The final replace changes every literal occurrence, and trim removes
                            // leading and trailing whitespace left over.
                            String title = thirdList.eq(i).text().replaceFirst(StringDecoder.decode(-6848875747542145852L), StringDecoder.decode(-6848875781901884220L)).replaceFirst(StringDecoder.decode(-6848875786196851516L), StringDecoder.decode(-6848875807671687996L)).replaceFirst(StringDecoder.decode(-6848875811966655292L), StringDecoder.decode(-6848875846326393660L)).replaceFirst(StringDecoder.decode(-6848875850621360956L), StringDecoder.decode(-6848875876391164732L)).replaceFirst(StringDecoder.decode(-6848875880686132028L), StringDecoder.decode(-6848875915045870396L)).replaceFirst(StringDecoder.decode(-6848875919340837692L), StringDecoder.decode(-6848875945110641468L)).replaceFirst(StringDecoder.decode(-6848875949405608764L), StringDecoder.decode(-6848875970880445244L)).replaceFirst(StringDecoder.decode(-6848875975175412540L), StringDecoder.decode(-6848875996650249020L)).replaceFirst(StringDecoder.decode(-6848876000945216316L), StringDecoder.decode(-6848876022420052796L)).replaceFirst(StringDecoder.decode(-6848876026715020092L), StringDecoder.decode(-6848876052484823868L)).replaceFirst(StringDecoder.decode(-6848876056779791164L), StringDecoder.decode(-6848876073959660348L)).replaceFirst(StringDecoder.decode(-6848876091139529532L), StringDecoder.decode(-6848876112614366012L)).replaceFirst(StringDecoder.decode(-6848876116909333308L), StringDecoder.decode(-6848876146974104380L)).replaceFirst(StringDecoder.decode(-6848876151269071676L), StringDecoder.decode(-6848876177038875452L)).replaceFirst(StringDecoder.decode(-6848876181333842748L), StringDecoder.decode(-6848876202808679228L)).replaceFirst(StringDecoder.decode(-6848876207103646524L), StringDecoder.decode(-6848876228578483004L)).replaceFirst(StringDecoder.decode(-6848876232873450300L), StringDecoder.decode(-6848876258643254076L)).replaceFirst(StringDecoder.decode(-6848876262938221372L), StringDecoder.decode(-6848876288708025148L)).replaceFirst(StringDecoder.decode(-6848876293002992444L), StringDecoder.decode(-6848876331657698108L)).replaceFirst(StringDecoder.decode(-6848876335952665404L), StringDecoder.decode(-6848876366017436476L)).replace(StringDecoder.decode(-6848876370312403772L), StringDecoder.decode(-6848876430441945916L)).trim();
                            ArrayList arrayList = this.fragment.pagerItems;
                            StringDecoder.decode(-6848876434736913212L);
                            // ServerItem takes the title first, then the second and first
                            // attribute values, an order that differs from the ListEntryF entries
                            // in the other branches.
                            arrayList.add(new ServerItem(title, secondValue, firstValue));
                            // The shuffle runs after every addition, so the whole list ends up in
                            // random order, including entries that were already in it before this
                            // response. An empty first list means nothing is added or shuffled.
                            Collections.shuffle(this.fragment.pagerItems);
                        }
                        // Entries are added on this background thread, and the UI follow-up is
                        // posted as UiTaskRunner code 8. That step is skipped if the fragment has
                        // lost its activity.
                        if (this.fragment.getActivity() != null) {
                            this.fragment.getActivity().runOnUiThread(new UiTaskRunner(this, 8));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Runs after each of the returns above, releasing the response and its body on
                    // every path of this case.
                    response.close();
                }
            // Same flow as case 0, but entries go into itemsOne without shuffling, and
            // UiTaskRunner code 9 is posted.
            case 1:
                ResponseBody responseBody1 = response.body();
                try {
                    if (response.isSuccessful()) {
                        Element document1 = Jsoup.parse(responseBody1.string());
                        Elements firstList1 = document1.select(StringDecoder.decode(-6848876439031880508L));
                        Elements secondList1 = document1.select(StringDecoder.decode(-6848876748269525820L));
                        Elements thirdList1 = document1.select(StringDecoder.decode(-6848877147701484348L));
                        // As in case 0, the first list's size alone sets the number of entries,
                        // and missing partners in the other two lists become empty strings.
                        int size1 = firstList1.size();
                        for (int i1 = 0; i1 < size1; i1++) {
                            String secondValue1 = secondList1.eq(i1).attr(StringDecoder.decode(-6848877594378083132L));
                            String firstValue1 = firstList1.eq(i1).attr(StringDecoder.decode(-6848877641622723388L));
                            // Same chain shape as case 0, with its own decoded patterns:
                            // first-match regex replacements in order, one literal replace-all,
                            // then trim.
                            String title1 = thirdList1.eq(i1).text().replaceFirst(StringDecoder.decode(-6848877663097559868L), StringDecoder.decode(-6848877697457298236L)).replaceFirst(StringDecoder.decode(-6848877701752265532L), StringDecoder.decode(-6848877723227102012L)).replaceFirst(StringDecoder.decode(-6848877727522069308L), StringDecoder.decode(-6848877761881807676L)).replaceFirst(StringDecoder.decode(-6848877766176774972L), StringDecoder.decode(-6848877791946578748L)).replaceFirst(StringDecoder.decode(-6848877796241546044L), StringDecoder.decode(-6848877830601284412L)).replaceFirst(StringDecoder.decode(-6848877834896251708L), StringDecoder.decode(-6848877860666055484L)).replaceFirst(StringDecoder.decode(-6848877864961022780L), StringDecoder.decode(-6848877886435859260L)).replaceFirst(StringDecoder.decode(-6848877890730826556L), StringDecoder.decode(-6848877912205663036L)).replaceFirst(StringDecoder.decode(-6848877916500630332L), StringDecoder.decode(-6848877937975466812L)).replaceFirst(StringDecoder.decode(-6848877942270434108L), StringDecoder.decode(-6848877968040237884L)).replaceFirst(StringDecoder.decode(-6848877972335205180L), StringDecoder.decode(-6848877989515074364L)).replaceFirst(StringDecoder.decode(-6848878006694943548L), StringDecoder.decode(-6848878028169780028L)).replaceFirst(StringDecoder.decode(-6848878032464747324L), StringDecoder.decode(-6848878062529518396L)).replaceFirst(StringDecoder.decode(-6848878066824485692L), StringDecoder.decode(-6848878092594289468L)).replaceFirst(StringDecoder.decode(-6848878096889256764L), StringDecoder.decode(-6848878118364093244L)).replaceFirst(StringDecoder.decode(-6848878122659060540L), StringDecoder.decode(-6848878144133897020L)).replaceFirst(StringDecoder.decode(-6848878148428864316L), StringDecoder.decode(-6848878174198668092L)).replaceFirst(StringDecoder.decode(-6848878178493635388L), StringDecoder.decode(-6848878204263439164L)).replaceFirst(StringDecoder.decode(-6848878208558406460L), StringDecoder.decode(-6848878247213112124L)).replaceFirst(StringDecoder.decode(-6848878251508079420L), StringDecoder.decode(-6848878281572850492L)).replace(StringDecoder.decode(-6848878285867817788L), StringDecoder.decode(-6848878345997359932L)).trim();
                            // ListEntryF receives the second list's attribute, then the cleaned
                            // title, then the first list's attribute. Swapping these would mix up
                            // fields that the list screens read.
                            this.fragment.itemsOne.add(new ListEntryF(secondValue1, title1, firstValue1));
                        }
                        // Code 9 tells UiTaskRunner which list to refresh. Nothing is posted once
                        // the fragment is detached, although itemsOne has already been filled.
                        if (this.fragment.getActivity() != null) {
                            this.fragment.getActivity().runOnUiThread(new UiTaskRunner(this, 9));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Closes the response even when parsing throws or the status check fails
                    // above.
                    response.close();
                }
            // Identical flow to case 1, appending to itemsTwo and posting UiTaskRunner code 10
            // after a successful parse.
            case 2:
                ResponseBody responseBody2 = response.body();
                try {
                    if (response.isSuccessful()) {
                        Element document2 = Jsoup.parse(responseBody2.string());
                        Elements firstList2 = document2.select(StringDecoder.decode(-6848878350292327228L));
                        Elements secondList2 = document2.select(StringDecoder.decode(-6848878659529972540L));
                        Elements thirdList2 = document2.select(StringDecoder.decode(-6848879058961931068L));
                        int size2 = firstList2.size();
                        // Loop bounded by the first selection, as in the earlier cases.
                        for (int i3 = 0; i3 < size2; i3++) {
                            String secondValue2 = secondList2.eq(i3).attr(StringDecoder.decode(-6848879505638529852L));
                            String firstValue2 = firstList2.eq(i3).attr(StringDecoder.decode(-6848879552883170108L));
                            String title2 = thirdList2.eq(i3).text().replaceFirst(StringDecoder.decode(-6848879574358006588L), StringDecoder.decode(-6848879608717744956L)).replaceFirst(StringDecoder.decode(-6848879613012712252L), StringDecoder.decode(-6848879634487548732L)).replaceFirst(StringDecoder.decode(-6848879638782516028L), StringDecoder.decode(-6848879673142254396L)).replaceFirst(StringDecoder.decode(-6848879677437221692L), StringDecoder.decode(-6848879703207025468L)).replaceFirst(StringDecoder.decode(-6848879707501992764L), StringDecoder.decode(-6848879741861731132L)).replaceFirst(StringDecoder.decode(-6848879746156698428L), StringDecoder.decode(-6848879771926502204L)).replaceFirst(StringDecoder.decode(-6848879776221469500L), StringDecoder.decode(-6848879797696305980L)).replaceFirst(StringDecoder.decode(-6848879801991273276L), StringDecoder.decode(-6848879823466109756L)).replaceFirst(StringDecoder.decode(-6848879827761077052L), StringDecoder.decode(-6848879849235913532L)).replaceFirst(StringDecoder.decode(-6848879853530880828L), StringDecoder.decode(-6848879879300684604L)).replaceFirst(StringDecoder.decode(-6848879883595651900L), StringDecoder.decode(-6848879900775521084L)).replaceFirst(StringDecoder.decode(-6848879917955390268L), StringDecoder.decode(-6848879939430226748L)).replaceFirst(StringDecoder.decode(-6848879943725194044L), StringDecoder.decode(-6848879973789965116L)).replaceFirst(StringDecoder.decode(-6848879978084932412L), StringDecoder.decode(-6848880003854736188L)).replaceFirst(StringDecoder.decode(-6848880008149703484L), StringDecoder.decode(-6848880029624539964L)).replaceFirst(StringDecoder.decode(-6848880033919507260L), StringDecoder.decode(-6848880055394343740L)).replaceFirst(StringDecoder.decode(-6848880059689311036L), StringDecoder.decode(-6848880085459114812L)).replaceFirst(StringDecoder.decode(-6848880089754082108L), StringDecoder.decode(-6848880115523885884L)).replaceFirst(StringDecoder.decode(-6848880119818853180L), StringDecoder.decode(-6848880158473558844L)).replaceFirst(StringDecoder.decode(-6848880162768526140L), StringDecoder.decode(-6848880192833297212L)).replace(StringDecoder.decode(-6848880197128264508L), StringDecoder.decode(-6848880257257806652L)).trim();
                            // Same argument order as case 1: second attribute, title, first
                            // attribute.
                            this.fragment.itemsTwo.add(new ListEntryF(secondValue2, title2, firstValue2));
                        }
                        if (this.fragment.getActivity() != null) {
                            // Posted only while an activity exists; the filled itemsTwo entries
                            // remain either way.
                            this.fragment.getActivity().runOnUiThread(new UiTaskRunner(this, 10));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // A failure here leaves any entries already appended to itemsTwo, and no
                    // refresh is posted.
                    e.printStackTrace();
                    return;
                } finally {
                    response.close();
                }
            // Any variant other than 0, 1 or 2 lands here, fills itemsThree, and posts code 11.
            default:
                ResponseBody responseBody3 = response.body();
                try {
                    if (response.isSuccessful()) {
                        Element document3 = Jsoup.parse(responseBody3.string());
                        Elements firstList3 = document3.select(StringDecoder.decode(-6848880261552773948L));
                        Elements secondList3 = document3.select(StringDecoder.decode(-6848880570790419260L));
                        Elements thirdList3 = document3.select(StringDecoder.decode(-6848880970222377788L));
                        int size3 = firstList3.size();
                        // Entry count again comes only from the first selection; extra elements in
                        // the second and third are skipped.
                        for (int i4 = 0; i4 < size3; i4++) {
                            String secondValue3 = secondList3.eq(i4).attr(StringDecoder.decode(-6848881416898976572L));
                            String firstValue3 = firstList3.eq(i4).attr(StringDecoder.decode(-6848881464143616828L));
                            String title3 = thirdList3.eq(i4).text().replaceFirst(StringDecoder.decode(-6848881485618453308L), StringDecoder.decode(-6848881519978191676L)).replaceFirst(StringDecoder.decode(-6848881524273158972L), StringDecoder.decode(-6848881545747995452L)).replaceFirst(StringDecoder.decode(-6848881550042962748L), StringDecoder.decode(-6848881584402701116L)).replaceFirst(StringDecoder.decode(-6848881588697668412L), StringDecoder.decode(-6848881614467472188L)).replaceFirst(StringDecoder.decode(-6848881618762439484L), StringDecoder.decode(-6848881653122177852L)).replaceFirst(StringDecoder.decode(-6848881657417145148L), StringDecoder.decode(-6848881683186948924L)).replaceFirst(StringDecoder.decode(-6848881687481916220L), StringDecoder.decode(-6848881708956752700L)).replaceFirst(StringDecoder.decode(-6848881713251719996L), StringDecoder.decode(-6848881734726556476L)).replaceFirst(StringDecoder.decode(-6848881739021523772L), StringDecoder.decode(-6848881760496360252L)).replaceFirst(StringDecoder.decode(-6848881764791327548L), StringDecoder.decode(-6848881790561131324L)).replaceFirst(StringDecoder.decode(-6848881794856098620L), StringDecoder.decode(-6848881812035967804L)).replaceFirst(StringDecoder.decode(-6848881829215836988L), StringDecoder.decode(-6848881850690673468L)).replaceFirst(StringDecoder.decode(-6848881854985640764L), StringDecoder.decode(-6848881885050411836L)).replaceFirst(StringDecoder.decode(-6848881889345379132L), StringDecoder.decode(-6848881915115182908L)).replaceFirst(StringDecoder.decode(-6848881919410150204L), StringDecoder.decode(-6848881940884986684L)).replaceFirst(StringDecoder.decode(-6848881945179953980L), StringDecoder.decode(-6848881966654790460L)).replaceFirst(StringDecoder.decode(-6848881970949757756L), StringDecoder.decode(-6848881996719561532L)).replaceFirst(StringDecoder.decode(-6848882001014528828L), StringDecoder.decode(-6848882026784332604L)).replaceFirst(StringDecoder.decode(-6848882031079299900L), StringDecoder.decode(-6848882069734005564L)).replaceFirst(StringDecoder.decode(-6848882074028972860L), StringDecoder.decode(-6848882104093743932L)).replace(StringDecoder.decode(-6848882108388711228L), StringDecoder.decode(-6848882168518253372L)).trim();
                            // Entries keep the order the selectors return them in, since this list
                            // is not shuffled.
                            this.fragment.itemsThree.add(new ListEntryF(secondValue3, title3, firstValue3));
                        }
                        if (this.fragment.getActivity() != null) {
                            // Code 11 hands the refresh of itemsThree to the UI thread.
                            this.fragment.getActivity().runOnUiThread(new UiTaskRunner(this, 11));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Errors are printed and dropped, with no retry; onFailure covers only
                    // transport failures, not parse errors.
                    e.printStackTrace();
                    return;
                } finally {
                    // Guarantees the response is closed for this last variant as well, whichever
                    // return was taken.
                    response.close();
                }
        }
    }
}
