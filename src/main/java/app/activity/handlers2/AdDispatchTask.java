/*
 * Runs one deferred call, chosen by kind, across several unrelated handlers. Kind 0 turns LinkItem
 * values into EpisodeInfo servers on a Server_Activity_RO. Kind 7 encodes a TransportEvent and
 * queues it on the EventScheduler's executor. Kind 8 passes a relay request to its handler. The
 * remaining kinds forward their four arguments to static helpers in the ad SDKs. The four Object
 * fields are untyped slots whose meaning depends on kind, so each case casts them back. A
 * mismatched kind and argument set therefore fails with ClassCastException when run() executes,
 * not at construction.
 */
package app.activity.handlers2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.backend.TransportBackend;
import app.backendimpl.EncodingBackend;
import app.callback.ScheduleCallback;
import strings.StringDecoder;
import app.links.LinkItem;
import model.EpisodeInfo;
import app.relay.RelayEntry;
import app.relay.RelayHandler;
import app.relay.RelayRequest;
import app.relay.RelayResponse;
import app.scheduling.EventScheduler;
import app.scheduling.ScheduleTask;
import app.transport.EventDestination;
import app.transport.TransportEvent;
import app.work.WorkExecutor;
import app.workimpl.SerialWorkExecutor;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.d5_2;
import com.applovin.impl.gc_2;
import com.applovin.impl.la_2;
import com.applovin.impl.ma_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb_2;
import com.applovin.impl.v_2;
import com.applovin.sdk.AppLovinAd;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mr;
import com.ironsource.nr;
import com.ironsource.tr;

