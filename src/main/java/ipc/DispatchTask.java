/*
 * A single Runnable that carries one deferred action. run() picks the action by kind: values 0 to
 * 10 each select a case, and any other value falls to a bottom-sheet call. Each constructor stores
 * a target, a data object and an int arg whose meaning depends on kind. run() casts these fields
 * to the types that kind expects, so pairing a kind with the wrong payload fails with
 * ClassCastException. The emoji-init constructors fix kind at 6 and copy the callback list they
 * are given.
 */
package ipc;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.h_2;
import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.d0_2;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import app.parse.ScrapeCallback;
import app.search.RunnableWrapper;

import ipc.e_2;

import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.app.NotificationManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import androidx.activity.result.contract.ActivityResultContract;

import strings.StringDecoder;

public final class DispatchTask implements Runnable {
  /**
   * The object acted on by most kinds; for kind 7 it holds the Intent, and for kind 6 it holds the
   * failure throwable, which may be null.
   */
  public final Object target;
  /**
   * Payload whose type depends on kind: a Bundle, an activity result, an exception, permission
   * names, a callback list, a dispatcher, a notification or file text.
   */
  public final Object data;
  /**
   * Int handed to the action: a request code, failure type, event value, notification id, or the
   * value behind the time text, depending on kind.
   */
  public final int arg;

  // Selects which action run() performs.
  public int kind;

  // Dispatches to a list of init callbacks
  public DispatchTask(int failureType, ArrayList initCallbacks) {
    // Delegates with a null throwable, so any failure type other than 1 later calls
    // onFailed(null).
    this(initCallbacks, failureType, null);
  }

  // Dispatches to a single init callback
  public DispatchTask(EmojiCompat.InitCallback c, int failureType) {
    // requireNonNull rejects a null callback with the given message before the one-element list is
    // built and copied.
    this(Arrays.asList(Objects.requireNonNull(c, "initCallback cannot be null")), failureType,
        null);
    kind = 6;
  }

