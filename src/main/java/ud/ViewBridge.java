/*
 * Bundles many unrelated callbacks and helpers into one class, and the integer kind chosen at
 * construction together with the object held in value decides which behaviour an instance has.
 * Each constructor sets kind and value, and the methods cast value to the type their kind stores,
 * so calling a method meant for another kind fails with a ClassCastException. The font helpers use
 * v to pick the closest weight and italic match, then load that font through a temporary file. The
 * menu, window-insets, content-info and web-view methods adapt AndroidX and support-library
 * objects. The search, refresh, server-list and video-URL callbacks switch on kind again to pick
 * the screen they update, start OkHttp or networking requests, and hand results to listeners.
 */
package ud;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SearchQueryListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.Server_BO.Activity.SearchActivity_BO;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_HB.Activity.SearchActivity_HB;
import com.applovin.impl.hu;

import androidx.core.content.res.FontResourcesParserCompat;

import androidx.core.graphics.TypefaceCompatUtil;

import f0.n_2;

import androidx.appcompat.app.h0_2;

import app.data.HostChecker;
import app.data.ResponseListener;
import app.data.ServerListCallback;
import app.data.TextListener;

import app.server.callbacks.ResponseHandler;

import app.home.HomeFragment;


import app.video.Retrier;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import n0.g_2;
import app.callbacks.SelectionCallback;
import n0.x0_2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.ObjectsCompat;
import androidx.room.migration.Migration;

import compat.ActionMenuViewState;
import compat.CoordinatorInsetsState;
import compat.ToolbarMenuState;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import o0.i_2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Implements every listener interface at once, so one instance can be registered wherever any of
 * them is expected; the methods that do useful work are those matching the kind it was built with,
 * since each casts value to the type that kind stores.
 */
public class ViewBridge implements MenuBuilder.Callback, SelectionCallback, n_2, g_2, v1.n_2, androidx.core.view.OnApplyWindowInsetsListener, SearchQueryListener, SwipeRefreshLayout.OnRefreshListener, ServerListCallback {
    /**
     * Being volatile, a reference written here by one thread is seen by reads on other threads
     * without extra locking.
     */
    public static volatile ViewBridge instance;
    // Selects which of the merged behaviours this instance implements.
    public final int kind;
    /**
     * The object this instance works on; its runtime type is fixed by kind (for example a
     * ConcurrentHashMap for kind 5, a HashMap for 11, a ContentInfo for 6), and every method casts
     * it back to that type.
     */
    public final Object value;

