// Stand-in for the Play services app-set-ID service client (obfuscated la.h_2; package-private in
// the served play-services-appset) that app/extractors/ScraperHelper kind 23 builds; nothing in the
// app builds that kind. The service is not bound here, so every request fails.
package la;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class h_2 implements AppSetIdClient {
    public h_2(Context context, GoogleApiAvailabilityLight availability) {
    }

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
