/*
 * Routes view clicks to one of many screen actions, picked by the integer action code fixed at
 * construction, with the target object cast to the type that code expects. List screens check
 * connectivity again and either show an offline retry state or reload their items. Server screens
 * launch an intent by action string and log any failure. Info screens build an intent for the
 * matching episode screen from their own fields and intent, and search and sheet dialogs are
 * dismissed. The code and the target must be paired at creation, because a target of the wrong
 * type fails with a ClassCastException only when the click arrives.
 */
package g;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.server.callbacks.ActivityHolderTask;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;
import app.server.ActivityTaskRunnable;
import app.server.ui3.InfoTextLoader;
import app.tasks.ActivityTask;
import app.tasks.ServerTask;
import app.home.SearchDialogFragment;
import app.search.OptionsBottomSheet;
import app.task.ServerTaskRunnable;
import app.obretec.listeners.ServerStartTask;
import app.obretec.files.ProxySearchFragment;
import app.ui.sheet.SheetHolder;
import app.ui.task2.BackgroundTask;
import strings.StringDecoder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.List_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.List_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.List_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.History_Activity;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One instance serves a single action. Both fields are final, so the pairing of code and target
 * cannot change after construction, and each click runs the same branch.
 */
public final class b_2 implements View.OnClickListener {

    /**
     * Selects the switch case in onClick. Values 0 through 28 have their own case, and any other
     * value, negative or larger, goes to the options sheet handler.
     */
    public final int action;
    /**
     * Object the chosen case acts on. Its runtime type must be exactly what that case casts to, or
     * one of the types in its holder chain.
     */
    public final Object target;

