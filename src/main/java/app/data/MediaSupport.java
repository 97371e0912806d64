/*
 * Gathers several unrelated callbacks and factories in one class: network fetches of a remote site
 * list and of pages, parsing of that list into HomeData, interstitial ad reloads, GIF-to-bytes
 * transcoding, file descriptor handling, media codec setup and session creation. fetchRemoteSites
 * checks connectivity first. When online it enqueues an OkHttp request. When offline,
 * waitForNetwork registers a listener that is given the same client, holder and index. The other
 * request helpers hand their responses to DispatchTask objects built with this instance and the
 * caller's listener. The only shared state is mode, which decides whether onError swallows or
 * rethrows.
 */
package app.data;

import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.ads.HomeData;
import app.ads.NetworkAvailableCallback;
import app.ads.NetworkReceiver;
import app.ads.RetryingCallback;
import app.search.ListCallbackHolder;
import app.threading.ErrorHandler;

import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaSupport implements LevelPlayInterstitialListener, ErrorHandler, com.bumptech.glide.load.resource.transcode.ResourceTranscoder, loaders.DescriptorOpener,
        pool.ListFactory, timeline.PositionCursor, resources.ResourceHandler, video.SourceInitializer, codec.CodecFactory,
        streams.StreamHandler, sessions.SessionProvider, events.EventSource {
    /**
     * Fixed at construction. In the shown code only onError reads it: 10 silences errors and any
     * other value rethrows them, so the 29 set by the no-argument constructor and the 14 set by
     * the marker constructor both throw.
     */
    public int mode;

    public MediaSupport() {
        this.mode = 29;
    }

    public MediaSupport(int mode) {
        this.mode = mode;
    }

    // The argument only selects this constructor; the mode is always 14.
    public MediaSupport(Object marker) {
        this(14);
    }

    /**
     * Defers the work until a network appears; the listener is given this instance, the client,
     * the holder and the index, so it has the same inputs as the original fetch.
     */
    public void waitForNetwork(okhttp3.OkHttpClient httpClient, ListCallbackHolder listCallbackHolder, int index) {
        Log.d("NetworkMonitor", "Waiting for network...");
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getAppContext().getSystemService("connectivity");
        // The default-network callback API needs API level 24; older devices fall back to the
        // connectivity-change broadcast.
        if (Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(new NetworkAvailableCallback(this, connectivityManager, httpClient, listCallbackHolder, index, 1));
            return;
        }
        NetworkReceiver networkReceiver = new NetworkReceiver(this, httpClient, listCallbackHolder, index, 1);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MyApplication.getAppContext().registerReceiver(networkReceiver, intentFilter);
    }

    /**
     * False both when there is no active network at all (getActiveNetworkInfo returns null) and
     * when one exists but is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getAppContext().getSystemService("connectivity");

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void closeDescriptor(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    /**
     * The address comes from the app.sites.url system property, or a built-in default when it is
     * unset. Offline, no request is made now and the work goes to waitForNetwork. Online, the
     * request runs asynchronously and its response goes to RetryingCallback with the same client,
     * holder and index.
     */
    public void fetchRemoteSites(okhttp3.OkHttpClient httpClient, ListCallbackHolder listCallbackHolder, int index) {
        String string = System.getProperty("app.sites.url", "https://www.streamhub.example/app/uploads/remove-site.json");
        if (!isNetworkAvailable()) {
            waitForNetwork(httpClient, listCallbackHolder, index);
            return;
        }
        helpers.HttpHelper.newCall(string, httpClient)
                .enqueue(new RetryingCallback(this, httpClient, listCallbackHolder, index, 1));
    }

    /**
     * Sends a GET with a fixed desktop-browser user agent; the string body arrives asynchronously
     * at a DispatchTask holding this instance, the URL and foundListener.
     */
    public void fetchWithAgent(String string, FoundListener foundListener) {
        com.androidnetworking.common.ANRequest.GetRequestBuilder httpRequest = new com.androidnetworking.common.ANRequest.GetRequestBuilder(string);
        httpRequest.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        new com.androidnetworking.common.ANRequest(httpRequest).getAsString(new DispatchTask(11, this, string, foundListener));
    }

    public void fetchWithReferer(String string, ErrorMessageListener errorMessageListener) {
        // A null URL returns without calling the listener at all, unlike requestData, which
        // reports onEmpty.
        if (string != null) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder httpRequest = hu.c(string, "Referer", string);
            new com.androidnetworking.common.ANRequest(httpRequest).getAsString(new DispatchTask(9, this, string, errorMessageListener));
        }
    }

    /**
     * Throws JSONException when the body is not a JSON object or has no data array. Only the first
     * element is read, and a missing key becomes an empty string. An empty array returns a
     * HomeData whose fields are left as its constructor set them.
     */
    public static HomeData parseSites(MediaSupport mediaSupport, String str) throws JSONException {
        // Only forces a NullPointerException when mediaSupport is null; the instance is not
        // otherwise used.
        mediaSupport.getClass();
        JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
        HomeData homeData = new HomeData();
        if (jsonArray.length() > 0) {
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            homeData.timeMovies = jsonObject.optString("timemovies", "");
            homeData.topCinema = jsonObject.optString("topcinema", "");
            homeData.coolCima = jsonObject.optString("coolcima", "");
            homeData.dramaSlayer = jsonObject.optString("dramaslayer", "");
            homeData.seeDrama = jsonObject.optString("seedrama", "");
            homeData.weyak = jsonObject.optString("weyak", "");
            homeData.dramaWorld = jsonObject.optString("dramaworld", "");
            homeData.fasel = jsonObject.optString("fasel", "");
            homeData.eisk = jsonObject.optString("eisk", "");
            homeData.movieWitcher = jsonObject.optString("moviewitcher", "");
            homeData.animHq = jsonObject.optString("animhq", "");
            homeData.appsAnime = jsonObject.optString("appsanime", "");
            homeData.aflaam = jsonObject.optString("aflaam", "");
            homeData.wecima = jsonObject.optString("wecima", "");
            homeData.anime3rb = jsonObject.optString("anime3rb", "");
        }
        return homeData;
    }

    /**
     * A null URL runs onEmpty at once on the calling thread; otherwise the GET runs asynchronously
     * and DispatchTask receives the body along with the callback.
     */
    public void requestData(String string, EmptyCallback emptyCallback) {
        if (string != null) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder httpRequest = new com.androidnetworking.common.ANRequest.GetRequestBuilder(string);
            new com.androidnetworking.common.ANRequest(httpRequest).getAsString(new DispatchTask(7, this, string, emptyCallback));
        } else {
            emptyCallback.onEmpty();
        }
    }

    /**
     * An always-empty cursor, which matches nextLong and peekLong both throwing
     * NoSuchElementException.
     */
    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    /**
     * After a close, and likewise after a load failure, a failed show or a successful show,
     * another interstitial load is requested so one is in progress for the next display.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        IronSource.loadInterstitial();
    }

    @Override
    public void onAdLoadFailed(IronSourceError e) {
        IronSource.loadInterstitial();
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError e, AdInfo adInfo) {
        IronSource.loadInterstitial();
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
        IronSource.loadInterstitial();
    }

    /**
     * A missing file throws FileNotFoundException. The result is typed Object but is a
     * ParcelFileDescriptor, which matches getType and the cast in closeDescriptor.
     */
    @Override
    public Object openDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * Mode 10 drops the throwable; every other mode wraps it in a RuntimeException.
     */
    @Override
    public void onError(Throwable throwable) {
        switch (this.mode) {
            case 10:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }

    /**
     * Returns the GIF's encoded bytes. The backing array is reused only when the buffer is
     * writable and array-backed, with array offset 0 and a limit equal to the array length;
     * otherwise the bytes up to the limit are copied. For example, a 100-byte array with offset 0
     * and limit 100 is returned as is, while a limit of 80 yields a new 80-byte copy.
     */
    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options context) {
        ByteBuffer buffer = ((com.bumptech.glide.load.resource.gif.GifDrawable) resource.get()).getBuffer();
        AtomicReference bufferRef = buffers.BufferPool.bufferRef;
        arrays.ByteRange byteRange = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] byteArray = buffer.array();
            byteRange = new arrays.ByteRange(byteArray, buffer.arrayOffset(), buffer.limit());
        }
        // byteRange stays null for a read-only or non-array buffer, which forces the copy below.
        byte[] bytes = (byteRange == null || byteRange.offset != 0 || byteRange.limit != ((byte[]) byteRange.data).length) ? null : buffer.array();
        if (bytes == null) {
            // Copy the readable content into a new array.
            ByteBuffer copySource = buffer.asReadOnlyBuffer();
            byte[] copy = new byte[copySource.limit()];
            // The read-only duplicate has its own position, so rewinding and reading it leaves the
            // original buffer's position untouched.
            copySource.position(0);
            copySource.get(copy);
            bytes = copy;
        }
        return new com.bumptech.glide.load.resource.bytes.BytesResource(bytes);
    }

    @Override
    public Class getType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object createList() {
        return new ArrayList<>();
    }

    @Override
    public long nextLong() {
        throw new NoSuchElementException();
    }

    @Override
    public long peekLong() {
        throw new NoSuchElementException();
    }

    @Override
    public long passThrough(long value) {
        return value;
    }

    /**
     * Creates, configures and starts a codec, each step inside its own trace section. If configure
     * or start throws, the codec is released before the exception is rethrown, so only a started
     * codec leaves this method, and the caller owns the CodecWrapper around it. If createCodec
     * throws, mediaCodec is still null and there is nothing to release.
     */
    @Override
    public codec.CodecSession configureCodec(codec.CodecConfig config) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(config);
            androidx.core.os.TraceCompat.beginSection("configureCodec");
            mediaCodec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            androidx.core.os.TraceCompat.endSection();
            androidx.core.os.TraceCompat.beginSection("startCodec");
            mediaCodec.start();
            androidx.core.os.TraceCompat.endSection();
            return new codec.CodecWrapper(mediaCodec);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Fails with NullPointerException when codecInfo is null, and with IOException from MediaCodec
     * when no codec has that exact name.
     */
    public static MediaCodec createCodec(codec.CodecConfig config) throws IOException {
        config.codecInfo.getClass();
        String str = config.codecInfo.name;
        androidx.core.os.TraceCompat.beginSection("createCodec:" + str);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(str);
        androidx.core.os.TraceCompat.endSection();
        return mediaCodec;
    }

    /**
     * obj must be an AssetFileDescriptor or the cast throws. Passing the start offset and length
     * limits the retriever to that slice of the underlying file.
     */
    @Override
    public void setSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Wraps the request and options in a SessionResult; createDefaultSession does the same with
     * the DEFAULT request and null options.
     */
    @Override
    public futures.PendingResult createSession(sessions.SessionRequest sessionRequest, sessions.SessionOptions sessionOptions) {
        return new sessions.SessionResult(sessionRequest, sessionOptions);
    }

    @Override
    public futures.PendingResult createDefaultSession() {
        return new sessions.SessionResult(sessions.SessionRequest.DEFAULT, null);
    }

}
