/*
 * Fetches the app's remote settings file, turns its JSON into an AppConfig, and gathers a set of
 * small adapters for image loading, codecs and lifecycle behind one class. loadHostName either
 * defers to waitForNetwork when offline or enqueues an OkHttp request for the settings file, whose
 * response goes to a RetryingCallback built around this loader; parseConfig maps such a JSON body
 * onto an AppConfig. Four fetch methods issue asynchronous string GET requests through the
 * com.androidnetworking request classes with browser-style headers and hand the response to
 * listener objects built from this loader, the url and the caller's callback. Most of the
 * interface methods are empty or return fixed values. encode and setRetrieverSource pick their
 * input type from the variant field set at construction, and load initialises the static ClockSync
 * offset once across threads.
 */
package app.data;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.ads.AppConfig;
import app.ads.NetworkAvailableCallback;
import app.ads.NetworkReceiver;
import app.ads.RetryingCallback;
import app.bitmap.ByteBufferMediaSource;
import app.bitmap.DecodeListener;
import app.bitmap.RetrieverInitializer;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.cache.DiskStore;
import app.codec.CodecList;
import com.bumptech.glide.load.engine.cache.DiskCache;
import app.engine.DecodeTask;
import com.bumptech.glide.load.engine.Resource;
import app.gif.GifDrawable;
import app.gifdecoder.GifDecoder;
import app.home4.ActivityHolder;
import okhttp3.OkHttpClient;
import com.bumptech.glide.manager.ConnectivityMonitor;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.LifecycleSource;
import app.list.ListItem;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import app.load.StrategyEncoder;
import app.model.FileOpener;
import com.androidnetworking.common.ANRequest;
import helpers.HttpHelper;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import app.pool.PoolFactory;
import app.pool.PoolHook;
import app.search.ListCallbackHolder;
import app.threading.ErrorHandler;
import app.timing.ClockSync;
import app.timing.TextUtil;
import app.upstream.DataFetcherSource;
import app.upstream.LoadTask;
import app.upstream.ReleaseListener;
import app.util.BufferPool;

import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.google.android.gms.internal.measurement.m3_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves many unrelated interfaces at once; the only per-instance state is variant,
 * which is fixed by the chosen constructor and read by encode and setRetrieverSource on every
 * call.
 */
