/*
 * Routes clicks from many screens through one View.OnClickListener: the int given at construction
 * picks a branch of onClick, and that branch casts the stored object to the type it expects and
 * acts on it. Most branches follow a few patterns. List screens check for an active connection,
 * then either start loading a page or show an offline message. Info screens write a response
 * string to a private file and then open an episode screen with extras copied from their fields.
 * The other branches finish an activity, start an activity from a decoded action string inside a
 * try/catch, or forward to a handleClick method. Apart from a static ready flag read in case 12,
 * the only state is the two final fields, and nothing is checked at construction, so a wrong
 * pairing of kind and object shows up only as a ClassCastException when the view is clicked.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SeasonResultTask;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MP.Activity.Episeod_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.List_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.app.cimacloud.Server_RO.Activity.List_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SM.Activity.Episeod_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SO.Activity.List_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.List_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Episeod_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.List_Activity_YO;
import com.applovin.impl.hu;

import app.activity.handlers.ActivityLifecycleRunnable;
import app.activity.handlers2.ActivityActionTask;
import app.ads.UnityInterstitialManager;
import app.obretec.network.ActivityHolderRunnable;
import app.obretec.scrape.ActivityRunnable;
import app.detail.InfoFetchCallback;
import app.detail.PoServerHolder;
import app.feed.SearchFragment;
import app.home3.SearchDialogFragment;
import app.parse.ScrapeCallback;
import app.parse.ServerViewTask;
import app.server.callbacks.ResponseHandler;
import app.server.ui.InfoView;
import app.tasks.ActivityTask;
import app.tasks2.TaskRunnable;
import app.ui2.ListFragmentSr;
import ipc.DispatchTask;
import strings.StringDecoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Shared click listener; {@code kind} selects which screen's action runs on {@code target}.
 */