import java.util.List;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class AdDispatchTask implements Runnable {
    /**
     * Picks the switch branch in run(). Cases 0 to 10 are explicit, and any other value, including
     * a negative one, reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped argument slots. Their real types are fixed only by the kind they are paired with, as
     * the casts in run() show.
     */
    public final Object target, value, extra, text;

    /**
     * General constructor. The caller must put each argument in the slot that the chosen kind's
     * case reads.
     */
    public AdDispatchTask(int kind, Object target, Object value, Object extra, String text) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.text = text;
    }

    /**
     * Fixes kind to 3, whose case passes the slots to ma_2.a in the order target, text, extra,
     * value.
     */
    public AdDispatchTask(ma_2 target, la_2 text, Object extra, List value) {
        kind = 3;
        this.target = target;
        this.text = text;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Fixes kind to 4, which routes to ImageViewUtils.h with the image view in value and the Uri
     * in extra.
     */
    public AdDispatchTask(com.applovin.impl.sdk.j_2 target, String text, ImageView value, Uri extra) {
        kind = 4;
        this.target = target;
        this.text = text;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Same slots as the first constructor, but text accepts any Object and kind comes last. Here
     * value is the second argument and text the third, so callers must not mix up the two
     * overloads.
     */
    public AdDispatchTask(Object target, Object value, Object text, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.text = text;
    }

    @Override
    public final void run() {
    // Copies the fields into locals once, so each case casts from the same snapshot.
    int kind = this.kind;
    Object extra = this.extra;
    Object text = this.text;
    Object value = this.value;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          ResultHandler activityHolder8 = (ResultHandler) target;
          List links0 = (List) value;
            String key4 = (String) text;
          String orderSuffix = (String) extra;
          // Each link with a non-empty url becomes one EpisodeInfo built from the activity's
          // title, poster and category plus the key and order suffix. For example, three links,
          // one of them empty, add two servers, cause two refreshes and print once.
          for (LinkItem lk : (List<LinkItem>) links0) {
            if (!lk.url.isEmpty()) {
                Server_Activity_RO parent70 = activityHolder8.activity;
                EpisodeInfo episodeInfo70 = new EpisodeInfo(
                        lk.url,
                        "\u0633\u064a\u0631\u0641\u0631 :  BO",
                        parent70.title,
                        parent70.poster,
                        parent70.category,
                        key4,
                        orderSuffix);
                // This mutates the activity's shared servers list, so the refresh below must
                // follow for the adapter to show the new entry.
                parent70.servers.add(episodeInfo70);
                // Update RecyclerView adapter
                    Server_Activity_RO.refreshServers(parent70);
                // Debug logs
                    Log.d(StringDecoder.decode(-6849852796767411004L), "\u0633\u064a\u0631\u0641\u0631 :  BO");
                    Log.d(StringDecoder.decode(-6849852908436560700L), lk.url);
                    Log.d(StringDecoder.decode(-6849853011515775804L), lk.label);
            } else {
                // Debug log for empty link
                    System.out.println(StringDecoder.decode(-6849853131774860092L));

            }
          }
        }
        break;
      // Cases 1 to 6, 9, 10 and the default only cast their slots and forward them to static SDK
      // helpers. The slot order in each call must match the constructor used for that kind.
      case 1:
          d5_2.a((d5_2) target, (com.applovin.impl.adview.a_2) value, (Activity) extra, (String) text);
          break;
      case 2:
          gc_2.A((AppLovinAdViewEventListener) target, (AppLovinAd) value, (AppLovinAdView) text,
                  (AppLovinAdViewDisplayErrorCode) extra);
        break;
      case 3:
          ma_2.a((ma_2) target, (la_2) text, extra, (List) value);
          break;
      case 4:
          ImageViewUtils.h((com.applovin.impl.sdk.j_2) target, (String) text, (ImageView) value,
                  (Uri) extra);
          break;
      case 5: {
          tb_2 adview = (tb_2) target;
          ViewGroup viewGroup = (ViewGroup) value;
          tb_2.d(adview, (Context) text, (AppLovinFullscreenAdViewObserver) extra, viewGroup);
        break;
      }
      case 6:
          v_2.a((v_2) target, (v_2.b_2) value, (String) text, (String) extra);
          break;
      case 7: {
        // Cast parameters for clarity
        EventScheduler dispatcher = (EventScheduler) target;
        EventDestination event = (EventDestination) value;
        ScheduleCallback completionCallback = (ScheduleCallback) text;
        TransportEvent rawEvent = (TransportEvent) extra;

        final Logger logger = EventScheduler.LOGGER;
        dispatcher.getClass();

        Logger accessLogger = EventScheduler.LOGGER;
        // The backend is looked up by the destination's backendName. A name with no registered
        // backend logs a warning and ends the case early, with nothing queued.
        try {
          // Retrieve the transport from the factory using the backend name
          TransportBackend transportFromFactory = dispatcher.backendRegistry.get(event.backendName);

          // If no transport is found, log a warning and return
          if (transportFromFactory == null) {
            String errorMessage = String.format("Transport backend '%s' is not registered", event.backendName);
            logger.warning(errorMessage);
            new IllegalArgumentException(errorMessage);
            completionCallback.getClass();
            return;
          }

          // Encode the event and enqueue it on the background executor
          TransportEvent encodedEvent = ((EncodingBackend) transportFromFactory).decorate(rawEvent);
          WorkExecutor executor = dispatcher.executor;
          // Hands the scheduler, destination and encoded event to the executor as a ScheduleTask
          // with kind 0, so that work runs through the executor rather than inline here.
          ScheduleTask enqueueTask = new ScheduleTask(0, dispatcher, event, encodedEvent);
          ((SerialWorkExecutor) executor).execute(enqueueTask);

          completionCallback.getClass();

        } catch (Exception exception) {
          // Any exception from the lookup, the decoration or the submission is logged with its
          // message and swallowed, so run() still returns normally.
          logger.warning("Error scheduling event " + exception.getMessage());
          completionCallback.getClass();
        }

        break;
      }
      case 8:{
        RelayEntry entry = (RelayEntry) target;
        RelayHandler handler = (RelayHandler) value;
        RelayRequest request = (RelayRequest) text;
        RelayResponse response = (RelayResponse) extra;
          // The entry's key is passed to the handler together with the request and response
          // objects.
          handler.handle(entry.key, request, response);
        break;
      }
      case 9:
          IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) target, (JSONObject) value,
                  (NativeAdSmashListener) extra, (String) text);
          break;
      case 10:
          LevelPlayNativeAd.f((LevelPlayNativeAd) target, (AdapterNativeAdData) value,
                  (AdapterNativeAdViewBinder) text, (AdInfo) extra);
          break;
      default:
          // Any kind outside 0 to 10 treats the slots as two Contexts plus an mr and an nr, and
          // passes them to tr.i.
          tr.i((Context) target, (mr) value, (nr) text, (Context) extra);
          break;
    }
  }
}