    public b_2(Object obj, int action) {
      this.action = action;
      this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        // Stays null unless case 0 finds the clicked view paired with a message that is set.
        Message message = null;
        switch (this.action) {
            case 0:
                g_2 holder = (g_2) target;
                {
                    // Message.obtain(Message) returns a copy, so holder.m, q and u stay reusable
                    // for later clicks; a sent Message is recycled and cannot be sent twice. For
                    // example, a click on holder.o while holder.q is null sends nothing from this
                    // chain.
                    if (v == holder.k && holder.m != null) {
                        message = Message.obtain(holder.m);
                    } else if (v == holder.o && holder.q != null) {
                        message = Message.obtain(holder.q);
                    } else if (v == holder.s && holder.u != null) {
                        message = Message.obtain(holder.u);
                    }
                    if (message != null) {
                        message.sendToTarget();
                    }
                    // Sent on every click in this case, whichever view matched or none, with what
                    // set to 1 and holder.b as obj.
                    holder.K.obtainMessage(1, holder.b).sendToTarget();
                }
                break;
            case 1:
                // With no expanded action view the click does nothing.
                ((Toolbar) target).collapseActionView();
                break;
            case 2:
                androidx.activity.i_2 launcher = (androidx.activity.i_2) target;
                {
                    // Builds the episode screen intent from the info screen's state. The info
                    // screen is reached through the response handler held in launcher.target.
                    Intent intent = new Intent(((Info_Activity_BO) ((ResponseHandler2) launcher.target).target), Episeod_Activity_BO.class);
                    // keyword is held as Object and cast here, so a non-String value throws
                    // ClassCastException before any extra is added.
                    String keyword = (String) ((ResponseHandler2) launcher.target).keyword;
                    intent.putExtra(StringDecoder.decode(-6849414001433615164L), keyword);
                    // The extra's key is whatever the nested hu.f calls return. Each call is given
                    // this screen's intent, the new intent and encoded keys, and the inner call's
                    // result is passed to the outer call as an argument.
                    intent.putExtra(hu.f(-6849414121692699452L, ((Info_Activity_BO) ((ResponseHandler2) launcher.target).target).getIntent(), intent, hu.f(-6849414070153091900L, ((Info_Activity_BO) ((ResponseHandler2) launcher.target).target).getIntent(), intent, StringDecoder.decode(-6849414044383288124L), -6849414095922895676L), -6849414147462503228L), ((Info_Activity_BO) ((ResponseHandler2) launcher.target).target).showDate);
                    intent.putExtra(StringDecoder.decode(-6849414229066881852L), ((Info_Activity_BO) ((ResponseHandler2) launcher.target).target).language);
                    intent.putExtra(StringDecoder.decode(-6849414254836685628L), ((Info_Activity_BO) ((ResponseHandler2) launcher.target).target).episodeId);
                    ((Info_Activity_BO) ((ResponseHandler2) launcher.target).target).startActivity(intent);
                }
                break;
            case 3:
                List_Activity_BO list_Activity_BO = (List_Activity_BO) target;
                {
                    // getActiveNetworkInfo returns null when no network is active, so a null
                    // result and a network that is not connected both take the offline branch.
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_BO.getSystemService(StringDecoder.decode(-6849429355941698364L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        // Offline path: the retry layout is shown with the no-wifi icon and its
                        // message, and no load is started.
                        list_Activity_BO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_BO.retryText.setText(StringDecoder.decode(-6849418034407906108L));
                        list_Activity_BO.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Only the first page shows the full loading animation. A pageNumber of 1
                        // shows it, and a pageNumber of 3 hides it, so later pages load without
                        // it.
                        if (list_Activity_BO.pageNumber == 1) {
                            list_Activity_BO.loadingAnimation.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_BO.loadingAnimation.setVisibility(View.GONE);
                        }
                        // The retry layout is hidden right after the load call returns, whatever
                        // the outcome of that load.
                        list_Activity_BO.loadItems();
                        list_Activity_BO.checkLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                // startActivity throws ActivityNotFoundException when no activity handles the
                // action. The catch only logs it, so the screen stays as it was.
                try {
                    ((Server_Activity_BO) ((ActivityHolderTask) target).activity.activity).startActivity(new Intent(StringDecoder.decode(-6849437194257013564L)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 5:
                ((SearchDialogFragment) target).dismiss();
                break;
            case 6:
                List_Activity_CM list_Activity_CM = (List_Activity_CM) target;
                {
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_CM.getSystemService(StringDecoder.decode(-6849495373884005180L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        list_Activity_CM.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_CM.retryText.setText(StringDecoder.decode(-6849491216355662652L));
                        list_Activity_CM.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Same first-page rule as case 3, with progressAnim in place of
                        // loadingAnimation and loadList as the load call.
                        if (list_Activity_CM.pageNumber == 1) {
                            list_Activity_CM.progressAnim.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_CM.progressAnim.setVisibility(View.GONE);
                        }
                        list_Activity_CM.loadList();
                        list_Activity_CM.checkLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 7:
                // Same launch-and-log pattern as case 4, here reached through the runnable's
                // holder.
                try {
                    ((Server_Activity_CM) ((ActivityTaskRunnable) target).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849503405472848700L)));
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                break;
            case 8:
                ((app.ui.SearchFragment) target).dismiss();
                break;
            case 9:
                List_Activity_DS list_Activity_DS = (List_Activity_DS) target;
                {
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_DS.getSystemService(StringDecoder.decode(-6849550160486832956L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        list_Activity_DS.retryListImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_DS.retryListText.setText(StringDecoder.decode(-6849548283586124604L));
                        list_Activity_DS.checkListLayout.setVisibility(View.VISIBLE);
                    } else {
                        // pageCount is this screen's page counter, and the checkList views form
                        // its retry state. The rule matches case 3: only a count of 1 shows the
                        // animation.
                        if (list_Activity_DS.pageCount == 1) {
                            list_Activity_DS.loadingAnimation.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_DS.loadingAnimation.setVisibility(View.GONE);
                        }
                        list_Activity_DS.loadItems();
                        list_Activity_DS.checkListLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 10:
                // Launch-and-log as in case 4, reached through the start task's holder.
                try {
                    ((Server_Activity_DS) ((ServerStartTask) target).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849556293700131644L)));
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                }
                break;
            case 11:
                ((app.home2.SearchFragment) target).dismiss();
                break;
            case 12:
                List_Activity_FO list_Activity_FO = (List_Activity_FO) target;
                {
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_FO.getSystemService(StringDecoder.decode(-6849589970538699580L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        list_Activity_FO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_FO.retryText.setText(StringDecoder.decode(-6849588389990734652L));
                        list_Activity_FO.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // startPage serves as the page counter here, and only a value of 1 shows
                        // loadingAnim.
                        if (list_Activity_FO.startPage == 1) {
                            list_Activity_FO.loadingAnim.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_FO.loadingAnim.setVisibility(View.GONE);
                        }
                        list_Activity_FO.loadItems();
                        list_Activity_FO.checkLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 13:
                // Launch-and-log as in case 4, reached through the runnable's target.
                try {
                    ((Server_Activity_FO) ((ServerTaskRunnable) target).target.activity).startActivity(new Intent(StringDecoder.decode(-6849591495252089660L)));
                } catch (Exception exception4) {
                    exception4.printStackTrace();
                }
                break;
            case 14:
                ((app.home4.SearchFragment) target).dismiss();
                break;
            case 15:
                try {
                    // MODE_PRIVATE replaces any earlier contents, so the file holds only the
                    // latest title. try-with-resources closes the stream even when write throws.
                    try (FileOutputStream fileOutputStream = ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).openFileOutput(StringDecoder.decode(-6849604904139987772L), Context.MODE_PRIVATE)) {
                    fileOutputStream.write(((InfoTextLoader) target).title.getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException exception5) {
                    exception5.printStackTrace();
                }
                // Navigation goes ahead even when the write above failed, since the IOException is
                // only logged.
                // The episode screen reads its seasons' links as paths on the site's address, the first
                // of the two values copied below from this screen's intent, which its openers leave out.
                ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).getIntent().putExtra(StringDecoder.decode(-6849605071643712316L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).baseUrl);
                // The inner hu.f call below is given the same encoded key as the extra just stored
                // on this screen's intent, so that store has to stay ahead of building this
                // intent.
                Intent intent = new Intent(((Info_Activity_FS) ((InfoTextLoader) target).holder.target), Episeod_Activity_FS.class);
                intent.putExtra(StringDecoder.decode(-6849605002924235580L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).movieId);
                intent.putExtra(hu.f(-6849605123183319868L, ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).getIntent(), intent, hu.f(-6849605071643712316L, ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).getIntent(), intent, StringDecoder.decode(-6849605045873908540L), -6849605097413516092L), -6849605148953123644L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).movieTitle);
                // Proxy host, port, user and password, then the extra header, are passed to the
                // episode screen as they stand on the info screen.
                intent.putExtra(StringDecoder.decode(-6849605183312862012L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).proxyHost);
                intent.putExtra(StringDecoder.decode(-6849605196197763900L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).proxyPort);
                intent.putExtra(StringDecoder.decode(-6849605217672600380L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).proxyUser);
                intent.putExtra(StringDecoder.decode(-6849605256327306044L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).proxyPassword);
                intent.putExtra(StringDecoder.decode(-6849605294982011708L), ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).extraHeader);
                ((Info_Activity_FS) ((InfoTextLoader) target).holder.target).startActivity(intent);
                break;
            case 16:
                List_Activity_FS list_Activity_FS = (List_Activity_FS) target;
                {
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_FS.getSystemService(StringDecoder.decode(-6849615014493002556L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        list_Activity_FS.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_FS.retryText.setText(StringDecoder.decode(-6849611651533609788L));
                        list_Activity_FS.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Same first-page rule as case 3, using progressAnimation and loadList.
                        if (list_Activity_FS.pageNumber == 1) {
                            list_Activity_FS.progressAnimation.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_FS.progressAnimation.setVisibility(View.GONE);
                        }
                        list_Activity_FS.loadList();
                        list_Activity_FS.checkLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 17:
                try {
                    ((Server_Activity_FS) ((app.server.ui3.ActivityTask) target).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849623054671780668L)));
                } catch (Exception exception6) {
                    exception6.printStackTrace();
                }
                break;
            case 18:
                ((ProxySearchFragment) target).dismiss();
                break;
            case 19:
                try {
                    // As in case 15, the file is replaced with one UTF-8 string. Here the string
                    // is the task's data, and the info screen is reached through the
                    // ResponseHandler held in the task.
                    try (FileOutputStream fileOutputStream = ((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target).openFileOutput(StringDecoder.decode(-6849655825272249148L), Context.MODE_PRIVATE)) {
                    // Only IOException is caught, so data that is not a String throws
                    // ClassCastException out of onClick before navigation.
                    String fName = (String) ((ActivityTask) target).data;
                    byte[] bytes = fName.getBytes(StandardCharsets.UTF_8);
                    fileOutputStream.write(bytes);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Navigation follows whether or not the write succeeded, since the IOException is
                // only logged.
                Intent intent2 = new Intent(((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target), Episeod_Activity_HB.class);
                intent2.putExtra(StringDecoder.decode(-6849655911171595068L), ((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target).movieId);
                intent2.putExtra(hu.f(-6849656031430679356L, ((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target).getIntent(), intent2, hu.f(-6849655979891071804L, ((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target).getIntent(), intent2, StringDecoder.decode(-6849655954121268028L), -6849656005660875580L), -6849656057200483132L), ((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target).movieName);
                // The task's extra is cast to String and sent as the last extra.
                intent2.putExtra(StringDecoder.decode(-6849656091560221500L), (String) ((ActivityTask) target).extra);
                ((Info_Activity_HB) ((ResponseHandler) ((ActivityTask) target).target).target).startActivity(intent2);
                break;
            case 20:
                List_Activity_HB list_Activity_HB = (List_Activity_HB) target;
                {
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_HB.getSystemService(StringDecoder.decode(-6849660730124901180L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        list_Activity_HB.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_HB.retryText.setText(StringDecoder.decode(-6849659037907786556L));
                        list_Activity_HB.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // pageIndex is the page counter on this screen, and a value of 1 shows
                        // loadingAnimation.
                        if (list_Activity_HB.pageIndex == 1) {
                            list_Activity_HB.loadingAnimation.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_HB.loadingAnimation.setVisibility(View.GONE);
                        }
                        list_Activity_HB.loadData();
                        list_Activity_HB.checkLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 21:
                try {
                    ((Server_Activity_HB) ((ServerTask) target).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849663702242270012L)));
                } catch (Exception exception8) {
                    exception8.printStackTrace();
                }
                break;
            case 22:
                ((app.ui.task2.SearchDialogFragment) target).dismiss();
                break;
            case 23:
                ((History_Activity) target).finish();
                break;
            case 24:
                // Reached through the BackgroundTask's ResponseHandler2, whose target is the info
                // screen and whose keyword is cast to the application object. Case 25 builds a
                // similar intent through ResponseHandler.
                Intent intent4 = new Intent(((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target), Episeod_Activity_MO.class);
                intent4.putExtra(StringDecoder.decode(-6849679194189306684L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieId);
                // Key built by nested hu.f calls in the same shape as case 2, given this screen's
                // intent and the new one.
                intent4.putExtra(hu.f(-6849679314448390972L, ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).getIntent(), intent4, hu.f(-6849679262908783420L, ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).getIntent(), intent4, StringDecoder.decode(-6849679237138979644L), -6849679288678587196L), -6849679340218194748L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).displayTitle);
                intent4.putExtra(StringDecoder.decode(-6849679374577933116L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieLanguage);
                intent4.putExtra(StringDecoder.decode(-6849679413232638780L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieDirector);
                intent4.putExtra(StringDecoder.decode(-6849679426117540668L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieStudio);
                intent4.putExtra(StringDecoder.decode(-6849679464772246332L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieCast);
                intent4.putExtra(StringDecoder.decode(-6849679481952115516L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieProducer);
                intent4.putExtra(StringDecoder.decode(-6849679520606821180L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieWriter);
                // currentId is read from the application object. When it is null the literal
                // placeholder is sent instead, so a null id yields the extra value "No result
                // available".
                String myID = ((MyApplication) ((ResponseHandler2) ((BackgroundTask) target).target).keyword).currentId;
                String noResult = "No result available";
                if (myID == null) {
                    myID = noResult;
                }
                intent4.putExtra(StringDecoder.decode(-6849679537786690364L), myID);
                // This intent carries no awards extra, while case 25 carries awards but no current
                // id.
                intent4.putExtra(StringDecoder.decode(-6849679576441396028L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieTrailer);
                intent4.putExtra(StringDecoder.decode(-6849679602211199804L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieVotes);
                intent4.putExtra(StringDecoder.decode(-6849679640865905468L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieBudget);
                intent4.putExtra(StringDecoder.decode(-6849679696700480316L), ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).movieRevenue);
                ((Info_Activity_MO) ((ResponseHandler2) ((BackgroundTask) target).target).target).startActivity(intent4);
                break;
            case 25:
                // Same target chain as case 24 but through ResponseHandler, and here the info
                // screen's awards are included.
                Intent intent5 = new Intent(((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target), Episeod_Activity_MO.class);
                intent5.putExtra(StringDecoder.decode(-6849680723197664060L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieId);
                intent5.putExtra(hu.f(-6849680843456748348L, ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).getIntent(), intent5, hu.f(-6849680791917140796L, ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).getIntent(), intent5, StringDecoder.decode(-6849680766147337020L), -6849680817686944572L), -6849680869226552124L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).displayTitle);
                intent5.putExtra(StringDecoder.decode(-6849680903586290492L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieLanguage);
                intent5.putExtra(StringDecoder.decode(-6849680942240996156L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieDirector);
                intent5.putExtra(StringDecoder.decode(-6849680955125898044L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieStudio);
                intent5.putExtra(StringDecoder.decode(-6849680993780603708L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieCast);
                intent5.putExtra(StringDecoder.decode(-6849681010960472892L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieProducer);
                intent5.putExtra(StringDecoder.decode(-6849681049615178556L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieWriter);
                intent5.putExtra(StringDecoder.decode(-6849681066795047740L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieAwards);
                intent5.putExtra(StringDecoder.decode(-6849681105449753404L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieTrailer);
                intent5.putExtra(StringDecoder.decode(-6849681131219557180L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieVotes);
                intent5.putExtra(StringDecoder.decode(-6849681169874262844L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieBudget);
                intent5.putExtra(StringDecoder.decode(-6849681225708837692L), ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).movieRevenue);
                ((Info_Activity_MO) ((ResponseHandler) ((BackgroundTask) target).target).target).startActivity(intent5);
                break;
            case 26:
                List_Activity_MO list_Activity_MO = (List_Activity_MO) target;
                {
                    NetworkInfo networkInfo = ((ConnectivityManager) list_Activity_MO.getSystemService(StringDecoder.decode(-6849684318085290812L))).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        list_Activity_MO.retryImageView.setImageResource(R.drawable.baseline_wifi_off_24);
                        list_Activity_MO.retryTextView.setText(StringDecoder.decode(-6849683579350915900L));
                        list_Activity_MO.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Unlike the other list screens, the first page is detected by pageOffset
                        // being 0 rather than a counter equal to 1.
                        if (list_Activity_MO.pageOffset == 0) {
                            list_Activity_MO.progressAnimation.setVisibility(View.VISIBLE);
                        } else {
                            list_Activity_MO.progressAnimation.setVisibility(View.GONE);
                        }
                        list_Activity_MO.loadItems();
                        list_Activity_MO.checkLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 27:
                // Action 27 has its own case that does nothing, so it never reaches the options
                // sheet handler.
                break;
            case 28:
                try {
                    ((Server_Activity_MO) ((SheetHolder) target).holder.activity).startActivity(new Intent(StringDecoder.decode(-6849691701134072636L)));
                } catch (Exception exception11) {
                    exception11.printStackTrace();
                }
                break;
            default:
                // Every code without a case lands here, including negative ones and any above 28.
                OptionsBottomSheet optionsBottomSheet = (OptionsBottomSheet) target;
                // watched acts as a 1/0 flag. Any value other than 1 counts as unwatched and is
                // set to 1.
                if (optionsBottomSheet.watched == 1) {
                    // Unmarking removes the stream from updateManager and resets the flag. The
                    // preference and visibilityView are left as they are.
                    optionsBottomSheet.updateManager.remove(optionsBottomSheet.streamId);
                    optionsBottomSheet.watched = 0;
                } else {
                    optionsBottomSheet.watched = 1;
                    SharedPreferences.Editor editor = optionsBottomSheet.prefs.edit();
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.putString("not_watche", "1");
                    editor.apply();
                    optionsBottomSheet.visibilityView.setVisibility(View.VISIBLE);
                    // Items are added to updateManager by title, subtitle, stream id and image,
                    // while every removal goes by stream id alone.
                    optionsBottomSheet.updateManager.add(optionsBottomSheet.title, optionsBottomSheet.subtitle, optionsBottomSheet.streamId, optionsBottomSheet.image);
                    // marking as watched takes the item off the other lists
                    optionsBottomSheet.continueManager.remove(optionsBottomSheet.streamId);
                    optionsBottomSheet.laterManager.remove(optionsBottomSheet.streamId);
                    optionsBottomSheet.favoriteManager.remove(optionsBottomSheet.streamId);
                    optionsBottomSheet.queueManager.remove(optionsBottomSheet.streamId);
                }
                // Both branches end by closing the sheet.
                optionsBottomSheet.dismiss();
        }
    }
}
