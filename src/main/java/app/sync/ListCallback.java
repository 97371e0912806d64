/*
 * Handles the result of each page request made for the profile fragment and turns the returned
 * HTML into list items. On failure it re-enqueues the same request on the same client, up to three
 * times, and then posts a ResultDispatcher with a code for its kind. On success, kinds 0 to 3
 * parse entries into row1Items to row4Items and post a DispatchTask. Any other kind fills
 * pagerItems with HeadlineItem objects, shuffles them and posts a ClientInitRunnable, which shows
 * the pager and starts the kind 0 request. The lists are written on OkHttp's callback thread and
 * read by the tasks posted to the UI thread.
 */
package app.sync;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.actions.DispatchTask;
import headline.HeadlineItem;
import entries.ListEntry;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import strings.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.activity.handlers2.ResultDispatcher;

public final class ListCallback implements Callback {
    /**
     * The client that made the first call; retries reuse it, so they keep the same proxy,
     * timeouts, interceptor and authenticator.
     */
    public final OkHttpClient client;
    public final Request request;
    /**
     * The ProfileFragment that holds the target lists, baseUrl and resolvePath.
     */
    public final ProfileFragment activity;
    /**
     * 0 to 3 select row1Items to row4Items; any other value selects the headline load into
     * pagerItems.
     */
    public final int kind;
    /**
     * A shared one-element counter of the retries already made. It must stay with this callback
     * across attempts and starts at 0 for a fresh request.
     */
    public final int[] retryCount;