  /**
   * Fills the same fields as the four-argument constructor below; only the parameter order
   * differs, so a call with an int second argument lands here.
   */
  public DispatchTask(Object target, int arg, Object data, int kind) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
    this.data = data;
  }

  /**
   * Kind 7 stores the receiver in data and the intent in target, the reverse of the usual roles,
   * and run() reads them that way.
   */
  public DispatchTask(Object receiver, Intent intent, int n) {
    this.kind = 7;
    this.data = receiver;
    this.target = intent;
    this.arg = n;
  }

  /**
   * Generic form used for kinds whose payload is an object and whose int comes third.
   */
  public DispatchTask(Object target, Object data, int arg, int kind) {
    this.kind = kind;
    this.target = target;
    this.data = data;
    this.arg = arg;
  }

  /**
   * Copies initCallbacks into a new ArrayList, so later changes to the caller's list do not change
   * who is notified. A null list throws NullPointerException with the given message.
   */
  public DispatchTask(List initCallbacks, int failureType,
                            Throwable throwable) {
    kind = 6;
    if (initCallbacks == null) {
      throw new NullPointerException("initCallbacks cannot be null");
    }
    this.data = new ArrayList<>(initCallbacks);
    this.arg = failureType;
    this.target = throwable;
  }

  /**
   * Fills the Info_Activity_YO screen held by the ScrapeCallback target. It sets the text views to
   * their values or to fallbacks, shows the details views and hides the progress view. For the
   * time text, a matching movieType gets a fixed text; otherwise the code appends arg to a prefix,
   * or appends a fallback string when arg is 0. For example, arg 95 appends "95".
   */
  private void updateView() {
    // Attach the click listener to the episodes layout
      ((Info_Activity_YO) ((ScrapeCallback) target).target).episodesLayout.setOnClickListener(new RunnableWrapper(this, 28));

    // Time text, with a fallback when the time is zero
    String timeText = (((Info_Activity_YO) ((ScrapeCallback) target).target).movieType != null
        && ((Info_Activity_YO) ((ScrapeCallback) target).target).movieType
        .contains(StringDecoder.decode(-6848887120615545660L))) ?
        StringDecoder.decode(-6848887146385349436L)
        : StringDecoder.decode(-6848887215104826172L)
        + (arg == 0 ? StringDecoder.decode(-6848887279529335612L) : arg);
    ((Info_Activity_YO) ((ScrapeCallback) target).target).movieTimeText.setText(timeText);

    // Set item details
    try {
      // storyText receives movieYear, or a fallback when movieYear is null or empty.
      if (((Info_Activity_YO) ((ScrapeCallback) target).target).movieYear != null &&
          !((Info_Activity_YO) ((ScrapeCallback) target).target).movieYear.isEmpty()) {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).storyText
            .setText(((Info_Activity_YO) ((ScrapeCallback) target).target).movieYear);
      } else {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).storyText
            .setText(StringDecoder.decode(-6848887296709204796L));
      }
      // categoryText receives movieStatus, or a fallback when movieStatus is null or empty.
      if (((Info_Activity_YO) ((ScrapeCallback) target).target).movieStatus != null &&
          !((Info_Activity_YO) ((ScrapeCallback) target).target).movieStatus.isEmpty()) {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).categoryText
            .setText(((Info_Activity_YO) ((ScrapeCallback) target).target).movieStatus);
      } else {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).categoryText
            .setText(StringDecoder.decode(-6848887339658877756L));
      }
      // The rate text is chosen by the first of two substrings that movieType contains; otherwise,
      // including when movieType is null, a third text is used.
      if (((Info_Activity_YO) ((ScrapeCallback) target).target).movieType != null &&
          ((Info_Activity_YO) ((ScrapeCallback) target).target).movieType
              .contains(StringDecoder.decode(-6848887365428681532L))) {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).movieRateText
            .setText(StringDecoder.decode(-6848887395493452604L));
      } else if (((Info_Activity_YO) ((ScrapeCallback) target).target).movieType != null &&
          ((Info_Activity_YO) ((ScrapeCallback) target).target).movieType
              .contains(StringDecoder.decode(-6848887421263256380L))) {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).movieRateText
            .setText(StringDecoder.decode(-6848887447033060156L));
      } else {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).movieRateText
            .setText(StringDecoder.decode(-6848887468507896636L));
      }

      // Date text and visibility of the details views
      ((Info_Activity_YO) ((ScrapeCallback) target).target).movieDateText.setText(StringDecoder.decode(-6848887485687765820L));
      ((Info_Activity_YO) ((ScrapeCallback) target).target).progressAnim.setVisibility(View.GONE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).card_story.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).episodesLayout.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).posterImage.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).movieNameText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).nameStoryText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).eps_btn.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).movieRateText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).movieDateText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).movieTimeText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).backButton.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).favoriteButton.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).storyText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).categoryText.setVisibility(View.VISIBLE);
      ((Info_Activity_YO) ((ScrapeCallback) target).target).menuButton.setVisibility(View.VISIBLE);

      // Display no story text if empty
      if (((Info_Activity_YO) ((ScrapeCallback) target).target).storyText.getText().toString().isEmpty()) {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).noStoryText.setVisibility(View.VISIBLE);
      } else {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).noStoryText.setVisibility(View.GONE);
      }

      // Set default category text if empty
      if (((Info_Activity_YO) ((ScrapeCallback) target).target).categoryText.getText().toString().isEmpty()) {
        ((Info_Activity_YO) ((ScrapeCallback) target).target).categoryText.setVisibility(View.VISIBLE);
        ((Info_Activity_YO) ((ScrapeCallback) target).target).categoryText.setText(StringDecoder.decode(-6848887502867635004L));
      }
    } catch (Exception e) {
      // Exceptions are only logged, so a failure part-way leaves later views unset and possibly
      // still hidden.
      e.printStackTrace();
    }
  }

  @Override
  public final void run(){
    int i;
    String[] mRequestedPermissions;
    int[] grantResults;
    // Each case casts target, data and arg to what it needs without checking them first.
    switch (kind) {
      // Passes arg and data, as a Bundle, to target's a().
      case 0:
        ((e_2) target).a(arg, (Bundle) data); break;
      // arg is the request code and data carries the result.
      case 1: {
        // Deliver a result to the registered activity result callback
        androidx.activity.result.d_2 registry = (h_2) target;
        // Unwraps the synchronous result; arg is then used as the lookup into registry.a to find
        // the key.
        Object result = ((ActivityResultContract.SynchronousResult) data).getValue();
        String key = (String) registry.a.get(arg);
        // If no key is found for arg, nothing is delivered or stored.
        if (key != null) {
          androidx.activity.result.c_2 callbackAndContract =
              (androidx.activity.result.c_2) registry.e.get(key);
          if (callbackAndContract != null) {
            androidx.activity.result.ActivityResultCallback callback = callbackAndContract.a;
            if (callback != null) {
              // With a callback present, the result is delivered only when removing the key from
              // registry.d succeeds.
              if (registry.d.remove(key)) {
                ((d0_2) callback).onActivityResult(result);
              }
              // Once a callback exists the case ends here, so the result is never stored, even
              // when the remove above fails.
              break;
            }
          }
          // Without an entry or callback, the key is dropped from registry.g and the result is
          // kept under it in registry.f.
          registry.g.remove(key);
          registry.f.put(key, result);
        }
        break;
      }
      // Passes arg, 0 and an intent whose action marks an intent-sender request; the intent
      // carries data as the send-exception extra.
      case 2:
        ((h_2) target).a(
            arg,
            0,
            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra(
                    "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                    (IntentSender.SendIntentException) data
                ));
        break;
      // Passes arg and data, as a Bundle, to onNavigationEvent on target.b.
      case 3:
        ((o.e_2) target).b.onNavigationEvent(arg, (Bundle) data); break;
      case 4:
        // Reports the current grant state without asking the user. For example, two names give a
        // two-element array holding each checkPermission value in the same order; an empty array
        // still triggers the callback with empty arrays.
        mRequestedPermissions = ((String[]) data);
        grantResults = new int[mRequestedPermissions.length];
        // target must be both an Activity and an OnRequestPermissionsResultCallback.
        PackageManager packageManager = ((Activity) target).getPackageManager();
        String packageName = ((Activity) target).getPackageName();

        final int permissionCount = mRequestedPermissions.length;
        for (i = 0; i < permissionCount; i++) {
          grantResults[i] = packageManager.checkPermission(
              mRequestedPermissions[i], packageName);
        }
        ((ActivityCompat.OnRequestPermissionsResultCallback) target).onRequestPermissionsResult(
            arg, mRequestedPermissions, grantResults);
        break;
      // arg is passed as the failure reason; a null call.c skips the callback.
      case 5:
        s2.c_2 call = ((s2.c_2) data);
        ResourcesCompat.FontCallback activity = (ResourcesCompat.FontCallback) call.c;

        if (activity != null)
          activity.onFontRetrievalFailed(arg);
        break;
      // Notifies every callback in the copied list in order.
      case 6:
        List list = (List) data;
        int size = list.size();
        // Any failure type other than 1 calls onFailed with target as the throwable.
        if (arg != 1) {
          for (i = 0; i < size; i++) {
            ((EmojiCompat.InitCallback) list.get(i)).onFailed((Throwable) target);
          }
        } else {
          // With failure type 1, onInitialized() is called on each callback in list order.
          for (i = 0; i < size; i++) {
            ((EmojiCompat.InitCallback) list.get(i)).onInitialized();
          }
        }
        break;
      // Hands the intent in target and arg to the dispatcher held in data.
      case 7:
        ((SystemAlarmDispatcher) data).add((Intent) target, arg);
        break;
      // Posts data as a notification with id arg, using target's application context; a later post
      // with the same id replaces it.
      case 8:
        ((NotificationManager) ((SystemForegroundService)target).getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).notify(arg, (Notification) data);
        break;
      // Saves data to a private file, then fills the Info_Activity_SV screen much as updateView()
      // fills the YO screen.
      case 9:
        try {
          // Write the data to a private file
          try (FileOutputStream fos = ((Info_Activity_SV) ((ScrapeCallback) target).target).openFileOutput(StringDecoder.decode(-6849950558813002556L),
                Context.MODE_PRIVATE)) {
            // Writes the text as UTF-8; MODE_PRIVATE replaces any earlier contents, and
            // try-with-resources closes the stream.
            fos.write(((String) this.data).getBytes(StandardCharsets.UTF_8));
          } catch (IOException ex) {
            // A write failure is only logged, so the screen is still filled.
            ex.printStackTrace();
          }

          // story text
          if (((Info_Activity_SV) ((ScrapeCallback) target).target).story != null &&
              !((Info_Activity_SV) ((ScrapeCallback) target).target).story.isEmpty()) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).storyText.setText(((Info_Activity_SV) ((ScrapeCallback) target).target).story);
          } else {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).storyText.setText(StringDecoder.decode(-6849950657597250364L));
          }

          // category text
          if (((Info_Activity_SV) ((ScrapeCallback) target).target).category != null &&
              !((Info_Activity_SV) ((ScrapeCallback) target).target).category.isEmpty()) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).catText.setText(((Info_Activity_SV) ((ScrapeCallback) target).target).category);
          } else {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).catText.setText(StringDecoder.decode(-6849950700546923324L));
          }

          // show rate
          if (((Info_Activity_SV) ((ScrapeCallback) target).target).movieKey.contains(StringDecoder.decode(-6849950726316727100L))) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).movieRateText.setText(StringDecoder.decode(-6849950756381498172L));
          } else if (((Info_Activity_SV) ((ScrapeCallback) target).target).movieKey.contains(StringDecoder.decode(-6849950777856334652L))) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).movieRateText.setText(StringDecoder.decode(-6849950812216073020L));
          } else {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).movieRateText.setText(StringDecoder.decode(-6849950837985876796L));
          }

          // date text
          ((Info_Activity_SV) ((ScrapeCallback) target).target).movieDateText.setText(StringDecoder.decode(-6849950855165745980L));

          // time text
          if (((Info_Activity_SV) ((ScrapeCallback) target).target).movieKey.contains(StringDecoder.decode(-6849950872345615164L)) ||
              ((Info_Activity_SV) ((ScrapeCallback) target).target).movieKey.contains(StringDecoder.decode(-6849950902410386236L))) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).movieTimeText.setText(StringDecoder.decode(-6849950928180190012L));
          } else {
            // With arg 0 the fallback text is used; any other value shows the stored movieTime
            // rather than arg itself, unlike updateView(), which appends arg.
            if (arg == 0) {
              ((Info_Activity_SV) ((ScrapeCallback) target).target).movieTimeText.setText(StringDecoder.decode(-6849950996899666748L));
            } else {
              ((Info_Activity_SV) ((ScrapeCallback) target).target).movieTimeText.setText(((Info_Activity_SV) ((ScrapeCallback) target).target).movieTime);
            }
          }

          // show the details views
          ((Info_Activity_SV) ((ScrapeCallback) target).target).progressAnim.setVisibility(View.GONE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).storyCard.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).epsLayout.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).posterImg.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).movieNameText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).nameStoryText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).epsButton.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).movieRateText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).movieDateText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).movieTimeText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).backImg.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).favImg.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).storyText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).catText.setVisibility(View.VISIBLE);
          ((Info_Activity_SV) ((ScrapeCallback) target).target).listMenu.setVisibility(View.VISIBLE);

          // show {Not Story} if is Empty
          if (((Info_Activity_SV) ((ScrapeCallback) target).target).storyText.getText().toString().isEmpty()) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).notStoryText.setVisibility(View.VISIBLE);
          } else {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).notStoryText.setVisibility(View.GONE);
          }

          // default category text if empty
          if (((Info_Activity_SV) ((ScrapeCallback) target).target).catText.getText().toString().isEmpty()) {
            ((Info_Activity_SV) ((ScrapeCallback) target).target).catText.setVisibility(View.VISIBLE);
            ((Info_Activity_SV) ((ScrapeCallback) target).target).catText.setText(StringDecoder.decode(-6849951074209078076L));
          }
        } catch (Exception d) {
          // Any exception from the view updates is logged and stops the remaining steps, so later
          // views may stay hidden.
          d.printStackTrace();
        }
        break;
      case 10:
        // Fills the Info_Activity_YO screen.
        updateView();
        break;
      // Any other kind passes data, as a View, together with arg and false to target's F().
      default:
        ((compat.BottomSheetSettler) target).F(((View)data), arg, false);
    }
  }
}
