/*
 * Fills an episode screen's spinner with labels, sets the starting position and attaches a
 * SpinnerSelectionListener with the matching mode. Mode 0 reaches the BO activity through a
 * ResponseHandler, mode 1 takes the PM activity and any other mode the SM activity; their
 * listeners use modes 0, 1 and 2. items feed the adapter, and values go to the listener, which
 * reads them by the selected position. As a Runnable it can be posted to the UI thread, where view
 * changes must happen.
 */
package app.server.callbacks;

import android.content.SharedPreferences;

import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM;
import com.app.cimacloud.Server_SM.Activity.Episeod_Activity_SM;

import java.util.ArrayList;
import java.util.List;

import app.history.SpinnerAdapter;

public final class SpinnerSetupRunnable implements Runnable {
    public final int mode;
    public final Object activity;
    public final List items;
    public final int selectedIndex;
    public final List values;
    public final SharedPreferences prefs;

    public SpinnerSetupRunnable(Object obj, ArrayList arrayList, int i10, ArrayList arrayList2,
            SharedPreferences sharedPreferences, int i4) {
        this.mode = i4;
        this.activity = obj;
        this.items = arrayList;
        this.selectedIndex = i10;
        this.values = arrayList2;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void run() {
        int i4 = this.mode;
        SharedPreferences sharedPreferences = this.prefs;
        List list = this.values;
        int i10 = this.selectedIndex;
        List list2 = this.items;
        Object obj = this.activity;
        switch (i4) {
            case 0:
                ResponseHandler responseHandler = (ResponseHandler) obj;
                responseHandler.getClass();
                Episeod_Activity_BO episeod_Activity_BO = (Episeod_Activity_BO) responseHandler.target;
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(episeod_Activity_BO, list2);
                // The adapter is set before setSelection so the position refers to the new labels,
                // and the listener is attached only after the starting position is set.
                episeod_Activity_BO.episodeSpinner.setAdapter(spinnerAdapter);
                episeod_Activity_BO.episodeSpinner.setSelection(i10);
                // The listener gets the ResponseHandler, not the activity, because its mode 0
                // reads the activity from the handler's target.
                episeod_Activity_BO.episodeSpinner.setOnItemSelectedListener(
                        new SpinnerSelectionListener(responseHandler, list, sharedPreferences, 0));
                return;
            case 1:
                Episeod_Activity_PM episeod_Activity_PM = (Episeod_Activity_PM) obj;
                int i11 = Episeod_Activity_PM.DEFAULT_INDEX;
                episeod_Activity_PM.getClass();
                SpinnerAdapter spinnerAdapter2 = new SpinnerAdapter(episeod_Activity_PM, list2);
                // The PM and SM branches pass the activity itself, which the listener's modes 1
                // and 2 cast directly.
                episeod_Activity_PM.episodeSpinner.setAdapter(spinnerAdapter2);
                episeod_Activity_PM.episodeSpinner.setSelection(i10);
                episeod_Activity_PM.episodeSpinner.setOnItemSelectedListener(
                        new SpinnerSelectionListener(episeod_Activity_PM, list, sharedPreferences, 1));
                return;
            default:
                Episeod_Activity_SM episeod_Activity_SM = (Episeod_Activity_SM) obj;
                int i12 = Episeod_Activity_SM.defaultIndex;
                episeod_Activity_SM.getClass();
                SpinnerAdapter spinnerAdapter3 = new SpinnerAdapter(episeod_Activity_SM, list2);
                episeod_Activity_SM.spinner.setAdapter(spinnerAdapter3);
                episeod_Activity_SM.spinner.setSelection(i10);
                episeod_Activity_SM.spinner.setOnItemSelectedListener(
                        new SpinnerSelectionListener(episeod_Activity_SM, list, sharedPreferences, 2));
                return;
        }
    }
}