    public ListCallback(ProfileFragment activity, int[] retryCount, OkHttpClient client, Request request, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    // Retries the request up to three times before reporting the error on the UI thread.
    @Override
    public final void onFailure(Call call, IOException iOException) {
        Fragment activity = this.activity;
        // The host is null when the fragment is detached; in that case a final failure is dropped
        // without any UI update.
        FragmentActivity host = activity.getActivity();
        switch (kind) {
            case 0:
                iOException.printStackTrace();
                // With the counter at 0, 1 and 2 the request is resent, so at most four attempts
                // are made in all. When the counter reaches 3, the failure is reported instead.
                if (this.retryCount[0] < 3) {
                    this.retryCount[0] = this.retryCount[0] + 1;
                    // newCall is needed because an OkHttp Call can be executed only once; passing
                    // this keeps the same kind and counter.
                    this.client.newCall(this.request).enqueue(this);
                    return;
                } else if (host != null) {
                    // Code 20 marks a kind 0 failure for ResultDispatcher; kinds 1, 2 and 3 use
                    // 21, 22 and 23, and every other kind uses 25.
                    host.runOnUiThread(new ResultDispatcher(this, iOException, 20));
                    return;
                } else {
                    return;
                }
            // Each branch below repeats the kind 0 retry steps and differs only in the code given
            // to ResultDispatcher.
            default:
                if (kind == 1) {
                    iOException.printStackTrace();
                    if (this.retryCount[0] < 3) {
                        this.retryCount[0] = this.retryCount[0] + 1;
                        this.client.newCall(this.request).enqueue(this);
                        return;
                    } else if (host != null) {
                        host.runOnUiThread(new ResultDispatcher(this, iOException, 21));
                        return;
                    } else {
                        return;
                    }
                }
                if (kind == 2) {
                    iOException.printStackTrace();
                    if (this.retryCount[0] < 3) {
                        this.retryCount[0] = this.retryCount[0] + 1;
                        this.client.newCall(this.request).enqueue(this);
                        return;
                    } else if (host != null) {
                        host.runOnUiThread(new ResultDispatcher(this, iOException, 22));
                        return;
                    } else {
                        return;
                    }

                } else if (kind == 3) {
                    iOException.printStackTrace();
                    if (this.retryCount[0] < 3) {
                        this.retryCount[0] = this.retryCount[0] + 1;
                        this.client.newCall(this.request).enqueue(this);
                        return;
                    } else if (host != null) {
                        host.runOnUiThread(new ResultDispatcher(this, iOException, 23));
                        return;
                    } else {
                        return;
                    }

                } else {
                    // Any kind other than 0 to 3, including the headline load, ends here once its
                    // retries are used up.
                    iOException.printStackTrace();
                    if (this.retryCount[0] < 3) {
                        this.retryCount[0] = this.retryCount[0] + 1;
                        this.client.newCall(this.request).enqueue(this);
                        return;
                    } else if (host != null) {
                        host.runOnUiThread(new ResultDispatcher(this, iOException, 25));
                        return;
                    } else {
                        return;
                    }

                }

        }
    }

    // Parses the page into items for the section of this kind, then updates the UI thread.
    @Override
    public final void onResponse(Call call, Response response) {
        // The body is taken before the status check but is read only when the response is
        // successful.
        ResponseBody responseBody = response.body();
        // A failed status closes the response at once, so every branch checks isSuccessful again
        // before it touches the body.
        if (!response.isSuccessful()) {
            response.close();
        }
        switch (kind) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        ListCallback bActivity = this;
                        // ResponseBody.string reads the whole body into memory and closes it. Each
                        // element matched by the selector is one candidate entry.
                        for (Element element : (Iterable<Element>) Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849893422863063868L))) {
                            // Three parts are looked up inside each element: one whose attribute
                            // becomes the third ListEntry value, one whose attribute holds the
                            // link, and the label whose text becomes the name.
                            Node attrNode = element.selectFirst(StringDecoder.decode(-6849893573186919228L));
                            Node patternNode = element.selectFirst(StringDecoder.decode(-6849893667676199740L));
                            Element labelElement = element.selectFirst(StringDecoder.decode(-6849893744985611068L));
                            // An element that lacks any of the three parts is skipped, so only
                            // elements where all three were found add an entry.
                            if (!(attrNode == null || patternNode == null || labelElement == null)) {
                                String attrValue = attrNode.attr(StringDecoder.decode(-6849893809410120508L));
                                String patternInput = patternNode.attr(StringDecoder.decode(-6849893830884956988L));
                                // The pattern needs at least one capturing group because group(1)
                                // is read on a match; find takes the first match anywhere in the
                                // attribute.
                                Matcher matcher = Pattern.compile(StringDecoder.decode(-6849893899604433724L)).matcher(patternInput);
                                // Stays null when the pattern does not match, and the entry is
                                // still added with a null url.
                                String url = null;
                                if (matcher.find()) {
                                    String url2 = bActivity.activity.resolvePath(matcher.group(1));
                                    // Plain concatenation: a baseUrl B and a resolved path P give
                                    // B directly followed by P, with no separator added.
                                    url = bActivity.activity.baseUrl + url2;
                                }

                                // The marker test reads the label before anything is removed from
                                // it. When it matches, a suffix is appended to the name below.
                                boolean hasMarker = labelElement.select(StringDecoder.decode(-6849893955439008572L)).text().contains(StringDecoder.decode(-6849894006978616124L));
                                // These two sub-selections are removed from the parsed label so
                                // their text stays out of the name.
                                labelElement.select(StringDecoder.decode(-6849894037043387196L)).remove();
                                labelElement.select(StringDecoder.decode(-6849894049928289084L)).remove();
                                // After trimming, each replaceFirst changes only the first match
                                // of its regex. They run in this order, so each later pattern sees
                                // the output of the earlier ones.
                                String name = labelElement.text().trim()
                                        .replaceFirst(StringDecoder.decode(-6849894092877962044L), StringDecoder.decode(-6849894122942733116L))
                                        .replaceFirst(StringDecoder.decode(-6849894127237700412L), StringDecoder.decode(-6849894157302471484L))
                                        .replaceFirst(StringDecoder.decode(-6849894161597438780L), StringDecoder.decode(-6849894183072275260L))
                                        .replaceFirst(StringDecoder.decode(-6849894187367242556L), StringDecoder.decode(-6849894213137046332L));

                                if (hasMarker) {
                                    name = name + StringDecoder.decode(-6849894217432013628L);
                                }


                                // Entries are appended in document order and earlier entries are
                                // kept, so the list grows with each successful load.
                                bActivity.activity.row1Items.add(new ListEntry(url, name, attrValue));
                            }
                        }
                        // When the fragment is detached, no UI task is posted, but the parsed
                        // items stay in row1Items.
                        if (bActivity.activity.getActivity() != null) {
                            // Code 3 follows row1Items. Kinds 1, 2 and 3 post codes 4, 5 and 6
                            // after filling row2Items, row3Items and row4Items.
                            bActivity.activity.getActivity().runOnUiThread(new DispatchTask(this, 3));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
            default:
                // Kinds 1 to 3 repeat the kind 0 parsing with their own selector constants and
                // target lists.
                if (kind == 1) {
                    try {
                        if (response.isSuccessful()) {
                            ListCallback bActivity = this;
                            for (Element element2 : (Iterable<Element>) Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849895003411028796L))) {
                                Node attrNode = element2.selectFirst(StringDecoder.decode(-6849895153734884156L));
                                Node patternNode = element2.selectFirst(StringDecoder.decode(-6849895248224164668L));
                                Element labelElement = element2.selectFirst(StringDecoder.decode(-6849895325533575996L));
                                if (!(attrNode == null || patternNode == null || labelElement == null)) {
                                    String attrValue2 = attrNode.attr(StringDecoder.decode(-6849895389958085436L));
                                    String patternInput2 = patternNode.attr(StringDecoder.decode(-6849895411432921916L));
                                    Matcher matcher = Pattern.compile(StringDecoder.decode(-6849895480152398652L)).matcher(patternInput2);
                                    String url2 = null;
                                    if (matcher.find()) {
                                        String url22 = bActivity.activity.resolvePath(matcher.group(1));
                                        url2 = bActivity.activity.baseUrl + url22;
                                    }

                                    boolean hasMarker2 = labelElement.select(StringDecoder.decode(-6849895535986973500L)).text().contains(StringDecoder.decode(-6849895587526581052L));
                                    labelElement.select(StringDecoder.decode(-6849895617591352124L)).remove();
                                    labelElement.select(StringDecoder.decode(-6849895630476254012L)).remove();
                                    String name2 = labelElement.text().trim()
                                            .replaceFirst(StringDecoder.decode(-6849895673425926972L), StringDecoder.decode(-6849895703490698044L))
                                            .replaceFirst(StringDecoder.decode(-6849895707785665340L), StringDecoder.decode(-6849895737850436412L))
                                            .replaceFirst(StringDecoder.decode(-6849895742145403708L), StringDecoder.decode(-6849895763620240188L))
                                            .replaceFirst(StringDecoder.decode(-6849895767915207484L), StringDecoder.decode(-6849895793685011260L));

                                    if (hasMarker2) {
                                        name2 = name2 + StringDecoder.decode(-6849895797979978556L);
                                    }


                                    bActivity.activity.row2Items.add(new ListEntry(url2, name2, attrValue2));
                                }
                            }

                            if (bActivity.activity.getActivity() != null) {
                                bActivity.activity.getActivity().runOnUiThread(new DispatchTask(this, 4));
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else if (kind == 2) {
                    try {
                        if (response.isSuccessful()) {
                            ListCallback bActivity = this;
                            for (Element element3 : (Iterable<Element>) Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849896583958993724L))) {
                                Node attrNode = element3.selectFirst(StringDecoder.decode(-6849896734282849084L));
                                Node patternNode = element3.selectFirst(StringDecoder.decode(-6849896828772129596L));
                                Element labelElement = element3.selectFirst(StringDecoder.decode(-6849896906081540924L));
                                if (!(attrNode == null || patternNode == null || labelElement == null)) {
                                    String attrValue3 = attrNode.attr(StringDecoder.decode(-6849896970506050364L));
                                    String patternInput3 = patternNode.attr(StringDecoder.decode(-6849896991980886844L));
                                    Matcher matcher = Pattern.compile(StringDecoder.decode(-6849897060700363580L)).matcher(patternInput3);
                                    String url3 = null;
                                    if (matcher.find()) {
                                        String url23 = bActivity.activity.resolvePath(matcher.group(1));
                                        url3 = bActivity.activity.baseUrl + url23;
                                    }

                                    boolean hasMarker3 = labelElement.select(StringDecoder.decode(-6849897116534938428L)).text().contains(StringDecoder.decode(-6849897168074545980L));
                                    labelElement.select(StringDecoder.decode(-6849897198139317052L)).remove();
                                    labelElement.select(StringDecoder.decode(-6849897211024218940L)).remove();
                                    String name3 = labelElement.text().trim()
                                            .replaceFirst(StringDecoder.decode(-6849897253973891900L), StringDecoder.decode(-6849897284038662972L))
                                            .replaceFirst(StringDecoder.decode(-6849897288333630268L), StringDecoder.decode(-6849897318398401340L))
                                            .replaceFirst(StringDecoder.decode(-6849897322693368636L), StringDecoder.decode(-6849897344168205116L))
                                            .replaceFirst(StringDecoder.decode(-6849897348463172412L), StringDecoder.decode(-6849897374232976188L));

                                    if (hasMarker3) {
                                        name3 = name3 + StringDecoder.decode(-6849897378527943484L);
                                    }



                                    bActivity.activity.row3Items.add(new ListEntry(url3, name3, attrValue3));
                                }
                            }
                            if (bActivity.activity.getActivity() != null) {
                                bActivity.activity.getActivity().runOnUiThread(new DispatchTask(this, 5));
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } else if (kind == 3) {
                    try {
                        if (response.isSuccessful()) {
                            ListCallback bActivity = this;
                            for (Element element4 : (Iterable<Element>) Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849898164506958652L))) {
                                Node attrNode = element4.selectFirst(StringDecoder.decode(-6849898314830814012L));
                                Node patternNode = element4.selectFirst(StringDecoder.decode(-6849898409320094524L));
                                Element labelElement = element4.selectFirst(StringDecoder.decode(-6849898486629505852L));
                                if (!(attrNode == null || patternNode == null || labelElement == null)) {
                                    String attrValue4 = attrNode.attr(StringDecoder.decode(-6849898551054015292L));
                                    String patternInput4 = patternNode.attr(StringDecoder.decode(-6849898572528851772L));
                                    Matcher matcher = Pattern.compile(StringDecoder.decode(-6849898641248328508L)).matcher(patternInput4);
                                    String url4 = null;
                                    if (matcher.find()) {
                                        String url24 = bActivity.activity.resolvePath(matcher.group(1));
                                        url4 = bActivity.activity.baseUrl + url24;
                                    }
                                    boolean hasMarker4 = labelElement.select(StringDecoder.decode(-6849898697082903356L)).text().contains(StringDecoder.decode(-6849898748622510908L));
                                    labelElement.select(StringDecoder.decode(-6849898778687281980L)).remove();
                                    labelElement.select(StringDecoder.decode(-6849898791572183868L)).remove();
                                    String name4 = labelElement.text().trim()
                                            .replaceFirst(StringDecoder.decode(-6849898834521856828L), StringDecoder.decode(-6849898864586627900L))
                                            .replaceFirst(StringDecoder.decode(-6849898868881595196L), StringDecoder.decode(-6849898898946366268L))
                                            .replaceFirst(StringDecoder.decode(-6849898903241333564L), StringDecoder.decode(-6849898924716170044L))
                                            .replaceFirst(StringDecoder.decode(-6849898929011137340L), StringDecoder.decode(-6849898954780941116L));

                                    if (hasMarker4) {
                                        name4 = name4 + StringDecoder.decode(-6849898959075908412L);
                                    }


                                    bActivity.activity.row4Items.add(new ListEntry(url4, name4, attrValue4));
                                }
                            }
                            if (bActivity.activity.getActivity() != null) {
                                bActivity.activity.getActivity().runOnUiThread(new DispatchTask(this, 6));
                            }
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else {
                    // Any other kind is the headline load. It fills pagerItems and hands control
                    // to ClientInitRunnable instead of DispatchTask.
                    try {
                        if (response.isSuccessful()) {
                            for (Element element5 : (Iterable<Element>) Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849901484516678460L))) {
                                Node attrNode = element5.selectFirst(StringDecoder.decode(-6849901634840533820L));
                                Node patternNode = element5.selectFirst(StringDecoder.decode(-6849901729329814332L));
                                Element labelElement = element5.selectFirst(StringDecoder.decode(-6849901806639225660L));
                                if (!(attrNode == null || patternNode == null || labelElement == null)) {
                                    String attrValue5 = attrNode.attr(StringDecoder.decode(-6849901871063735100L));
                                    String patternInput5 = patternNode.attr(StringDecoder.decode(-6849901892538571580L));
                                    Matcher matcher = Pattern.compile(StringDecoder.decode(-6849901961258048316L)).matcher(patternInput5);
                                    String url5 = null;
                                    if (matcher.find()) {
                                        String url25 = this.activity.resolvePath(matcher.group(1));
                                        url5 = this.activity.baseUrl + url25;
                                    }
                                    boolean hasMarker5 = labelElement.select(StringDecoder.decode(-6849902017092623164L)).text().contains(StringDecoder.decode(-6849902068632230716L));
                                    labelElement.select(StringDecoder.decode(-6849902098697001788L)).remove();
                                    labelElement.select(StringDecoder.decode(-6849902111581903676L)).remove();
                                    String name5 = labelElement.text().trim()
                                            .replaceFirst(StringDecoder.decode(-6849902154531576636L), StringDecoder.decode(-6849902184596347708L))
                                            .replaceFirst(StringDecoder.decode(-6849902188891315004L), StringDecoder.decode(-6849902218956086076L))
                                            .replaceFirst(StringDecoder.decode(-6849902223251053372L), StringDecoder.decode(-6849902244725889852L))
                                            .replaceFirst(StringDecoder.decode(-6849902249020857148L), StringDecoder.decode(-6849902274790660924L));

                                    if (hasMarker5) {
                                        name5 = name5 + StringDecoder.decode(-6849902279085628220L);
                                    }


                                    ArrayList arrayList = this.activity.pagerItems;
                                    StringDecoder.decode(-6849902317740333884L);
                                    // HeadlineItem takes the name first and the url second, the
                                    // reverse of the ListEntry order.
                                    arrayList.add(new HeadlineItem(name5, url5, attrValue5));
                                }
                            }
                            // The whole list, including earlier items, is reordered at random
                            // before ClientInitRunnable builds the pager adapter from it.
                            Collections.shuffle(this.activity.pagerItems);
                            if (this.activity.getActivity() != null) {
                                // ClientInitRunnable kind 0 shows the pager and starts the request
                                // for the first row.
                                this.activity.getActivity().runOnUiThread(new ClientInitRunnable(this, 0));
                                return;
                            }
                            return;
                        } else if (this.activity.getActivity() != null) {
                            this.activity.getActivity().runOnUiThread(new ClientInitRunnable(this, 1));
                            return;
                        } else {
                            return;
                        }
                    } catch (Exception e5) {
                        // Unlike in kinds 0 to 3, a read or parse error here also leads to the
                        // network error screen.
                        e5.printStackTrace();
                        FragmentActivity host = this.activity.getActivity();
                        if (host != null) {
                            host.runOnUiThread(new ClientInitRunnable(this, 1));
                        }
                        return;
                    }

                }
        }


    }
}
