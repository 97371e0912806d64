/*
 * Runs one of many unrelated jobs, chosen by the integer kind, on inputs held in three untyped
 * slots whose types are fixed only by the casts in that job's branch of run(). The jobs include
 * adding a scraped entry to the list of one of several server activities, filling two info
 * screens, applying a page of search results, writing default event parameters to SQLite,
 * filtering and forwarding events, replaying lifecycle callbacks, delivering a response, starting
 * work, and handing a computed result to a consumer. Kind 2 computes a value and posts a kind 1
 * instance to a Handler to deliver it.
 */
package app.tasks2;

import android.view.View;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.gms.common.api.internal.i0_2;
import com.google.android.gms.internal.measurement.b0;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z;

import app.ui.sheet.ServerTaskHolder;
import sheet.VideoResponseHandler;

import app.data.ServerCallback;

import app.parse.ScrapeCallback;

import app.activity.handlers.ServerResponseHandler;
import app.activity.handlers2.ResultListener;

import app.server.callbacks.LinkCallback;
import app.server.callbacks.ResponseHandler;

import app.adapter.MediaListAdapter;

import app.search.PageLoadCallback;
import app.search.SearchFragment2;
import app.search.RunnableWrapper;

import app.obretec.scrape.ScrapeResultHandler;

import app.model.VideoItem;
import model.EpisodeItem;
import app.model.mo.VideoSource;
import model.EpisodeInfo;
import model.ServerItem;
import app.model.ServerEntry;

import com.androidnetworking.error.ANError;

import strings.StringDecoder;

import helpers.HttpHelper;
import app.util.SelectionQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONArray;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import sa.c3_2;
import sa.d3_2;
import sa.i3_2;
import sa.k5_2;
import sa.n3_2;
import sa.o5_2;
import sa.q5_2;
import sa.r2_2;
import sa.s2_2;
import sa.t2_2;
import sa.u3_2;
import sa.w2_2;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.work.WorkerParameters;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import x2.l_2;
import x2.n_2;
import x2.p;
import x2.q_2;

