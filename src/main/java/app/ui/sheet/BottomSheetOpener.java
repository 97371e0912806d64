/*
 * Builds and shows the server-picker bottom sheet each time the view this listener is attached to
 * is clicked. The constructor only stores the activity, the sheet layout, fifteen icon/label
 * pairs, a tint colour and the content view. onClick creates a fresh BottomSheetDialog and stores
 * it in activity.bottomSheetDialog. It then styles the fifteen rows through hu.q and the
 * activity's check views, and wires each row to a SectionSelectListener. Those listeners read
 * activity.bottomSheetDialog when a row is tapped, so they dismiss whichever dialog was stored
 * there last. The same sheetView is reused across clicks and is detached from its old parent
 * before it goes into the new dialog.
 */
package app.ui.sheet;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.applovin.impl.hu;

/**
 * Everything onClick needs is held in final fields, so one instance can serve any number of
 * clicks; nothing is computed until a click arrives.
 */
public final class BottomSheetOpener implements View.OnClickListener {
    /**
     * Supplies the dialog field, the fifteen server fields passed to hu.q, the fifteen check views
     * tinted with tintColor, and the resources whose uiMode picks the switch branch.
     */
    public final MainActivity activity;

    /**
     * Root layout of the sheet; its background drawable is set again on every click, in both
     * branches.
     */
    public final LinearLayout sheet;
    /**
     * iconN and labelN (N from 1 to 15) travel together into hu.q with the Nth server field, in
     * this order: timeMoviesServer, topCinemaServer, coolCimaServer, dramasLayerServer,
     * seeDramaServer, weyakServer, dramaWorldServer, faselServer, eiskServer, movieWatcherServer,
     * animHqServer, appsAnimeServer, aflaamServer, wecimaServer, anime3rbServer.
     */
    public final Drawable icon1;
    public final TextView label1;
    /**
     * Colour filter given to all fifteen check views on every click; it is the same value in both
     * uiMode branches.
     */
    public final int tintColor;
    public final Drawable icon2;
    public final TextView label2;
    public final Drawable icon3;
    public final TextView label3;
    public final Drawable icon4;
    public final TextView label4;
    public final Drawable icon5;
    public final TextView label5;
    public final Drawable icon6;
    public final TextView label6;
    public final Drawable icon7;
    public final TextView label7;
    public final Drawable icon8;
    public final TextView label8;
    public final Drawable icon9;
    public final TextView label9;
    public final Drawable icon10;
    public final TextView label10;
    public final Drawable icon11;
    public final TextView label11;
    public final Drawable icon12;
    public final TextView label12;
    public final Drawable icon13;
    public final TextView label13;
    public final Drawable icon14;
    public final TextView label14;
    public final Drawable icon15;
    public final TextView label15;
    /**
     * Content of the dialog; it must contain all fifteen row ids looked up in onClick, because a
     * null from findViewById would throw as soon as a listener is set on it.
     */
    public final View sheetView;

    /**
     * Only copies its arguments. Each icon is followed by its label, and tintColor sits between
     * the first pair and the second, so callers must pass values in exactly this positional order.
     */
    public BottomSheetOpener(MainActivity activity, LinearLayout sheet, Drawable icon1, TextView label1,
                      int tintColor, Drawable icon2, TextView label2, Drawable icon3, TextView label3,
                      Drawable icon4, TextView label4, Drawable icon5, TextView label5,
                      Drawable icon6, TextView label6, Drawable icon7, TextView label7,
                      Drawable icon8, TextView label8, Drawable icon9, TextView label9,
                      Drawable icon10, TextView label10, Drawable icon11, TextView label11,
                      Drawable icon12, TextView label12, Drawable icon13, TextView label13,
                      Drawable icon14, TextView label14, Drawable icon15, TextView label15,
                      View sheetView) {
        this.activity = activity;
        this.sheet = sheet;
        this.icon1 = icon1;
        this.label1 = label1;
        this.tintColor = tintColor;
        this.icon2 = icon2;
        this.label2 = label2;
        this.icon3 = icon3;
        this.label3 = label3;
        this.icon4 = icon4;
        this.label4 = label4;
        this.icon5 = icon5;
        this.label5 = label5;
        this.icon6 = icon6;
        this.label6 = label6;
        this.icon7 = icon7;
        this.label7 = label7;
        this.icon8 = icon8;
        this.label8 = label8;
        this.icon9 = icon9;
        this.label9 = label9;
        this.icon10 = icon10;
        this.label10 = label10;
        this.icon11 = icon11;
        this.label11 = label11;
        this.icon12 = icon12;
        this.label12 = label12;
        this.icon13 = icon13;
        this.label13 = label13;
        this.icon14 = icon14;
        this.label14 = label14;
        this.icon15 = icon15;
        this.label15 = label15;
        this.sheetView = sheetView;
    }

