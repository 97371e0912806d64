/*
 * Answers OkHttp authentication challenges by resending the rejected request with a Basic
 * credential built from the owning AlbumFragment's proxyHost and proxyPort values. The kind chosen
 * at construction only picks which encoded header constant is used, and every branch follows the
 * same steps.
 */
package app.ui2;

import app.server.callbacks.ViewInflater;

import okhttp3.Credentials;

import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import strings.StringDecoder;

public final class HeaderInterceptor implements okhttp3.Authenticator {
  /**
   * Values 0 to 3 map to their own header constant; any other value uses the default branch.
   */
  public final int kind;
  public final AlbumFragment fragment;

  public HeaderInterceptor(AlbumFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override // okhttp3.Authenticator
  public final Request authenticate(Route route, Response response) {
    int i = this.kind;
    AlbumFragment fragment = this.fragment;
    switch (i) {
      case 0: {
        // The credential is rebuilt on each challenge, so it reflects the fragment's field values
        // at that moment rather than at construction.
        String build = Credentials.basic(fragment.proxyHost, fragment.proxyPort);
        Request request = response.request();
        // If the rejected request already carried this exact credential, a retry would fail the
        // same way. Returning null tells OkHttp to stop and give the challenge response to the
        // caller instead of looping.
        if (build.equals(request.header(StringDecoder.decode(-6849749451264334652L)))) return null;
        // Otherwise the same header constant and the credential go to ViewInflater with a builder
        // made from the rejected request, and the Request it builds is what OkHttp sends next.
        return ViewInflater.buildWithHeader(-6849749451264334652L, ViewInflater.requestBuilder(request, request), build);
      }
      case 1: {
        String build2 = Credentials.basic(fragment.proxyHost, fragment.proxyPort);
        Request request2 = response.request();
        if (build2.equals(request2.header(StringDecoder.decode(-6849750812768967484L)))) return null;
        return ViewInflater.buildWithHeader(-6849750812768967484L, ViewInflater.requestBuilder(request2, request2), build2);
      }
      case 2: {
        String build3 = Credentials.basic(fragment.proxyHost, fragment.proxyPort);
        Request request3 = response.request();
        if (build3.equals(request3.header(StringDecoder.decode(-6849752174273600316L)))) return null;
        return ViewInflater.buildWithHeader(-6849752174273600316L, ViewInflater.requestBuilder(request3, request3), build3);
      }
      case 3: {
        String build4 = Credentials.basic(fragment.proxyHost, fragment.proxyPort);
        Request request4 = response.request();
        if (build4.equals(request4.header(StringDecoder.decode(-6849753535778233148L)))) return null;
        return ViewInflater.buildWithHeader(-6849753535778233148L, ViewInflater.requestBuilder(request4, request4), build4);
      }
      default: {
        String build5 = Credentials.basic(fragment.proxyHost, fragment.proxyPort);
        Request request5 = response.request();
        if (build5.equals(request5.header(StringDecoder.decode(-6849756636744620860L)))) return null;
        return ViewInflater.buildWithHeader(-6849756636744620860L, ViewInflater.requestBuilder(request5, request5), build5);
      }
    }
  }
}
