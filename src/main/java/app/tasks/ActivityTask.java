/*
 * Runs one of several unrelated UI or network-result jobs on run(), chosen by the type field,
 * using five loosely typed slots that each constructor fills in its own layout. Types 0 and 3 fill
 * the detail views of an info screen from its fields and a category string; types 1, 2 and 4 bind
 * a season spinner on an episode screen; any other type, which the byte-array constructor always
 * sets to 5, handles a deferred deep link HTTP response. The type must match the constructor used
 * and the objects stored, because run() casts each slot to the class its case expects.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Spinner;

import androidx.appcompat.widget.SeasonPickListener;

import app.history.SpinnerAdapter;
import app.parse.ScrapeCallback;
import app.search.RunnableWrapper;
import app.server.callbacks.ResponseHandler;

import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;

import strings.StringDecoder;


import sa.b3_2;
import sa.n3_2;
import sa.o5_2;
import sa.t2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTask implements Runnable {
   /**
    * Selects the branch of run(): 0 and 3 fill info screens, 1, 2 and 4 bind spinners, and any
    * other value handles the deep link response.
    */
   public final int type;
   /**
    * The item list in the spinner cases, or the request object in the deep link case.
    */
   public final Object data;
   /**
    * The spinner position to preselect in the list cases, the number appended to the time text in
    * the info cases, or the HTTP status code in the deep link case.
    */
   public final int code;
   /**
    * In the deep link case, the request exception; run() goes on to parse the body only when it is
    * null.
    */
   public final Object extra;
   /**
    * The category text in the info cases, or the raw response body in the deep link case.
    */
   public final Object payload;
   /**
    * For types 0 to 4, the callback whose target field is the activity to update.
    */
   public final Object target;

   /**
    * List form used by spinner cases 1, 2 and 4: items feed the SpinnerAdapter and selection
    * becomes code; those cases read only data, code and target.
    */
   public ActivityTask(okhttp3.Callback callback, List items, int selection, List extraItems, SharedPreferences preferences, int type) {
      this.type = type;
      this.target = callback;
      this.data = items;
      this.code = selection;
      this.extra = extraItems;
      this.payload = preferences;
   }

   /**
    * String form used by info cases 0 and 3, which read third as the category (payload) and value
    * as code; first and second are kept in data and extra.
    */
   public ActivityTask(okhttp3.Callback callback, String first, String second, String third, int value, int type) {
      this.type = type;
      this.target = callback;
      this.data = first;
      this.extra = second;
      this.payload = third;
      this.code = value;
   }

   /**
    * Response form: type is fixed at 5, so run() takes the default branch; responseCode must be
    * 200, 204 or 304 and exception must be null before the body is parsed.
    */
   public ActivityTask(k.g_2 request, int responseCode, IOException exception, byte[] body, Map headers) {
      this.type = 5;
      this.data = request;
      this.code = responseCode;
      this.extra = exception;
      this.payload = body;
      this.target = headers;
   }

   /**
    * Type 3 job for Info_Activity_SM: each text view gets the activity's own value when it is
    * non-empty, or a decoded default, and then the loading bar is hidden and the detail views are
    * shown. Any exception in the try, such as a null movieId reaching contains(), is printed and
    * swallowed, so views set before it keep their new values and the rest stay hidden.
    */
   private void bindActivityViews() {
      String category = (String)this.payload;
      ScrapeCallback callback = (ScrapeCallback)this.target;

      try {
         ((Info_Activity_SM)callback.target).episodesLayout.setOnClickListener(new RunnableWrapper(this, 19));
         // A null or empty mainText falls back to a decoded default story.
         if (((Info_Activity_SM)callback.target).mainText != null && !((Info_Activity_SM)callback.target).mainText.isEmpty()) {
            ((Info_Activity_SM)callback.target).storyText.setText(((Info_Activity_SM)callback.target).mainText);
         } else {
            ((Info_Activity_SM)callback.target).storyText.setText(StringDecoder.decode(-6849885795001146172L));
         }

         ((Info_Activity_SM)callback.target).unusedFieldX = ((Info_Activity_SM)callback.target).getIntent().getStringExtra(StringDecoder.decode(-6849885837950819132L));
         // The rate text comes from the first decoded substring found in the intent extra, which
         // is read just above into unusedFieldX; a null extra skips both tests and gets the last
         // default.
         if (((Info_Activity_SM)callback.target).unusedFieldX != null && ((Info_Activity_SM)callback.target).unusedFieldX.contains(StringDecoder.decode(-6849885880900492092L))) {
            ((Info_Activity_SM)callback.target).movieRateText.setText(StringDecoder.decode(-6849885906670295868L));
         } else if (((Info_Activity_SM)callback.target).unusedFieldX != null && (((Info_Activity_SM)callback.target).unusedFieldX.contains(StringDecoder.decode(-6849885928145132348L)) || ((Info_Activity_SM)callback.target).unusedFieldX.contains(StringDecoder.decode(-6849885958209903420L)))) {
            ((Info_Activity_SM)callback.target).movieRateText.setText(StringDecoder.decode(-6849885983979707196L));
         } else {
            ((Info_Activity_SM)callback.target).movieRateText.setText(StringDecoder.decode(-6849886009749510972L));
         }

         // The category comes from payload, the third string passed to the constructor.
         if (category != null && !category.isEmpty()) {
            ((Info_Activity_SM)callback.target).categoryText.setText(category);
         } else {
            ((Info_Activity_SM)callback.target).categoryText.setText(StringDecoder.decode(-6849886026929380156L));
         }

         // The date text shows subText when it is present.
         if (((Info_Activity_SM)callback.target).subText != null && !((Info_Activity_SM)callback.target).subText.isEmpty()) {
            ((Info_Activity_SM)callback.target).movieDateText.setText(((Info_Activity_SM)callback.target).subText);
         } else {
            ((Info_Activity_SM)callback.target).movieDateText.setText(StringDecoder.decode(-6849886056994151228L));
         }

         // The time text has three outcomes: a movieId holding the first marker gets fixed text;
         // one holding neither of the other two markers gets another fixed text; otherwise the
         // decoded prefix is followed by code, so code 3 makes the text end in "3".
         if (((Info_Activity_SM)callback.target).movieId.contains(StringDecoder.decode(-6849886074174020412L))) {
            ((Info_Activity_SM)callback.target).movieTimeText.setText(StringDecoder.decode(-6849886099943824188L));
         } else if (!((Info_Activity_SM)callback.target).movieId.contains(StringDecoder.decode(-6849886168663300924L)) && !((Info_Activity_SM)callback.target).movieId.contains(StringDecoder.decode(-6849886194433104700L))) {
            ((Info_Activity_SM)callback.target).movieTimeText.setText(StringDecoder.decode(-6849886288922385212L));
         } else {
            ((Info_Activity_SM)callback.target).movieTimeText.setText(StringDecoder.decode(-6849886224497875772L) + this.code);
         }

         ((Info_Activity_SM)callback.target).progressBar.setVisibility(View.GONE);
         ((Info_Activity_SM)callback.target).card_story.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).episodesLayout.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).posterImage.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).movieNameText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).nameStoryText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).episodeButton.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).movieRateText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).movieDateText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).movieTimeText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).backImage.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).favImage.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).storyText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).categoryText.setVisibility(View.VISIBLE);
         ((Info_Activity_SM)callback.target).menuImage.setVisibility(View.VISIBLE);
         // Checked after the text is set, so the placeholder reflects what the view finally shows,
         // fallback included.
         if (((Info_Activity_SM)callback.target).storyText.getText().toString().isEmpty()) {
            ((Info_Activity_SM)callback.target).notStoryText.setVisibility(View.VISIBLE);
         } else {
            ((Info_Activity_SM)callback.target).notStoryText.setVisibility(View.GONE);
         }

         // A second fallback for when the category view is still empty after the first one.
         if (((Info_Activity_SM)callback.target).categoryText.getText().toString().isEmpty()) {
            ((Info_Activity_SM)callback.target).categoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_SM)callback.target).categoryText.setText(StringDecoder.decode(-6849886366231796540L));
         }

      } catch (Exception e) {
         // The error only goes to the stack trace; run() still returns normally.
         e.printStackTrace();
      }
   }

   @Override
   public final void run() {
      // Each case casts the slots for its own constructor layout; cases 0 to 4 change views, which
      // Android allows only on the UI thread.
      switch(this.type) {
      case 0:
         // Type 0 is the Info_Activity_HB counterpart of bindActivityViews and reads savedValue,
         // cachedTitle and cachedUrl instead; this cast of target sits outside the try, so a wrong
         // target type escapes run().
         ResponseHandler infoHandler = (ResponseHandler)this.target;

         try {
            ((Info_Activity_HB)infoHandler.target).episodesLayout.setOnClickListener(new g.b_2(this, 19));
            if (((Info_Activity_HB)infoHandler.target).savedValue != null && !((Info_Activity_HB)infoHandler.target).savedValue.isEmpty()) {
               ((Info_Activity_HB)infoHandler.target).storyText.setText(((Info_Activity_HB)infoHandler.target).savedValue);
            } else {
               ((Info_Activity_HB)infoHandler.target).storyText.setText(StringDecoder.decode(-6849656138804861756L));
            }

            ((Info_Activity_HB)infoHandler.target).cachedTitle = ((Info_Activity_HB)infoHandler.target).getIntent().getStringExtra(StringDecoder.decode(-6849656181754534716L));
            // Each rating branch matches either of two decoded substrings; the first pair is
            // tested first, so a title holding one substring from each pair gets the first text.
            if (((Info_Activity_HB)infoHandler.target).cachedTitle != null && (((Info_Activity_HB)infoHandler.target).cachedTitle.contains(StringDecoder.decode(-6849656224704207676L)) || ((Info_Activity_HB)infoHandler.target).cachedTitle.contains(StringDecoder.decode(-6849656254768978748L)))) {
               ((Info_Activity_HB)infoHandler.target).movieRateText.setText(StringDecoder.decode(-6849656280538782524L));
            } else if (((Info_Activity_HB)infoHandler.target).cachedTitle != null && (((Info_Activity_HB)infoHandler.target).cachedTitle.contains(StringDecoder.decode(-6849656302013619004L)) || ((Info_Activity_HB)infoHandler.target).cachedTitle.contains(StringDecoder.decode(-6849656327783422780L)))) {
               ((Info_Activity_HB)infoHandler.target).movieRateText.setText(StringDecoder.decode(-6849656357848193852L));
            } else {
               ((Info_Activity_HB)infoHandler.target).movieRateText.setText(StringDecoder.decode(-6849656383617997628L));
            }

            // payload is cast on every read; null or empty gives the decoded default category.
            if ((String)this.payload != null && !((String)this.payload).isEmpty()) {
               ((Info_Activity_HB)infoHandler.target).categoryText.setText((String)this.payload);
            } else {
               ((Info_Activity_HB)infoHandler.target).categoryText.setText(StringDecoder.decode(-6849656400797866812L));
            }

            if (((Info_Activity_HB)infoHandler.target).cachedUrl != null && !((Info_Activity_HB)infoHandler.target).cachedUrl.isEmpty()) {
               ((Info_Activity_HB)infoHandler.target).movieDateText.setText(((Info_Activity_HB)infoHandler.target).cachedUrl);
            } else {
               ((Info_Activity_HB)infoHandler.target).movieDateText.setText(StringDecoder.decode(-6849656430862637884L));
            }

            // Unlike the SM screen, the count is appended only when movieId contains one of the
            // second pair of markers and neither of the first; with code 12, for example, the text
            // is the decoded prefix plus "12".
            if (((Info_Activity_HB)infoHandler.target).movieId.contains(StringDecoder.decode(-6849656448042507068L)) || ((Info_Activity_HB)infoHandler.target).movieId.contains(StringDecoder.decode(-6849656478107278140L))) {
               ((Info_Activity_HB)infoHandler.target).movieTimeText.setText(StringDecoder.decode(-6849656503877081916L));
            } else if (((Info_Activity_HB)infoHandler.target).movieId.contains(StringDecoder.decode(-6849656572596558652L)) || ((Info_Activity_HB)infoHandler.target).movieId.contains(StringDecoder.decode(-6849656598366362428L))) {
               ((Info_Activity_HB)infoHandler.target).movieTimeText.setText(StringDecoder.decode(-6849656628431133500L) + this.code);
            } else {
               ((Info_Activity_HB)infoHandler.target).movieTimeText.setText(StringDecoder.decode(-6849656692855642940L));
            }

            ((Info_Activity_HB)infoHandler.target).progressView.setVisibility(View.GONE);
            ((Info_Activity_HB)infoHandler.target).storyCard.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).episodesLayout.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).posterImage.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).movieNameText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).nameStoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).episodesButtonText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).movieRateText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).movieDateText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).movieTimeText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).backImage.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).favoriteImage.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).storyText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).categoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_HB)infoHandler.target).menuImage.setVisibility(View.VISIBLE);
            if (((Info_Activity_HB)infoHandler.target).storyText.getText().toString().isEmpty()) {
               ((Info_Activity_HB)infoHandler.target).notStoryText.setVisibility(View.VISIBLE);
            } else {
               ((Info_Activity_HB)infoHandler.target).notStoryText.setVisibility(View.GONE);
            }

            if (((Info_Activity_HB)infoHandler.target).categoryText.getText().toString().isEmpty()) {
               ((Info_Activity_HB)infoHandler.target).categoryText.setVisibility(View.VISIBLE);
               ((Info_Activity_HB)infoHandler.target).categoryText.setText(StringDecoder.decode(-6849656770165054268L));
            }

            return;
         } catch (Exception e) {
            // Printed and swallowed; views that were already updated keep their values.
            e.printStackTrace();
            return;
         }
      case 1:
         ResponseHandler handlerMo = (ResponseHandler)this.target;
         // The adapter wraps the episode screen and the list from data; it is attached before
         // setSelection, so code indexes into the new items.
         SpinnerAdapter adapterMo = new SpinnerAdapter((Episeod_Activity_MO)handlerMo.target, (List)this.data);
         Spinner spinnerMo = ((Episeod_Activity_MO)handlerMo.target).episodeSpinner;
         spinnerMo.setAdapter(adapterMo);
         spinnerMo.setSelection(this.code);
         // The second argument to SeasonPickListener tells the MO, RO and SO screens apart: 2, 3 and 4.
         spinnerMo.setOnItemSelectedListener(new SeasonPickListener(this, 2));
         // The spinner is shown only once its adapter, selection and listener are in place.
         spinnerMo.setVisibility(View.VISIBLE);
         return;
      case 2:
         ScrapeCallback callbackRo = (ScrapeCallback)this.target;
         // Same binding as case 1, but target is a ScrapeCallback and the screen's field is named
         // spinner.
         SpinnerAdapter adapterRo = new SpinnerAdapter((Episeod_Activity_RO)callbackRo.target, (List)this.data);
         Spinner spinnerRo = ((Episeod_Activity_RO)callbackRo.target).spinner;
         spinnerRo.setAdapter(adapterRo);
         spinnerRo.setSelection(this.code);
         spinnerRo.setOnItemSelectedListener(new SeasonPickListener(this, 3));
         spinnerRo.setVisibility(View.VISIBLE);
         return;
      case 3:
         this.bindActivityViews();
         break;
      case 4:
         ScrapeCallback callbackSo = (ScrapeCallback)this.target;
         // Same binding for Episeod_Activity_SO.
         SpinnerAdapter adapterSo = new SpinnerAdapter((Episeod_Activity_SO)callbackSo.target, (List)this.data);
         Spinner spinnerSo = ((Episeod_Activity_SO)callbackSo.target).episodeSpinner;
         spinnerSo.setAdapter(adapterSo);
         spinnerSo.setSelection(this.code);
         spinnerSo.setOnItemSelectedListener(new SeasonPickListener(this, 4));
         spinnerSo.setVisibility(View.VISIBLE);
         break;
      default:
         // Deep link response: the request object in data leads, through its g and c fields, to
         // the object that supplies the logger and the deep link holder used below.
         k.g_2 activity = (k.g_2)this.data;
         Exception ex = (Exception)this.extra;
         byte[] bytes = (byte[])this.payload;
         n3_2 analyticsContext = (n3_2)((g9.d_2)activity.g).c;
         final o5_2 deepLinkManager = analyticsContext.n;

         int statusCode = this.code;
         final t2_2 logger = analyticsContext.k;
         // Only 200, 204 and 304 go on; a 404 or 500, for example, logs the status with the
         // exception and returns before the body is read.
         if (statusCode != 200 && statusCode != 204 && statusCode != 304) {
            n3_2.k(logger);
            logger.l.d(Integer.valueOf(statusCode), "Network Request for Deferred Deep Link failed. response, exception", ex);
            return;
         }

         // An accepted status with a non-null exception skips this block and is logged as a failed
         // request at the end.
         if (ex == null) {
            b3_2 sessionState = analyticsContext.j;
            n3_2.i(sessionState);
            // This runs before the body is checked, so it happens for every accepted,
            // exception-free response, even an empty one.
            sessionState.u.a(true);
            // A null or zero-length body is logged and ends handling; nothing is stored or
            // broadcast.
            if (bytes == null || bytes.length == 0) {
               n3_2.k(logger);
               logger.p.b("Deferred Deep Link response empty.");
               return;
            }

            // Decoded with the platform default charset, which is UTF-8 on Android.
            String responseStr = new String(bytes);
            try {
               JSONObject payload = new JSONObject(responseStr);
               // Missing keys give defaults: an empty link, an empty gclid and a timestamp of 0.0.
               final String metadataString = payload.optString("deeplink", "");
               final String string = payload.optString("gclid", "");
               final double doubleValue = payload.optDouble("timestamp", 0.0);

               // Stops on an empty link, which includes a missing deeplink key.
               if (TextUtils.isEmpty(metadataString)) {
                  n3_2.k(logger);
                  logger.p.b("Deferred Deep Link is empty.");
                  return;
               }

               n3_2.i(deepLinkManager);
               if (!TextUtils.isEmpty(metadataString)) {
                  // Builds a VIEW intent for the link and asks the package manager for activities
                  // that can open it; a link that no installed activity handles is never stored.
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(metadataString));
                  List<ResolveInfo> resolveInfos = ((n3_2) deepLinkManager.c)
                          .b
                          .getPackageManager()
                          .queryIntentActivities(intent, 0);

                  // A null or empty result falls through to the validation-failed log below, which
                  // records the gclid and the link.
                  if (resolveInfos != null && !resolveInfos.isEmpty()) {
                     // The bundle carries gclid and the fixed "_cis" value "ddp" and is handed to
                     // r.F with "auto" and "_cmp" before the link is stored.
                     Bundle bundle = new Bundle();
                     bundle.putString("gclid", string);
                     bundle.putString("_cis", "ddp");
                     analyticsContext.r.F("auto", "_cmp", bundle);
                     if (TextUtils.isEmpty(metadataString)) {
                        return;
                     }

                     try {
                        // Stored in a private preferences file under deeplink and timestamp;
                        // commit() writes synchronously and returns false on failure, which ends
                        // handling with no broadcast.
                        SharedPreferences.Editor editor = ((n3_2) deepLinkManager.c)
                                .b
                                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
                                .edit();
                        editor.putString("deeplink", metadataString);
                        // SharedPreferences has no double type, so the raw IEEE 754 bits go in as
                        // a long: 1.5 is stored as 0x3FF8000000000000, and readers must use
                        // Double.longBitsToDouble.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(doubleValue));
                        if (!editor.commit()) {
                           return;
                        }
                     } catch (RuntimeException exception) {
                        t2_2 deepLinkLogger = ((n3_2) deepLinkManager.c).k;
                        n3_2.k(deepLinkLogger);
                        deepLinkLogger.i.c(exception, "Failed to persist Deferred Deep Link. exception");
                        return;
                     }

                     // Sent only after a successful commit, so a receiver reacting to this action
                     // finds the new values already stored.
                     Intent broadcastIntent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                     ((n3_2) deepLinkManager.c).b.sendBroadcast(broadcastIntent);
                     return;
                  }
               }

               // Reached when no activity can handle the link.
               n3_2.k(logger);
               logger.l.d(string, "Deferred Deep Link validation failed. gclid, deep link", metadataString);
               return;

            } catch (JSONException exception) {
               n3_2.k(logger);
               logger.i.c(exception, "Failed to parse the Deferred Deep Link response. exception");
               return;
            }
         }

         // Reached for an accepted status whose exception was non-null.
         n3_2.k(logger);
         logger.l.d(Integer.valueOf(statusCode), "Network Request for Deferred Deep Link failed. response, exception", ex);
      }

   }
}
