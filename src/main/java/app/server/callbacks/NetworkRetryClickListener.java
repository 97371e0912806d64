/*
 * Click listener for a Server_Activity_BO screen with two behaviours picked by mode. Mode 0
 * decides how to leave the screen: it shows a Unity interstitial, otherwise an AppLovin one,
 * otherwise it finishes the activity. Any other mode checks connectivity through
 * ConnectivityManager. It then either restarts loading or switches the check layout to its offline
 * state.
 */
package app.server.callbacks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import app.ads.UnityInterstitialManager;
import strings.StringDecoder;

public final class NetworkRetryClickListener implements View.OnClickListener {
    public final int mode;
    public final Server_Activity_BO activity;
    public NetworkRetryClickListener(final Server_Activity_BO activity,final int mode){
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public void onClick(final View v){
        switch(mode){
            // reload when a network connection is available, otherwise show the offline view
            default:final NetworkInfo info=((ConnectivityManager)activity.getSystemService(StringDecoder.decode(-6849459394942966588L))).getActiveNetworkInfo();if(info!=null&&info.isConnected()){activity.progressBar.setVisibility(View.VISIBLE);Server_Activity_BO.loadContent(activity);activity.checkLayout.setVisibility(View.GONE);}else{activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);activity.retryText.setText(StringDecoder.decode(-6849457303293893436L));activity.checkLayout.setVisibility(View.VISIBLE);}break;
            // show a ready interstitial before leaving, otherwise close the screen
            case 0:if(activity.unityAdKey!=null&&activity.unityAdKey.contains(StringDecoder.decode(-6849431224252472124L))&&UnityInterstitialManager.isAdReady){activity.unityManager.showAd();}else if(activity.applovinAdKey!=null&&activity.applovinAdKey.contains(StringDecoder.decode(-6849431250022275900L))&&activity.appLovinManager.isReady()){activity.appLovinManager.showIfReady();}else activity.finish();
        }
    }
}