public final class RunnableWrapper implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 28 have their own cases; any other value, such as
     * 29 or -1, runs the default branch, which treats target as a List_Activity_YO.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match what that branch casts to, for
     * example a List_Activity_SV for kind 25 or a TaskRunnable for kinds 2 and 6.
     */
    public final Object target;

    /**
     * The object comes first and the selector second. Neither is validated here, and a null object
     * only fails later, inside the branch that dereferences it.
     */
    public RunnableWrapper(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * The clicked view is never read. Every branch ends with return, so no case falls through into
     * the next.
     */
    @Override
    public final void onClick(View view) {
        Object object = this.target;
        switch (this.kind) {
            // Reached for every kind without a case of its own. It is the YO list screen's
            // connectivity check before it reloads its category.
            default: {
                List_Activity_YO list_Activity_YO = (List_Activity_YO) object;
                // Gets the ConnectivityManager through a decoded service name.
                // getActiveNetworkInfo returns null when no network is active, which is why the
                // null test comes first on the next line.
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_YO.getSystemService(StringDecoder.decode(-6848890805697485628L))).getActiveNetworkInfo();
                // Both a missing network and one that exists but is not connected take the offline
                // path below.
                if (networkInfo != null && networkInfo.isConnected()) {
                    list_Activity_YO.progressAnim.setVisibility(View.VISIBLE);
                    // A category name containing the decoded marker loads the filtered variant;
                    // any other name, including one without the marker, loads the plain category.
                    if (list_Activity_YO.categoryName.contains(StringDecoder.decode(-6848888632444033852L))) {
                        list_Activity_YO.loadFilteredCategory();
                    } else {
                        list_Activity_YO.loadCategory();
                    }
                    // The load is started before the layout is hidden. Only the connected path
                    // hides it, so the offline message stays up until a later click succeeds.
                    list_Activity_YO.homeLayout.setVisibility(View.GONE);
                    return;
                }
                // Offline path: sets the wifi-off icon and a decoded message, then makes the
                // layout visible. No load is started.
                list_Activity_YO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_YO.retryText.setText(StringDecoder.decode(-6848888666803772220L));
                list_Activity_YO.homeLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 28: {
                // The chain task.target to ScrapeCallback to its target must end at an
                // Info_Activity_YO, otherwise the casts throw before any intent is built.
                DispatchTask task = (DispatchTask) object;
                Info_Activity_YO info = (Info_Activity_YO) ((ScrapeCallback) task.target).target;
                // Explicit intent to the YO episode screen. Each extra after this is copied from a
                // field of the info activity.
                Intent intent = new Intent(info, Episeod_Activity_YO.class);
                intent.putExtra(StringDecoder.decode(-6848886729773521724L), info.movieId);
                String key = StringDecoder.decode(-6848886772723194684L);
                // The String returned by this first hu.f call is passed into the second call, and
                // the second call's result becomes the key for apiBase, so the two calls must stay
                // in this order.
                String string = hu.f(-6848886798492998460L, info.getIntent(), intent, key, -6848886824262802236L);
                intent.putExtra(hu.f(-6848886850032606012L, info.getIntent(), intent, string, -6848886875802409788L), info.apiBase);
                intent.putExtra(StringDecoder.decode(-6848886910162148156L), info.movieSlug);
                intent.putExtra(StringDecoder.decode(-6848886944521886524L), info.movieCode);
                intent.putExtra(StringDecoder.decode(-6848887004651428668L), info.movieKey);
                // task.data is cast to String. A null passes the cast, but any other type throws
                // ClassCastException.
                intent.putExtra(StringDecoder.decode(-6848887030421232444L), (String) task.data);
                intent.putExtra(StringDecoder.decode(-6848887069075938108L), info.movieType);
                info.startActivity(intent);
                return;
            }
            case 27: {
                ((InfoView) object).handleClick();
                return;
            }
            case 26: {
                // The holder chain must end at a Server_Activity_SV. The intent carries only a
                // decoded action, so when nothing can handle it startActivity throws and the catch
                // below absorbs the error.
                try {
                    ((Server_Activity_SV) ((ActivityRunnable) object).activity.activity).startActivity(new Intent(StringDecoder.decode(-6849972330002225980L)));
                } catch (Exception exception) {
                    // Any exception, including a failed cast in the chain, is printed and the
                    // click simply ends.
                    exception.printStackTrace();
                }
                return;
            }
            case 25: {
                List_Activity_SV list_Activity_SV = (List_Activity_SV) object;
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_SV.getSystemService(StringDecoder.decode(-6849957851667471164L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Page 1 shows the full loading animation, and later pages hide it. For
                    // example, pageIndex 3 sets it GONE before loadItems runs.
                    if (list_Activity_SV.pageIndex == 1) {
                        list_Activity_SV.loadingAnimation.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_SV.loadingAnimation.setVisibility(View.GONE);
                    }
                    // Loading starts before the check layout is hidden. The same order holds in
                    // every list branch.
                    list_Activity_SV.loadItems();
                    list_Activity_SV.checkLayout.setVisibility(View.GONE);
                    return;
                }
                // Same offline handling as the default branch, with this screen's own views and
                // message.
                list_Activity_SV.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_SV.retryText.setText(StringDecoder.decode(-6849955566744869692L));
                list_Activity_SV.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 24: {
                ((Episeod_Activity_SV) object).finish();
                return;
            }
            case 23: {
                ((app.browse.SearchDialogFragment) object).handleClick();
                return;
            }
            case 22: {
                try {
                    ((Server_Activity_SO) ((ActivityLifecycleRunnable) object).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849916997938551612L)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 21: {
                List_Activity_SO list_Activity_SO = (List_Activity_SO) object;
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_SO.getSystemService(StringDecoder.decode(-6849909816753232700L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // This screen counts from 0, so an offset of 0 is the first page and gets the
                    // visible progress view. An offset of 20, for example, hides it.
                    if (list_Activity_SO.offset == 0) {
                        list_Activity_SO.lottieProgress.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_SO.lottieProgress.setVisibility(View.GONE);
                    }
                    // loadPage is called only on the connected path, after the progress choice
                    // above.
                    list_Activity_SO.loadPage();
                    list_Activity_SO.linearCheck.setVisibility(View.GONE);
                    return;
                }
                list_Activity_SO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_SO.retryText.setText(StringDecoder.decode(-6849908124536118076L));
                list_Activity_SO.linearCheck.setVisibility(View.VISIBLE);
                return;
            }
            case 20: {
                List_Activity_SM list_Activity_SM = (List_Activity_SM) object;
                // Same connectivity check as case 25, applied to the SM list screen.
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_SM.getSystemService(StringDecoder.decode(-6849890738508503868L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Page 1 shows the animation here too. This screen, like SV, PO, PM and MP,
                    // counts from 1, while the RO and SO screens count from 0.
                    if (list_Activity_SM.pageIndex == 1) {
                        list_Activity_SM.loadingAnimation.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_SM.loadingAnimation.setVisibility(View.GONE);
                    }
                    list_Activity_SM.loadItems();
                    list_Activity_SM.checkLayout.setVisibility(View.GONE);
                    return;
                }
                list_Activity_SM.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_SM.retryText.setText(StringDecoder.decode(-6849888363391589180L));
                list_Activity_SM.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 19: {
                ActivityTask task = (ActivityTask) object;
                // Writes task.data as UTF-8 to a private app file. MODE_PRIVATE replaces any
                // earlier content, and try-with-resources closes the stream even when write
                // throws.
                try {
                    try (FileOutputStream stream = ((Info_Activity_SM) ((ScrapeCallback) task.target).target).openFileOutput(StringDecoder.decode(-6849885356914481980L), Context.MODE_PRIVATE)) {
                        stream.write(((String) task.data).getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException iOException) {
                    // An IOException is only printed, and the episode screen is still launched
                    // below with whatever the file now holds.
                    iOException.printStackTrace();
                }
                // Repeats the cast chain used for the file write. It throws here too if
                // task.target does not lead to an Info_Activity_SM.
                Info_Activity_SM info = (Info_Activity_SM) ((ScrapeCallback) task.target).target;
                Intent intent = new Intent(info, Episeod_Activity_SM.class);
                intent.putExtra(StringDecoder.decode(-6849885455698729788L), info.movieId);
                String key = StringDecoder.decode(-6849885498648402748L);
                // As in case 28, the result of this call feeds the next call, whose result is the
                // key for extraValue.
                String string = hu.f(-6849885524418206524L, info.getIntent(), intent, key, -6849885550188010300L);
                intent.putExtra(hu.f(-6849885575957814076L, info.getIntent(), intent, string, -6849885601727617852L), info.extraValue);
                // This case reads task.extra, while the file above is written from task.data.
                // Both must be Strings.
                intent.putExtra(StringDecoder.decode(-6849885636087356220L), (String) task.extra);
                // The four proxy fields are passed under separate decoded keys, in the order the
                // info activity holds them.
                intent.putExtra(StringDecoder.decode(-6849885683331996476L), info.proxyHost);
                intent.putExtra(StringDecoder.decode(-6849885696216898364L), info.proxyPort);
                intent.putExtra(StringDecoder.decode(-6849885717691734844L), info.proxyUser);
                intent.putExtra(StringDecoder.decode(-6849885756346440508L), info.proxyPassword);
                // Starts from the info activity itself, so the episode screen is pushed on top of
                // it.
                info.startActivity(intent);
                return;
            }
            case 18: {
                ((Episeod_Activity_SM) object).finish();
                return;
            }
            case 17: {
                ((SearchFragment) object).handleClick();
                return;
            }
            case 16: {
                try {
                    ((Server_Activity_RO) ((ActivityActionTask) object).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849849996448734012L)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 15: {
                List_Activity_RO list_Activity_RO = (List_Activity_RO) object;
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_RO.getSystemService(StringDecoder.decode(-6849836746474625852L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Counts from 0, unlike case 25. A pageIndex of 0 shows the progress animation
                    // and any larger value hides it.
                    if (list_Activity_RO.pageIndex == 0) {
                        list_Activity_RO.progressAnimation.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_RO.progressAnimation.setVisibility(View.GONE);
                    }
                    // loadList runs before the check layout is hidden.
                    list_Activity_RO.loadList();
                    list_Activity_RO.checkLayout.setVisibility(View.GONE);
                    return;
                }
                list_Activity_RO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_RO.retryText.setText(StringDecoder.decode(-6849835767222082364L));
                list_Activity_RO.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 14: {
                ((app.home5.SearchDialogFragment) object).handleClick();
                return;
            }
            case 13: {
                try {
                    ((Server_Activity_PO) ((PoServerHolder) object).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849821980377062204L)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 12: {
                // The activity is finished only when neither of the two checks below leads to a
                // show call. For example, s1 and s3 both null skip both checks and end in finish.
                Server_Activity_PO server_Activity_PO = (Server_Activity_PO) object;
                String primaryProvider = server_Activity_PO.s1;
                if (primaryProvider != null && primaryProvider.contains(StringDecoder.decode(-6849821533700463420L))) {
                    // getClass on qualityHelper throws NullPointerException if it is null, so the
                    // static flag below is read only with a non-null helper.
                    server_Activity_PO.qualityHelper.getClass();
                    // isAdReady is a static flag on UnityInterstitialManager rather than state on
                    // this activity. When it is set, showAd runs and the method returns without
                    // finishing.
                    if (UnityInterstitialManager.isAdReady) {
                        server_Activity_PO.qualityHelper.showAd();
                        return;
                    }
                }
                String secondaryProvider = server_Activity_PO.s3;
                // The marker test and the readiness test must both pass. If the s1 branch matched
                // but its flag was false, control still reaches this check.
                if (secondaryProvider != null && secondaryProvider.contains(StringDecoder.decode(-6849821559470267196L)) && server_Activity_PO.dnsHelper.isReady()) {
                    // This path does not call finish, so the activity stays open after
                    // showIfReady.
                    server_Activity_PO.dnsHelper.showIfReady();
                } else {
                    server_Activity_PO.finish();
                }
                return;
            }
            case 11: {
                List_Activity_PO list_Activity_PO = (List_Activity_PO) object;
                // Same connectivity check for the PO list screen.
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_PO.getSystemService(StringDecoder.decode(-6849820601692560188L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Counts from 1. loadCategories runs for any page, and only the animation
                    // depends on the page number.
                    if (list_Activity_PO.pageIndex == 1) {
                        list_Activity_PO.progressAnimation.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_PO.progressAnimation.setVisibility(View.GONE);
                    }
                    list_Activity_PO.loadCategories();
                    list_Activity_PO.checkLayout.setVisibility(View.GONE);
                    return;
                }
                list_Activity_PO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_PO.retryText.setText(StringDecoder.decode(-6849820030461909820L));
                list_Activity_PO.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 10: {
                SeasonResultTask wrapper = (SeasonResultTask) object;
                try {
                    // The write-then-launch order is the same as in case 19. The file belongs to
                    // callback.activity, which also starts the episode screen. wrapper.callback
                    // must be an InfoFetchCallback, and wrapper.body and wrapper.lastValue must be
                    // Strings.
                    try (FileOutputStream stream = ((InfoFetchCallback) wrapper.callback).activity.openFileOutput(StringDecoder.decode(-6849818299590089532L), Context.MODE_PRIVATE)) {
                        stream.write(((String) wrapper.body).getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
                // The intent is built after the write attempt, whether or not the write succeeded.
                // As on the other sources' info screens, the title's key goes first and the site
                // address after the two copied extras; the auth value and the episodes path, check
                // and found settings follow in the order UiTask 0 copies them.
                Intent intent = new Intent(((InfoFetchCallback) wrapper.callback).activity, Episeod_Activity_PO.class);
                // The callback is cast again after the intent is built. A wrong callback type
                // would already have thrown at the write above or at the intent constructor.
                InfoFetchCallback callback = (InfoFetchCallback) wrapper.callback;
                intent.putExtra(StringDecoder.decode(-6849818398374337340L), callback.activity.movieId);
                String key = StringDecoder.decode(-6849818441324010300L);
                String string = hu.f(-6849818467093814076L, callback.activity.getIntent(), intent, key, -6849818492863617852L);
                intent.putExtra(hu.f(-6849818518633421628L, callback.activity.getIntent(), intent, string, -6849818544403225404L), callback.activity.baseUrl);
                // DEFAULT_VALUE is read from the activity instance here, not as a class constant.
                intent.putExtra(StringDecoder.decode(-6849818578762963772L), callback.activity.DEFAULT_VALUE);
                intent.putExtra(StringDecoder.decode(-6849818613122702140L), callback.activity.requestToken);
                intent.putExtra(StringDecoder.decode(-6849818647482440508L), callback.activity.noteText);
                intent.putExtra(StringDecoder.decode(-6849818668957276988L), (String) wrapper.lastValue);
                intent.putExtra(StringDecoder.decode(-6849818720496884540L), callback.activity.labelText);
                intent.putExtra(StringDecoder.decode(-6849818776331459388L), callback.activity.footerText);
                // Launched from the info activity held by the callback, the same object that owns
                // the written file.
                callback.activity.startActivity(intent);
                return;
            }
            case 9: {
                ((SearchDialogFragment) object).handleClick();
                return;
            }
            case 8: {
                try {
                    ((Server_Activity_PM) ((ActivityHolderRunnable) object).wrapper.activity).startActivity(new Intent(StringDecoder.decode(-6849790283518417724L)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 7: {
                List_Activity_PM list_Activity_PM = (List_Activity_PM) object;
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_PM.getSystemService(StringDecoder.decode(-6849777566120254268L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // The field is named pageOffset, but the test is against 1, as in the screens
                    // that count from 1.
                    if (list_Activity_PM.pageOffset == 1) {
                        list_Activity_PM.progressAnimation.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_PM.progressAnimation.setVisibility(View.GONE);
                    }
                    // fetchPage starts the load before the check layout is hidden.
                    list_Activity_PM.fetchPage();
                    list_Activity_PM.checkLayout.setVisibility(View.GONE);
                    return;
                }
                list_Activity_PM.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_PM.retryText.setText(StringDecoder.decode(-6849774061426940732L));
                list_Activity_PM.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                // In this case TaskRunnable.primary must be a ScrapeCallback targeting an
                // Info_Activity_PM, and secondary must be the String to write.
                TaskRunnable task = (TaskRunnable) object;
                try {
                    try (FileOutputStream stream = ((Info_Activity_PM) ((ScrapeCallback) task.primary).target).openFileOutput(StringDecoder.decode(-6849765312578558780L), Context.MODE_PRIVATE)) {
                        stream.write(((String) task.secondary).getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException iOException) {
                    // As in case 19, a failed write is printed and the launch still goes ahead.
                    iOException.printStackTrace();
                }
                Info_Activity_PM info = (Info_Activity_PM) ((ScrapeCallback) task.primary).target;
                Intent intent = new Intent(info, Episeod_Activity_PM.class);
                // The first extra here is favoriteKey, whereas the YO, SM and PO screens pass
                // movieId in that slot.
                intent.putExtra(StringDecoder.decode(-6849765411362806588L), info.favoriteKey);
                String key = StringDecoder.decode(-6849765454312479548L);
                String string = hu.f(-6849765480082283324L, info.getIntent(), intent, key, -6849765505852087100L);
                intent.putExtra(hu.f(-6849765531621890876L, info.getIntent(), intent, string, -6849765557391694652L), info.baseUrl);
                // The four extraValue fields go in numeric order, each under its own decoded key.
                intent.putExtra(StringDecoder.decode(-6849765591751433020L), info.extraValue4);
                intent.putExtra(StringDecoder.decode(-6849765604636334908L), info.extraValue5);
                intent.putExtra(StringDecoder.decode(-6849765626111171388L), info.extraValue6);
                intent.putExtra(StringDecoder.decode(-6849765664765877052L), info.extraValue7);
                info.startActivity(intent);
                return;
            }
            case 5: {
                ((ListFragmentSr) object).handleClick();
                return;
            }
            case 4: {
                try {
                    ((Server_Activity_MP) ((ServerViewTask) object).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849746118369712956L)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 3: {
                List_Activity_MP list_Activity_MP = (List_Activity_MP) object;
                NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_MP.getSystemService(StringDecoder.decode(-6849740887099546428L))).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Counts from 1. A pageNumber of 1 shows the progress animation and later
                    // pages hide it before loadEpisodes runs.
                    if (list_Activity_MP.pageNumber == 1) {
                        list_Activity_MP.progressAnimation.setVisibility(View.VISIBLE);
                    } else {
                        list_Activity_MP.progressAnimation.setVisibility(View.GONE);
                    }
                    list_Activity_MP.loadEpisodes();
                    list_Activity_MP.checkLayout.setVisibility(View.GONE);
                    return;
                }
                list_Activity_MP.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                list_Activity_MP.retryText.setText(StringDecoder.decode(-6849738516277599036L));
                list_Activity_MP.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                // Uses the same TaskRunnable type as case 6, but here primary must be a
                // ResponseHandler rather than a ScrapeCallback, so the kind chosen at construction
                // must match whatever was stored in primary.
                TaskRunnable task = (TaskRunnable) object;
                try {
                    try (FileOutputStream stream = ((Info_Activity_MP) ((ResponseHandler) task.primary).target).openFileOutput(StringDecoder.decode(-6849736931434666812L), Context.MODE_PRIVATE)) {
                        stream.write(((String) task.secondary).getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
                // Re-casts through ResponseHandler to reach the info activity that both owns the
                // file and launches the episode screen.
                Info_Activity_MP info = (Info_Activity_MP) ((ResponseHandler) task.primary).target;
                Intent intent = new Intent(info, Episeod_Activity_MP.class);
                intent.putExtra(StringDecoder.decode(-6849737030218914620L), info.id_favorite);
                String key = StringDecoder.decode(-6849737073168587580L);
                String string = hu.f(-6849737098938391356L, info.getIntent(), intent, key, -6849737124708195132L);
                intent.putExtra(hu.f(-6849737150477998908L, info.getIntent(), intent, string, -6849737176247802684L), info.baseUrl);
                // extraJ0 and extraK0 are the only extras after the base URL on this screen.
                intent.putExtra(StringDecoder.decode(-6849737210607541052L), info.extraJ0);
                intent.putExtra(StringDecoder.decode(-6849737283621985084L), info.extraK0);
                info.startActivity(intent);
                return;
            }
            case 1: {
                ((Episeod_Activity_MP) object).finish();
                return;
            }
            case 0: {
                ((SearchFragment2) object).handleClick();
                return;
            }
        }
    }
}
