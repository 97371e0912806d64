/*
 * Handles a tap on the album screen's retry control. If the network is available it shows the
 * progress bar, reloads the content and hides the error layout; otherwise it shows an offline
 * image and a decoded message in the error layout.
 */
package app.ui2;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class NetworkRetryListener implements View.OnClickListener {
  /**
   * Only 0 is told apart from other values. Every kind runs the same steps and differs only in
   * which encoded message is shown.
   */
  public final int kind;
  public final AlbumFragment fragment;

  public NetworkRetryListener(AlbumFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    AlbumFragment albumFragment = this.fragment;
    switch (i) {
      case 0: {
        if (albumFragment.isNetworkAvailable(albumFragment.getActivity())) {
          // The progress bar is made visible before reloadContent starts, and the error layout is
          // hidden only after the reload has begun.
          albumFragment.progressBar.setVisibility(View.VISIBLE);
          albumFragment.reloadContent();
          albumFragment.errorLayout.setVisibility(View.GONE);
          return;
        }
        albumFragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
        albumFragment.errorText.setText(StringDecoder.decode(-6849754489260972860L));
        albumFragment.errorLayout.setVisibility(View.VISIBLE);
        return;
      }
      default: {
        if (albumFragment.isNetworkAvailable(albumFragment.getActivity())) {
          albumFragment.progressBar.setVisibility(View.VISIBLE);
          albumFragment.reloadContent();
          albumFragment.errorLayout.setVisibility(View.GONE);
          return;
        }
        albumFragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
        albumFragment.errorText.setText(StringDecoder.decode(-6849755769161227068L));
        albumFragment.errorLayout.setVisibility(View.VISIBLE);
        return;
      }
    }
  }
}