    /**
     * Builds the backing object from kind alone: 7 gives an insets builder, 8 a version-dependent
     * object built around this, 11 a HashMap for c, 15 a main-thread handler, 5 a
     * ConcurrentHashMap for o, and any other kind, say 3, a HashSet for B.
     */
    public ViewBridge(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object obj;
        this.kind = kind;
        if (kind == 7) {
            if (Build.VERSION.SDK_INT >= 30) {
                obj = new WindowInsetsCompat.Builder();
            } else if (Build.VERSION.SDK_INT >= 29) {
                obj = new WindowInsetsCompat.Builder();
            } else {
                obj = new WindowInsetsCompat.Builder();
            }
        } else if (kind != 8) {
            if (kind == 11) {
                obj = new HashMap();
            } else if (kind != 15) {
                if (kind != 5) {
                    obj = new HashSet();
                } else {
                    obj = new ConcurrentHashMap();
                }
            } else {
                Looper mainLooperIfNeeded = Looper.getMainLooper();
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the platform factory creates an asynchronous handler directly,
                    // so its messages are not held back by synchronization barriers.
                    obj = Handler.createAsync(mainLooperIfNeeded);
                } else {
                    try {
                        // Below API 28 the same asynchronous handler is reached through the
                        // three-argument constructor via reflection, with a null callback and true
                        // for async.
                        obj = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooperIfNeeded, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If that constructor cannot be found or called, a plain handler on the
                        // main looper is used instead, so the caller still gets a working handler
                        // without the async flag.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        obj = new Handler(mainLooperIfNeeded);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is rethrown unchanged when it
                        // is unchecked or an Error, and only a checked cause is wrapped in a
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The object for kind 8 depends on the OS level: o0.j_2 from API 26 and i_2 below it,
            // each given this instance.
            obj = new o0.j_2(this);
        } else {
            obj = new i_2(this);
        }
        this.value = obj;
    }

    /**
     * Kind 6 wraps a platform ContentInfo; a null argument throws at once, so b, e, f and i can
     * always cast value.
     */
    public ViewBridge(ContentInfo contentInfo) {
        this.kind = 6;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    /**
     * Kind 10 wraps the text view in x0.i_2 and rejects null with an explicit NullPointerException
     * message.
     */
    public ViewBridge(TextView textView) {
        this.kind = 10;
        if (textView != null) {
            this.value = new x0.i_2(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    /**
     * Stores any object under any kind without checking, so the caller must pass the type that
     * kind's methods will cast value to.
     */
    public ViewBridge(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 13 turns the support-library InvocationHandler into a typed
     * WebMessagePortBoundaryInterface proxy through the boundary reflection helper.
     */
    public ViewBridge(InvocationHandler invocationHandler) {
        this.kind = 13;
        this.value = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    public ViewBridge(com.google.gson.Gson source) {
        this.kind = 18;
        this.value = source;
    }

    /**
     * Returns the candidate closest to the requested style, or null for an empty array. Bit 0 of
     * desiredStyle picks the target weight (400, or 700 when set) and bit 1 asks for italic. For
     * desiredStyle 3, a weight-600 upright font scores 100*2+1 = 201 and a weight-700 italic font
     * scores 0, so the second wins.
     */
    public static Object v(Object[] objArr, int desiredStyle, n_2 getter) {
        int targetStyle = (desiredStyle & 1) == 0 ? 400 : 700;
        boolean targetItalic = (desiredStyle & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : objArr) {
            // The weight difference is doubled, so any weight gap of 1 or more costs at least 2
            // and outweighs the italic mismatch, which costs only 1: weight 700 upright (score 1)
            // beats weight 699 italic (score 2) when bold italic is requested.
            int styleScore = Math.abs(getter.j(candidate) - targetStyle) * 2;
            int italicScore = getter.m(candidate) == targetItalic ? 0 : 1;
            int score = styleScore + italicScore;
            // A later candidate replaces the best one only when its score is strictly lower, so on
            // a tie the earliest candidate in the array is kept.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public AccessibilityNodeInfoCompat A(int i) {
        return null;
    }

    /**
     * Locks on the set itself, the same monitor other holders of this set can use, and returns an
     * unmodifiable view, so callers can read it but cannot change it through the result.
     */
    public final Set B() {
        synchronized ((Set) this.value) {
            return Collections.unmodifiableSet((Set) this.value);
        }
    }

    public boolean C(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public final void logStatus() {
        switch (this.kind) {
            case 24:
                Log.d(StringDecoder.decode(-6849501567226846012L), StringDecoder.decode(-6849501592996649788L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849554511288703804L), StringDecoder.decode(-6849554537058507580L));
                return;
        }
    }

    @Override
    public final ClipData b() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Files each migration under its start version, then under its end version in a TreeMap, so
     * the end versions for one start stay sorted: adding 1→3 and then 1→2 leaves key 1 holding {2,
     * 3}.
     */
    public final void c(Migration... migrations) {
        for (Migration migration : migrations) {
            int start = migration.startVersion;
            HashMap hashMap = (HashMap) this.value;
            TreeMap treeMap = (TreeMap) hashMap.get(Integer.valueOf(start));
            // The inner map for a start version is created the first time that version is seen.
            if (treeMap == null) {
                treeMap = new TreeMap();
                hashMap.put(Integer.valueOf(start), treeMap);
            }
            int end = migration.endVersion;
            Migration existing = (Migration) treeMap.get(Integer.valueOf(end));
            // A second migration with the same start and end replaces the earlier one; the
            // replacement is only logged as a warning and is not rejected.
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            treeMap.put(Integer.valueOf(end), migration);
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns a raw invocation handler, which is wrapped here in a typed proxy
        // before it is returned, so callers work with the provider interface.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).createWebView(webView));
    }

    @Override
    public final void addServerItem(String label, String url) {
        // Kind 24 adds the found server to the Server_Activity_CM list, and any other kind adds it
        // to the Server_Activity_DS list.
        switch (this.kind) {
            case 24:
                Log.d(StringDecoder.decode(-6849501421197957948L), StringDecoder.decode(-6849501468442598204L) + "سيرفر : VO" + StringDecoder.decode(-6849501507097303868L) + url);
                Server_Activity_CM gemSingle = (Server_Activity_CM) this.value;
                // The url is passed both as the first and the last constructor argument of the
                // item, and the screen's title fields fill the middle ones.
                gemSingle.itemList.add(new model.EpisodeItem(url, "سيرفر : VO", gemSingle.title, gemSingle.subtitle, gemSingle.description, url));
                // After the item is added, the activity's static UI helper is called so the new
                // entry is shown.
                Server_Activity_CM.runOnUi(gemSingle);
                return;
            default:
                Log.d(StringDecoder.decode(-6849554365259815740L), StringDecoder.decode(-6849554412504455996L) + "سيرفر : VO" + StringDecoder.decode(-6849554451159161660L) + url);
                Server_Activity_DS vidmolyFirst = (Server_Activity_DS) this.value;
                vidmolyFirst.items.add(new model.EpisodeItem(url, "سيرفر : VO", vidmolyFirst.toolbarTitle, vidmolyFirst.extraLabel, vidmolyFirst.extraDetail, url));
                // Same step for the other activity: its static helper runs once the item is in its
                // list.
                Server_Activity_DS.showLoadingDone(vidmolyFirst);
                return;
        }
    }

    @Override
    public final int e() {
        // These accessors only work on a kind-6 instance, where value is the ContentInfo given to
        // the constructor.
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo f() {
        return (ContentInfo) this.value;
    }

    @Override
    public final String[] g() {
        // Reads the feature names straight from the provider factory stored in value.
        return ((WebViewProviderFactoryBoundaryInterface) this.value).getSupportedFeatures();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBase, MenuItem menuItem) {
        // Reads the listener from the ActionMenuViewState in value; if it is null, the item is
        // reported as not handled.
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuViewState) this.value).C;
        boolean wasHandled = false;
        if (listener != null) {
            ToolbarMenuState toolbar = (ToolbarMenuState) ((Retrier) listener).getTarget();
            Iterator it = ((CopyOnWriteArrayList) toolbar.I.d).iterator();
            if (it.hasNext()) {
                helpers.HttpHelper.check(it.next());
                throw null;
            }
            // When the toolbar's K listener is set, the item goes to the window callback reached
            // through it with feature id 0, and that call's result becomes the return value.
            Toolbar.OnMenuItemClickListener toolbarListener = toolbar.K;
            if (toolbarListener != null ? ((h0_2) toolbarListener).a.windowCallback.onMenuItemSelected(0, menuItem) : false) {
                wasHandled = true;
            }
        }
        return wasHandled;
    }

    @Override
    public final int i() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final int j(Object obj) {
        // j and m read a FontInfo's weight and italic flag; together they let a kind-4 instance
        // serve as the getter that y passes to v.
        return ((FontsContractCompat.FontInfo) obj).getWeight();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBase) {
        ActionMenuViewState actionMenuView = (ActionMenuViewState) this.value;
        // Passes the mode change to the callback stored in the view's x field, if there is one.
        MenuBuilder.Callback presenter = actionMenuView.x;
        if (presenter != null) {
            presenter.onMenuModeChange(menuBase);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Compares the new insets with those stored on the layout, and when they are equal returns
        // them untouched, which skips the redraw setup and the layout request.
        CoordinatorInsetsState coordinatorLayout = (CoordinatorInsetsState) this.value;
        WindowInsetsCompat lastInsets = coordinatorLayout.p;
        if (ObjectsCompat.equals(lastInsets, insets)) {
            return insets;
        }
        // The new insets are stored first, so the next call with equal insets takes the early
        // return.
        coordinatorLayout.p = insets;
        boolean willNotDraw = true;
        // The flag stored in q is true exactly when the top system-window inset is positive, for
        // example 24 gives true and 0 gives false.
        boolean hasInset = insets.getSystemWindowInsetTop() > 0;
        coordinatorLayout.q = hasInset;
        // The layout is allowed to draw when it has a top inset or a background, and is marked
        // will-not-draw only when it has neither.
        if (hasInset || coordinatorLayout.getBackground() != null) {
            willNotDraw = false;
        }
        coordinatorLayout.setWillNotDraw(willNotDraw);
        WindowInsetsCompat insetsImpl = insets;
        if (!insetsImpl.isConsumed()) {
            int childCount = coordinatorLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = coordinatorLayout.getChildAt(index);
                WeakHashMap map = x0_2.a;
                if (ViewCompat.getFitsSystemWindows(child)) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                    if (layoutParams.getBehavior() != null && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
        }
        // A layout pass is requested whenever the insets change, and the insets are returned as
        // received, not consumed.
        coordinatorLayout.requestLayout();
        return insets;
    }

    @Override
    public final boolean m(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).isItalic();
    }

    public AccessibilityNodeInfoCompat n(int i) {
        return null;
    }

    public Typeface o(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        // Picks the family entry closest to style using a Retrier as the getter, and returns null
        // when the family has no entries.
        FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry) v(fontFamily.getEntries(), style, new Retrier(this, 8));
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String fileName = entry.getFileName();
        Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromResourcesFontFile(context, resources, resourceId, fileName, style);
        long longValue;
        if (typeface != null) {
            try {
                // Reads the Typeface's private native_instance field by reflection to get a handle
                // to use as a key.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                longValue = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                // When the field is missing or unreadable the handle is taken as 0; the typeface
                // is still returned, but nothing is recorded for it.
                longValue = 0L;
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }
        // Only a nonzero handle is recorded, mapped to its font family in the ConcurrentHashMap a
        // kind-5 instance holds.
        if (longValue != 0L) {
            ((ConcurrentHashMap) this.value).put(Long.valueOf(longValue), fontFamily);
        }
        return typeface;
    }

    public Typeface p(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        InputStream inputStream = null;
        // An empty array returns null before y is called, so the stream and file work below always
        // has a chosen font.
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo bestMatch = y(style, fonts);
        try {
            // The chosen font's URI is opened through the content resolver, and r copies that
            // stream to a temporary file and loads it.
            inputStream = context.getContentResolver().openInputStream(bestMatch.getUri());
            return r(context, inputStream);
        } catch (IOException e) {
            // A failed open or read gives null instead of an exception.
            return null;
        } finally {
            // The stream is closed on every path, including when r returns null or openInputStream
            // throws before anything is assigned.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public final void onSearchTextChanged(String text) {
        // Empty text hides the list and the message view; any other text clears the result list
        // and shows the list. Kind 22 acts on SearchActivity_BO, 27 on SearchActivity_FO, 28 on
        // SearchActivity_FS, and every other kind, 23 to 26 included, on SearchActivity_HB.
        switch (this.kind) {
            case 22:
                if (text.isEmpty()) {
                    ((SearchActivity_BO) this.value).recyclerView.setVisibility(View.GONE);
                    ((SearchActivity_BO) this.value).offlineText.setVisibility(View.GONE);
                    return;
                }
                ((SearchActivity_BO) this.value).items.clear();
                ((SearchActivity_BO) this.value).recyclerView.setVisibility(View.VISIBLE);
                return;
            case 23:
            case 24:
            case 25:
            case 26:
            default:
                if (text.isEmpty()) {
                    ((SearchActivity_HB) this.value).recyclerView.setVisibility(View.GONE);
                    ((SearchActivity_HB) this.value).messageText.setVisibility(View.GONE);
                    return;
                }
                ((SearchActivity_HB) this.value).results.clear();
                ((SearchActivity_HB) this.value).recyclerView.setVisibility(View.VISIBLE);
                return;
            case 27:
                if (text.isEmpty()) {
                    ((SearchActivity_FO) this.value).recyclerView.setVisibility(View.GONE);
                    ((SearchActivity_FO) this.value).emptyText.setVisibility(View.GONE);
                    return;
                }
                ((SearchActivity_FO) this.value).results.clear();
                ((SearchActivity_FO) this.value).recyclerView.setVisibility(View.VISIBLE);
                return;
            case 28:
                if (text.isEmpty()) {
                    ((SearchActivity_FS) this.value).recyclerView.setVisibility(View.GONE);
                    ((SearchActivity_FS) this.value).emptyText.setVisibility(View.GONE);
                    return;
                }
                ((SearchActivity_FS) this.value).results.clear();
                ((SearchActivity_FS) this.value).recyclerView.setVisibility(View.VISIBLE);
                return;
        }
    }

    public Typeface r(Context context, InputStream inputStream) {
        // Returns null when no temporary file can be created or the copy fails.
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tempFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path, once createFromFile has returned or
            // thrown.
            tempFile.delete();
        }
    }

    @Override
    public final void startSearch(String query) {
        // Kind 22 sends a JSON POST, kinds 27 and 28 reset paging and call their activity's
        // runSearch, and every other kind sends a GET built from an intent extra.
        switch(kind) {
            case 22: {
                SearchActivity_BO searchActivityBO = (SearchActivity_BO) value;
                RecyclerView.Adapter adapter = searchActivityBO.adapter;
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                searchActivityBO.items.clear();
                searchActivityBO.animationView.setVisibility(View.VISIBLE);
                searchActivityBO.query = query;
                searchActivityBO.offlineText.setVisibility(View.GONE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // The connect timeout is 30 seconds, and the same builder and 30-second value also
                // go to HttpHelper.buildClient.
                builder.connectTimeout(30L, unit);
                OkHttpClient client = helpers.HttpHelper.buildClient(builder, 30L, unit, builder);
                JSONObject params = new JSONObject();

                try {
                    // The query is formatted into a single JSON field; if that put fails the error
                    // is only printed, and the request still goes out with whatever the object
                    // holds.
                    params.put(StringDecoder.decode(-6849430360964045628L), String.format(StringDecoder.decode(-6849430391028816700L), searchActivityBO.query));
                } catch(JSONException exception) {
                    exception.printStackTrace();
                }

                String jsonString = params.toString();
                String mediaTypeString = StringDecoder.decode(-6849430859180251964L);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(jsonString, MediaType.get(mediaTypeString));
                String intentTitle = searchActivityBO.getIntent().getStringExtra(StringDecoder.decode(-6849430996619205436L));
                // The request URL joins the activity's extraTitle with a string extra from the
                // launching intent, and two headers are then filled from the extraId and extraType
                // fields.
                Request.Builder requestBuilder = helpers.HttpHelper.requestBuilder(helpers.HttpHelper.concat(new StringBuilder(), searchActivityBO.extraTitle, intentTitle));
                requestBuilder.addHeader(StringDecoder.decode(-6849431039568878396L), searchActivityBO.extraId);
                requestBuilder.addHeader(StringDecoder.decode(-6849431116878289724L), searchActivityBO.extraType);
                requestBuilder.method("POST", requestBody);

                Request finalRequest = requestBuilder.build();
                // A one-element array starting at 0 is shared with the ResponseHandler; as an
                // array, it can be changed in place by whoever holds it.
                int[] attemptTracker = new int[]{0};

                // The call is enqueued, so it runs off the calling thread and its result arrives
                // in the ResponseHandler built with mode 2.
                client.newCall(finalRequest).enqueue(new ResponseHandler(searchActivityBO, attemptTracker, client, finalRequest, 2));
                return;
            }
            case 27: {
                SearchActivity_FO flixCineFO = (SearchActivity_FO) value;
                // Paging returns to page 1 with the loading and has-more flags cleared before the
                // new search, so results from the earlier query do not go on paging.
                flixCineFO.pageNumber = 1;
                flixCineFO.startPage = 1;
                flixCineFO.loadingMore = false;
                flixCineFO.hasMore = false;
                RecyclerView.Adapter flixCineAdapter = flixCineFO.adapter;
                if(flixCineAdapter != null) {
                    flixCineAdapter.notifyDataSetChanged();
                }

                flixCineFO.results.clear();
                flixCineFO.animationView.setVisibility(View.VISIBLE);
                // The query is stored in searchBaseUrl, the field runSearch reads for this
                // activity.
                flixCineFO.searchBaseUrl = query;
                SearchActivity_FO.runSearch(flixCineFO);
                return;
            }
            case 28: {
                SearchActivity_FS serverActivityFS = (SearchActivity_FS) value;
                // Same reset for the other search screen: page 1, a page size of 1, and both flags
                // false, then the query is stored for runSearch.
                serverActivityFS.page = 1;
                serverActivityFS.pageSize = 1;
                serverActivityFS.loading = false;
                serverActivityFS.lastPage = false;
                RecyclerView.Adapter serverAdapter = serverActivityFS.adapter;
                if(serverAdapter != null) {
                    serverAdapter.notifyDataSetChanged();
                }

                serverActivityFS.results.clear();
                serverActivityFS.animationView.setVisibility(View.VISIBLE);
                serverActivityFS.query = query;
                SearchActivity_FS.runSearch(serverActivityFS);
                return;
            }
            default: {
                SearchActivity_HB historyActivityHB = (SearchActivity_HB) value;
                RecyclerView.Adapter historyAdapter = historyActivityHB.adapter;
                if(historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }

                historyActivityHB.results.clear();
                historyActivityHB.animationView.setVisibility(View.VISIBLE);
                historyActivityHB.searchQuery = query;
                historyActivityHB.messageText.setVisibility(View.GONE);
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                httpBuilder.connectTimeout(30L, unit);
                OkHttpClient httpClient = helpers.HttpHelper.buildClient(httpBuilder, 30L, unit, httpBuilder);
                // The query is appended to the extra's URL percent-encoded, and the request
                // carries no body.
                String requestUrl = historyActivityHB.getIntent().getStringExtra(StringDecoder.decode(-6849663594868087612L)) + Uri.encode(historyActivityHB.searchQuery);
                Request request = helpers.HttpHelper.buildRequest(helpers.HttpHelper.concat(new StringBuilder(), historyActivityHB.categoryName, requestUrl));
                int[] tracker = new int[]{0};

                // This GET is handled by a ResponseHandler built with mode 22 and its own counter
                // starting at 0.
                httpClient.newCall(request).enqueue(new ResponseHandler(historyActivityHB, tracker, httpClient, request, 22));
                return;
            }
        }
    }

    /**
     * Same temp-file route as r, but the font bytes are copied from the resource with id i; null
     * comes back on any failure, and the file is deleted afterwards.
     */
    public Typeface t(Context context, Resources resources, int i, String str, int i2) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, i)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tempFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final String toString() {
        // Only kind 6 has its own text, the wrapped ContentInfo inside braces; every other kind
        // uses Object's default.
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public final void loadVideoPage(String pageUrl) {
        if(!pageUrl.startsWith("https")) {
            pageUrl = pageUrl.replace("http", "https");
        }

        if(pageUrl.contains("m.")) {
            pageUrl = pageUrl.replace("m.", "");
        }

        String normalizedUrl;
        if(pageUrl.contains("/video/")) {
            normalizedUrl = pageUrl.replace("/video/", "/videoembed/");
        } else {
            normalizedUrl = pageUrl;
        }

        // The normalized URL and a fixed mobile User-Agent header value are passed to hu.c, and
        // the builder it returns is made into a request whose text response goes to a kind-21
        // Retrier.
        com.androidnetworking.common.ANRequest.GetRequestBuilder builtRequest = hu.c(normalizedUrl, "User-Agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        com.androidnetworking.common.ANRequest requestBuilder = new com.androidnetworking.common.ANRequest(builtRequest);
        requestBuilder.getAsString(new Retrier(this, 21));
    }

    @Override
    public final void onUrlSelected(String urlOrError) {
        switch(kind) {
            // Kind 19 builds the final video URL: the received prefix, ten random characters, the
            // checker's urlSuffix, and the current time in whole seconds, then passes it to the
            // checker's listener.
            case 19: {
                StringBuilder urlBuilder = new StringBuilder(urlOrError);
                HostChecker checker = (HostChecker) value;
                SecureRandom secureRandom = new SecureRandom();
                StringBuilder tokenBuilder = new StringBuilder(10);
                String charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                for(int i = 0; i < 10; i++) {
                    // nextInt(62) gives 0 to 61, exactly the indexes of the 62-character alphabet
                    // (26 upper-case letters, 26 lower-case letters and 10 digits).
                    tokenBuilder.append(charset.charAt(secureRandom.nextInt(62)));
                }

                // Dividing the millisecond clock by 1000 turns it into whole seconds since the
                // epoch, so a time of 5,500 ms is appended as 5.
                String finalUrl = urlBuilder.append(tokenBuilder.toString()).append((String) checker.urlSuffix).append(System.currentTimeMillis() / 1000L).toString();
                Log.d("DoodStream", "Extracted Video URL: " + finalUrl);
                ((ResponseListener) checker.listener).onVideoFound(finalUrl, "\u0633\u064a\u0631\u0641\u0631 :  DO");
                return;
            }
            default: {
                Retrier fetcher = (Retrier) value;
                String resultUrl = null;
                // A page that contains the deleted-file text is not searched and goes straight to
                // the error path.
                if(!urlOrError.contains("File was deleted")) {
                    // Exactly one character of any kind must sit
                    // between "sources:" and "[".
                    Matcher matcher = Pattern.compile("sources:.\\[(.*?)\\]", Pattern.MULTILINE).matcher(urlOrError);
                    if(matcher.find()) {
                        resultUrl = matcher.group(1).replaceFirst("\"", "").replaceFirst("\"", "");
                    }
                }

                if(resultUrl != null) {
                    TextListener listener = (TextListener) fetcher.getTarget();
                    if(listener != null) {
                        listener.onSuccess(resultUrl);
                        return;
                    }
                }

                // This point is reached when no URL was found, or when a URL was found but the
                // target listener is null, in which case the error call is skipped too.
                TextListener listener = (TextListener) fetcher.getTarget();
                if(listener != null) {
                    listener.onError("\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0641\u064a\u062f\u064a\u0648.");
                }
                return;
            }
        }
    }

    @Override
    public final void onEpisodeSelected(com.androidnetworking.error.ANError error) {
        // Kind 19 only logs a failure; every other kind passes the error's message to the
        // Retrier's listener, if it has one.
        switch(kind) {
            case 19: {
                Log.e("DoodStream", "Error fetching final video URL");
                return;
            }
            default: {
                Retrier fetcher = (Retrier) value;
                TextListener listener = (TextListener) fetcher.getTarget();
                if(listener != null) {
                    listener.onError(error.getMessage());
                }
                return;
            }
        }
    }

    /**
     * Uses a kind-4 wrapper as the getter, which reads each font's weight and italic flag
     * through j and m.
     */
    public FontsContractCompat.FontInfo y(int style, FontsContractCompat.FontInfo[] fonts) {
        // On a tie the earlier font in the array is returned, and an empty array gives null; p
        // checks for emptiness before it calls this.
        return (FontsContractCompat.FontInfo) v(fonts, style, new ViewBridge(this, 4));
    }

    @Override
    public final void onRefresh() {
        // Kind 23 resets the app.home HomeFragment, and any other kind the app.ui one. Both hide
        // every section and show the loading animation, then clear each item list before starting
        // the reload, so the reload begins from empty lists.
        switch(kind) {
            case 23: {
                HomeFragment homeFragment = (HomeFragment) value;
                homeFragment.previewPager.setVisibility(View.GONE);
                homeFragment.topRatedList.setVisibility(View.GONE);
                homeFragment.newReleasesList.setVisibility(View.GONE);
                homeFragment.trendingList.setVisibility(View.GONE);
                homeFragment.popularList.setVisibility(View.GONE);
                homeFragment.seriesList.setVisibility(View.GONE);
                homeFragment.animeList.setVisibility(View.GONE);
                homeFragment.genreList.setVisibility(View.GONE);
                homeFragment.headerMovies.setVisibility(View.GONE);
                homeFragment.dividerMovies.setVisibility(View.GONE);
                homeFragment.headerSeries.setVisibility(View.GONE);
                homeFragment.dividerSeries.setVisibility(View.GONE);
                homeFragment.dividerAnime.setVisibility(View.GONE);
                homeFragment.headerAnime.setVisibility(View.GONE);
                homeFragment.dividerGenre.setVisibility(View.GONE);
                homeFragment.headerGenre.setVisibility(View.GONE);
                homeFragment.appBar.setVisibility(View.GONE);
                homeFragment.offlineContainer.setVisibility(View.GONE);
                homeFragment.loadingAnimation.setVisibility(View.VISIBLE);
                homeFragment.previewItems.clear();
                homeFragment.movieItems.clear();
                homeFragment.seriesItems.clear();
                homeFragment.animeItems.clear();
                homeFragment.genreItems.clear();
                // The reload is started only after every list has been cleared and the loading
                // view is visible.
                homeFragment.loadHomeData();
                return;
            }
            default: {
                app.ui.HomeFragment homeNewFragment = (app.ui.HomeFragment) value;
                homeNewFragment.homePreviewPager.setVisibility(View.GONE);
                homeNewFragment.rowList2.setVisibility(View.GONE);
                homeNewFragment.rowList3.setVisibility(View.GONE);
                homeNewFragment.rowList4.setVisibility(View.GONE);
                homeNewFragment.rowList5.setVisibility(View.GONE);
                homeNewFragment.rowList6.setVisibility(View.GONE);
                homeNewFragment.rowList7.setVisibility(View.GONE);
                homeNewFragment.rowList8.setVisibility(View.GONE);
                homeNewFragment.sectionTitle2.setVisibility(View.GONE);
                homeNewFragment.movieHeader.setVisibility(View.GONE);
                homeNewFragment.sectionTitle3.setVisibility(View.GONE);
                homeNewFragment.seriesHeader.setVisibility(View.GONE);
                homeNewFragment.allHeader.setVisibility(View.GONE);
                homeNewFragment.sectionTitle4.setVisibility(View.GONE);
                homeNewFragment.animeHeader.setVisibility(View.GONE);
                homeNewFragment.sectionTitle5.setVisibility(View.GONE);
                homeNewFragment.documentaryHeader.setVisibility(View.GONE);
                homeNewFragment.sectionTitle7.setVisibility(View.GONE);
                homeNewFragment.appBar.setVisibility(View.GONE);
                homeNewFragment.homeTextContainer.setVisibility(View.GONE);
                homeNewFragment.loadingAnimation.setVisibility(View.VISIBLE);
                homeNewFragment.previewItems.clear();
                homeNewFragment.movieItems.clear();
                homeNewFragment.seriesItems.clear();
                homeNewFragment.animeItems.clear();
                homeNewFragment.documentaryItems.clear();
                homeNewFragment.allItems.clear();
                // Same order for the other fragment: sections hidden, lists cleared, and then its
                // refresh starts.
                homeNewFragment.refreshHomeData();
                return;
            }
        }
    }
}
