/*
 * Fetches one home-page section over HTTP with OkHttp, scrapes it with Jsoup and appends the
 * results to one of HomeFragment's lists, retrying the same request on network or parsing failure.
 * The mode picks the section: 0 fills movieList, 1 fills seriesList and any other value fills
 * allList, and after a successful parse each posts its own TaskRunner code (5, 6 or 7) to the UI
 * thread. Failures share a counter held in a one-element array, so every re-enqueue of this same
 * callback counts toward one limit; once that limit is reached, a ResponseHandler with code 12, 13
 * or 14 is posted instead. The CSS selectors and base URL are read from the fragment's fields when
 * each response arrives.
 */
package app.home4;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import app.home2.ResponseHandler;
import app.model.ContentItem;
import app.task.TaskRunner;
import strings.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class ContentCallback implements Callback {
    public final int mode;
    public final HomeFragment fragment;
    /**
     * One-element array so the retry count lives outside any single Call and survives every
     * re-enqueue; it is read and written from OkHttp's callback threads.
     */
    public final int[] attempts;
    public final OkHttpClient client;
    public final Request request;

    /**
     * The request is kept so a failed call can be rebuilt with client.newCall, since an OkHttp
     * Call can be executed only once.
     */
    public ContentCallback(HomeFragment fragment, int[] attempts, OkHttpClient client, Request request, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    /**
     * OkHttp calls this on a background thread when the call fails at the network level, and
     * onResponse also calls it directly when parsing throws. The three branches differ only in the
     * ResponseHandler code they post.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        int mode = this.mode;
        Request request = this.request;
        OkHttpClient client = this.client;
        Fragment fragment = this.fragment;
        int[] attempts = this.attempts;
        // Retry the request up to three times before reporting the failure on the UI thread
        switch (mode) {
            case 0: {
                e.printStackTrace();
                // If attempts[0] starts at 0, the check passes at 0, 1 and 2, which gives three
                // retries and four calls in total; a starting value of 3 or more reports the
                // failure at once.
                int attempt = attempts[0];
                if (attempt < 3) {
                    attempt++;
                    attempts[0] = attempt;
                    // newCall builds a fresh Call from the saved request, and this same callback
                    // is passed again, so the retry keeps its mode, fragment and shared counter.
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    // Reached only once the retries are used up; if the fragment has no activity
                    // by then, the failure ends after its stack trace is printed.
                    fragment.getActivity().runOnUiThread(new ResponseHandler(this, e, 12));
                }
                return;
            }
            case 1: {
                e.printStackTrace();
                int attempt = attempts[0];
                if (attempt < 3) {
                    attempt++;
                    attempts[0] = attempt;
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ResponseHandler(this, e, 13));
                }
                return;
            }
            default: {
                e.printStackTrace();
                int attempt = attempts[0];
                if (attempt < 3) {
                    attempt++;
                    attempts[0] = attempt;
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ResponseHandler(this, e, 14));
                }
                return;
            }
        }
    }

    /**
     * Runs on an OkHttp background thread, so the fragment's lists are filled off the UI thread
     * and only the follow-up TaskRunner is posted to it. The three branches are the same apart
     * from the target list and the TaskRunner code.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // body.string() later reads the whole body into memory, and a body can be consumed only
        // once per response.
        ResponseBody body = response.body();
        int mode = this.mode;
        int index = 0;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    // A response with a non-2xx status adds nothing, posts nothing and is not
                    // retried; the finally block still closes it.
                    if (response.isSuccessful()) {
                        Document root = Jsoup.parse(body.string());
                        // The three fragment fields serve as Jsoup CSS selectors over the whole
                        // document, and the nth match of each selector is taken to belong to the
                        // same item.
                        Elements links = root.select(fragment.movieKey);
                        Elements titles = root.select(fragment.titleKey);
                        Elements posters = root.select(fragment.posterKey);
                        // The item count is the number of link matches. If the title or text
                        // selectors match fewer elements, eq returns an empty set for the missing
                        // index and attr or text then gives an empty string, so such items are
                        // still added with empty parts.
                        int count = links.size();
                        for (; index < count; index++) {
                            // replaceAll reads its first argument as a regular expression and
                            // baseUrl as a replacement string, so a '$' or '\' inside baseUrl is
                            // interpreted rather than copied as it stands.
                            String title = titles.eq(index).attr(StringDecoder.decode(-6849595747269712700L))
                                    .replaceAll(StringDecoder.decode(-6849595785924418364L), fragment.baseUrl);
                            // In the chain below, each replaceFirst takes a regular expression and
                            // rewrites only its first match, in order, so a later step sees the
                            // result of the earlier ones; the closing replace is literal and
                            // rewrites every occurrence, and trim strips outer whitespace last.
                            String link = links.eq(index).attr(StringDecoder.decode(-6849595828874091324L));
                            // Clean up the item text with a fixed chain of replacements
                            String poster = posters.eq(index).text()
                                    .replaceFirst(StringDecoder.decode(-6849595850348927804L), StringDecoder.decode(-6849595884708666172L))
                                    .replaceFirst(StringDecoder.decode(-6849595889003633468L), StringDecoder.decode(-6849595910478469948L))
                                    .replaceFirst(StringDecoder.decode(-6849595914773437244L), StringDecoder.decode(-6849595949133175612L))
                                    .replaceFirst(StringDecoder.decode(-6849595953428142908L), StringDecoder.decode(-6849595979197946684L))
                                    .replaceFirst(StringDecoder.decode(-6849595983492913980L), StringDecoder.decode(-6849596017852652348L))
                                    .replaceFirst(StringDecoder.decode(-6849596022147619644L), StringDecoder.decode(-6849596047917423420L))
                                    .replaceFirst(StringDecoder.decode(-6849596052212390716L), StringDecoder.decode(-6849596073687227196L))
                                    .replaceFirst(StringDecoder.decode(-6849596077982194492L), StringDecoder.decode(-6849596099457030972L))
                                    .replaceFirst(StringDecoder.decode(-6849596103751998268L), StringDecoder.decode(-6849596125226834748L))
                                    .replaceFirst(StringDecoder.decode(-6849596129521802044L), StringDecoder.decode(-6849596155291605820L))
                                    .replaceFirst(StringDecoder.decode(-6849596159586573116L), StringDecoder.decode(-6849596176766442300L))
                                    .replaceFirst(StringDecoder.decode(-6849596193946311484L), StringDecoder.decode(-6849596215421147964L))
                                    .replaceFirst(StringDecoder.decode(-6849596219716115260L), StringDecoder.decode(-6849596249780886332L))
                                    .replaceFirst(StringDecoder.decode(-6849596254075853628L), StringDecoder.decode(-6849596279845657404L))
                                    .replaceFirst(StringDecoder.decode(-6849596284140624700L), StringDecoder.decode(-6849596305615461180L))
                                    .replaceFirst(StringDecoder.decode(-6849596309910428476L), StringDecoder.decode(-6849596331385264956L))
                                    .replaceFirst(StringDecoder.decode(-6849596335680232252L), StringDecoder.decode(-6849596361450036028L))
                                    .replaceFirst(StringDecoder.decode(-6849596365745003324L), StringDecoder.decode(-6849596391514807100L))
                                    .replaceFirst(StringDecoder.decode(-6849596395809774396L), StringDecoder.decode(-6849596434464480060L))
                                    .replaceFirst(StringDecoder.decode(-6849596438759447356L), StringDecoder.decode(-6849596468824218428L))
                                    .replace(StringDecoder.decode(-6849596473119185724L), StringDecoder.decode(-6849596533248727868L)).trim();
                            // ContentItem receives the link, the cleaned text and the rewritten
                            // attribute in that order, which is not the order in which they were
                            // read.
                            fragment.movieList.add(new ContentItem(link, poster, title));
                        }
                        // The UI update is posted once per response, after every item is added,
                        // and is skipped if the fragment has been detached by then.
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new TaskRunner(this, 5));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a Jsoup parse error or a null body, is wrapped as
                    // an IOException when needed and handed to onFailure, so a parsing problem
                    // uses the same retry counter as a network failure.
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                } finally {
                    // Closing in finally releases the connection whether parsing succeeded, threw,
                    // or the status was unsuccessful.
                    response.close();
                }
                return;
            // Same steps as mode 0, but items go to seriesList and TaskRunner code 6 is posted.
            case 1:
                try {
                    if (response.isSuccessful()) {
                        Document root = Jsoup.parse(body.string());
                        Elements links = root.select(fragment.movieKey);
                        Elements titles = root.select(fragment.titleKey);
                        Elements posters = root.select(fragment.posterKey);
                        int count = links.size();
                        for (; index < count; index++) {
                            String title = titles.eq(index).attr(StringDecoder.decode(-6849596537543695164L))
                                    .replaceAll(StringDecoder.decode(-6849596576198400828L), fragment.baseUrl);
                            String link = links.eq(index).attr(StringDecoder.decode(-6849596619148073788L));
                            // Clean up the item text with a fixed chain of replacements
                            String poster = posters.eq(index).text()
                                    .replaceFirst(StringDecoder.decode(-6849596640622910268L), StringDecoder.decode(-6849596674982648636L))
                                    .replaceFirst(StringDecoder.decode(-6849596679277615932L), StringDecoder.decode(-6849596700752452412L))
                                    .replaceFirst(StringDecoder.decode(-6849596705047419708L), StringDecoder.decode(-6849596739407158076L))
                                    .replaceFirst(StringDecoder.decode(-6849596743702125372L), StringDecoder.decode(-6849596769471929148L))
                                    .replaceFirst(StringDecoder.decode(-6849596773766896444L), StringDecoder.decode(-6849596808126634812L))
                                    .replaceFirst(StringDecoder.decode(-6849596812421602108L), StringDecoder.decode(-6849596838191405884L))
                                    .replaceFirst(StringDecoder.decode(-6849596842486373180L), StringDecoder.decode(-6849596863961209660L))
                                    .replaceFirst(StringDecoder.decode(-6849596868256176956L), StringDecoder.decode(-6849596889731013436L))
                                    .replaceFirst(StringDecoder.decode(-6849596894025980732L), StringDecoder.decode(-6849596915500817212L))
                                    .replaceFirst(StringDecoder.decode(-6849596919795784508L), StringDecoder.decode(-6849596945565588284L))
                                    .replaceFirst(StringDecoder.decode(-6849596949860555580L), StringDecoder.decode(-6849596967040424764L))
                                    .replaceFirst(StringDecoder.decode(-6849596984220293948L), StringDecoder.decode(-6849597005695130428L))
                                    .replaceFirst(StringDecoder.decode(-6849597009990097724L), StringDecoder.decode(-6849597040054868796L))
                                    .replaceFirst(StringDecoder.decode(-6849597044349836092L), StringDecoder.decode(-6849597070119639868L))
                                    .replaceFirst(StringDecoder.decode(-6849597074414607164L), StringDecoder.decode(-6849597095889443644L))
                                    .replaceFirst(StringDecoder.decode(-6849597100184410940L), StringDecoder.decode(-6849597121659247420L))
                                    .replaceFirst(StringDecoder.decode(-6849597125954214716L), StringDecoder.decode(-6849597151724018492L))
                                    .replaceFirst(StringDecoder.decode(-6849597156018985788L), StringDecoder.decode(-6849597181788789564L))
                                    .replaceFirst(StringDecoder.decode(-6849597186083756860L), StringDecoder.decode(-6849597224738462524L))
                                    .replaceFirst(StringDecoder.decode(-6849597229033429820L), StringDecoder.decode(-6849597259098200892L))
                                    .replace(StringDecoder.decode(-6849597263393168188L), StringDecoder.decode(-6849597323522710332L)).trim();
                            fragment.seriesList.add(new ContentItem(link, poster, title));
                        }
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new TaskRunner(this, 6));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                } finally {
                    response.close();
                }
                return;
            // Every mode other than 0 and 1 lands here: items go to allList and TaskRunner code 7
            // is posted.
            default:
                try {
                    if (response.isSuccessful()) {
                        Document root = Jsoup.parse(body.string());
                        Elements links = root.select(fragment.movieKey);
                        Elements titles = root.select(fragment.titleKey);
                        Elements posters = root.select(fragment.posterKey);
                        int count = links.size();
                        for (; index < count; index++) {
                            String title = titles.eq(index).attr(StringDecoder.decode(-6849597327817677628L))
                                    .replaceAll(StringDecoder.decode(-6849597344997546812L), fragment.baseUrl);
                            String link = links.eq(index).attr(StringDecoder.decode(-6849597387947219772L));
                            // Clean up the item text with a fixed chain of replacements
                            String poster = posters.eq(index).text()
                                    .replaceFirst(StringDecoder.decode(-6849597409422056252L), StringDecoder.decode(-6849597443781794620L))
                                    .replaceFirst(StringDecoder.decode(-6849597448076761916L), StringDecoder.decode(-6849597469551598396L))
                                    .replaceFirst(StringDecoder.decode(-6849597473846565692L), StringDecoder.decode(-6849597508206304060L))
                                    .replaceFirst(StringDecoder.decode(-6849597512501271356L), StringDecoder.decode(-6849597538271075132L))
                                    .replaceFirst(StringDecoder.decode(-6849597542566042428L), StringDecoder.decode(-6849597576925780796L))
                                    .replaceFirst(StringDecoder.decode(-6849597581220748092L), StringDecoder.decode(-6849597606990551868L))
                                    .replaceFirst(StringDecoder.decode(-6849597611285519164L), StringDecoder.decode(-6849597632760355644L))
                                    .replaceFirst(StringDecoder.decode(-6849597637055322940L), StringDecoder.decode(-6849597658530159420L))
                                    .replaceFirst(StringDecoder.decode(-6849597662825126716L), StringDecoder.decode(-6849597684299963196L))
                                    .replaceFirst(StringDecoder.decode(-6849597688594930492L), StringDecoder.decode(-6849597714364734268L))
                                    .replaceFirst(StringDecoder.decode(-6849597718659701564L), StringDecoder.decode(-6849597735839570748L))
                                    .replaceFirst(StringDecoder.decode(-6849597753019439932L), StringDecoder.decode(-6849597774494276412L))
                                    .replaceFirst(StringDecoder.decode(-6849597778789243708L), StringDecoder.decode(-6849597808854014780L))
                                    .replaceFirst(StringDecoder.decode(-6849597813148982076L), StringDecoder.decode(-6849597838918785852L))
                                    .replaceFirst(StringDecoder.decode(-6849597843213753148L), StringDecoder.decode(-6849597864688589628L))
                                    .replaceFirst(StringDecoder.decode(-6849597868983556924L), StringDecoder.decode(-6849597890458393404L))
                                    .replaceFirst(StringDecoder.decode(-6849597894753360700L), StringDecoder.decode(-6849597920523164476L))
                                    .replaceFirst(StringDecoder.decode(-6849597924818131772L), StringDecoder.decode(-6849597950587935548L))
                                    .replaceFirst(StringDecoder.decode(-6849597954882902844L), StringDecoder.decode(-6849597993537608508L))
                                    .replaceFirst(StringDecoder.decode(-6849597997832575804L), StringDecoder.decode(-6849598027897346876L))
                                    .replace(StringDecoder.decode(-6849598032192314172L), StringDecoder.decode(-6849598092321856316L)).trim();
                            fragment.allList.add(new ContentItem(link, poster, title));
                        }
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new TaskRunner(this, 7));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                } finally {
                    response.close();
                }
                return;
        }
    }
}
