/*
 * Turns scraped web pages into playable stream links and also serves several unrelated roles, one
 * per instance. The int kind picks the role, and the fields primary and secondary hold that role's
 * collaborators, which each method casts to the type it expects. For example, a method called on
 * an instance built for another role fails with a ClassCastException. The static extractors unpack
 * packed scripts and pull a stream URL out of them. onUrlSelected and onEpisodeSelected receive
 * network success and error callbacks and pass the result to a listener, switching on kind. Other
 * methods run dependency queries, serialize records into a reused buffer, wrap emoji text input
 * and give kind 3 pair equality.
 */
package app.extractors;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.v_2;

import database.AppDatabase;
import database.SqlStatement;

import app.data.LinkCallback;
import app.data.ServerLinkListener;
import app.data.ListListener;
import app.data.PackedScriptDecoder;
import app.data.MediaSupport;
import app.data.TextJoiner;
import app.data.LogListener;
import app.data.NamedValue;
import app.callbacks.SelectionCallback;
import app.activity.handlers.ServerEventHandler;
import app.activity.handlers.ServerResultHandler;

import androidx.appcompat.R;
import checks.Checks;
import errors.ConstructionException;
import events.EventRecord;
import factory.ObjectFactory;
import com.androidnetworking.common.ANRequest;
import helpers.HttpHelper;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import insets.InsetsListener;
import androidx.core.view.WindowInsetsCompat;
import model.EpisodeInfo;
import com.androidnetworking.error.ANError;
import parsing.ResponseParser;
import pool.ByteArrayPool;
import com.android.volley.toolbox.Volley;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;
import strings.StringDecoder;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoLinkHelper implements OpenHelperFactory, SelectionCallback, ServerLinkListener, v_2, InsetsListener, ObjectFactory {

    /**
     * Selects the branch in equals, hashCode, toString, onUrlSelected and onEpisodeSelected; only
     * 3, 4, 6, 8, 9, 22 and 28 have their own cases, and every other value takes the default
     * branch.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * The Context is stored in secondary, and onLinkReady later casts it to Server_Activity_RO;
     * primary gets a new Volley request queue.
     */
    public VideoLinkHelper(Context serverActivity) {
        this.kind = 7;
        this.secondary = serverActivity;
        this.primary = Volley.newRequestQueue(serverActivity);
    }

    /**
     * primary holds the database used by getDependentIds and hasNoUnfinishedPrerequisites, and the
     * EntityAdapter receives this helper together with the same database.
     */
    public VideoLinkHelper(AppDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityAdapter(this, database, 0);
    }

    /**
     * primary is the EditText read by applyStyledAttributes; secondary is the emoji helper used by
     * filterKeyListener and wrapInputConnection.
     */
    public VideoLinkHelper(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText);
    }

    /**
     * kind 17 leaves both fields null; kind 20 builds the stream pair that serializeRecord needs,
     * with the DataOutputStream writing into the 512-byte-initial buffer; every other kind gets
     * two empty HashMaps.
     */
    public VideoLinkHelper(int kind) {
        this.kind = kind;
        if (kind != 17) {
            if (kind != 20) {
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                return;
            }
            this.primary = new ByteArrayOutputStream(512);
            this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
        }
    }

    /**
     * Only kind is set, so both fields stay null until assigned.
     */
    public VideoLinkHelper(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Builder for the kind 22 toString: obj supplies the class name and must not be null, and add
     * fills the list in primary.
     */
    public VideoLinkHelper(Object obj) {
        this.kind = 22;
        Checks.notNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * The first argument goes to primary, unlike the (Object, Object, int) constructor below,
     * which puts its first argument in secondary.
     */
    public VideoLinkHelper(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    public VideoLinkHelper(Object map, Object obj, int kind) {
        this.kind = kind;
        this.secondary = map;
        this.primary = obj;
    }

    /**
     * Goes through the (Object, int, Object) constructor, so str lands in primary and map in
     * secondary.
     */
    public VideoLinkHelper(String str, Map map) {
        this(str, 21, map);
        this.kind = 21;
    }

    /**
     * Tries each packed script in html in order, unpacks only those mentioning "file" and returns
     * the first "hls2" URL found, paired with a fixed server label. Returns null when no script
     * yields one. The helper is only checked for null.
     */
    public static m3_2 extractWishSource(VideoLinkHelper helper, String html) {
        helper.getClass();
        // The lazy group stops at the first "split" after the header, so group(1) is the script
        // body up to its word list.
        Pattern patternEvalFull = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split");
        Matcher matcherEvalFull = patternEvalFull.matcher(html);
        while (matcherEvalFull.find()) {
            // Prepend the standard Dean Edwards packed script prefix
            String extractedEvalScript = "eval(function(p,a,c,k,e,d)" + matcherEvalFull.group(1) + "split('|'),0,{}))";

            // Scripts without "file" are skipped without being unpacked.
            if (extractedEvalScript.contains("file")) {
                PackedScriptDecoder unPacker = new PackedScriptDecoder(extractedEvalScript, 1);
                String unpacked = unPacker.unpack();

                // A separate matcher is used, so later packed scripts are still tried
                Pattern pattern1 = Pattern.compile("\"hls2\"\\s*:\\s*\"(https?://[^\"]+)\"");
                Matcher hlsMatcher = pattern1.matcher(unpacked);
                if (hlsMatcher.find()) {
                    String file = hlsMatcher.group(1);
                    Log.d("EmbedWishEval", "Extracted File URL: " + file);
                    String name = "سيرفر : HD";
                    Log.d("EmbedWishEval", "Extracted Name: " + name);
                    return new m3_2(file, 4, name);
                }
            }
        }
        return null;
    }

    /**
     * Works like extractWishSource, but it looks for a file:"..." entry and returns the URL
     * wrapped in a TextJoiner.
     */
    public static TextJoiner extractVidrobaSource(VideoLinkHelper helper, String responseBody) {
        helper.getClass();
        Pattern patternEvalFull = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split");
        Matcher matcherEvalFull = patternEvalFull.matcher(responseBody);

        while (matcherEvalFull.find()) {
            // Prepend the standard Dean Edwards packed script prefix
            String extractedEvalScript = "eval(function(p,a,c,k,e,d)" + matcherEvalFull.group(1) + "split('|'),0,{}))";

            if (extractedEvalScript.contains("file")) {

                PackedScriptDecoder unPacker = new PackedScriptDecoder(extractedEvalScript, 1);
                String unpacked = unPacker.unpack();

                // A separate matcher is used, so later packed scripts are still tried
                Pattern patternFile = Pattern.compile("file:\\\"(.+?)\\\"");
                Matcher fileMatcher = patternFile.matcher(unpacked);
                if (fileMatcher.find()) {
                    String fileUrl = fileMatcher.group(1);
                    Log.d("VidrobaEval", "Extracted File URL: " + fileUrl);
                    return new TextJoiner(fileUrl, 4);
                }
            }
        }
        return null;
    }

    @Override
    public void onFailure() {
        String tag = StringDecoder.decode(-6849865046014139196L);
        String message = StringDecoder.decode(-6849865071783942972L);
        // The tag and text come from StringDecoder; a failure changes no state here and only
        // writes a debug log line.
        Log.d(tag, message);
    }

    @Override
    public void onLinkReady(String sourceName, String name) {
        String tag = StringDecoder.decode(-6849864899985251132L);
        String link = StringDecoder.decode(-6849864947229891388L) + "سيرفر : VO" + StringDecoder.decode(-6849864985884597052L) + name;
        Log.d(tag, link);
        ((Server_Activity_RO) this.secondary).servers.add(new EpisodeInfo(name, "سيرفر : VO", ((Server_Activity_RO) this.secondary).title, ((Server_Activity_RO) this.secondary).poster, ((Server_Activity_RO) this.secondary).category, name, (String) this.primary));
        // The refresh comes after the add, so the new entry is part of what is shown.
        Server_Activity_RO.refreshServers((Server_Activity_RO) this.secondary);
    }

    /**
     * primary must be the kind 22 list; for example, add(5, "count") stores "count=5" for
     * toString.
     */
    public void add(Object obj, String str) {
        ((List) this.primary).add(str + "=" + obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Only kind 3 compares by value, and Objects.equals lets null fields match null. The other
        // object's kind is not compared, and every other kind falls back to identity.
        switch (this.kind) {
            case 3:
                if (obj instanceof VideoLinkHelper) {
                    VideoLinkHelper pair = (VideoLinkHelper) obj;
                    pair.getClass();
                    if (Objects.equals(this.primary, pair.primary)) {
                        Object obj2 = this.secondary;
                        pair.getClass();
                        if (Objects.equals(obj2, pair.secondary)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Drops both references, after which any method that casts a field fails with a
     * NullPointerException.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public OpenHelper create(OpenHelperConfig config) {
        ((OpenHelperFactory) this.primary).create(config);
        HttpHelper.check(this.secondary);
        throw null;
    }

    public Boolean handleBackKey(KeyEvent keyEvent) {
        // Reacts only to key code 4 (back) with action 1 (key released). null means "not handled
        // here", so presses and other keys fall through to the caller.
        if (keyEvent == null || keyEvent.getKeyCode() != 4 || keyEvent.getAction() != 1) {
            return null;
        }
        View.OnClickListener onClickListener = (View.OnClickListener) this.secondary;
        if (onClickListener == null) {
            // A back release with no listener is reported as not consumed.
            return Boolean.FALSE;
        }
        // The listener receives the ViewGroup held in primary as the clicked view.
        onClickListener.onClick((ViewGroup) this.primary);
        return Boolean.TRUE;
    }

    @Override
    public int hashCode() {
        int secondHash = 0;
        // Kind 3 XORs both field hashes, treating null as 0, so it stays consistent with equals.
        // For example, a pair of two nulls hashes to 0, and (a, b) hashes the same as (b, a).
        switch (this.kind) {
            case 3:
                Object obj = this.primary;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.secondary;
                if (obj2 != null) {
                    secondHash = obj2.hashCode();
                }
                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public DialogHost i(com.google.android.gms.internal.measurement.n_2 value) {
        // Creates a child of the DialogHost in primary, binds the name in secondary to value and
        // marks that name in the child's flags map.
        DialogHost scope = ((DialogHost) this.primary).newChild();
        String str = (String) this.secondary;
        scope.set(str, value);
        ((Map) scope.flags).put(str, Boolean.TRUE);
        return scope;
    }

    public byte[] serializeRecord(EventRecord record) {
        ((ByteArrayOutputStream) this.primary).reset();
        // Layout: scheme bytes, 0, value bytes (empty for null), 0, durationMs and id as 8-byte
        // longs, then data unchanged. For example, scheme "ab", null value and 3 data bytes give
        // 2+1+0+1+8+8+3 = 23 bytes. writeBytes keeps only the low byte of each char.
        try {
            ((DataOutputStream) this.secondary).writeBytes(record.scheme);
            ((DataOutputStream) this.secondary).writeByte(0);
            String str = record.value;
            if (str == null) {
                str = "";
            }
            ((DataOutputStream) this.secondary).writeBytes(str);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(record.durationMs);
            ((DataOutputStream) this.secondary).writeLong(record.id);
            ((DataOutputStream) this.secondary).write(record.data);
            ((DataOutputStream) this.secondary).flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {
            // The streams write to memory, and any IOException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public void fetchPageWithReferer(String link, String ref) {

        GetRequestBuilder request = new GetRequestBuilder(link);
        String refererDomain;
        try {
            // Take the host part of the referer URL
            String[] parts = ref.split("/");
            refererDomain = parts[2];
        } catch (Exception e) {
            refererDomain = ref;
        }

        request.addHeaders("Referer", refererDomain);
        String ua_ = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
        request.setUserAgent(ua_);
        // The request runs asynchronously, and its response goes to a ScraperHelper built with
        // this helper, 4 and the full ref.
        new ANRequest(request).getAsString(new ScraperHelper(this, 4, ref));
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // The listener gets a copy of the stored padding, so changes it makes do not alter the
        // initial padding kept in secondary.
        return ((ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding((ViewUtils.RelativePadding) this.secondary));
    }

    public void fetchWithHeaders(String link, String ref) {
        GetRequestBuilder request = new GetRequestBuilder(link);
        String ua_ = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        request.setUserAgent(ua_);
        // ref is only passed on to the m3_2 response handler; no Referer header is set.
        new ANRequest(request).getAsString(new m3_2(this, ref, 10));
    }

    public ArrayList getDependentIds(String id) {
        // Returns the ids of work specs that list id as a prerequisite, in cursor order. A null id
        // is bound as SQL NULL, which "=" matches against nothing, so the list comes back empty.
        SqlStatement statement = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((AppDatabase) this.primary).checkThread();
        // checkThread runs before the query, and the finally block closes the cursor and releases
        // the statement on every path.
        Cursor cursor = ((AppDatabase) this.primary).query(statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null column values are kept as null entries rather than being skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiEditTextHelper) this.secondary).getKeyListener(keyListener) : keyListener;
    }

    public boolean hasNoUnfinishedPrerequisites(String id) {
        boolean result = true;
        // The query yields 1 when no prerequisite of id is in a state other than 2, and 0
        // otherwise. For example, with prerequisites in states 2 and 0 the count is 1, the
        // comparison gives 0 and the method returns false. An empty cursor also gives false.
        SqlStatement statement = SqlStatement.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((AppDatabase) this.primary).checkThread();
        Cursor cursor = ((AppDatabase) this.primary).query(statement);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public void applyStyledAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = ((EditText) this.primary).getContext();
        boolean enabled = true;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            // Index 14 of R.styleable.AppCompatTextView. When the attribute is absent the parser stays
            // enabled.
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally so the TypedArray goes back even if reading it throws; the
            // helper is updated only afterwards.
            obtainStyledAttributes.recycle();
        }
        ((EmojiEditTextHelper) this.secondary).setEnabled(enabled);
    }

    public byte[] allocateBuffer(int size) {
        // With no pool in secondary, a fresh array of exactly size is allocated; otherwise the
        // ByteArrayPool supplies it.
        return this.secondary == null ? new byte[size] : (byte[]) ((ByteArrayPool) this.secondary).get(size, byte[].class);
    }

    @Override
    public Object construct() {
        // Never returns; primary supplies the exception message.
        throw new ConstructionException((String) this.primary);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is returned as null instead of being wrapped.
        if (inputConnection == null) {
            ((EmojiEditTextHelper) this.secondary).getClass();
            return null;
        } else {
            return ((EmojiEditTextHelper) this.secondary).onCreateInputConnection(inputConnection, editorInfo);
        }
    }

    @Override
    public String toString() {
        // Kind 3 gives "Pair{a b}". Kind 22 gives the simple class name of secondary followed by
        // the added entries, for example "String{x=1, y=2}". Kind 28 returns primary as it is.
        switch (this.kind) {
            case 3:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            case 22: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) this.primary).size();
                for (int index = 0; index < size; index++) {
                    builder.append((String) ((List) this.primary).get(index));
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            }
            case 28:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }

    @Override
    public void onUrlSelected(String response) {
        // Handles a successful response body according to kind and passes the result to the
        // listener or handler held in this helper. Each branch returns immediately.
        switch (this.kind) {
            case 4: {
                ResponseParser parser = (ResponseParser) this.secondary;
                parser.getClass();
                // Each {file:"...",label:"..."} pair becomes one
                // NamedValue, in order.
                Matcher matcher = Pattern.compile("\\{file:\\s*\"([^\"]+)\",label:\\s*\"([^\"]+)\"\\}", Pattern.MULTILINE).matcher(response);
                // Response text {file:"u1",label:"720p"} yields one NamedValue("u1", "720p").
                ArrayList arrayList = new ArrayList();
                while (matcher.find()) {
                    String videoUrl = matcher.group(1);
                    String label = matcher.group(2);
                    Log.d("AflamHelper", "Video URL: " + videoUrl + " | Label: " + label);
                    arrayList.add(new NamedValue(videoUrl, label));
                }
                // An empty list is turned into null, so the single null check below picks onEmpty.
                if (arrayList.isEmpty()) {
                    arrayList = null;
                }
                if (arrayList != null) {
                    ((LogListener) this.primary).onItems(arrayList);
                    return;
                } else {
                    ((LogListener) this.primary).onEmpty();
                    return;
                }
            }
            case 6:
                try {
                    // The extracted holder and payload go to the handler as link and label, but
                    // only when the DetailRequest has a listener. Parse failures are printed and
                    // not passed on.
                    FileHostExtractor result = DetailRequest.extractFileSource((DetailRequest) this.secondary, response);
                    if (result != null && ((DetailRequest) this.secondary).listener != null) {
                        ((ServerResultHandler) ((DetailRequest) this.secondary).listener).onLinkWithLabel((String) result.holder, (String) result.payload);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                try {
                    // The separator of the returned TextJoiner is what reaches the ListListener
                    // held in the extractor's payload.
                    TextJoiner extractOkPrimeSource = FileHostExtractor.extractOkPrimeSource((FileHostExtractor) this.secondary, response);
                    if (extractOkPrimeSource != null && ((FileHostExtractor) this.secondary).payload != null) {
                        ((ListListener) ((FileHostExtractor) this.secondary).payload).onResult(extractOkPrimeSource.separator);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                try {
                    // Same as case 8, except that the link goes to
                    // ServerEventHandler.onMediumQuality.
                    TextJoiner extractVid1Source = FileHostExtractor.extractVid1Source((FileHostExtractor) this.secondary, response);
                    if (extractVid1Source != null && ((FileHostExtractor) this.secondary).payload != null) {
                        ((ServerEventHandler) ((FileHostExtractor) this.secondary).payload).onMediumQuality(extractVid1Source.separator);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((MediaSupport) this.secondary).getClass();
                Matcher matcher2 = Pattern.compile("(https?://[\\S]+?)(?=\\s|$|;|\"|')").matcher(response);
                String extractedLink = null;
                if (matcher2.find()) {
                    System.out.println("VOESX : " + matcher2.group(1));
                    extractedLink = matcher2.group(1);
                }
                if (extractedLink != null) {
                    Log.d("Extracted Link", extractedLink);
                    MediaSupport support = (MediaSupport) this.secondary;
                    LinkCallback callback = (LinkCallback) this.primary;
                    support.getClass();
                    GetRequestBuilder request = new GetRequestBuilder(extractedLink);
                    // Fetches the found URL as a second request, and a FileHostExtractor of kind
                    // 12 carries the support and callback on to handle it.
                    new ANRequest(request).getAsString(new FileHostExtractor(support, callback, 12));
                    return;
                }
                ((LinkCallback) this.primary).onError("No link found in the response");
                return;
        }
    }

    @Override
    public void onEpisodeSelected(ANError episodeSelection) {
        // Error path for the same kinds as onUrlSelected: kind 4 treats an error as an empty
        // result, kinds 6, 8 and 9 only log it, and the default passes the message to the
        // LinkCallback.
        switch (this.kind) {
            case 4:
                ((LogListener) this.primary).onEmpty();
                return;
            case 6:
                Log.e("ForaFileHelper", "Error: " + episodeSelection.getMessage());
                return;
            case 8:
                Log.e("OkPrimeHelper", "Error: " + episodeSelection.getMessage());
                return;
            case 9:
                Log.e("Vid1EvalHelper", "Error: " + episodeSelection.getMessage());
                return;
            default:
                ((LinkCallback) this.primary).onError(episodeSelection.getMessage());
                return;
        }
    }

}
