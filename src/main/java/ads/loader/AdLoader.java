/*
 * Builds ad requests for subclasses. load() reports an error through the shared callback when no
 * QueryInfo was given. Otherwise it wraps the QueryInfo and config.a() in an AdInfo and passes the
 * built AdRequest to the subclass's loadAd(). Subclasses show ads through a() and report errors
 * through the same callback.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import ye.a_2;
import ye.b_2;
import ye.c_2;

public abstract class AdLoader implements a_2 {
  public final c_2 config;
  public final QueryInfo queryInfo;
  public final com.unity3d.scar.adapter.common.c_2 callback;

  public AdLoader(
    Context context,
    c_2 config,
    QueryInfo queryInfo,
    com.unity3d.scar.adapter.common.c_2 callback) {
    this.config = config;
    this.queryInfo = queryInfo;
    this.callback = callback;
  }

  public final void load(b_2 loadCallback) {
    if (queryInfo == null) {
      com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.b(config);
      callback.handleError(error);
    } else {
      AdInfo adInfo = new AdInfo(queryInfo, config.a());
      loadAd(new AdRequest.Builder().setAdInfo(adInfo).build());
    }
  }

  public abstract void loadAd(AdRequest adRequest);

}
