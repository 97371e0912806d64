/*
 * Click handler for Server_Activity_HB whose type picks one of two actions. Type 0 leaves the
 * screen, but first offers an interstitial when a page URL contains a decoded marker and the
 * matching ad helper reports ready; any other type is a retry button that reloads only when a
 * network is connected, and otherwise shows an offline message in checkLayout.
 */
package app.tasks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

import app.ads.UnityInterstitialManager;

import strings.StringDecoder;

public final class ServerClickListener implements View.OnClickListener {
   public final int type;
   public final Server_Activity_HB activity;

   public ServerClickListener(Server_Activity_HB activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         Server_Activity_HB current = this.activity;
         // The Unity path returns after showing the ad, so the activity is not finished here;
         // without a ready ad, control falls through to the altUrl check.
         if (current.mainUrl != null && current.mainUrl.contains(StringDecoder.decode(-6849663637817760572L))) {
            if (UnityInterstitialManager.isAdReady) {
               current.dnsHelper.showAd();
               return;
            }
         }

         // Needs the altUrl marker and a true adHelper.isReady(); any other case finishes the
         // activity at once.
         if (current.altUrl != null && current.altUrl.contains(StringDecoder.decode(-6849663663587564348L)) && current.adHelper.isReady()) {
            current.adHelper.showIfReady();
         } else {
            current.finish();
         }
         break;
      default:
         Server_Activity_HB server = this.activity;
         ConnectivityManager cm = (ConnectivityManager)server.getSystemService(StringDecoder.decode(-6849665493243632444L));
         NetworkInfo networkInfo = cm.getActiveNetworkInfo();
         // getActiveNetworkInfo() returns null when no network is active, and that counts as
         // offline.
         boolean hasConnection = false;
         if (networkInfo != null) {
            hasConnection = networkInfo.isConnected();
         }

         if (hasConnection) {
            server.progressBar.setVisibility(View.VISIBLE);
            Server_Activity_HB.refresh(server);
            server.checkLayout.setVisibility(View.GONE);
         } else {
            server.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
            server.retryText.setText(StringDecoder.decode(-6849664685789780796L));
            server.checkLayout.setVisibility(View.VISIBLE);
         }
      }

   }
}
