/*
 * Bundles many unrelated jobs into one class, picked by the constructor used and recorded in kind,
 * with every job reading its state from the untyped primary and secondary slots. Each method casts
 * those slots to the types its own constructor stored, so a method called on an instance built for
 * another job fails with ClassCastException. The scraping jobs match host HTML with regular
 * expressions, unpack packed eval scripts, and send GET requests with a set User-Agent or Referer
 * header whose responses go to listener objects. The other jobs cover a keyed list of value
 * stacks, a Room tag query, insets dispatch across ViewPager children, Glide bitmap encoding, a
 * Gson EnumMap constructor, Task continuations and a cached content-provider lookup.
 */
package app.extractors;

import com.bumptech.glide.load.engine.Resource;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.video.Retrier;

import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import e8.z;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.ServerInfo;

import app.data.Callback;
import resolvers.ErrorCallback;
import resolvers.HostLinkListener;
import resolvers.LinksListener;
import app.data.PackedScriptDecoder;
import app.data.ResultListener;
import resolvers.SourceListener;
import app.data.TextJoiner;
import resolvers.VideoSource;

import strings.StringDecoder;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.view.WindowInsetsCompat;
import app.callbacks.SelectionCallback;
import androidx.core.view.ViewCompat;

import y7.k0_2;
import y7.l0_2;

/**
 * Each interface method here works only on an instance whose constructor stored the slot types
 * that method casts to.
 */
public final class ScraperHelper implements SelectionCallback, androidx.core.view.OnApplyWindowInsetsListener, LinksListener, com.bumptech.glide.load.ResourceEncoder, Continuation, AppSetIdClient, xd.n_2 {

    /**
     * Picks the branch in extractHost, toString, onUrlSelected and onEpisodeSelected; several
     * constructors fix it (0, 1, 2, 19, 20) and the rest take it from the caller.
     */
    public final int kind;
    /**
     * Holds a different type per constructor: an int array, a Rect, a database, a list sentinel, a
     * Type, a File or a listener target.
     */
    public Object primary;
    public Object secondary;

