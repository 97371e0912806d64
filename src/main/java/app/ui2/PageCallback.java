/*
 * Handles the asynchronous OkHttp calls that fill an AlbumFragment's sections. On failure it
 * re-enqueues the same request with itself as the callback until a shared attempt counter reaches
 * three, and after that it reports the error on the UI thread. On success it parses the page into
 * items: kinds 0 to 3 add AnimeItemMp entries to featuredItems, newItems, recentItems or
 * randomItems, and any other kind adds GalleryItem entries to albumList and then shuffles it.
 * Parsing ends by posting a BackgroundTask with a per-kind code to the UI thread.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import app.search.BackgroundTask;
import app.search.ErrorHandlerTask;

import java.io.IOException;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

import mpmodels.AnimeItemMp;
import gallery.GalleryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public final class PageCallback implements Callback {
  /**
   * Selects both the error code used on retry exhaustion and the parsing branch; values outside 0
   * to 3 take the default branches.
   */
  public final int kind;
  public final AlbumFragment fragment;
  /**
   * A one-element array used as a mutable counter. The field is final and the same callback
   * instance is re-enqueued, so the count persists across retries and is visible to every holder
   * of the array.
   */
  public final int[] attempts;
  public final OkHttpClient client;
  public final Request request;

  public PageCallback(AlbumFragment fragment, int[] attempts, OkHttpClient client, Request request, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.attempts = attempts;
    this.client = client;
    this.request = request;
  }

  @Override // okhttp3.Callback
  public final void onFailure(Call call, final IOException iOException) {
    int kind = this.kind;
    Request request = this.request;
    OkHttpClient client = this.client;
    Fragment fragment = this.fragment;
    int[] attempts = this.attempts;
    // retry up to three times, then report the failure on the UI thread
    switch (kind) {
      case 0: {
        iOException.printStackTrace();
        // With the counter starting at 0, failures that read 0, 1 and 2 each trigger another call
        // and raise it to 3. The next failure reads 3 and goes to the error branch, so one request
        // gets at most four attempts.
        int i = attempts[0];
        if (i < 3) {
          i++;
          attempts[0] = i;
          // Re-enqueuing this same callback keeps kind, client and request for the retry, and
          // onFailure runs again if that call fails too.
          client.newCall(request).enqueue(this);
        } else if (fragment.getActivity() != null) {
          // Posted only when an activity exists; if the fragment is detached, the final failure is
          // dropped with no UI update. Each kind passes its own number: 18 to 21, or 23 for the
          // default.
          fragment.getActivity().runOnUiThread(new ErrorHandlerTask(this, 18, iOException));
        }
        return;
      }
      case 1: {
        iOException.printStackTrace();
        int i2 = attempts[0];
        if (i2 < 3) {
          int i3 = i2 + 1;
          attempts[0] = i3;
          client.newCall(request).enqueue(this);
        } else if (fragment.getActivity() != null) {
          fragment.getActivity().runOnUiThread(new ErrorHandlerTask(this, 19, iOException));
        }
        return;
      }
      case 2: {
        iOException.printStackTrace();
        int i4 = attempts[0];
        if (i4 < 3) {
          int i5 = i4 + 1;
          attempts[0] = i5;
          client.newCall(request).enqueue(this);
        } else if (fragment.getActivity() != null) {
          fragment.getActivity().runOnUiThread(new ErrorHandlerTask(this, 20, iOException));
        }
        return;
      }
      case 3: {
        iOException.printStackTrace();
        int i6 = attempts[0];
        if (i6 < 3) {
          int i7 = i6 + 1;
          attempts[0] = i7;
          client.newCall(request).enqueue(this);
        } else if (fragment.getActivity() != null) {
          fragment.getActivity().runOnUiThread(new ErrorHandlerTask(this, 21, iOException));
        }
        return;
      }
      default: {
        iOException.printStackTrace();
        int i8 = attempts[0];
        if (i8 < 3) {
          int i9 = i8 + 1;
          attempts[0] = i9;
          client.newCall(request).enqueue(this);
        } else if (fragment.getActivity() != null) {
          fragment.getActivity().runOnUiThread(new ErrorHandlerTask(this, 23, iOException));
        }
        return;
      }
    }
  }

  @Override // okhttp3.Callback
  public final void onResponse(Call call, final Response response) {
    // The body is read once below with string(), which consumes it, so it cannot be read a second
    // time.
    ResponseBody responseBody = response.body();
    int i = this.kind;
    AlbumFragment albumFragment = this.fragment;
    // each matched block of the page holds a JSON object with the list items
    try {
    // Every branch returns from inside this try, so the finally closes the response on success, on
    // a non-success status and after any caught exception.
    switch (i) {
      case 0: {
        try {
          // A non-success status returns without adding items or posting anything to the UI
          // thread.
          if (response.isSuccessful()) {
            // With DOTALL a block may span several lines. Each match's group 1
            // must be a full JSON object.
            for (Matcher matcher = Pattern.compile(strings.StringDecoder.decode(-6849749678897601340L), Pattern.DOTALL).matcher(Jsoup.parse(responseBody.string()).select(strings.StringDecoder.decode(-6849749537163680572L)).toString()); matcher.find(); ) {
              // The body is parsed as HTML, narrowed with a decoded CSS selector, turned back into
              // markup text and scanned with a decoded regex. A JSONException from one match is
              // caught here, so later matches are still read.
              try {
                // Group 1 is parsed, and a decoded key yields the array of entries; each entry
                // keeps its fields inside a nested object under another decoded key.
                JSONArray jSONArray = new JSONObject(matcher.group(1)).getJSONArray(strings.StringDecoder.decode(-6849749906530868028L));
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                  JSONObject jSONObject = jSONArray.getJSONObject(i2).getJSONObject(strings.StringDecoder.decode(-6849749975250344764L));
                  // This value has a decoded regex replacement applied and is trimmed before it
                  // becomes the item's second constructor argument.
                  String replaceAll = jSONObject.getString(strings.StringDecoder.decode(-6849749996725181244L)).replaceAll(strings.StringDecoder.decode(-6849750018200017724L), strings.StringDecoder.decode(-6849750104099363644L)).trim();
                  // A missing key in one entry throws JSONException and abandons the rest of this
                  // match's array, but entries already added stay in the list.
                  albumFragment.featuredItems.add(new AnimeItemMp(jSONObject.getString(strings.StringDecoder.decode(-6849750125574200124L)), replaceAll, jSONObject.getString(strings.StringDecoder.decode(-6849750108394330940L))));
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            // Items are added on OkHttp's callback thread. The UI is notified through
            // runOnUiThread only while the fragment has an activity, and this section posts code
            // 3.
            if (albumFragment.getActivity() != null) {
              albumFragment.getActivity().runOnUiThread(new BackgroundTask(this, 3));
              return;
            }
            return;
          }
          return;
        } catch (Exception e2) {
          // Any other failure, such as reading the body or a null body, is printed and swallowed.
          // Items already added stay in place and nothing is posted.
          e2.printStackTrace();
          return;
        }
      }
      // Cases 1 to 3 follow case 0 with their own constants, fill newItems, recentItems and
      // randomItems, and post UI codes 4, 5 and 6.
      case 1: {
        try {
          if (response.isSuccessful()) {
            for (Matcher matcher2 = Pattern.compile(strings.StringDecoder.decode(-6849751040402234172L), Pattern.DOTALL).matcher(Jsoup.parse(responseBody.string()).select(strings.StringDecoder.decode(-6849750898668313404L)).toString()); matcher2.find(); ) {
              try {
                JSONArray jSONArray2 = new JSONObject(matcher2.group(1)).getJSONArray(strings.StringDecoder.decode(-6849751268035500860L));
                for (int i3 = 0; i3 < jSONArray2.length(); i3++) {
                  JSONObject jSONObject2 = jSONArray2.getJSONObject(i3).getJSONObject(strings.StringDecoder.decode(-6849751336754977596L));
                  String replaceAll2 = jSONObject2.getString(strings.StringDecoder.decode(-6849751358229814076L)).replaceAll(strings.StringDecoder.decode(-6849751379704650556L), strings.StringDecoder.decode(-6849751465603996476L)).trim();
                  albumFragment.newItems.add(new AnimeItemMp(jSONObject2.getString(strings.StringDecoder.decode(-6849751487078832956L)), replaceAll2, jSONObject2.getString(strings.StringDecoder.decode(-6849751469898963772L))));
                }
              } catch (JSONException e3) {
                e3.printStackTrace();
              }
            }
            if (albumFragment.getActivity() != null) {
              albumFragment.getActivity().runOnUiThread(new BackgroundTask(this, 4));
              return;
            }
            return;
          }
          return;
        } catch (Exception e4) {
          e4.printStackTrace();
          return;
        }
      }
      case 2: {
        try {
          if (response.isSuccessful()) {
            for (Matcher matcher3 = Pattern.compile(strings.StringDecoder.decode(-6849752401906867004L), Pattern.DOTALL).matcher(Jsoup.parse(responseBody.string()).select(strings.StringDecoder.decode(-6849752260172946236L)).toString()); matcher3.find(); ) {
              try {
                JSONArray jSONArray3 = new JSONObject(matcher3.group(1)).getJSONArray(strings.StringDecoder.decode(-6849752629540133692L));
                for (int i4 = 0; i4 < jSONArray3.length(); i4++) {
                  JSONObject jSONObject3 = jSONArray3.getJSONObject(i4).getJSONObject(strings.StringDecoder.decode(-6849752698259610428L));
                  String replaceAll3 = jSONObject3.getString(strings.StringDecoder.decode(-6849752719734446908L)).replaceAll(strings.StringDecoder.decode(-6849752741209283388L), strings.StringDecoder.decode(-6849752827108629308L)).trim();
                  albumFragment.recentItems.add(new AnimeItemMp(jSONObject3.getString(strings.StringDecoder.decode(-6849752848583465788L)), replaceAll3, jSONObject3.getString(strings.StringDecoder.decode(-6849752831403596604L))));
                }
              } catch (JSONException e5) {
                e5.printStackTrace();
              }
            }
            if (albumFragment.getActivity() != null) {
              albumFragment.getActivity().runOnUiThread(new BackgroundTask(this, 5));
              return;
            }
            return;
          }
          return;
        } catch (Exception e6) {
          e6.printStackTrace();
          return;
        }
      }
      case 3: {
        try {
          if (response.isSuccessful()) {
            for (Matcher matcher4 = Pattern.compile(strings.StringDecoder.decode(-6849753763411499836L), Pattern.DOTALL).matcher(Jsoup.parse(responseBody.string()).select(strings.StringDecoder.decode(-6849753621677579068L)).toString()); matcher4.find(); ) {
              try {
                JSONArray jSONArray4 = new JSONObject(matcher4.group(1)).getJSONArray(strings.StringDecoder.decode(-6849753991044766524L));
                for (int i5 = 0; i5 < jSONArray4.length(); i5++) {
                  JSONObject jSONObject4 = jSONArray4.getJSONObject(i5).getJSONObject(strings.StringDecoder.decode(-6849754059764243260L));
                  String replaceAll4 = jSONObject4.getString(strings.StringDecoder.decode(-6849754081239079740L)).replaceAll(strings.StringDecoder.decode(-6849754102713916220L), strings.StringDecoder.decode(-6849754188613262140L)).trim();
                  albumFragment.randomItems.add(new AnimeItemMp(jSONObject4.getString(strings.StringDecoder.decode(-6849754210088098620L)), replaceAll4, jSONObject4.getString(strings.StringDecoder.decode(-6849754192908229436L))));
                }
              } catch (JSONException e7) {
                e7.printStackTrace();
              }
            }
            if (albumFragment.getActivity() != null) {
              albumFragment.getActivity().runOnUiThread(new BackgroundTask(this, 6));
              return;
            }
            return;
          }
          return;
        } catch (Exception e8) {
          e8.printStackTrace();
          return;
        }
      }
      // The default branch builds GalleryItem entries for albumList instead and posts code 8.
      default: {
        try {
          if (response.isSuccessful()) {
            for (Matcher matcher5 = Pattern.compile(strings.StringDecoder.decode(-6849756864377887548L), Pattern.DOTALL).matcher(Jsoup.parse(responseBody.string()).select(strings.StringDecoder.decode(-6849756722643966780L)).toString()); matcher5.find(); ) {
              try {
                JSONArray jSONArray5 = new JSONObject(matcher5.group(1)).getJSONArray(strings.StringDecoder.decode(-6849757092011154236L));
                for (int i6 = 0; i6 < jSONArray5.length(); i6++) {
                  JSONObject jSONObject5 = jSONArray5.getJSONObject(i6).getJSONObject(strings.StringDecoder.decode(-6849757160730630972L));
                  String replaceAll5 = jSONObject5.getString(strings.StringDecoder.decode(-6849757182205467452L)).replaceAll(strings.StringDecoder.decode(-6849757203680303932L), strings.StringDecoder.decode(-6849757289579649852L)).trim();
                  String string = jSONObject5.getString(strings.StringDecoder.decode(-6849757311054486332L));
                  String string2 = jSONObject5.getString(strings.StringDecoder.decode(-6849757293874617148L));
                  JSONArray jSONArray6 = jSONObject5.getJSONArray(strings.StringDecoder.decode(-6849757336824290108L));
                  StringBuilder sb = new StringBuilder();
                  for (int i7 = 0; i7 < jSONArray6.length(); i7++) {
                    sb.append(jSONArray6.getString(i7));
                    // The separator goes only between elements: entries a, b and c give a,
                    // separator, b, separator, c, with none after the last, and an empty array
                    // gives an empty string.
                    if (i7 < jSONArray6.length() - 1) {
                      sb.append(strings.StringDecoder.decode(-6849757362594093884L));
                    }
                  }
                  // GalleryItem receives the cleaned text, then the joined string, then the two
                  // plain string fields in the order they were read.
                  albumFragment.albumList.add(new GalleryItem(replaceAll5, sb.toString(), string, string2));
                }
              } catch (JSONException e9) {
                e9.printStackTrace();
              }
            }
            // The list is shuffled in place before the UI is notified, so its order changes on
            // each successful load; this runs even when no match added anything.
            Collections.shuffle(albumFragment.albumList);
            if (albumFragment.getActivity() != null) {
              albumFragment.getActivity().runOnUiThread(new BackgroundTask(this, 8));
              return;
            }
            return;
          }
          return;
        } catch (Exception e10) {
          e10.printStackTrace();
          return;
        }
      }
    }
    } finally {
      // Closing the response releases its resources whether parsing finished, returned early or
      // threw.
      response.close();
    }
  }
}
