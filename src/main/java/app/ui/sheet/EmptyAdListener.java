package app.ui.sheet;

import ads.AdListener2;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import adcallbacks.AdCallback;
import adcallbacks.AdError;

public final class EmptyAdListener implements AdListener2, AdCallback {
    public final MainActivity activity;

    public EmptyAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Ad errors are received and ignored; nothing is retried or reported.
     */
    @Override
    public void onCallback(AdError adError) {
    }
}