    @Override
    public void onClick(View v) {
        // Masking keeps only the night bits of uiMode, so the value is UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED. That is why one YES case plus a default
        // covers every value.
        int uiMode = activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // These locals refer to the same objects as the final fields; they exist only for use
        // inside the switch.
        LinearLayout sheet = this.sheet;
        Drawable icon1 = this.icon1;
        TextView label1 = this.label1;
        int tintColor = this.tintColor;
        Drawable icon2 = this.icon2;
        TextView label2 = this.label2;
        Drawable icon3 = this.icon3;
        TextView label3 = this.label3;
        Drawable icon4 = this.icon4;
        TextView label4 = this.label4;
        Drawable icon5 = this.icon5;
        TextView label5 = this.label5;
        Drawable icon6 = this.icon6;
        TextView label6 = this.label6;
        Drawable icon7 = this.icon7;
        TextView label7 = this.label7;
        Drawable icon8 = this.icon8;
        TextView label8 = this.label8;
        Drawable icon9 = this.icon9;
        TextView label9 = this.label9;
        Drawable icon10 = this.icon10;
        TextView label10 = this.label10;
        Drawable icon11 = this.icon11;
        TextView label11 = this.label11;
        Drawable icon12 = this.icon12;
        TextView label12 = this.label12;
        Drawable icon13 = this.icon13;
        TextView label13 = this.label13;
        Drawable icon14 = this.icon14;
        TextView label14 = this.label14;
        Drawable icon15 = this.icon15;
        TextView label15 = this.label15;
        // Night mode and every other mode currently build the sheet the same way.
        switch (uiMode) {
            case Configuration.UI_MODE_NIGHT_YES: {
                // Each click replaces whatever activity.bottomSheetDialog held before. The
                // assignment must happen before the row listeners can fire, because
                // SectionSelectListener dismisses whatever this field holds at tap time.
                activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                sheet.setBackground(ContextCompat.getDrawable(activity, R.drawable.bottomsheet_bg));
                // Row 1 goes through hu.q with its server field, icon, the activity, the
                // white_black colour resource and its label, and then its check view is tinted.
                // The same two steps repeat for rows 2 to 15.
                hu.q(activity.timeMoviesServer, icon1, activity,
                        R.color.white_black, label1);
                activity.checkOne.setColorFilter(tintColor);
                hu.q(activity.topCinemaServer, icon2, activity,
                        R.color.white_black, label2);
                activity.checkTwo.setColorFilter(tintColor);
                hu.q(activity.coolCimaServer, icon3, activity,
                        R.color.white_black, label3);
                activity.checkThree.setColorFilter(tintColor);
                hu.q(activity.dramasLayerServer, icon4, activity,
                        R.color.white_black, label4);
                activity.checkFour.setColorFilter(tintColor);
                hu.q(activity.seeDramaServer, icon5, activity,
                        R.color.white_black, label5);
                activity.checkFive.setColorFilter(tintColor);
                hu.q(activity.weyakServer, icon6, activity,
                        R.color.white_black, label6);
                activity.checkSix.setColorFilter(tintColor);
                hu.q(activity.dramaWorldServer, icon7, activity,
                        R.color.white_black, label7);
                activity.checkSeven.setColorFilter(tintColor);
                hu.q(activity.faselServer, icon8, activity,
                        R.color.white_black, label8);
                activity.checkEight.setColorFilter(tintColor);
                hu.q(activity.eiskServer, icon9, activity,
                        R.color.white_black, label9);
                activity.checkNine.setColorFilter(tintColor);
                hu.q(activity.movieWatcherServer, icon10, activity,
                        R.color.white_black, label10);
                activity.checkTen.setColorFilter(tintColor);
                hu.q(activity.animHqServer, icon11, activity,
                        R.color.white_black, label11);
                activity.checkEleven.setColorFilter(tintColor);
                hu.q(activity.appsAnimeServer, icon12, activity,
                        R.color.white_black, label12);
                activity.checkTwelve.setColorFilter(tintColor);
                hu.q(activity.aflaamServer, icon13, activity,
                        R.color.white_black, label13);
                activity.checkThirteen.setColorFilter(tintColor);
                hu.q(activity.wecimaServer, icon14, activity,
                        R.color.white_black, label14);
                activity.checkFourteen.setColorFilter(tintColor);
                hu.q(activity.anime3rbServer, icon15, activity,
                        R.color.white_black, label15);
                activity.checkFifteen.setColorFilter(tintColor);
                break;
            }
            default: {
                // Same steps and the same resources as the night branch. A change to one branch
                // has to be copied to the other, or light and night sheets will differ.
                activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                sheet.setBackground(ContextCompat.getDrawable(activity, R.drawable.bottomsheet_bg));
                hu.q(activity.timeMoviesServer, icon1, activity,
                        R.color.white_black, label1);
                activity.checkOne.setColorFilter(tintColor);
                hu.q(activity.topCinemaServer, icon2, activity,
                        R.color.white_black, label2);
                activity.checkTwo.setColorFilter(tintColor);
                hu.q(activity.coolCimaServer, icon3, activity,
                        R.color.white_black, label3);
                activity.checkThree.setColorFilter(tintColor);
                hu.q(activity.dramasLayerServer, icon4, activity,
                        R.color.white_black, label4);
                activity.checkFour.setColorFilter(tintColor);
                hu.q(activity.seeDramaServer, icon5, activity,
                        R.color.white_black, label5);
                activity.checkFive.setColorFilter(tintColor);
                hu.q(activity.weyakServer, icon6, activity,
                        R.color.white_black, label6);
                activity.checkSix.setColorFilter(tintColor);
                hu.q(activity.dramaWorldServer, icon7, activity,
                        R.color.white_black, label7);
                activity.checkSeven.setColorFilter(tintColor);
                hu.q(activity.faselServer, icon8, activity,
                        R.color.white_black, label8);
                activity.checkEight.setColorFilter(tintColor);
                hu.q(activity.eiskServer, icon9, activity,
                        R.color.white_black, label9);
                activity.checkNine.setColorFilter(tintColor);
                hu.q(activity.movieWatcherServer, icon10, activity,
                        R.color.white_black, label10);
                activity.checkTen.setColorFilter(tintColor);
                hu.q(activity.animHqServer, icon11, activity,
                        R.color.white_black, label11);
                activity.checkEleven.setColorFilter(tintColor);
                hu.q(activity.appsAnimeServer, icon12, activity,
                        R.color.white_black, label12);
                activity.checkTwelve.setColorFilter(tintColor);
                hu.q(activity.aflaamServer, icon13, activity,
                        R.color.white_black, label13);
                activity.checkThirteen.setColorFilter(tintColor);
                hu.q(activity.wecimaServer, icon14, activity,
                        R.color.white_black, label14);
                activity.checkFourteen.setColorFilter(tintColor);
                hu.q(activity.anime3rbServer, icon15, activity,
                        R.color.white_black, label15);
                activity.checkFifteen.setColorFilter(tintColor);
                break;
            }
        }
        // Read back from the activity field, so this is the instance just created by whichever
        // branch ran.
        BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
        // Open the sheet fully expanded.
        bottomSheetDialog.getBehavior().setState(3);
        // A View can have only one parent, and adding one that already has a parent throws
        // IllegalStateException. Because sheetView is reused on every click, it is still attached
        // to the previous dialog's container and has to be removed before setContentView.
        View contentView = sheetView;
        if (contentView.getParent() != null)
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        // Each row gets an action code that SectionSelectListener turns into a server index. For
        // example, timemovies gets 6, which selects server 0, and topcinema gets 7, which selects
        // server 4.
        contentView.findViewById(R.id.timemovies)
                .setOnClickListener(new SectionSelectListener(activity, 6));
        contentView.findViewById(R.id.topcinema)
                .setOnClickListener(new SectionSelectListener(activity, 7));
        contentView.findViewById(R.id.coolcima)
                .setOnClickListener(new SectionSelectListener(activity, 8));
        contentView.findViewById(R.id.dramaslayer)
                .setOnClickListener(new SectionSelectListener(activity, 9));
        contentView.findViewById(R.id.seedrama)
                .setOnClickListener(new SectionSelectListener(activity, 10));
        contentView.findViewById(R.id.weyak)
                .setOnClickListener(new SectionSelectListener(activity, 11));
        contentView.findViewById(R.id.dramaworld)
                .setOnClickListener(new SectionSelectListener(activity, 12));
        contentView.findViewById(R.id.fasel)
                .setOnClickListener(new SectionSelectListener(activity, 13));
        // eisk gets 14, which has no case of its own in SectionSelectListener and falls to its
        // default, so it selects server 11.
        contentView.findViewById(R.id.eisk)
                .setOnClickListener(new SectionSelectListener(activity, 14));
        // The last six rows take codes 0 to 5, which map to servers 12 to 17 in the same order;
        // for example, moviewitcher with 0 selects server 12.
        contentView.findViewById(R.id.moviewitcher)
                .setOnClickListener(new SectionSelectListener(activity, 0));
        contentView.findViewById(R.id.animhq)
                .setOnClickListener(new SectionSelectListener(activity, 1));
        contentView.findViewById(R.id.appsanime)
                .setOnClickListener(new SectionSelectListener(activity, 2));
        contentView.findViewById(R.id.aflaam)
                .setOnClickListener(new SectionSelectListener(activity, 3));
        contentView.findViewById(R.id.wecima)
                .setOnClickListener(new SectionSelectListener(activity, 4));
        contentView.findViewById(R.id.anime3rb)
                .setOnClickListener(new SectionSelectListener(activity, 5));
        // Content is set only after the view is detached and all fifteen listeners are attached;
        // show() then displays the dialog in the expanded state requested above.
        activity.bottomSheetDialog.setContentView(contentView);
        activity.bottomSheetDialog.show();
    }
}