/**
 * Each instance carries one job: the four final fields are set once by a constructor, and calling
 * run() again repeats the same job with the same inputs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(): each value from 0 to 28 has its own case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * The three slots hold a job's inputs; which type each must hold, and whether it is read at
     * all, depends on kind. Kind 7, for example, casts secondary to SelectionQueue and tertiary to
     * ANError and never reads primary; a mismatched object fails with ClassCastException only when
     * run() reaches the cast.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the arguments in field order, so new TaskRunnable(1, x, consumer, value) yields
     * primary x, secondary consumer and tertiary value.
     */
    public TaskRunnable(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Takes the int last and swaps two slots: the first argument goes to secondary and the third
     * to primary, while the second still goes to tertiary. For new TaskRunnable(a, b, c, 5),
     * primary is c, secondary is a and tertiary is b; picking the wrong overload puts objects into
     * other slots.
     */
    public TaskRunnable(Object primary, Object tertiary, Object secondary, int kind) {
        this.kind = kind;
        this.secondary = primary;
        this.tertiary = tertiary;
        this.primary = secondary;
    }

    /**
     * Handles kind 6, with the request object in secondary, the response in tertiary and an
     * optional Runnable in primary. l() is called on the request first. Then either the response's
     * c value goes to the request's b(), when e is null, or the value in e goes to whatever the
     * request holds in h. Afterwards the request gets a() or d(), depending on the response's b
     * flag, and primary runs last.
     */
    private void deliverResponse() {
        ((l_2) this.secondary).l();
        final Object response = this.tertiary;
        // A null e picks the plain path; any non-null e is passed on instead, and c is not
        // delivered.
        if ((q_2) ((p) response).e == null) {
            ((l_2) this.secondary).b(((p) response).c);
        }
        else {
            final l_2 request = (l_2) this.secondary;
            final q_2 error = (q_2) ((p) response).e;
            n_2 listener;
            // h is read while holding the lock on g, but listener.l runs after that lock is
            // released, so the call never holds g; a null h means the value in e goes nowhere.
            synchronized (request.g) {
                listener = request.h;
            }
            if (listener != null) {
                listener.l(error);
            }
        }
        // The tag depends only on the response's b flag, not on which of the two paths above was
        // taken.
        if (((p) this.tertiary).b) {
            ((l_2) this.secondary).a("intermediate-response");
        }
        else {
            ((l_2) this.secondary).d("done");
        }
        // Runs after the tag call, so anything primary does sees the request already tagged; a
        // null primary ends the method here.
        final Runnable callback = (Runnable) this.primary;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Handles kind 16, filling the Info_Activity_MP screen held as the target of the
     * ResponseHandler in primary, with the description taken from tertiary. Each text field falls
     * back to a fixed text when its source is null or empty. After that, the content views are
     * made visible and the progress animation hidden, so the screen switches from loading to
     * content in one pass.
     */
    private void bindInfoView() {
        try {
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).actionButton.setOnClickListener(new RunnableWrapper(this, 2));
            // Null and empty titles are treated alike, and both get the fallback text.
            if (((Info_Activity_MP) ((ResponseHandler) this.primary).target).title != null && !((Info_Activity_MP) ((ResponseHandler) this.primary).target).title.isEmpty()) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).titleView.setText(((Info_Activity_MP) ((ResponseHandler) this.primary).target).title);
            }
            else {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).titleView.setText(StringDecoder.decode(-6849737356636429116L));
            }
            // A null typeSource takes the else branch, the same as one lacking the marker, so
            // typeView always gets one of two fixed texts.
            if (((Info_Activity_MP) ((ResponseHandler) this.primary).target).typeSource != null && ((Info_Activity_MP) ((ResponseHandler) this.primary).target).typeSource.contains(StringDecoder.decode(-6849737399586102076L))) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).typeView.setText(StringDecoder.decode(-6849737421060938556L));
            }
            else {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).typeView.setText(StringDecoder.decode(-6849737442535775036L));
            }
            // The description comes from this task's tertiary slot, not from a field on the
            // activity.
            if ((String) this.tertiary != null && !((String) this.tertiary).isEmpty()) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).descriptionView.setText((String) this.tertiary);
            }
            else {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).descriptionView.setText(StringDecoder.decode(-6849737468305578812L));
            }
            if (((Info_Activity_MP) ((ResponseHandler) this.primary).target).detail != null && !((Info_Activity_MP) ((ResponseHandler) this.primary).target).detail.isEmpty()) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).detailView.setText(((Info_Activity_MP) ((ResponseHandler) this.primary).target).detail);
            }
            else {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).detailView.setText(StringDecoder.decode(-6849737502665317180L));
            }
            // The prefixed value is written back into the activity's extra field before it is
            // shown, so the field keeps the prefix after this runs, and a second run on the same
            // activity prefixes it again. A null or empty extra is replaced in the field by a
            // fixed text.
            if (((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra != null && !((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra.isEmpty()) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra = StringDecoder.decode(-6849737519845186364L) + ((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra;
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).extraView.setText(((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra);
            }
            else {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra = StringDecoder.decode(-6849737584269695804L);
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).extraView.setText(((Info_Activity_MP) ((ResponseHandler) this.primary).target).extra);
            }
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).progressAnimation.setVisibility(View.GONE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).storyCard.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).actionButton.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).posterImage.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).movieNameText.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).nameStoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).episodesButtonText.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).typeView.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).detailView.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).extraView.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).backImage.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).favoriteImage.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).titleView.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).descriptionView.setVisibility(View.VISIBLE);
            ((Info_Activity_MP) ((ResponseHandler) this.primary).target).menuImage.setVisibility(View.VISIBLE);
            // Checks the text actually set above rather than the title field, so emptyTitleView
            // shows only if the chosen text, fallback included, is empty.
            if (((Info_Activity_MP) ((ResponseHandler) this.primary).target).titleView.getText().toString().isEmpty()) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).emptyTitleView.setVisibility(View.VISIBLE);
            }
            else {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).emptyTitleView.setVisibility(View.GONE);
            }
            // Runs after the visibility block. If the description is still empty it gets a
            // placeholder, and setVisibility repeats the earlier VISIBLE call.
            if (((Info_Activity_MP) ((ResponseHandler) this.primary).target).descriptionView.getText().toString().isEmpty()) {
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).descriptionView.setVisibility(View.VISIBLE);
                ((Info_Activity_MP) ((ResponseHandler) this.primary).target).descriptionView.setText(StringDecoder.decode(-6849737665874074428L));
            }
        }
        catch (Exception ex) {
            // Any exception, such as a ClassCastException on the target or a null view, is printed
            // and the rest of the method is skipped. The views keep whatever was set so far, and
            // the loading views stay shown if the failure came before they were hidden.
            ex.printStackTrace();
        }
    }

    /**
     * Handles kind 17 for the Info_Activity_PM screen held as the target of the ScrapeCallback in
     * primary. Six tag and source pairs are tried in a fixed order, first to sixth. The first tag
     * containing the marker supplies both the cleaned description and the raw detail text.
     * tertiary is read only when typeSource does not decide the type. The views are then switched
     * to their content state, as in bindInfoView.
     */
    private void bindInfoViewPm() {
        try {
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).actionButton.setOnClickListener(new RunnableWrapper(this, 6));
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).title != null && !((Info_Activity_PM) ((ScrapeCallback) this.primary).target).title.isEmpty()) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).titleView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).title);
            }
            else {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).titleView.setText(StringDecoder.decode(-6849765703420582716L));
            }
            // The first matching tag wins, so when several tags match, the earlier source is used.
            // The matched source goes through one replaceAll and then five replaceFirst calls, all
            // taking regular expressions. Each replaceFirst acts only on the first match left by
            // the step before it, so reordering the steps can change the result. Tags are used
            // without null checks: a null tag reached before a match throws, and the exception is
            // caught below.
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).firstSourceTag.contains(StringDecoder.decode(-6849765746370255676L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).firstSource.replaceAll(StringDecoder.decode(-6849765763550124860L), StringDecoder.decode(-6849765772140059452L)).replaceFirst(StringDecoder.decode(-6849765789319928636L), StringDecoder.decode(-6849765875219274556L)).replaceFirst(StringDecoder.decode(-6849765943938751292L), StringDecoder.decode(-6849765995478358844L)).replaceFirst(StringDecoder.decode(-6849766038428031804L), StringDecoder.decode(-6849766102852541244L)).replaceFirst(StringDecoder.decode(-6849766158687116092L), StringDecoder.decode(-6849766210226723644L)).replaceFirst(StringDecoder.decode(-6849766253176396604L), StringDecoder.decode(-6849766304716004156L)));
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).secondSourceTag.contains(StringDecoder.decode(-6849766347665677116L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).secondSource.replaceAll(StringDecoder.decode(-6849766364845546300L), StringDecoder.decode(-6849766373435480892L)).replaceFirst(StringDecoder.decode(-6849766390615350076L), StringDecoder.decode(-6849766476514695996L)).replaceFirst(StringDecoder.decode(-6849766545234172732L), StringDecoder.decode(-6849766596773780284L)).replaceFirst(StringDecoder.decode(-6849766639723453244L), StringDecoder.decode(-6849766704147962684L)).replaceFirst(StringDecoder.decode(-6849766759982537532L), StringDecoder.decode(-6849766811522145084L)).replaceFirst(StringDecoder.decode(-6849766854471818044L), StringDecoder.decode(-6849766906011425596L)));
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).thirdSourceTag.contains(StringDecoder.decode(-6849766948961098556L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).thirdSource.replaceAll(StringDecoder.decode(-6849766966140967740L), StringDecoder.decode(-6849766974730902332L)).replaceFirst(StringDecoder.decode(-6849766991910771516L), StringDecoder.decode(-6849767077810117436L)).replaceFirst(StringDecoder.decode(-6849767146529594172L), StringDecoder.decode(-6849767198069201724L)).replaceFirst(StringDecoder.decode(-6849767241018874684L), StringDecoder.decode(-6849767305443384124L)).replaceFirst(StringDecoder.decode(-6849767361277958972L), StringDecoder.decode(-6849767412817566524L)).replaceFirst(StringDecoder.decode(-6849767455767239484L), StringDecoder.decode(-6849767507306847036L)));
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fourthSourceTag.contains(StringDecoder.decode(-6849767550256519996L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fourthSource.replaceAll(StringDecoder.decode(-6849767567436389180L), StringDecoder.decode(-6849767576026323772L)).replaceFirst(StringDecoder.decode(-6849767593206192956L), StringDecoder.decode(-6849767679105538876L)).replaceFirst(StringDecoder.decode(-6849767747825015612L), StringDecoder.decode(-6849767799364623164L)).replaceFirst(StringDecoder.decode(-6849767842314296124L), StringDecoder.decode(-6849767906738805564L)).replaceFirst(StringDecoder.decode(-6849767962573380412L), StringDecoder.decode(-6849768014112987964L)).replaceFirst(StringDecoder.decode(-6849768057062660924L), StringDecoder.decode(-6849768108602268476L)));
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fifthSourceTag.contains(StringDecoder.decode(-6849768151551941436L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fifthSource.replaceAll(StringDecoder.decode(-6849768168731810620L), StringDecoder.decode(-6849768177321745212L)).replaceFirst(StringDecoder.decode(-6849768194501614396L), StringDecoder.decode(-6849768280400960316L)).replaceFirst(StringDecoder.decode(-6849768349120437052L), StringDecoder.decode(-6849768400660044604L)).replaceFirst(StringDecoder.decode(-6849768443609717564L), StringDecoder.decode(-6849768508034227004L)).replaceFirst(StringDecoder.decode(-6849768563868801852L), StringDecoder.decode(-6849768615408409404L)).replaceFirst(StringDecoder.decode(-6849768658358082364L), StringDecoder.decode(-6849768709897689916L)));
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).sixthSourceTag.contains(StringDecoder.decode(-6849768752847362876L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).sixthSource.replaceAll(StringDecoder.decode(-6849768770027232060L), StringDecoder.decode(-6849768778617166652L)).replaceFirst(StringDecoder.decode(-6849768795797035836L), StringDecoder.decode(-6849768881696381756L)).replaceFirst(StringDecoder.decode(-6849768950415858492L), StringDecoder.decode(-6849769001955466044L)).replaceFirst(StringDecoder.decode(-6849769044905139004L), StringDecoder.decode(-6849769109329648444L)).replaceFirst(StringDecoder.decode(-6849769165164223292L), StringDecoder.decode(-6849769216703830844L)).replaceFirst(StringDecoder.decode(-6849769259653503804L), StringDecoder.decode(-6849769311193111356L)));
            }
            else {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(StringDecoder.decode(-6849769354142784316L));
            }
            // The type is decided by typeSource first. Only when typeSource is null, empty or
            // lacks the marker is the tertiary string checked, and it must then be non-null.
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeSource != null && !((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeSource.isEmpty() && ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeSource.contains(StringDecoder.decode(-6849769388502522684L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeView.setText(StringDecoder.decode(-6849769418567293756L));
            }
            else if (((String) this.tertiary).contains(StringDecoder.decode(-6849769444337097532L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeView.setText(StringDecoder.decode(-6849769465811934012L));
            }
            else {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeView.setText(StringDecoder.decode(-6849769487286770492L));
            }
            // Uses the same tag order as the description, so detailView shows the raw text of the
            // same source that was cleaned for descriptionView.
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).firstSourceTag.contains(StringDecoder.decode(-6849769504466639676L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).firstSource);
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).secondSourceTag.contains(StringDecoder.decode(-6849769525941476156L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).secondSource);
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).thirdSourceTag.contains(StringDecoder.decode(-6849769547416312636L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).thirdSource);
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fourthSourceTag.contains(StringDecoder.decode(-6849769568891149116L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fourthSource);
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fifthSourceTag.contains(StringDecoder.decode(-6849769590365985596L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).fifthSource);
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).sixthSourceTag.contains(StringDecoder.decode(-6849769611840822076L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(((Info_Activity_PM) ((ScrapeCallback) this.primary).target).sixthSource);
            }
            else {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setText(StringDecoder.decode(-6849769633315658556L));
            }
            // There are three cases. A non-empty extra without the first marker is shown after a
            // prefix. A non-empty extra containing the second marker gets a fixed text. Everything
            // else, including null and empty, gets another fixed text. Unlike bindInfoView, the
            // activity's extra field is left unchanged.
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra != null && !((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra.isEmpty() && !((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra.contains(StringDecoder.decode(-6849769650495527740L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extraView.setText(StringDecoder.decode(-6849769659085462332L) + ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra);
            }
            else if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra != null && !((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra.isEmpty() && ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extra.contains(StringDecoder.decode(-6849769723509971772L))) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extraView.setText(StringDecoder.decode(-6849769732099906364L));
            }
            else {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extraView.setText(StringDecoder.decode(-6849769800819383100L));
            }
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).progressBar_info.setVisibility(View.GONE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).card_story.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).actionButton.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).posterNormal_info.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).movieNameTxt_info.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).nameStory.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).episodes_btn.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).typeView.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).detailView.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).extraView.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).backImage_info.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).favFab.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).titleView.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setVisibility(View.VISIBLE);
            ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).menuImage.setVisibility(View.VISIBLE);
            // Same check as in bindInfoView, made on the text set above.
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).titleView.getText().toString().isEmpty()) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).emptyTitleView.setVisibility(View.VISIBLE);
            }
            else {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).emptyTitleView.setVisibility(View.GONE);
            }
            // Same placeholder step as in bindInfoView, applied after the views were made visible.
            if (((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.getText().toString().isEmpty()) {
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setVisibility(View.VISIBLE);
                ((Info_Activity_PM) ((ScrapeCallback) this.primary).target).descriptionView.setText(StringDecoder.decode(-6849769878128794428L));
            }
        }
        catch (Exception ex) {
            // Any failure, including a null tag or a null tertiary reached in the type check, is
            // printed and the remaining steps are skipped.
            ex.printStackTrace();
        }
    }

    /**
     * Handles kind 26: stores the Bundle in primary as the default event parameters for the app id
     * in tertiary, using the service in secondary. The parameters are checked and converted on a
     * copy, encoded to bytes, and written as one row of default_event_params with app_id and
     * parameters columns. A failed write is logged and not rethrown.
     */
    private final void storeDefaultEventParams() {
        final u3_2 service = (u3_2) this.secondary;
        final String appId = (String) this.tertiary;
        final Bundle params = (Bundle) this.primary;
        final sa.j_2 database = service.a.d;
        k5_2.H(database);
        database.y();
        database.z();
        final n3_2 owner = (n3_2) database.c;
        // checkNotEmpty throws IllegalArgumentException for a null or empty app id, before any
        // parameter work is done.
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty("dep");
        TextUtils.isEmpty("");
        sa.n_2 eventParams;
        // A null or empty Bundle still leads to a write, of an empty parameter set.
        if (params != null && !params.isEmpty()) {
            // The work happens on a copy, so removing rejected keys below leaves the Bundle in
            // primary as it was.
            final Bundle copy = new Bundle(params);
            // Keys are dropped through iterator.remove(), so the loop carries on over the
            // remaining keys of the same copy.
            final Iterator<String> iterator = copy.keySet().iterator();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                // A null key is logged and removed, and never reaches the value conversion.
                if (key == null) {
                    final t2_2 log = owner.k;
                    n3_2.k(log);
                    log.i.b("Param name can't be null");
                    iterator.remove();
                    continue;
                }
                final o5_2 utils = owner.n;
                n3_2.i(utils);
                // C gives the value to keep for this key. A null result rejects it: the key is
                // logged under its display name from owner.o and removed.
                final Object value = utils.C(copy.get(key), key);
                if (value == null) {
                    final t2_2 log = owner.k;
                    n3_2.k(log);
                    final String paramName = owner.o.e(key);
                    log.l.c(paramName, "Param value can't be null");
                    iterator.remove();
                    continue;
                }
                final o5_2 paramUtils = owner.n;
                n3_2.i(paramUtils);
                // Only values that pass both checks reach P, together with the key and the copy
                // being iterated.
                paramUtils.P(key, value, copy);
            }
            eventParams = new sa.n_2(copy);
        }
        else {
            eventParams = new sa.n_2(new Bundle());
        }
        // Encoding reads from eventParams.b, so only keys that survived the filtering are encoded,
        // each as one entry built from its name and value.
        final w2_2 parser = database.d.i;
        k5_2.H(parser);
        final h2_2 builder = i2_2.u();
        builder.d();
        i2_2.G(0L, (i2_2) builder.c);
        final BaseBundle values = eventParams.b;
        for (final String key : values.keySet()) {
            final l2_2 paramBuilder = m2_2.u();
            paramBuilder.g(key);
            final Object value = values.get(key);
            // checkNotNull throws NullPointerException if a key in the copy maps to null.
            Preconditions.checkNotNull(value);
            parser.X(paramBuilder, value);
            builder.h(paramBuilder);
        }
        // The encoded bytes are stored unchanged in the parameters column; their length is only
        // used for the log line below.
        final byte[] data = ((i2_2) builder.b()).c();
        final t2_2 log = ((n3_2) database.c).k;
        n3_2.k(log);
        // The app id is logged in display form together with the byte count, before the write is
        // tried.
        final String displayId = ((n3_2) database.c).o.d(appId);
        final Integer size = data.length;
        log.q.d(displayId, "Saving default event parameters, appId, data size", size);
        // Each call writes exactly one row, with the app id and the encoded bytes.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", data);
        // With the REPLACE conflict mode, a row that clashes with an existing one on a unique
        // constraint replaces it. insertWithOnConflict returns -1 on failure, and that case is
        // logged rather than thrown.
        try {
            // 5 = SQLiteDatabase.CONFLICT_REPLACE
            if (database.R().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                final t2_2 errorLog = ((n3_2) database.c).k;
                n3_2.k(errorLog);
                errorLog.i.c(t2_2.H(appId), "Failed to insert default event parameters (got -1). appId");
            }
        }
        catch (SQLiteException ex) {
            // An SQLiteException from the insert is logged with the app id and the exception, and
            // the method then returns normally.
            final t2_2 errorLog = ((n3_2) database.c).k;
            n3_2.k(errorLog);
            final s2_2 loggedAppId = t2_2.H(appId);
            errorLog.i.d(loggedAppId, "Error storing default event parameters. appId", ex);
        }
    }

    /**
     * Handles kind 28, with the service in primary, the event in secondary and the app info in
     * tertiary. A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API" is
     * first replaced by one named "_cmpx". The event then goes straight to service.c unless K
     * reports a config for the app. In that case a loaded object for the app id may evaluate it,
     * and the original or edited event, plus any events it created, are each passed to service.c.
     */
    private final void applyEventFilter() {
        final u3_2 service = (u3_2) this.primary;
        sa.o_2 event = (sa.o_2) this.secondary;
        if ("_cmp".equals(event.b)) {
            final sa.n_2 params = event.c;
            if (params != null) {
                final BaseBundle bundle = params.b;
                // An empty parameter set skips the rename, even for a "_cmp" event. getString
                // returns null when "_cis" is absent, and null matches neither text.
                if (bundle.size() != 0) {
                    final String source = bundle.getString("_cis");
                    if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                        final t2_2 log = service.a.b();
                        final String description = event.toString();
                        log.o.c(description, "Event has been filtered ");
                        // A new event replaces the local variable, built from the old event's c, d
                        // and f; the object held in secondary is not changed.
                        event = new sa.o_2("_cmpx", event.c, event.d, event.f);
                    }
                }
            }
        }
        // name is read after the possible rename, so the logs and the name mapping below see
        // "_cmpx" for a filtered event.
        final String name = event.b;
        final q5_2 appInfo = (q5_2) this.tertiary;
        final k5_2 owner = service.a;
        final i3_2 configs = owner.b;
        final w2_2 parser = owner.i;
        k5_2.H(configs);
        // When K is false for the app id, the event is forwarded once and nothing else in this
        // method runs.
        if (!configs.K(appInfo.b)) {
            service.c(event, appInfo);
        }
        else {
            // A config exists for the app id; the rest of this branch decides whether a loaded
            // entry can evaluate the event.
            final r2_2 debugLog = owner.b().q;
            final String appId = appInfo.b;
            debugLog.c(appId, "EES config found for");
            final i3_2 loadedConfigs = owner.b;
            k5_2.H(loadedConfigs);
            f0_2 ees;
            // An empty app id skips the lookup and is handled like a missing entry, so the event
            // is forwarded unchanged.
            if (TextUtils.isEmpty(appId)) {
                ees = null;
            }
            else {
                ees = (f0_2) loadedConfigs.m.b(appId);
            }
            if (ees != null) {
                ba.d_2 result;
                // The labeled block has one way out to the result handling: break applied, taken
                // only when b returns true. A false return or a v0_2 exception falls through to
                // the log line, forwards the original event and returns, so result is not used in
                // those cases.
                applied: {
                    try {
                        result = ees.c;
                        k5_2.H(parser);
                        final HashMap map = w2_2.W(event.c.f(), true);
                        final String mappedName = y.o_2.J(name, ee.l_2.q, ee.l_2.o);
                        final String eventName = mappedName == null ? name : mappedName;
                        // The mapped name is used only in the evaluation input; service.c later
                        // receives the event object, which keeps its own name.
                        if (ees.b(new com.google.android.gms.internal.measurement.b_2(map, event.f, eventName))) {
                            break applied;
                        }
                    }
                    catch (v0_2 ex) {
                        final t2_2 log = owner.b();
                        final String appName = appInfo.c;
                        log.i.d(appName, "EES error. appId, eventName", name);
                    }
                    owner.b().q.c(name, "EES was not applied to event");
                    service.c(event, appInfo);
                    return;
                }
                // The event is forwarded exactly once: converted from result.d when that differs
                // from result.c, and otherwise unchanged.
                if (!((com.google.android.gms.internal.measurement.b_2) result.d).equals((com.google.android.gms.internal.measurement.b_2) result.c)) {
                    owner.b().q.c(name, "EES edited event");
                    k5_2.H(parser);
                    service.c(w2_2.Q((com.google.android.gms.internal.measurement.b_2) result.d), appInfo);
                }
                else {
                    service.c(event, appInfo);
                }
                // Events listed in result.f are forwarded after the main event, one service.c call
                // each, in list order.
                if (!((List) result.f).isEmpty()) {
                    for (final com.google.android.gms.internal.measurement.b_2 created : (List<com.google.android.gms.internal.measurement.b_2>) result.f) {
                        final t2_2 log = owner.b();
                        final String createdName = created.a;
                        log.q.c(createdName, "EES logging created event");
                        k5_2.H(parser);
                        service.c(w2_2.Q(created), appInfo);
                    }
                }
            }
            else {
                // No loaded entry exists for the app id, so this is logged and the event is
                // forwarded unchanged.
                owner.b().q.c(appId, "EES not loaded for");
                service.c(event, appInfo);
            }
        }
    }

    /**
     * Dispatches on kind. Each case casts the slots to the types its job needs and does the work
     * on the calling thread. Every case except kind 25 returns normally unless a cast or call
     * fails.
     */
    @Override
    public final void run() {
        int n = this.kind;
        // Shared scratch values: bundle stays null unless kinds 23 and 24 find a saved state,
        // result stays null if kind 2's call fails, and success starts as true for kind 3.
        Bundle bundle = null;
        Object result = null;
        boolean success = true;
        switch (n) {
            // This branch also runs for every kind without its own case. It fails with
            // ClassCastException if the slots do not hold a u3_2, an o_2 and a String. f() is
            // called before j() receives the event from secondary and the string from tertiary.
            default: {
                final u3_2 service = (u3_2) this.primary;
                service.a.f();
                service.a.j((sa.o_2) this.secondary, (String) this.tertiary);
                break;
            }
            case 28: {
                this.applyEventFilter();
                break;
            }
            // Chooses between n and q by whether property.d.f() is null. In both cases f() has
            // already run, and the property and the app info in tertiary are passed on.
            case 27: {
                final u3_2 service = (u3_2) this.primary;
                service.a.f();
                final sa.c_2 property = (sa.c_2) this.secondary;
                if (property.d.f() == null) {
                    service.a.n(property, (q5_2) this.tertiary);
                    break;
                }
                service.a.q(property, (q5_2) this.tertiary);
                break;
            }
            case 26: {
                this.storeDefaultEventParams();
                break;
            }
            // Builds a request Bundle holding package_name from task.b and sends it through the
            // proxy in secondary with code 1, reading a Bundle back. A null reply and any
            // exception are only logged. Whatever the outcome, the branch then calls y() again and
            // throws IllegalStateException, so run() never returns normally for kind 25.
            case 25: {
                final c3_2 task = (c3_2) this.primary;
                final d3_2 connection = task.c;
                final b0 referrerService = (b0) this.secondary;
                final n3_2 owner = connection.a;
                final sa.m3_2 worker = owner.l;
                n3_2.k(worker);
                worker.y();
                final Bundle request = new Bundle();
                request.putString("package_name", task.b);
                try {
                    final ma.a_2 proxy = (z) referrerService;
                    final Parcel data = proxy.c();
                    y_2.c(data, request);
                    final Parcel reply = proxy.v(data, 1);
                    final Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    // The reply Parcel is recycled once the Bundle has been read out of it.
                    reply.recycle();
                    if (response == null) {
                        final t2_2 log = owner.k;
                        n3_2.k(log);
                        log.i.b("Install Referrer Service returned a null response");
                    }
                }
                catch (Exception ex) {
                    final t2_2 log = owner.k;
                    n3_2.k(log);
                    final String message = ex.getMessage();
                    log.i.c(message, "Exception occurred while retrieving the Install Referrer");
                }
                final sa.m3_2 clientWorker = owner.l;
                n3_2.k(clientWorker);
                clientWorker.y();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Replays lifecycle callbacks on the LifecycleCallback in secondary up to the state in
            // fragment.W, in the order onCreate, onStart, onResume, onStop, onDestroy. For W = 3
            // it calls onCreate, onStart and onResume; for W = 0 it calls none. The state is read
            // again after each call, so a change made during a callback decides which later
            // callbacks run.
            case 24: {
                final i0_2 fragment = (i0_2) this.primary;
                int state = fragment.W;
                final Object callbackObject = this.secondary;
                if (state > 0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback) callbackObject;
                    final Bundle savedState = fragment.X;
                    if (savedState != null) {
                        // The saved Bundle for this callback is looked up under the key in
                        // tertiary. With no saved state, or no entry for that key, onCreate
                        // receives null.
                        bundle = savedState.getBundle((String) this.tertiary);
                    }
                    lifecycleCallback.onCreate(bundle);
                    state = fragment.W;
                }
                if (state >= 2) {
                    ((LifecycleCallback) callbackObject).onStart();
                    state = fragment.W;
                }
                if (state >= 3) {
                    ((LifecycleCallback) callbackObject).onResume();
                    state = fragment.W;
                }
                if (state >= 4) {
                    ((LifecycleCallback) callbackObject).onStop();
                    state = fragment.W;
                }
                if (state >= 5) {
                    ((LifecycleCallback) callbackObject).onDestroy();
                    break;
                }
                break;
            }
            // Same replay as kind 24, reading the state from c and the saved states from d of the
            // object in primary. For c = 5 all five callbacks run; for c = 2 only onCreate and
            // onStart run.
            case 23: {
                final h0_2 fragment = (h0_2) this.primary;
                int state = fragment.c;
                final Object callbackObject = this.secondary;
                if (state > 0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback) callbackObject;
                    final Bundle savedState = fragment.d;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.tertiary);
                    }
                    lifecycleCallback.onCreate(bundle);
                    state = fragment.c;
                }
                if (state >= 2) {
                    ((LifecycleCallback) callbackObject).onStart();
                    state = fragment.c;
                }
                if (state >= 3) {
                    ((LifecycleCallback) callbackObject).onResume();
                    state = fragment.c;
                }
                if (state >= 4) {
                    ((LifecycleCallback) callbackObject).onStop();
                    state = fragment.c;
                }
                if (state >= 5) {
                    ((LifecycleCallback) callbackObject).onDestroy();
                    break;
                }
                break;
            }
            // Picks a text for the string in secondary by testing markers in order. The first
            // branch whose test passes decides, so a string containing markers of two branches
            // gets the earlier branch's text. The last test is negated: when neither of its
            // markers is present, one fixed text is used, and when either is present, the other.
            // The chosen text, the tertiary string, three activity fields and sourceLabel form a
            // ServerEntry appended to items.
            case 22: {
                final String s = (String) this.secondary;
                String s2;
                if (s.contains(StringDecoder.decode(-6848857283477740348L))) {
                    s2 = StringDecoder.decode(-6848857300657609532L);
                }
                else if (s.contains(StringDecoder.decode(-6848857347902249788L))) {
                    s2 = StringDecoder.decode(-6848857365082118972L);
                }
                else if (s.contains(StringDecoder.decode(-6848857412326759228L)) || s.contains(StringDecoder.decode(-6848857429506628412L))) {
                    s2 = StringDecoder.decode(-6848857446686497596L);
                }
                else if (s.contains(StringDecoder.decode(-6848857493931137852L)) || s.contains(StringDecoder.decode(-6848857511111007036L))) {
                    s2 = StringDecoder.decode(-6848857532585843516L);
                }
                else if (!s.contains(StringDecoder.decode(-6848857579830483772L)) && !s.contains(StringDecoder.decode(-6848857601305320252L))) {
                    s2 = StringDecoder.decode(-6848857674319764284L);
                }
                else {
                    s2 = StringDecoder.decode(-6848857622780156732L);
                }
                final ScrapeResultHandler scrapeResultHandler = (ScrapeResultHandler) this.primary;
                final Server_Activity_SV activity = scrapeResultHandler.activity;
                final ArrayList y = activity.items;
                final String s3 = (String) this.tertiary;
                final String b2 = activity.quality;
                final String c2 = activity.title;
                final String d2 = activity.extra;
                final String x2 = scrapeResultHandler.sourceLabel;
                y.add(new ServerEntry(s3, s2, b2, c2, d2, x2));
                // The entry is added before hideError is called with the activity, so that call
                // already sees the new item in items.
                Server_Activity_SV.hideError(scrapeResultHandler.activity);
                break;
            }
            // Same kind of text choice as kind 22, with its own markers. It builds a ServerItem
            // from tertiary, the chosen text, three fields of the Server_Activity_SO and the
            // handler's label, and appends it to servers before postToUi runs.
            case 21: {
                final String s4 = (String) this.secondary;
                String s5;
                if (s4.contains(StringDecoder.decode(-6849925781146671932L))) {
                    s5 = StringDecoder.decode(-6849925798326541116L);
                }
                else if (s4.contains(StringDecoder.decode(-6849925845571181372L))) {
                    s5 = StringDecoder.decode(-6849925862751050556L);
                }
                else if (s4.contains(StringDecoder.decode(-6849925909995690812L)) || s4.contains(StringDecoder.decode(-6849925927175559996L))) {
                    s5 = StringDecoder.decode(-6849925944355429180L);
                }
                else if (s4.contains(StringDecoder.decode(-6849925991600069436L)) || s4.contains(StringDecoder.decode(-6849926008779938620L))) {
                    s5 = StringDecoder.decode(-6849926030254775100L);
                }
                else if (!s4.contains(StringDecoder.decode(-6849926077499415356L)) && !s4.contains(StringDecoder.decode(-6849926098974251836L))) {
                    s5 = StringDecoder.decode(-6849926171988695868L);
                }
                else {
                    s5 = StringDecoder.decode(-6849926120449088316L);
                }
                final ServerResponseHandler serverResponseHandler = (ServerResponseHandler) this.primary;
                final Server_Activity_SO server = serverResponseHandler.server;
                final ArrayList y2 = server.servers;
                final String s6 = (String) this.tertiary;
                final String b4 = server.itemTitle;
                final String c3 = server.itemImage;
                final String d3 = server.itemExtra;
                final String x3 = serverResponseHandler.label;
                y2.add(new ServerItem(s6, s5, b4, c3, d3, x3));
                Server_Activity_SO.postToUi(serverResponseHandler.server);
                break;
            }
            // No marker test here: one fixed text is used. The string in secondary is passed
            // twice, as the first and the sixth EpisodeInfo argument, with tertiary last, and
            // refreshServers runs after the add.
            case 20: {
                final String decode = StringDecoder.decode(-6849872609451547452L);
                final Server_Activity_RO server_Activity_RO = (Server_Activity_RO) this.primary;
                final ArrayList y3 = server_Activity_RO.servers;
                final String s7 = (String) this.secondary;
                final String b6 = server_Activity_RO.title;
                final String c4 = server_Activity_RO.poster;
                final String d4 = server_Activity_RO.category;
                final String s8 = (String) this.tertiary;
                y3.add(new EpisodeInfo(s7, decode, b6, c4, d4, s7, s8));
                Server_Activity_RO.refreshServers(server_Activity_RO);
                break;
            }
            // Same five-step marker choice as kind 22, stored in quality. The EpisodeInfo gets
            // tertiary first, the callback's url as its sixth argument and a fixed text last,
            // where kind 20 passes secondary and tertiary in those places.
            case 19: {
                final String s10 = (String) this.secondary;
                String quality;
                if (s10.contains(StringDecoder.decode(-6849868211405036348L))) {
                    quality = StringDecoder.decode(-6849868228584905532L);
                }
                else if (s10.contains(StringDecoder.decode(-6849868275829545788L))) {
                    quality = StringDecoder.decode(-6849868293009414972L);
                }
                else if (s10.contains(StringDecoder.decode(-6849868340254055228L)) || s10.contains(StringDecoder.decode(-6849868357433924412L))) {
                    quality = StringDecoder.decode(-6849868374613793596L);
                }
                else if (s10.contains(StringDecoder.decode(-6849868421858433852L)) || s10.contains(StringDecoder.decode(-6849868439038303036L))) {
                    quality = StringDecoder.decode(-6849868460513139516L);
                }
                else if (!s10.contains(StringDecoder.decode(-6849868507757779772L)) && !s10.contains(StringDecoder.decode(-6849868529232616252L))) {
                    quality = StringDecoder.decode(-6849868602247060284L);
                }
                else {
                    quality = StringDecoder.decode(-6849868550707452732L);
                }
                final ServerCallback serverCallback = (ServerCallback) this.primary;
                final Server_Activity_RO target = (Server_Activity_RO) serverCallback.owner;
                final ArrayList y4 = target.servers;
                final String s11 = (String) this.tertiary;
                final String b7 = target.title;
                final String c5 = target.poster;
                final String d5 = target.category;
                final String url = serverCallback.url;
                final String s12 = StringDecoder.decode(-6849868653786667836L);
                y4.add(new EpisodeInfo(s11, quality, b7, c5, d5, url, s12));
                Server_Activity_RO.refreshServers((Server_Activity_RO) serverCallback.owner);
                break;
            }
            // Passes both strings to a new ResultListener with code 12 and hands it to an m3_2
            // built with the activity and code 9, then calls u with the string from secondary.
            // primary is cast to app.activity.handlers2.ServerCallback, not to the
            // app.data.ServerCallback used by kinds 19, 11 and 10.
            case 18: {
                final Server_Activity_RO activity2 = ((app.activity.handlers2.ServerCallback) this.primary).activity;
                final String s13 = (String) this.secondary;
                final String s14 = (String) this.tertiary;
                final ResultListener resultListener = new ResultListener(activity2, s13, s14, 12);
                new m3_2(activity2, 9, resultListener).u(s13);
                break;
            }
            case 17: {
                this.bindInfoViewPm();
                break;
            }
            case 16: {
                this.bindInfoView();
                break;
            }
            // Applies a page of search results to SearchFragment2. The JSONArray in secondary is
            // used only for its length; the rows come from the fragment's results and cache lists.
            // An empty page sets loading, hides both spinners and stops without advancing offset
            // or showing any message. Otherwise, offset 0 builds the adapter from results, or
            // shows the fav string when results is empty, and later offsets append cache. A first
            // non-empty page at offset 0 builds the adapter, and offset becomes 1.
            case 15: {
                if (((JSONArray) this.secondary).length() == 0) {
                    // Prints the decoded prefix followed by the tertiary string to System.out.
                    HttpHelper.printAppended(new StringBuilder(StringDecoder.decode(-6849709529543318332L)), (String) this.tertiary, System.out);
                    final PageLoadCallback pageLoadCallback = (PageLoadCallback) this.primary;
                    final SearchFragment2 fragment = pageLoadCallback.fragment;
                    fragment.loading = true;
                    fragment.progressBar.setVisibility(View.GONE);
                    pageLoadCallback.fragment.loadingAnimation.setVisibility(View.GONE);
                    break;
                }
                final PageLoadCallback pageLoadCallback2 = (PageLoadCallback) this.primary;
                pageLoadCallback2.fragment.progressBar.setVisibility(View.GONE);
                pageLoadCallback2.fragment.loadingAnimation.setVisibility(View.GONE);
                final SearchFragment2 fragment2 = pageLoadCallback2.fragment;
                if (fragment2.offset == 0) {
                    if (!fragment2.results.isEmpty()) {
                        final SearchFragment2 fragment5 = pageLoadCallback2.fragment;
                        final ArrayList s15 = fragment5.results;
                        final androidx.fragment.app.FragmentActivity activity3 = fragment5.getActivity();
                        fragment5.adapter = new MediaListAdapter(activity3, 12, s15);
                        final SearchFragment2 fragment6 = pageLoadCallback2.fragment;
                        fragment6.resultsView.setLayoutManager(fragment6.layoutManager);
                        final SearchFragment2 fragment7 = pageLoadCallback2.fragment;
                        fragment7.resultsView.setAdapter(fragment7.adapter);
                        pageLoadCallback2.fragment.loadingAnimation.setVisibility(View.GONE);
                        pageLoadCallback2.fragment.errorText.setVisibility(View.GONE);
                    }
                    else {
                        final SearchFragment2 fragment4 = pageLoadCallback2.fragment;
                        fragment4.errorText.setText(fragment4.getResources().getString(R.string.fav));
                        pageLoadCallback2.fragment.errorText.setVisibility(View.VISIBLE);
                        pageLoadCallback2.fragment.loadingAnimation.setVisibility(View.GONE);
                    }
                }
                else {
                    // cache is appended only when page is not 1. Once page reaches delayMillis,
                    // loading is set and stays set in this branch, while exhausted is cleared on
                    // every page that reaches it.
                    if (fragment2.page != 1) {
                        fragment2.adapter.addItems(fragment2.cache);
                    }
                    final SearchFragment2 fragment3 = pageLoadCallback2.fragment;
                    if (fragment3.page >= fragment3.delayMillis) {
                        fragment3.loading = true;
                    }
                    fragment3.exhausted = false;
                }
                // Advanced once for each non-empty page; the empty-page path above returns before
                // this point.
                pageLoadCallback2.fragment.offset++;
                break;
            }
            // Picks a text for the string in secondary, with more markers per branch than kind 22.
            // The first match wins, and a string matching no marker gets the last fixed text. A
            // VideoSource built from tertiary, the chosen text, three activity fields and the
            // holder's label and url is appended to videos; the adapter is then notified and the
            // progress view hidden.
            case 14: {
                final String s16 = (String) this.secondary;
                String s17;
                if (s16.contains(StringDecoder.decode(-6849692147810671420L))) {
                    s17 = StringDecoder.decode(-6849692164990540604L);
                }
                else if (s16.contains(StringDecoder.decode(-6849692207940213564L)) || s16.contains(StringDecoder.decode(-6849692225120082748L)) || s16.contains(StringDecoder.decode(-6849692242299951932L)) || s16.contains(StringDecoder.decode(-6849692259479821116L)) || s16.contains(StringDecoder.decode(-6849692276659690300L))) {
                    s17 = StringDecoder.decode(-6849692293839559484L);
                }
                else if (s16.contains(StringDecoder.decode(-6849692336789232444L))) {
                    s17 = StringDecoder.decode(-6849692353969101628L);
                }
                else if (s16.contains(StringDecoder.decode(-6849692396918774588L)) || s16.contains(StringDecoder.decode(-6849692414098643772L)) || s16.contains(StringDecoder.decode(-6849692435573480252L)) || s16.contains(StringDecoder.decode(-6849692457048316732L))) {
                    s17 = StringDecoder.decode(-6849692474228185916L);
                }
                else if (s16.contains(StringDecoder.decode(-6849692517177858876L)) || s16.contains(StringDecoder.decode(-6849692538652695356L)) || s16.contains(StringDecoder.decode(-6849692560127531836L))) {
                    s17 = StringDecoder.decode(-6849692577307401020L);
                }
                else {
                    s17 = StringDecoder.decode(-6849692624552041276L);
                }
                final ServerTaskHolder serverTaskHolder = (ServerTaskHolder) this.primary;
                final Server_Activity_MO activity = serverTaskHolder.activity;
                final ArrayList z2 = activity.videos;
                final String s18 = (String) this.tertiary;
                final String b8 = activity.qualityTitle;
                final String c6 = activity.detailsKey;
                final String d6 = activity.categoryKey;
                final String x4 = serverTaskHolder.label;
                final String g2 = serverTaskHolder.url;
                z2.add(new VideoSource(s18, s17, b8, c6, d6, x4, g2));
                // notifyDataSetChanged makes the list redraw in full, so the new entry shows right
                // after the add.
                serverTaskHolder.activity.videoAdapter.notifyDataSetChanged();
                serverTaskHolder.activity.progressView.setVisibility(View.GONE);
                break;
            }
            // Starts an asynchronous call for the request that HttpHelper.buildRequest makes from
            // the url in secondary, with a new OkHttpClient for each run. enqueue returns at once.
            // The response goes to ServerTaskHolder, which receives the activity, a counter, the
            // client, the request, the url and the tertiary string.
            case 13: {
                final Server_Activity_MO g3 = ((VideoResponseHandler) this.primary).activity;
                final String url = (String) this.secondary;
                final String s19 = (String) this.tertiary;
                final OkHttpClient httpClient = new OkHttpClient();
                final Request httpRequest = HttpHelper.buildRequest(url);
                // A one-element array starting at 0 gives the callback a counter it can change; an
                // int argument would be passed by value and could not be updated there.
                final int[] attempts = {0};
                httpClient.newCall(httpRequest).enqueue(new ServerTaskHolder(g3, attempts, httpClient, httpRequest, url, s19));
                break;
            }
            case 12: {
                // An empty page sets loading and hides both spinners, and shows the fav string
                // if nothing was loaded at all. offset is not advanced.
                if (((JSONArray) this.secondary).length() == 0) {
                    // Same trace print as kind 15, with its own decoded prefix.
                    HttpHelper.printAppended(new StringBuilder(StringDecoder.decode(-6849690468478458684L)), (String) this.tertiary, System.out);
                    final ResponseHandler handler = (ResponseHandler) this.primary;
                    final SearchActivity_Mo searchActivity_Mo = (SearchActivity_Mo) handler.target;
                    searchActivity_Mo.loading = true;
                    searchActivity_Mo.progressBar.setVisibility(View.GONE);
                    ((SearchActivity_Mo) handler.target).animationView.setVisibility(View.GONE);
                    if (((SearchActivity_Mo) handler.target).results.isEmpty()) {
                        final SearchActivity_Mo target2 = (SearchActivity_Mo) handler.target;
                        target2.messageText.setText(target2.getResources().getString(R.string.fav));
                        ((SearchActivity_Mo) handler.target).messageText.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // For a non-empty page the flow matches kind 15, but on SearchActivity_Mo, which
                // uses gridManager, results and items where the fragment uses layoutManager,
                // results and cache. Both spinners are hidden first.
                final ResponseHandler responseHandler = (ResponseHandler) this.primary;
                ((SearchActivity_Mo) responseHandler.target).progressBar.setVisibility(View.GONE);
                ((SearchActivity_Mo) responseHandler.target).animationView.setVisibility(View.GONE);
                final SearchActivity_Mo target3 = (SearchActivity_Mo) responseHandler.target;
                // Offset 0 builds the adapter from results with code 12, or shows the fav message
                // when results is empty; the adapter is attached only in the first case.
                if (target3.offset == 0) {
                    if (!target3.results.isEmpty()) {
                        final SearchActivity_Mo target5 = (SearchActivity_Mo) responseHandler.target;
                        final ArrayList results = target5.results;
                        target5.adapter = new MediaListAdapter(target5, 12, results);
                        ((SearchActivity_Mo) responseHandler.target).progressBar.setVisibility(View.GONE);
                        ((SearchActivity_Mo) responseHandler.target).messageText.setVisibility(View.GONE);
                        final SearchActivity_Mo target6 = (SearchActivity_Mo) responseHandler.target;
                        target6.recyclerView.setLayoutManager(target6.gridManager);
                        final SearchActivity_Mo target7 = (SearchActivity_Mo) responseHandler.target;
                        target7.recyclerView.setAdapter(target7.adapter);
                    }
                    else {
                        final SearchActivity_Mo target4 = (SearchActivity_Mo) responseHandler.target;
                        target4.messageText.setText(target4.getResources().getString(R.string.fav));
                        ((SearchActivity_Mo) responseHandler.target).messageText.setVisibility(View.VISIBLE);
                        ((SearchActivity_Mo) responseHandler.target).progressBar.setVisibility(View.GONE);
                    }
                }
                else {
                    // Later pages append items, except when page is 1.
                    if (target3.page != 1) {
                        target3.adapter.addItems(target3.items);
                    }
                    final SearchActivity_Mo target8 = (SearchActivity_Mo) responseHandler.target;
                    // Once page reaches pageSize, loading is set and no longer cleared by this
                    // branch.
                    if (target8.page >= target8.pageSize) {
                        target8.loading = true;
                    }
                    target8.endReached = false;
                }
                ((SearchActivity_Mo) responseHandler.target).offset++;
                break;
            }
            // Same marker choice as kind 22, for Server_Activity_DS. The EpisodeItem takes
            // tertiary, the chosen text, three activity fields and the callback's url, and
            // showLoadingDone runs after the add.
            case 11: {
                final String s20 = (String) this.secondary;
                String s21;
                if (s20.contains(StringDecoder.decode(-6849557938672606012L))) {
                    s21 = StringDecoder.decode(-6849557955852475196L);
                }
                else if (s20.contains(StringDecoder.decode(-6849558003097115452L))) {
                    s21 = StringDecoder.decode(-6849558020276984636L);
                }
                else if (s20.contains(StringDecoder.decode(-6849558067521624892L)) || s20.contains(StringDecoder.decode(-6849558084701494076L))) {
                    s21 = StringDecoder.decode(-6849558101881363260L);
                }
                else if (s20.contains(StringDecoder.decode(-6849558149126003516L)) || s20.contains(StringDecoder.decode(-6849558166305872700L))) {
                    s21 = StringDecoder.decode(-6849558187780709180L);
                }
                else if (!s20.contains(StringDecoder.decode(-6849558235025349436L)) && !s20.contains(StringDecoder.decode(-6849558256500185916L))) {
                    s21 = StringDecoder.decode(-6849558329514629948L);
                }
                else {
                    s21 = StringDecoder.decode(-6849558277975022396L);
                }
                final ServerCallback serverCallback3 = (ServerCallback) this.primary;
                final Server_Activity_DS target9 = (Server_Activity_DS) serverCallback3.owner;
                final ArrayList y5 = target9.items;
                final String x6 = (String) this.tertiary;
                final String b10 = target9.toolbarTitle;
                final String c7 = target9.extraLabel;
                final String d7 = target9.extraDetail;
                final String t2 = serverCallback3.url;
                y5.add(new EpisodeItem(x6, s21, b10, c7, d7, t2));
                Server_Activity_DS.showLoadingDone((Server_Activity_DS) serverCallback3.owner);
                break;
            }
            // Same as kind 11, but for Server_Activity_CM and its itemList, followed by runOnUi
            // with the activity.
            case 10: {
                final String s23 = (String) this.secondary;
                String s24;
                if (s23.contains(StringDecoder.decode(-6849504839991925564L))) {
                    s24 = StringDecoder.decode(-6849504857171794748L);
                }
                else if (s23.contains(StringDecoder.decode(-6849504904416435004L))) {
                    s24 = StringDecoder.decode(-6849504921596304188L);
                }
                else if (s23.contains(StringDecoder.decode(-6849504968840944444L)) || s23.contains(StringDecoder.decode(-6849504986020813628L))) {
                    s24 = StringDecoder.decode(-6849505003200682812L);
                }
                else if (s23.contains(StringDecoder.decode(-6849505050445323068L)) || s23.contains(StringDecoder.decode(-6849505067625192252L))) {
                    s24 = StringDecoder.decode(-6849505089100028732L);
                }
                else if (!s23.contains(StringDecoder.decode(-6849505136344668988L)) && !s23.contains(StringDecoder.decode(-6849505157819505468L))) {
                    s24 = StringDecoder.decode(-6849505230833949500L);
                }
                else {
                    s24 = StringDecoder.decode(-6849505179294341948L);
                }
                final ServerCallback serverCallback4 = (ServerCallback) this.primary;
                final Server_Activity_CM server_Activity_CM = (Server_Activity_CM) serverCallback4.owner;
                final ArrayList y6 = server_Activity_CM.itemList;
                final String s25 = (String) this.tertiary;
                final String b11 = server_Activity_CM.title;
                final String c8 = server_Activity_CM.subtitle;
                final String d8 = server_Activity_CM.description;
                final String t3 = serverCallback4.url;
                y6.add(new EpisodeItem(s25, s24, b11, c8, d8, t3));
                Server_Activity_CM.runOnUi((Server_Activity_CM) serverCallback4.owner);
                break;
            }
            // Instead of replacing the string in secondary, a matching marker puts a prefix in
            // front of it, with one prefix per marker and the first match winning. With no match,
            // a fixed text is used instead. A string matching only the second marker becomes that
            // marker's prefix followed by the whole string. The tertiary string is passed as both
            // the first and the last VideoItem argument.
            case 9: {
                final String s27 = (String) this.secondary;
                String s28;
                if (s27.contains(StringDecoder.decode(-6849457900294347580L))) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(-6849457921769184060L));
                    sb.append(s27);
                    s28 = sb.toString();
                }
                else if (s27.contains(StringDecoder.decode(-6849457947538987836L))) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder.decode(-6849457969013824316L));
                    sb2.append(s27);
                    s28 = sb2.toString();
                }
                else if (s27.contains(StringDecoder.decode(-6849457994783628092L))) {
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append(StringDecoder.decode(-6849458016258464572L));
                    sb3.append(s27);
                    s28 = sb3.toString();
                }
                else {
                    s28 = StringDecoder.decode(-6849458042028268348L);
                }
                final Server_Activity_BO server_Activity_BO = (Server_Activity_BO) this.primary;
                final ArrayList y7 = server_Activity_BO.videoList;
                final String s29 = (String) this.tertiary;
                final String b12 = server_Activity_BO.videoTitle;
                final String c9 = server_Activity_BO.videoImage;
                final String d9 = server_Activity_BO.videoInfo;
                y7.add(new VideoItem(s29, s28, b12, c9, d9, s29));
                Server_Activity_BO.showRetry(server_Activity_BO);
                break;
            }
            // The nested negations test in this order: the first marker, the second marker, then
            // three pairs. Either marker of the first pair gives the text in the outer else, the
            // second pair gives the middle else, and the third pair gives the innermost else. A
            // string matching none gets the innermost fixed text. showRetry runs with the
            // callback's target after the add.
            case 8: {
                final String s31 = (String) this.secondary;
                String s32;
                if (s31.contains(StringDecoder.decode(-6849452815053069116L))) {
                    s32 = StringDecoder.decode(-6849452832232938300L);
                }
                else if (s31.contains(StringDecoder.decode(-6849452879477578556L))) {
                    s32 = StringDecoder.decode(-6849452896657447740L);
                }
                else if (!s31.contains(StringDecoder.decode(-6849452943902087996L)) && !s31.contains(StringDecoder.decode(-6849452961081957180L))) {
                    if (!s31.contains(StringDecoder.decode(-6849453025506466620L)) && !s31.contains(StringDecoder.decode(-6849453042686335804L))) {
                        if (!s31.contains(StringDecoder.decode(-6849453111405812540L)) && !s31.contains(StringDecoder.decode(-6849453132880649020L))) {
                            s32 = StringDecoder.decode(-6849453205895093052L);
                        }
                        else {
                            s32 = StringDecoder.decode(-6849453154355485500L);
                        }
                    }
                    else {
                        s32 = StringDecoder.decode(-6849453064161172284L);
                    }
                }
                else {
                    s32 = StringDecoder.decode(-6849452978261826364L);
                }
                final LinkCallback linkCallback = (LinkCallback) this.primary;
                final Server_Activity_BO target10 = linkCallback.target;
                final ArrayList y8 = target10.videoList;
                final String s33 = (String) this.tertiary;
                final String b13 = target10.videoTitle;
                final String c10 = target10.videoImage;
                final String d10 = target10.videoInfo;
                final String label = linkCallback.label;
                y8.add(new VideoItem(s33, s32, b13, c10, d10, label));
                Server_Activity_BO.showRetry(linkCallback.target);
                break;
            }
            // The error from tertiary is queued before dispatch is called, so dispatch already has
            // it; primary is not read.
            case 7: {
                final SelectionQueue selectionQueue = (SelectionQueue) this.secondary;
                selectionQueue.offer((ANError) this.tertiary);
                selectionQueue.dispatch();
                break;
            }
            case 6: {
                this.deliverResponse();
                break;
            }
            // Starts work through the processor of the WorkManagerImpl in secondary, with the id
            // string in tertiary and the runtime extras in primary.
            case 5: {
                ((WorkManagerImpl) this.secondary).getProcessor().startWork((String) this.tertiary, (WorkerParameters.RuntimeExtras) this.primary);
                break;
            }
            case 4: {
                // Looks up the spec for the id in tertiary through the WorkDatabase in secondary;
                // the lookup runs on the calling thread before any lock is taken.
                final WorkSpec spec = ((WorkDatabase) this.secondary).workSpecDao().getWorkSpec((String) this.tertiary);
                // A missing spec, or one without constraints, is ignored.
                if (spec != null && spec.hasConstraints()) {
                    // Map h, set i and the j.replace call all change under the lock on d. Another
                    // holder of that lock therefore never sees h and i out of step, and j.replace always
                    // receives the whole list.
                    synchronized (((e2.c_2) this.primary).d) {
                        ((e2.c_2) this.primary).h.put((String) this.tertiary, spec);
                        ((e2.c_2) this.primary).i.add(spec);
                        ((e2.c_2) this.primary).j.replace(((e2.c_2) this.primary).i);
                    }
                    break;
                }
                break;
            }
            // Blocks on the Future in primary until it completes, then reports to the
            // ExecutionListener in secondary with the id in tertiary. If get() is interrupted or
            // the task failed, success keeps its initial true, and the listener receives true.
            case 3: {
                try {
                    success = (Boolean) ((Future) this.primary).get();
                }
                catch (InterruptedException | ExecutionException ex) {}
                ((ExecutionListener) this.secondary).onExecuted((String) this.tertiary, success);
                break;
            }
            // Runs the Callable in secondary on the calling thread, then posts a kind 1 task with
            // the Consumer to the Handler in primary, so the consumer runs on that Handler's
            // thread. If call() throws, the exception is dropped and the consumer receives null.
            // The posted task holds this instance as primary, which kind 1 never reads.
            case 2: {
                try {
                    result = ((Callable) this.secondary).call();
                }
                catch (Exception ex) {}
                final Consumer consumer = (Consumer) this.tertiary;
                ((Handler) this.primary).post(new TaskRunnable(1, this, consumer, result));
                break;
            }
            // Passes tertiary to the Consumer in secondary; as posted by kind 2, tertiary is the
            // computed result or null.
            case 1: {
                ((Consumer) this.secondary).accept(this.tertiary);
                break;
            }
            // Forwards the Typeface in tertiary to the FontCallback held by the object in
            // secondary. When that callback is null, the typeface is dropped without error;
            // primary is not read.
            case 0: {
                final s2.c_2 holder = (s2.c_2) this.secondary;
                final Typeface typeface = (Typeface) this.tertiary;
                final ResourcesCompat.FontCallback fontCallback = holder.c;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    break;
                }
                break;
            }
        }
    }
}