    /**
     * Stores the two ints with positions 0 and 1 in the parallel float array, the same layout the
     * list constructor builds.
     */
    public ScraperHelper(int first, int second) {
        this.kind = 1;
        this.primary = new int[]{first, second};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Same layout as the two-value form, with the middle value placed at position 0.5.
     */
    public ScraperHelper(int first, int second, int third) {
        this.kind = 1;
        this.primary = new int[]{first, second, third};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Variant 17 gets a 64-capacity HashMap and an empty AtomicReference, 18 gets an empty string
     * and list, and 27 leaves both slots null. Any other variant gets the sentinel-plus-map layout
     * read by putLruEntry, removeLeastRecent, evictAll and toString case 15.
     */
    public ScraperHelper(int variant, Object value) {
        this.kind = variant;
        if (variant != 17) {
            if (variant != 18) {
                if (variant != 27) {
                    this.primary = new b6.f(null);
                    this.secondary = new HashMap();
                }
            } else {
                this.primary = "";
                this.secondary = new ArrayList();
            }
        } else {
            this.primary = new HashMap(64);
            this.secondary = new AtomicReference();
        }
    }

    /**
     * Any variant other than 23 keeps the context in secondary and leaves primary null, so
     * getVolleyCacheDir can fill primary on first use.
     */
    public ScraperHelper(Context context, int variant) {
        this.kind = variant;
        if (variant != 23) {
            this.secondary = context;
            this.primary = null;
        } else {
            com.google.android.gms.common.GoogleApiAvailabilityLight policy = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
            this.primary = new la.h_2(context, policy);
            this.secondary = la.f.a(context);
        }
    }

    /**
     * The Rect is created once and reused as scratch space by every onApplyWindowInsets call.
     */
    public ScraperHelper(ViewPager pager) {
        this.kind = 2;
        this.secondary = pager;
        this.primary = new Rect();
    }

    public ScraperHelper(RoomDatabase database) {
        this.kind = 0;
        this.primary = database;
        // The adapter receives this helper and the database, so both share the same Room instance.
        this.secondary = new EntityAdapter(this, database, 6);
    }

    /**
     * Argument order differs from the next constructor: here the first argument goes to secondary
     * and the second to primary.
     */
    public ScraperHelper(Object first, int variant, Object second) {
        this.kind = variant;
        this.secondary = first;
        this.primary = second;
    }

    public ScraperHelper(Object first, Object second, int variant) {
        this.kind = variant;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * floats must have at least as many elements as ints, or get throws IndexOutOfBoundsException;
     * a null element throws NullPointerException when unboxed.
     */
    public ScraperHelper(ArrayList ints, ArrayList floats) {
        this.kind = 1;
        int count = ints.size();
        this.primary = new int[count];
        this.secondary = new float[count];
        for (int i = 0; i < count; i++) {
            ((int[]) this.primary)[i] = (Integer) ints.get(i);
            ((float[]) this.secondary)[i] = (Float) floats.get(i);
        }
    }

    /**
     * Allocates one empty track slot per format; addCaptionTracks fills slot i from format i.
     */
    public ScraperHelper(List formats) {
        this.kind = 20;
        this.primary = formats;
        this.secondary = new z[formats.size()];
    }

    /**
     * Copies, in the group's own order, the binding for each id the group reports;
     * entry.getClass() throws NullPointerException when an id has no binding, so bindings must
     * cover every id.
     */
    public ScraperHelper(v9.g_2 group, SparseArray bindings) {
        this.kind = 19;
        this.primary = group;
        SparseArray result = new SparseArray(group.b());
        for (int i = 0; i < group.b(); i++) {
            int id = group.a(i);
            events.EventSnapshot entry = (events.EventSnapshot) bindings.get(id);
            entry.getClass();
            result.append(id, entry);
        }
        this.secondary = result;
    }

    public static VideoSource parseEmbedWishSource(ScraperHelper helper, String html) {
        helper.getClass();
        Matcher matcher = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]").matcher(html);
        VideoSource source = null;
        if (matcher.find()) {
            String fileUrl = matcher.group(1);
            Log.d("EmbedWish", "Extracted File URL: " + fileUrl);
            Log.d("EmbedWish", "Extracted Name: " + "سيرفر : HD");
            source = new VideoSource(0, fileUrl, "سيرفر : HD");
        }
        return source;
    }

    /**
     * The lazy (.*?) stops each match at the first "split" after the header, and the call tail is
     * rebuilt so the unpacker sees a complete expression. Blocks without "file" are skipped before
     * unpacking. Because "." does not match line breaks, a block that spans lines is never found.
     * The first unpacked file URL is returned wrapped with mode 3; otherwise the result is null.
     */
    public static PackedScriptDecoder parseVidSpeedSource(ScraperHelper helper, String html) {
        helper.getClass();
        Pattern pattern = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split");
        Matcher matcher = pattern.matcher(html);
        PackedScriptDecoder result = null;
        while (matcher.find()) {
            String script = "eval(function(p,a,c,k,e,d)" + matcher.group(1) + "split('|'),0,{}))";
            if (!script.contains("file")) {
                continue;
            }
            PackedScriptDecoder unpacker = new PackedScriptDecoder(script, 1);
            String unpacked = unpacker.unpack();
            Matcher fileMatcher = Pattern.compile("file:\\\"(.+?)\\\"").matcher(unpacked);
            if (fileMatcher.find()) {
                String fileUrl = fileMatcher.group(1);
                Log.d("VidSpeedEval", "Extracted File URL: " + fileUrl);
                result = new PackedScriptDecoder(fileUrl, 3);
                break;
            }
        }
        return result;
    }

    /**
     * Unlike parseVidSpeedSource, a block must yield both file and label, or the loop moves on to
     * the next packed block.
     */
    public static VideoSource parseVidtubeSource(ScraperHelper helper, String html) {
        helper.getClass();
        Pattern pattern = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split");
        Matcher matcher = pattern.matcher(html);
        VideoSource source = null;
        while (matcher.find()) {
            String script = "eval(function(p,a,c,k,e,d)" + matcher.group(1) + "split('|'),0,{}))";
            if (!script.contains("file")) {
                continue;
            }
            PackedScriptDecoder unpacker = new PackedScriptDecoder(script, 1);
            String unpacked = unpacker.unpack();
            Matcher fileMatcher = Pattern.compile("file:\\\"(.+?)\\\",label:\\\"(.+?)\\\"").matcher(unpacked);
            if (!fileMatcher.find()) {
                continue;
            }
            String fileUrl = fileMatcher.group(1);
            // The replacements run in order, and each changes only its first occurrence. For
            // example, "Mobile SD" becomes "Mobile :  جودة" at the SD step, and the final step
            // removes "Mobile", leaving " :  جودة".
            String label = fileMatcher.group(2).replaceFirst("Original", "سيرفر :  TB")
                    .replaceFirst("FHD", ":  جودة")
                    .replaceFirst("HD", ":  جودة")
                    .replaceFirst("SD", ":  جودة")
                    .replaceFirst("Mobile SD", ":  جودة")
                    .replaceFirst("Mobile", "");
            Log.d("Vidtube", "Extracted Video URL: " + fileUrl);
            Log.d("Vidtube", "Extracted Name: " + label);
            source = new VideoSource(1, fileUrl, label);
            break;
        }
        return source;
    }

    /**
     * Delegates to the encoder kept in secondary, so both methods share one strategy.
     */
    @Override
    public final com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options) {
        return ((com.bumptech.glide.load.ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }

    /**
     * Re-wraps the drawable's bitmap as a BitmapResource backed by the pool in primary, so the
     * inner encoder receives a bitmap resource; a resource whose get() is not a BitmapDrawable
     * throws ClassCastException.
     */
    @Override
    public final boolean encode(Object o, File file, com.bumptech.glide.load.Options options) {
        Resource resource = (Resource) o;
        return ((com.bumptech.glide.load.ResourceEncoder) this.secondary).encode(new com.bumptech.glide.load.resource.bitmap.BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.primary), file, options);
    }

    public final boolean isSelected(int index) {
        return ((v9.g_2) this.primary).a.get(index);
    }

    /**
     * Runs once per slot made by the List constructor, and each track is stored back into its
     * slot. A format whose MIME type is not CEA-608 or CEA-708 makes Preconditions throw
     * IllegalArgumentException, which stops the loop with the later slots left unset. A null
     * language falls back to the input's formatId.
     */
    public final void addCaptionTracks(e8.o_2 output, tracks.TrackInfo input) {
        for (int i = 0; i < ((z[]) this.secondary).length; i++) {
            input.begin();
            input.end();
            z track = output.j(input.trackId, 3);
            l0_2 format = (l0_2) ((List) this.primary).get(i);
            String mimeType = format.n;
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            com.bumptech.glide.util.Preconditions.checkArgument(valid, "Invalid closed caption MIME type provided: " + mimeType);
            String language = format.b;
            if (language == null) {
                input.end();
                language = input.formatId;
            }
            k0_2 formatBuilder = new k0_2();
            formatBuilder.a = language;
            formatBuilder.k = mimeType;
            formatBuilder.d = format.f;
            formatBuilder.c = format.d;
            formatBuilder.C = format.F;
            formatBuilder.m = format.p_2;
            track.c(new l0_2(formatBuilder));
            ((z[]) this.secondary)[i] = track;
        }
    }

    public final String extractHost(String url) {
        switch (this.kind) {
            case 5:
                try {
                    String[] parts = url.split("/");
                    url = parts[2];
                } catch (Exception e) {}
                return url;
            default:
                try {
                    String[] parts = url.split("/");
                    url = parts[2];
                } catch (Exception e) {}
                return url;
        }
    }

    @Override
    public final void onLinks(ArrayList list) {
        for (String item : (ArrayList<String>) list) {
            Log.d(StringDecoder.decode(-6849822495773137724L), item);
        }
        if (!list.isEmpty()) {
            String url = (String) list.get(0);
            String label = StringDecoder.decode(-6849822564492614460L);
            Log.d(StringDecoder.decode(-6849822611737254716L), url);
            // Requires secondary to be the activity and primary a String. The reload runs after
            // the add so that the new entry is included.
            Server_Activity_PO activity = (Server_Activity_PO) this.secondary;
            activity.items.add(new ServerInfo(url, label, activity.title, activity.subtitle, activity.category, (String) this.primary, StringDecoder.decode(-6849822693341633340L), StringDecoder.decode(-6849822697636600636L), StringDecoder.decode(-6849822701931567932L)));
            Server_Activity_PO.reloadOnUiThread((Server_Activity_PO) this.secondary);
        }
    }

    @Override
    public final Task getAppSetIdInfo() {
        return ((AppSetIdClient) this.primary).getAppSetIdInfo().continueWithTask(new u9.e_2(this, 2));
    }

    public final void loadWithReferer(String url, String referer) {
        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder(url);
        request.addHeaders("Referer", extractHost(referer));
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new com.androidnetworking.common.ANRequest(request).getAsString(new FileHostExtractor(this, referer, 5));
    }

    /**
     * Sends no Referer header; referer reaches only the ActivityWrapper that handles the response,
     * with mode 9.
     */
    public final void fetchPageWithAgent(String url, String referer) {
        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder(url);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        new com.androidnetworking.common.ANRequest(request).getAsString(new ActivityWrapper(this, referer, 9));
    }

    /**
     * An empty url reports to the ErrorCallback in secondary, if there is one, and sends no
     * request. A null url throws at isEmpty.
     */
    public final void fetchPageWithReferer(String url, String referer) {
        if (url.isEmpty()) {
            ErrorCallback listener = (ErrorCallback) this.secondary;
            if (listener != null) {
                listener.onError("URL is empty!");
            }
            return;
        }
        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder(url);
        request.addHeaders("Referer", extractHost(referer));
        new com.androidnetworking.common.ANRequest(request).getAsString(new Retrier(this, 24));
    }

    /**
     * Built on first call from the Context in secondary, then returned from primary on later
     * calls.
     */
    public final File getVolleyCacheDir() {
        if ((File) this.primary == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }

    /**
     * The pager applies the insets first, and consumed insets pass through unchanged. Otherwise
     * each side starts at the pager's value and is lowered to the smallest value any child leaves.
     * For example, with top 80 and children returning 0 and 80, the top becomes 0.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result = ViewCompat.onApplyWindowInsets(view, insets);
        if (result.isConsumed()) {
            return result;
        }
        Rect rect = (Rect) this.primary;
        rect.left = result.getSystemWindowInsetLeft();
        rect.top = result.getSystemWindowInsetTop();
        rect.right = result.getSystemWindowInsetRight();
        rect.bottom = result.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) this.secondary).getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(i), result);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return result.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * A key that is missing gets a new empty node. In both cases the node is moved next to the
     * sentinel in primary, and the value added last to its list is removed and returned; for
     * example [x, y] returns y and leaves [x]. The result is null when the node holds no values.
     */
    public final Object removeLeastRecent(b6.k_2 key) {
        b6.f node = (b6.f) ((Map) this.secondary).get(key);
        if (node == null) {
            node = new b6.f(key);
            ((Map) this.secondary).put(key, node);
        } else {
            key.a();
        }
        // unlink the entry and relink it right after the head sentinel
        b6.f prev = node.d;
        prev.c = node.c;
        node.c.d = prev;
        node.c = ((b6.f) this.primary).c;
        node.d = (b6.f) this.primary;
        node.c.d = node;
        node.d.c = node;
        ArrayList list = node.b;
        int size = list != null ? list.size() : 0;
        return size > 0 ? node.b.remove(size - 1) : null;
    }

    /**
     * DISTINCT drops duplicate tags, and a null tag column is kept as a null entry. The finally
     * block closes the cursor and releases the statement even if reading fails.
     */
    public final ArrayList getTagsForWorkSpec(String workSpecId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = ((RoomDatabase) this.primary).query(statement);
        ArrayList list;
        try {
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tag = cursor.isNull(0) ? null : cursor.getString(0);
                list.add(tag);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Values for one key stack up in that key's list, so removeLeastRecent later returns the one
     * added last.
     */
    public final void putLruEntry(b6.k_2 key, Object value) {
        b6.f node = (b6.f) ((Map) this.secondary).get(key);
        if (node == null) {
            node = new b6.f(key);
            // link the new entry just before the head sentinel
            b6.f prev = node.d;
            prev.c = node.c;
            node.c.d = prev;
            b6.f head = (b6.f) this.primary;
            node.d = head.d;
            node.c = head;
            node.d.c = node;
            node.c.d = node;
            ((Map) this.secondary).put(key, node);
        } else {
            key.a();
        }
        // The list is created lazily, on the first value put for a node.
        if (node.b == null) {
            node.b = new ArrayList();
        }
        node.b.add(value);
    }

    @Override
    public final void onError(String message) {
        Log.e(StringDecoder.decode(-6849822706226535228L), message);
    }

    /**
     * Returns the value added last in the first node, walking backward from primary, that still
     * holds values. Each empty node met on the way is unlinked, removed from the map, and has a()
     * called on its key. The result is null once only the sentinel remains.
     */
    public final Object evictAll() {
        // walk back from the tail, dropping entries that hold no values
        b6.f node = ((b6.f) this.primary).d;
        while (true) {
            boolean equals = node.equals((b6.f) this.primary);
            Object value = null;
            if (equals) {
                return null;
            }
            ArrayList list = node.b;
            if ((list != null ? list.size() : 0) > 0) {
                value = node.b.remove(node.b.size() - 1);
            }
            if (value != null) {
                return value;
            }
            b6.f previous = node.d;
            previous.c = node.c;
            node.c.d = previous;
            ((Map) this.secondary).remove(node.a);
            ((b6.k_2) node.a).a();
            // node still holds its own backward link after unlinking, so this step moves on to the
            // previous node.
            node = node.d;
        }
    }

    /**
     * The same url serves as both the request target and the handler's argument, with mode 11.
     */
    public final void loadPageWithAgent(String url) {
        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder(url);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new com.androidnetworking.common.ANRequest(request).getAsString(new FileHostExtractor(this, url, 11));
    }

    /**
     * primary supplies the Context and secondary the lookup key. A key already in the cache
     * returns without any provider query.
     */
    public final Object queryCachedValue() {
        m3_2 callback = (m3_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) callback.c).getContentResolver();
        Uri uri = h3_2.a;
        Object generation;
        synchronized (h3_2.class) {
            // The first call creates the cache and registers the observer. Later calls clear every
            // cache map and replace the generation object once the d flag has been set.
            if (h3_2.e == null) {
                h3_2.d.set(false);
                h3_2.e = new HashMap();
                h3_2.j = new Object();
                contentResolver.registerContentObserver(h3_2.a, true, new g3_2(0));
            } else if (h3_2.d.getAndSet(false)) {
                h3_2.e.clear();
                h3_2.f.clear();
                h3_2.g.clear();
                h3_2.h.clear();
                h3_2.i.clear();
                h3_2.j = new Object();
            }
            // The generation is captured under the lock and passed with the result to h3_2.a after
            // the query, which runs outside the lock.
            generation = h3_2.j;
            if (h3_2.e.containsKey(key)) {
                String cached = (String) h3_2.e.get(key);
                return cached != null ? cached : null;
            }
            int length = h3_2.k.length;
        }
        Cursor cursor = contentResolver.query(h3_2.a, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                // A key with no row is still recorded, with a null value, before null is returned.
                if (!cursor.moveToFirst()) {
                    h3_2.a(key, generation, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    h3_2.a(key, generation, string);
                    if (string != null) {
                        return string;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Requires primary to be a parameterized EnumMap type whose key argument is a concrete Class,
     * for example EnumMap<K, V> with K an enum class, which yields new EnumMap(K.class). Anything
     * else throws JsonIOException.
     */
    @Override
    public final Object s() {
        Object mapType = this.primary;
        if (!((Type) mapType instanceof ParameterizedType)) {
            StringBuilder sb = new StringBuilder("Invalid EnumMap type: ");
            sb.append(((Type) this.primary).toString());
            throw new com.google.gson.JsonIOException(sb.toString());
        }
        Type type = (Type) ((ParameterizedType) ((Type) mapType)).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            StringBuilder sb2 = new StringBuilder("Invalid EnumMap type: ");
            sb2.append(((Type) this.primary).toString());
            throw new com.google.gson.JsonIOException(sb2.toString());
        }
        return new EnumMap((Class) type);
    }

    /**
     * A failed task, or a result without "google.messenger", is returned unchanged. Only a
     * successful result bundle with that key is replaced by a follow-up task built from the extras
     * in secondary.
     */
    @Override
    public final Object then(Task task) {
        z9.b_2 helper = (z9.b_2) this.primary;
        Bundle extras = (Bundle) this.secondary;
        helper.getClass();
        if (task.isSuccessful()) {
            BaseBundle result = (Bundle) task.getResult();
            if ((result != null && result.containsKey("google.messenger") ? 1 : 0) != 0) {
                task = helper.a(extras).onSuccessTask(Runnable::run, androidx.lifecycle.k0_2.n);
            }
        }
        return task;
    }

    @Override
    public final String toString() {
        // Case 15 walks forward from the sentinel's next node until it reaches the sentinel again
        // and prints {key:valueCount} per node. The trailing ", " is removed only if at least one
        // node was printed. For example, two nodes print "GroupedLinkedMap( {k1:2}, {k2:0} )", and
        // no nodes print "GroupedLinkedMap(  )".
        switch (this.kind) {
            case 15:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                b6.f node = ((b6.f) this.primary).c;
                int i = 0;
                while (!node.equals((b6.f) this.primary)) {
                    builder.append('{');
                    builder.append(node.a);
                    builder.append(':');
                    ArrayList list = node.b;
                    builder.append(list != null ? list.size() : 0);
                    builder.append("}, ");
                    node = node.c;
                    i = 1;
                }
                if (i != 0) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onUrlSelected(String url) {
        // Each kind runs its extractor on secondary and passes a non-null result to that helper's
        // listener only if one is set. Exceptions are printed and swallowed, so the listener is
        // never told that extraction failed.
        switch (this.kind) {
            case 4:
                try {
                    m3_2 pair = VideoLinkHelper.extractWishSource((VideoLinkHelper) this.secondary, url);
                    if (pair != null) {
                        if ((SourceListener) ((VideoLinkHelper) this.secondary).secondary != null) {
                            ((SourceListener) ((VideoLinkHelper) this.secondary).secondary).onSource((String) pair.c, (String) pair.d);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                try {
                    PackedScriptDecoder decoder = m3_2.d((m3_2) this.secondary, url);
                    if (decoder != null) {
                        if ((ResultListener) ((m3_2) this.secondary).d != null) {
                            ((ResultListener) ((m3_2) this.secondary).d).onResult(decoder.packedSource);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                try {
                    TextJoiner joiner = m3_2.e((m3_2) this.secondary, url);
                    if (joiner != null) {
                        if ((HostLinkListener) ((m3_2) this.secondary).d != null) {
                            ((HostLinkListener) ((m3_2) this.secondary).d).onResult(joiner.separator);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    PackedScriptDecoder decoder = m3_2.f((m3_2) this.secondary, url);
                    if (decoder != null) {
                        if ((Callback) ((m3_2) this.secondary).d != null) {
                            ((Callback) ((m3_2) this.secondary).d).onResult(decoder.packedSource);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onEpisodeSelected(com.androidnetworking.error.ANError error) {
        // Error handling only logs, under a tag chosen by kind; no listener is called.
        switch (this.kind) {
            case 4:
                Log.e("EmbedWishEvalHelper", "Error: " + error.getMessage());
                break;
            case 6:
                Log.e("OkPrimeHelper", "Error: " + error.getMessage());
                break;
            case 7:
                Log.e("Hd1EvalHelper", "Error: " + error.getMessage());
                break;
            default:
                Log.e("MwdyEvalHelper", "Error: " + error.getMessage());
                break;
        }
    }

}