public final class ConfigLoader
        implements PoolFactory,
        DiskStore,
        ErrorHandler,
        Encoder,
        FileOpener,
        DecodeListener,
        RetrieverInitializer,
        StrategyEncoder,
        LifecycleSource,
        ConnectivityMonitor,
        PoolHook,
        CodecList,
        DataFetcherSource,
        ReleaseListener,
        LoadTask {
    // Selects which behaviour the shared encode and retriever methods use.
    public int variant;

    /**
     * Variant 24 matches neither special case, so encode expects a GIF Resource and
     * setRetrieverSource expects a ParcelFileDescriptor.
     */
    public ConfigLoader() {
        this(24);
    }

    /**
     * Any int is accepted: only 12 changes encode and only 15 changes setRetrieverSource, and
     * every other value takes the default branches.
     */
    public ConfigLoader(int variant) {
        this.variant = variant;
    }

    /**
     * The argument is never read; only its static type matters. Java binds here instead of the
     * Object overload when the argument's declared type is hu, which yields variant 29 and the
     * default branches.
     */
    public ConfigLoader(hu source) {
        this(29);
    }

    /**
     * Chosen for any other reference type; the argument is ignored, and variant 26 behaves the
     * same as the no-argument constructor.
     */
    public ConfigLoader(Object owner) {
        this(26);
    }

    /**
     * The loader parameter is not consulted. Parsing throws JSONException if the body is not a
     * JSON object or has no "data" array, so the caller must handle a malformed response before
     * any AppConfig exists.
     */
    public static AppConfig parseConfig(ConfigLoader loader, String responseBody) throws JSONException {
        JSONArray dataArray = new JSONObject(responseBody).getJSONArray("data");
        AppConfig config = new AppConfig();
        // With an empty array no field is assigned and the fresh AppConfig is returned as
        // constructed, so callers cannot tell an empty response from one whose keys were all
        // absent.
        if (dataArray.length() > 0) {
            // Only element zero is read and later elements are ignored. Each field below uses
            // optString with an empty-string default, so a missing key leaves that field empty
            // rather than throwing, and one absent key never stops the rest from loading.
            JSONObject dataObj = dataArray.getJSONObject(0);
            config.timeMovies = dataObj.optString("timemovies", "");
            config.ai = dataObj.optString("ai", "");
            config.valueAi = dataObj.optString("value_Ai", "");
            config.pathSignin = dataObj.optString("pathsignin", "");
            config.homePath = dataObj.optString("homepath", "");
            config.xB = dataObj.optString("x_b", "");
            config.xT = dataObj.optString("x_t", "");
            config.valueXb = dataObj.optString("value_Xb", "");
            config.valueXt = dataObj.optString("value_Xt", "");
            config.auth = dataObj.optString("auth", "");
            config.textLastSeries = dataObj.optString("text_lastseries", "");
            config.textLastMovie = dataObj.optString("text_lastmovie", "");
            config.textLastAnime = dataObj.optString("text_lastanime", "");
            config.textLastKorean = dataObj.optString("text_lastkorean", "");
            config.textLastTurkey = dataObj.optString("text_lastturkey", "");
            config.textLastHindi = dataObj.optString("text_lasthindi", "");
            config.textLastNetflix = dataObj.optString("text_lastnetflix", "");
            config.searchPath = dataObj.optString("searchpath", "");
            config.seriesPath = dataObj.optString("seriespath", "");
            config.moviePath = dataObj.optString("moviepath", "");
            config.animePath = dataObj.optString("animepath", "");
            config.infoPath = dataObj.optString("infopath", "");
            config.cover = dataObj.optString("cover", "");
            config.checkMo = dataObj.optString("check_mo", "");
            config.checkArabic = dataObj.optString("check_arabic", "");
            config.checkEnglish = dataObj.optString("check_english", "");
            config.appkeyIroun = dataObj.optString("appkey_iroun", "");
            config.checkAds = dataObj.optString("check_ads", "");
            config.topcinema = dataObj.optString("topcinema", "");
            config.searchPathPm = dataObj.optString("searchpath_pm", "");
            config.seriesPathPm = dataObj.optString("seriespath_pm", "");
            config.moviePathPm = dataObj.optString("moviepath_pm", "");
            config.animePathPm = dataObj.optString("animepath_pm", "");
            config.koreanPathPm = dataObj.optString("koreanpath_pm", "");
            config.netflixPathPm = dataObj.optString("netflixpath_pm", "");
            config.postcinemalink = dataObj.optString("postcinemalink", "");
            config.packageName = dataObj.optString("package_name", "");
            config.actionVideo = dataObj.optString("action_video", "");
            config.nameVideo = dataObj.optString("name_video", "");
            config.checkVideo = dataObj.optString("check_video", "");
            config.serverShet = dataObj.optString("server_shet", "");
            config.seriesPathCm = dataObj.optString("seriespath_cm", "");
            config.moviePathCm = dataObj.optString("moviepath_cm", "");
            config.cartoonPathCm = dataObj.optString("cartoonpath_cm", "");
            config.movieKoreanPathCm = dataObj.optString("moviekoreanpath_cm", "");
            config.movieHindiPathCm = dataObj.optString("moviehindipath_cm", "");
            config.coolcima = dataObj.optString("coolcima", "");
            config.dramaSlayer = dataObj.optString("dramaslayer", "");
            config.clientSecret = dataObj.optString("clientsecret", "");
            config.clientId = dataObj.optString("clientid", "");
            dataObj.optString("acceptdrama", "");
            config.pathInfoDs = dataObj.optString("pathinfo_ds", "");
            config.pathEpisodeDs = dataObj.optString("pathepisode_ds", "");
            config.bodyDramaIdDs = dataObj.optString("bodydrama_id_ds", "");
            config.bodyEpisodeIdDs = dataObj.optString("bodyepisode_id_ds", "");
            config.bodyServerNDs = dataObj.optString("bodyserver_n_ds", "");
            config.pathServerDs = dataObj.optString("pathserver_ds", "");
            config.lastSeriesDs = dataObj.optString("lastseries_ds", "");
            config.lastMovieDs = dataObj.optString("lastmovie_ds", "");
            config.lastKoreanDs = dataObj.optString("lastkorean_ds", "");
            config.lastChinaDs = dataObj.optString("lastchina_ds", "");
            config.lastJapanDs = dataObj.optString("lastjapan_ds", "");
            config.pathSearch1Ds = dataObj.optString("pathsearch1_ds", "");
            config.pathSearch2Ds = dataObj.optString("pathsearch2_ds", "");
            config.pathSearch3Ds = dataObj.optString("pathsearch3_ds", "");
            config.pathSearch4Ds = dataObj.optString("pathsearch4_ds", "");
            config.pathSeries1Ds = dataObj.optString("pathseries1_ds", "");
            config.pathSeries2Ds = dataObj.optString("pathseries2_ds", "");
            config.pathSeries3Ds = dataObj.optString("pathseries3_ds", "");
            config.pathMovie1Ds = dataObj.optString("pathmovie1_ds", "");
            config.pathMovie2Ds = dataObj.optString("pathmovie2_ds", "");
            config.pathMovie3Ds = dataObj.optString("pathmovie3_ds", "");
            config.pathKorean1Ds = dataObj.optString("pathkorean1_ds", "");
            config.pathKorean2Ds = dataObj.optString("pathkorean2_ds", "");
            config.pathKorean3Ds = dataObj.optString("pathkorean3_ds", "");
            config.passwordDs = dataObj.optString("password_ds", "");
            config.pathLinkDs = dataObj.optString("pathlink_ds", "");
            config.seedrama = dataObj.optString("seedrama", "");
            config.pathSeriesSo = dataObj.optString("pathseries_so", "");
            config.pathMovieSo = dataObj.optString("pathmovie_so", "");
            config.pathCartoonSo = dataObj.optString("pathcartoon_so", "");
            config.pathArabSo = dataObj.optString("patharab_so", "");
            config.pathTukeySo = dataObj.optString("pathtukey_so", "");
            config.pathSearchSo = dataObj.optString("pathsearch_so", "");
            config.pathCodeSo = dataObj.optString("pathcode_so", "");
            config.genreSo = dataObj.optString("genre_so", "");
            config.pathEpisodeSo = dataObj.optString("pathepisode_so", "");
            config.coverSo = dataObj.optString("cover_so", "");
            config.ipFs = dataObj.optString("ip_fs", "");
            config.portFs = dataObj.optString("port_fs", "");
            config.usernameFs = dataObj.optString("username_fs", "");
            config.passwordFs = dataObj.optString("password_fs", "");
            config.weyak = dataObj.optString("weyak", "");
            config.refererWeyak = dataObj.optString("referer_weyak", "");
            config.seriepathYo = dataObj.optString("seriepath_yo", "");
            config.moviepathYo = dataObj.optString("moviepath_yo", "");
            config.cartoonpathYo = dataObj.optString("cartoonpath_yo", "");
            config.searchpathYo = dataObj.optString("searchpath_yo", "");
            config.infoepspathYo = dataObj.optString("infoepspath_yo", "");
            config.serverpathYo = dataObj.optString("serverpath_yo", "");
            config.codecartoonYo = dataObj.optString("codecartoon_yo", "");
            config.checkserverYo = dataObj.optString("checkserver_yo", "");
            config.coverYo = dataObj.optString("cover_yo", "");
            config.dramaworld = dataObj.optString("dramaworld", "");
            config.pathseriesRo = dataObj.optString("pathseries_ro", "");
            config.pathmovieRo = dataObj.optString("pathmovie_ro", "");
            config.pathcartoonRo = dataObj.optString("pathcartoon_ro", "");
            config.patharabRo = dataObj.optString("patharab_ro", "");
            config.pathturkeyRo = dataObj.optString("pathturkey_ro", "");
            config.pathsearchRo = dataObj.optString("pathsearch_ro", "");
            config.pathcodeRo = dataObj.optString("pathcode_ro", "");
            config.pathepisodeRo = dataObj.optString("pathepisode_ro", "");
            config.pathserverRo = dataObj.optString("pathserver_ro", "");
            config.genreRo = dataObj.optString("genre_ro", "");
            config.pathservermovieRo = dataObj.optString("pathservermovie_ro", "");
            config.fasel = dataObj.optString("fasel", "");
            config.pathseriesFs = dataObj.optString("pathseries_fs", "");
            config.pathmovieFs = dataObj.optString("pathmovie_fs", "");
            config.pathcartoonFs = dataObj.optString("pathcartoon_fs", "");
            config.pathkoreanFs = dataObj.optString("pathkorean_fs", "");
            config.pathhindiFs = dataObj.optString("pathhindi_fs", "");
            config.categoryfiltercartoonFs = dataObj.optString("categoryfiltercartoon_fs", "");
            config.searchpathFs = dataObj.optString("searchpath_fs", "");
            config.pathcartoonhomeFs = dataObj.optString("pathcartoonhome_fs", "");
            config.checkimageFs = dataObj.optString("checkimage_fs", "");
            config.pSeasonFs = dataObj.optString("p_season_fs", "");
            config.checkAutoFs = dataObj.optString("check_auto_fs", "");
            config.eisk = dataObj.optString("eisk", "");
            config.pathseriesSv = dataObj.optString("pathseries_sv", "");
            config.pathmovieSv = dataObj.optString("pathmovie_sv", "");
            config.pathdubSv = dataObj.optString("pathdub_sv", "");
            config.pathsearchSv = dataObj.optString("pathsearch_sv", "");
            config.allowedCategoriesSv = dataObj.optString("allowedCategories_sv", "");
            config.moviewitcher = dataObj.optString("moviewitcher", "");
            config.pathviewpagerBo = dataObj.optString("pathviewpager_bo", "");
            config.firestorewitcher = dataObj.optString("firestorewitcher", "");
            config.firestorerun = dataObj.optString("firestorerun", "");
            config.pathsearchBo = dataObj.optString("pathsearch_bo", "");
            dataObj.optString("pathfirestore_bo", "");
            config.appkeyBo = dataObj.optString("appkey_bo", "");
            config.appidBo = dataObj.optString("appid_bo", "");
            config.firstseriesdocBo = dataObj.optString("firstseriesdoc_bo", "");
            config.firstseriesnameBo = dataObj.optString("firstseriesname_bo", "");
            config.firstmoviesdocBo = dataObj.optString("firstmoviesdoc_bo", "");
            config.firstmoviesnameBos = dataObj.optString("firstmoviesname_bos", "");
            config.projectsEquals = dataObj.optString("projectsEquals", "");
            config.mainInfoFiresStore = dataObj.optString("mainInfoFiresStore", "");
            config.movieInfoString = dataObj.optString("movieInfoString", "");
            config.coverBo = dataObj.optString("cover_bo", "");
            config.serieshomename = dataObj.optString("serieshomename", "");
            config.serieshomedoc = dataObj.optString("serieshomedoc", "");
            config.movieshomename = dataObj.optString("movieshomename", "");
            config.movieshomedoc = dataObj.optString("movieshomedoc", "");
            config.animhq = dataObj.optString("animhq", "");
            config.pathseriesHb = dataObj.optString("pathseries_hb", "");
            config.pathmovieHb = dataObj.optString("pathmovie_hb", "");
            config.pathmovieanimeHb = dataObj.optString("pathmovieanime_hb", "");
            config.pathdubHb = dataObj.optString("pathdub_hb", "");
            config.pathsearchHb = dataObj.optString("pathsearch_hb", "");
            config.cookieHb = dataObj.optString("cookie_hb", "");
            dataObj.optString("checkmovie_hb", "");
            config.flexItemHb = dataObj.optString("flex_item_hb", "");
            config.embedHb = dataObj.optString("embed_hb", "");
            config.epSeriesHb = dataObj.optString("epSeries_hb", "");
            config.epMovieHb = dataObj.optString("epMovie_hb", "");
            config.methodServerHb = dataObj.optString("method_server_hb", "");
            config.methodServerMovieHb = dataObj.optString("method_server_movie_hb", "");
            config.obretec = dataObj.optString("obretec", "");
            config.appsanime = dataObj.optString("appsanime", "");
            config.pathseriesdubPo = dataObj.optString("pathseriesdub_po", "");
            config.pathseriessubPo = dataObj.optString("pathseriessub_po", "");
            config.pathmoviedubPo = dataObj.optString("pathmoviedub_po", "");
            config.pathmoviesubPo = dataObj.optString("pathmoviesub_po", "");
            config.pathviewpager1Po = dataObj.optString("pathviewpager1_po", "");
            dataObj.optString("pathviewpager2_po", "");
            dataObj.optString("pathviewpager3_po", "");
            config.authPo = dataObj.optString("auth_po", "");
            config.pathinfoPo = dataObj.optString("pathinfo_po", "");
            config.pathseasonPo = dataObj.optString("pathseason_po", "");
            config.pathepsPo = dataObj.optString("patheps_po", "");
            config.checkImgPo = dataObj.optString("check_img_po", "");
            config.foundPo = dataObj.optString("found_po", "");
            config.nameOkruPo = dataObj.optString("name_okru_po", "");
            config.namePhotosPo = dataObj.optString("name_photos_po", "");
            config.checkCookiePo = dataObj.optString("check_cookie_po", "");
            config.checkPhotoPo = dataObj.optString("check_photo_po", "");
            config.showAutoPo = dataObj.optString("show_auto_po", "");
            config.mpdVersionPo = dataObj.optString("mpd_version_po", "");
            config.htmlPhotoPo = dataObj.optString("html_photo_po", "");
            config.nameLh3Po = dataObj.optString("name_lh3_po", "");
            config.nameDailymotionPo = dataObj.optString("name_dailymotion_po", "");
            config.nameGdplayerproPo = dataObj.optString("name_gdplayerpro_po", "");
            config.ipPm = dataObj.optString("ip_pm", "");
            config.portPm = dataObj.optString("port_pm", "");
            config.usernamePm = dataObj.optString("username_pm", "");
            config.passwordPm = dataObj.optString("password_pm", "");
            config.aflaam = dataObj.optString("aflaam", "");
            config.pathseriesFo = dataObj.optString("pathseries_fo", "");
            config.pathmoviesFo = dataObj.optString("pathmovies_fo", "");
            config.pathcartoonFo = dataObj.optString("pathcartoon_fo", "");
            config.pathsearchFo = dataObj.optString("pathsearch_fo", "");
            config.coverFo = dataObj.optString("cover_fo", "");
            config.sizeImgFo = dataObj.optString("size_img_fo", "");
            config.dataFo = dataObj.optString("data_fo", "");
            config.dataImgFo = dataObj.optString("dataImg_fo", "");
            config.dataTitleFo = dataObj.optString("dataTitle_fo", "");
            config.sizeEpsFo = dataObj.optString("size_eps_fo", "");
            config.dataIframeFo = dataObj.optString("data_iframe_fo", "");
            config.wecima = dataObj.optString("wecima", "");
            config.pathseriesSm = dataObj.optString("pathseries_sm", "");
            config.pathmoviesSm = dataObj.optString("pathmovies_sm", "");
            config.pathcartoonSm = dataObj.optString("pathcartoon_sm", "");
            config.pathsearchSm = dataObj.optString("pathsearch_sm", "");
            dataObj.optString("pathsearchcartoon_sm", "");
            config.pathsearchseriesSm = dataObj.optString("pathsearchseries_sm", "");
            config.pathkoreanSm = dataObj.optString("pathkorean_sm", "");
            dataObj.optString("pathajax_sm", "");
            config.ipSm = dataObj.optString("ip_sm", "");
            config.portSm = dataObj.optString("port_sm", "");
            config.usernameSm = dataObj.optString("username_sm", "");
            config.passwordSm = dataObj.optString("password_sm", "");
            config.anime3rb = dataObj.optString("anime3rb", "");
            config.pathseriesMp = dataObj.optString("pathseries_mp", "");
            config.pathmovieMp = dataObj.optString("pathmovie_mp", "");
            config.pathovaMp = dataObj.optString("pathova_mp", "");
            config.pathonaMp = dataObj.optString("pathona_mp", "");
            config.pathsearchMp = dataObj.optString("pathsearch_mp", "");
            config.ipMp = dataObj.optString("ip_mp", "");
            config.portMp = dataObj.optString("port_mp", "");
            config.usernameMp = dataObj.optString("username_mp", "");
            config.passwordMp = dataObj.optString("password_mp", "");
            config.dataStoryMp = dataObj.optString("data_story_mp", "");
            config.dataYearMp = dataObj.optString("data_year_mp", "");
            config.dataGenreMp = dataObj.optString("data_genre_mp", "");
            config.dataEpsMp = dataObj.optString("data_eps_mp", "");
            config.dataStateMp = dataObj.optString("data_state_mp", "");
            config.dataShoweps1Mp = dataObj.optString("data_showeps1_mp", "");
            config.dataShoweps2Mp = dataObj.optString("data_showeps2_mp", "");
            config.regexMp = dataObj.optString("regex_mp", "");
            config.premiumMp = dataObj.optString("premium_mp", "");
            config.dataIframeMp = dataObj.optString("data_iframe_mp", "");
            config.dataDownloadMp = dataObj.optString("data_download_mp", "");
            config.checkServerMp = dataObj.optString("check_server_mp", "");
            config.unityAd = dataObj.optString("unity_ad", "");
            config.nameRemoveSo = dataObj.optString("name_remove_so", "");
            config.checkadsvideo = dataObj.optString("checkadsvideo", "");
            config.checkUnity = dataObj.optString("check_unity", "");
            config.checkApplovin = dataObj.optString("check_applovin", "");
            config.appkeyApplovin = dataObj.optString("appkey_applovin", "");
            config.pathsearchPo = dataObj.optString("pathsearch_po", "");
            System.out.println("DataLoaderString : " + config.coolcima);
        }
        // The same object is returned whether the data array was empty or filled.
        return config;
    }

    /**
     * As a varargs method it also accepts no arguments, which arrives as an empty array; the array
     * goes to ListCallbackHolder together with the constant 26.
     */
    public static ListCallbackHolder wrapAll(ListItem... keys) {
        return new ListCallbackHolder(keys, 26);
    }

    /**
     * Delegates to the platform's static codec list, so the count reflects the device at call
     * time.
     */
    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Valid indices run from zero to one less than getCodecCount; the info comes straight from
     * MediaCodecList.getCodecInfoAt.
     */
    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    /**
     * Lifecycle hook with nothing to tear down, since the class holds no resources of its own.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Does nothing with the observer, unlike recycle, which starts it.
     */
    @Override
    public void release(LifecycleObserver observer) {
    }

    /**
     * Returning null reports every key as absent, so any read through this store finds nothing.
     */
    @Override
    public File get(Key key) {
        return null;
    }

    /**
     * Matches openStream, which produces an InputStream, and close, which casts back to
     * InputStream.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Returns the same constant for any options, so the choice never depends on the request.
     */
    @Override
    public int getEncodeStrategy(Options requestContext) {
        return 1;
    }

    /**
     * Reports no explicit secure decoders, so callers fall back to supportsSecureAvc for the
     * secure check.
     */
    @Override
    public boolean hasExplicitSecureDecoders() {
        return false;
    }

    /**
     * The writer is never invoked, so nothing reaches disk; combined with get returning null,
     * every lookup misses.
     */
    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    /**
     * Starts the observer immediately instead of pooling it, so each recycle call triggers start
     * on whatever is passed in; a null observer throws.
     */
    @Override
    public void recycle(LifecycleObserver observer) {
        observer.start();
    }

    /**
     * Builds a new DecodeTask per call; nothing is cached or shared between decoders.
     */
    @Override
    public Object createDecoder() {
        return new DecodeTask();
    }

    /**
     * Throws FileNotFoundException if the file is missing or cannot be opened; the caller owns the
     * stream and must hand it back to close.
     */
    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Accepts only objects that are InputStreams, such as those from openStream; anything else
     * fails with ClassCastException before close is reached.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * The capabilities are ignored; the answer depends only on the two strings. For example,
     * "secure-playback" with "video/avc" gives true, while the same feature with "video/hevc"
     * gives false.
     */
    @Override
    public boolean supportsSecureAvc(String s, String s2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(s) && "video/avc".equals(s2);
    }

    /**
     * Reports no support for any codec, whatever name or capabilities are passed.
     */
    @Override
    public boolean supportsCodec(String s, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    /**
     * The type of obj must match variant: a ByteBuffer for 15, a ParcelFileDescriptor for
     * everything else, or the cast throws ClassCastException.
     */
    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (variant) {
            // Wraps the buffer in ByteBufferMediaSource so the retriever reads media from memory
            // instead of a file descriptor.
            case 15:
                {
                    ByteBuffer buffer = (ByteBuffer) obj;
                    mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource(buffer));
                    return;
                }
            // Only the descriptor is handed over; closing the ParcelFileDescriptor stays with the
            // caller.
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Decode callback with no action, so the bitmap and pool are left untouched here.
     */
    @Override
    public void onBitmap(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    /**
     * Uncaught failures from executor tasks end here; they are logged and not rethrown, so the
     * task's thread keeps running.
     */
    @Override
    public void onError(Throwable th) {
        // Level 6 is Log.ERROR, so the message appears only when the tag is loggable at ERROR.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    /**
     * Lifecycle start hook with no work to do.
     */
    @Override
    public void onStart() {
    }

    /**
     * The result is true only when the write finished without an IOException; callers get false
     * for failed writes, never an exception from them.
     */
    @Override
    public boolean encode(Object obj, File file, Options requestContext) {
        int kind = variant;
        boolean written = false;
        switch (kind) {
            // Variant 12 expects obj to be a raw ByteBuffer and writes it directly.
            case 12:
                {
                    ByteBuffer buffer = (ByteBuffer) obj;
                    try {
                        // written is set only after writeToFile returns, so an IOException leaves
                        // it false.
                        BufferPool.writeToFile(buffer, file);
                        written = true;
                    } catch (IOException e) {
                        // Level 3 is Log.DEBUG, so write failures are silent unless debug logging
                        // is enabled for the tag.
                        if (Log.isLoggable("ByteBufferEncoder", 3)) {
                            Log.d("ByteBufferEncoder", "Failed to write data", e);
                        }
                    }
                    return written;
                }
            // Every variant other than 12, including the constructors' defaults 24, 26 and 29,
            // expects a Resource wrapping a GifDrawable.
            default:
                {
                    // Unwraps the resource without copying; a Resource holding anything other than
                    // a GifDrawable fails with ClassCastException.
                    GifDrawable drawable = (GifDrawable) ((Resource) obj).get();
                    try {
                        // Writes the decoder's original encoded GIF bytes, not re-encoded frames;
                        // asReadOnlyBuffer gives a separate position and limit, so writing leaves
                        // the decoder's own buffer position unchanged.
                        BufferPool.writeToFile(((GifDecoder) drawable.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
                        written = true;
                    } catch (IOException e) {
                        // Level 5 is Log.WARN, so GIF failures are more visible than the
                        // debug-level ByteBuffer failures above.
                        if (Log.isLoggable("GifEncoder", 5)) {
                            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                        }
                    }
                    return written;
                }
        }
    }

    /**
     * Sets the ClockSync offset once per process. INIT_LOCK keeps computation to one thread at a
     * time, while VALUE_LOCK guards the offset and flag that readers share.
     */
    @Override
    public void load() throws IOException {
        // Held for the whole method, so a second caller waits here and then sees initialized as
        // true instead of computing again.
        synchronized (ClockSync.INIT_LOCK) {
            Object valueLock = ClockSync.VALUE_LOCK;
            synchronized (valueLock) {
                // Read under VALUE_LOCK so this thread sees a value written by an earlier
                // initialiser.
                if (ClockSync.initialized) {
                    return;
                }
            }
            // Computed outside VALUE_LOCK so threads that only read the offset are not blocked
            // during a possibly slow computation. If it throws, neither field below is written and
            // a later call tries again.
            long offset = ClockSync.computeOffset();
            // Offset and flag are set together under one lock, so no reader sees initialized true
            // with an old offset.
            synchronized (valueLock) {
                ClockSync.offset = offset;
                ClockSync.initialized = true;
            }
            return;
        }
    }

    /**
     * Needs MyApplication's context to be available; it reads the current default network only and
     * does not wait for one.
     */
    public boolean isNetworkConnected() {
        Object systemService = MyApplication.getAppContext().getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case and a
        // present but disconnected network both give false.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Lifecycle stop hook with no work to do.
     */
    @Override
    public void onStop() {
    }

    /**
     * Returns at once; the body arrives later through the listener built from this loader and the
     * callback. url must be non-null, since startsWith is called on it.
     */
    public void fetchWithBrowserAgent(String url, StringResultCallback callback) {
        String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        if (!url.startsWith("https")) {
            url = url.replaceFirst("^http", "https");
        }
        // Builds the GET request with the browser User-Agent added as a header.
        GetRequestBuilder request = hu.c(url, "User-agent", userAgent);
        ANRequest client = new ANRequest(request);
        // The constant 11 goes into m3_2 along with this loader and the caller's callback, and
        // that object receives the string response.
        m3_2 resultCallback = new m3_2(this, callback, 11);
        client.getAsString(resultCallback);
    }

    /**
     * Unlike the other fetch methods, a null url is tolerated here.
     */
    public void fetchWithReferer(String url, VbCallback callback) {
        // With a null url no request is made and the callback is never invoked, so the caller gets
        // no signal either way.
        if (url != null) {
            GetRequestBuilder request = hu.c(url, "Referer", url);
            ANRequest client = new ANRequest(request);
            // Each fetch method passes a different number to DispatchTask (4 here, 8 and 10 below)
            // along with the same loader, url and callback.
            DispatchTask task = new DispatchTask(4, this, url, callback);
            client.getAsString(task);
        }
    }

    /**
     * Release notification with nothing to free.
     */
    @Override
    public void onReleased() {
    }

    /**
     * Reads only the first line of the stream; the uri is ignored. On an empty stream readLine
     * returns null, and that null goes to TextUtil.parseLine. The reader uses the platform default
     * charset.
     */
    @Override
    public Object readFirstLine(Uri uri, InputStream stream) throws IOException {
        // The reader is left open, so closing the underlying stream stays with the caller.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line = reader.readLine();
        return TextUtil.parseLine(line);
    }

    /**
     * Has no null check or scheme upgrade, so the url is requested exactly as given.
     */
    public void fetchWithUserAgent(String url, StartListener callback) {
        String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        GetRequestBuilder request = new GetRequestBuilder(url);
        // Sets the User-Agent through the builder method rather than as a raw header, as
        // fetchWithBrowserAgent does.
        request.setUserAgent(userAgent);
        ANRequest client = new ANRequest(request);
        DispatchTask task = new DispatchTask(8, this, url, callback);
        client.getAsString(task);
    }

    /**
     * Sends the url as its own Referer and also sets the browser User-Agent, so this request
     * combines the headers of fetchWithReferer and fetchWithUserAgent.
     */
    public void fetchSource(String url, ItemListener callback) {
        GetRequestBuilder request = hu.c(url, "Referer", url);
        String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";
        request.setUserAgent(userAgent);
        ANRequest client = new ANRequest(request);
        DispatchTask task = new DispatchTask(10, this, url, callback);
        client.getAsString(task);
    }

    /**
     * Registers a one-off listener for connectivity and returns; the client, holder and mode are
     * handed to it unchanged, so nothing is fetched by this method itself.
     */
    public void waitForNetwork(OkHttpClient client, ActivityHolder holder, int mode) {
        Log.d("NetworkMonitor", "Waiting for network...");
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getAppContext().getSystemService("connectivity");
        // registerDefaultNetworkCallback exists only from API 24, so older devices use the
        // connectivity broadcast instead.
        if (Build.VERSION.SDK_INT >= 24) {
            cm.registerDefaultNetworkCallback(new NetworkAvailableCallback(this, cm, client, holder, mode, 0));
        } else {
            // The receiver is registered on the application context, so it outlives any single
            // activity until something unregisters it.
            NetworkReceiver receiver = new NetworkReceiver(this, client, holder, mode, 0);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            MyApplication.getAppContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * Entry point for fetching the settings file; when offline it hands control to waitForNetwork
     * and returns without a request.
     */
    public void loadHostName(OkHttpClient client, ActivityHolder holder, int mode) {
        // Checked first, so no request is sent while there is no connected network.
        if (!isNetworkConnected()) {
            waitForNetwork(client, holder, mode);
            return;
        }
        // The URL can be overridden through the app.config.url system property; otherwise the
        // built-in default address is used.
        String url = System.getProperty("app.config.url", "https://www.app-config.example/files/uploads/host_name.json");
        // The response is handled asynchronously by the RetryingCallback, which receives this
        // loader and the same client, holder and mode, so this method returns before the body
        // arrives.
        RetryingCallback callback = new RetryingCallback(this, client, holder, mode, 0);
        HttpHelper.newCall(url, client).enqueue(callback);
    }

}
