/*
 * Builds a search screen that sends one query to fourteen configured sources and keeps past
 * queries in SharedPreferences. onCreateView copies base URLs, paths, header values and per-source
 * state strings out of the Application's AppConfig and HomeData. It then binds views and attaches
 * listener objects, each built with a reference to the fragment and an int tag. startSearch checks
 * the query, moves it to the front of the history, empties the result lists and calls every loadXx
 * method with retryCount 3 and a 1000 ms delay. Each loader does one of three things: it enqueues
 * an OkHttp call answered by a ResponseHandler with a per-source tag, it posts a DelayedAction, or
 * it hides its section when retryCount is not positive. loadHistory and saveHistory store the
 * history as a Gson JSON array.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchActionListener;
import androidx.appcompat.widget.QueryTextWatcher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.button.MaterialButton;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppConfig;
import app.ads.HomeData;
import app.history.SearchAdapter;
import app.home4.ActivityHolder;
import helpers.HttpHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.FormBody;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

import tgio.rncryptor.RNCryptorNative;

/**
 * Search screen: queries several sources for a term and keeps a search history.
 */
public class SearchFragment extends Fragment {

    /**
     * Holds 0 and has several roles. It is the mode passed to getSharedPreferences, the index
     * where startSearch inserts the newest query, the starting value of every request's retry
     * counter, and the tag given to some listener constructors. Changing it changes all of these
     * at once.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Preferences opened in onCreateView under a decoded name. startSearch removes every key in
     * them with a synchronous commit before the history is saved.
     */
    public SharedPreferences prefs;
    /**
     * One section per source. A loader sets its section to GONE when it is called with a
     * retryCount of zero or less.
     */
    public LinearLayout moLayout, pmLayout, cmLayout, dsLayout, soLayout, yoLayout, roLayout;
    public LinearLayout fsLayout, svLayout, boLayout, hbLayout, foLayout, mpLayout, poLayout;
    /**
     * Clickable rows. onCreateView gives each one a FragmentLauncher with its own int tag.
     */
    public LinearLayout moSuggestionRow, pmSuggestionRow, cmSuggestionRow, dsSuggestionRow, soSuggestionRow;
    public LinearLayout yoSuggestionRow, roSuggestionRow, fsSuggestionRow, svSuggestionRow;
    public LinearLayout boSuggestionRow, hbSuggestionRow, foSuggestionRow, mpSuggestionRow, poSuggestionRow;
    /**
     * Shows the stored history. startSearch hides it while results are on screen.
     */
    public RecyclerView topSearchesList;
    /**
     * Result lists, bound to layout ids and marked fixed-size in onCreateView and made visible by
     * startSearch.
     */
    public RecyclerView moResultList, pmResultList, cmResultList, poResultList;
    public RecyclerView soResultList, yoResultList, roResultList, fsResultList;
    public RecyclerView svResultList, boResultList, hbResultList, foResultList, mpResultList, poResultList2;
    /**
     * Raw per-source result lists. They are created empty in onCreateView and emptied in place at
     * the start of each search, so they must exist before startSearch runs.
     */
    public ArrayList resultsMo, resultsPm, resultsCm, resultsDs, resultsSo;
    public ArrayList resultsYo, resultsRo, resultsFs, resultsSv, resultsBo;
    public ArrayList resultsHb, resultsFo, resultsMp, resultsPo;
    public LinearLayout emptySearchLayout;
    /**
     * Past queries, newest first. loadHistory replaces this field with a fresh list and returns
     * it. After refreshHistoryView, historyAdapter.items and this field are therefore the same
     * object, and edits made by startSearch show up in the adapter's data without another
     * assignment.
     */
    public ArrayList<String> history = new ArrayList<>();
    public EditText queryInput;
    public ImageView searchIcon, clearQueryIcon;
    public MaterialButton clearHistoryButton;
    public SearchAdapter historyAdapter;
    public ProgressBar progressView;
    public int searchAttempts;
    /**
     * Term of the current search. startSearch sets it just before the loaders run, and every
     * loader sends nothing while it is null.
     */
    public String query;

    // Service URLs, paths and headers from the app configuration
    public String moBaseUrl, authHeaderName, clientHeaderName, clientIdHeader;
    /**
     * fallbackClientId is sent as the client-id header in loadMo when encodingMarker lacks the
     * decoded marker. encodingMarker itself only chooses between loadMo's two request branches.
     */
    public String clientIdValue, authHeaderValue, fallbackClientId, encodingMarker;
    public String searchPath, pmPath, pmBaseUrl, cmBaseUrl;
    /**
     * Parts joined around the query in loadDs, with two fixed "0" segments between them.
     */
    public String dsBaseUrl, dsPathPrefix, dsPathMiddle, dsPathSuffix, dsPathTail;
    /**
     * dsApiKey and dsApiSecret are sent as header values in the Ds request.
     */
    public String decryptKey, dsApiKey, dsApiSecret, soBaseUrl;
    /**
     * soPathMiddle goes before the encoded query in loadSo, and soPathSuffix goes after it.
     */
    public String soPathSuffix, allowedValues, soPathMiddle;
    /**
     * yoApiKey is sent twice by loadYo, under two different decoded header names.
     */
    public String yoBaseUrl, yoApiKey, yoPath, roBaseUrl, roPathSuffix, removalToken;
    /**
     * fsProxyHost and fsProxyPort form the HTTP proxy for loadFs. The port must parse as an int in
     * 0..65535, or building the proxy throws before any request is made.
     */
    public String roPathMiddle, fsBaseUrl, fsProxyHost, fsProxyPort, extraHost, extraPort;
    public String fsPath, currentHost, svBaseUrl, svPathMiddle, boBaseUrl;
    /**
     * loadBo sends boHeaderName and boHeaderValue both as header values, each under its own
     * decoded header name.
     */
    public String boHeaderName, boHeaderValue, boPath;
    /**
     * pmProxyHost and pmProxyPort form the HTTP proxy for loadPm, under the same parse rules as
     * the Fs proxy.
     */
    public String hbBaseUrl, hbPath, selectorPart, pmProxyHost, pmProxyPort;
    public String spareValueA2, spareValueB2, foBaseUrl, foPath;
    public String primarySelector, attributeSelector, textSelector, replacementValue;
    /**
     * mpProxyHost and mpProxyPort form the HTTP proxy used by loadMp.
     */
    public String mpBaseUrl, mpProxyHost, mpProxyPort, spareValueJ2, spareValueK2;
    public String mpPath, excludedLink, poBaseUrl, poPath;
    /**
     * Per-source state strings from HomeData. A loader treats its source as ready only when the
     * string is non-null and lacks that loader's decoded marker. While a source is not ready, its
     * loader posts a DelayedAction instead of sending a request.
     */
    public String moBlockToken, pmBlockToken, cmBlockToken, dsBlockToken;
    public String soBlockToken, yoBlockToken, roBlockToken, fsBlockToken;
    public String svBlockToken, boBlockToken, hbBlockToken, foBlockToken;
    public String mpBlockToken, poBlockToken;

    public final RNCryptorNative decryptor = new RNCryptorNative();

    /**
     * Public no-argument constructor, which Android needs in order to recreate the fragment.
     */
    public SearchFragment() {}

    /**
     * Inflates the layout and wires the screen in a fixed order: config and state strings, then
     * lists, preferences and views, then listeners, and finally the history display.
     * refreshHistoryView must run after historyAdapter is created and after topSearchesList,
     * emptySearchLayout, clearHistoryButton and progressView are found, because it touches all of
     * them. If AppConfig or HomeData is null, the matching fields stay null. Loaders then send
     * nothing when their base URL is null, or post DelayedActions when their state string is null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search, container, false);

        // --- Read AppConfig from Application ---
        final AppConfig appConfig = ((MyApplication) getActivity().getApplication()).dataStore;
        // Every field below is a straight copy with no checks. A null or malformed value only
        // shows up when a loader uses it.
        if (appConfig != null) {
            moBaseUrl = appConfig.timeMovies;
            authHeaderName = appConfig.ai;
            clientHeaderName = appConfig.xB;
            clientIdHeader = appConfig.xT;
            clientIdValue = appConfig.valueXb;
            authHeaderValue = appConfig.valueAi;
            fallbackClientId = appConfig.valueXt;
            encodingMarker = appConfig.auth;
            searchPath = appConfig.searchPath;
            pmPath = appConfig.searchPathPm;
            pmBaseUrl = appConfig.topcinema;
            cmBaseUrl = appConfig.coolcima;
            dsBaseUrl = appConfig.dramaSlayer;
            dsPathPrefix = appConfig.pathSearch1Ds;
            dsPathMiddle = appConfig.pathSearch2Ds;
            dsPathSuffix = appConfig.pathSearch3Ds;
            dsPathTail = appConfig.pathSearch4Ds;
            decryptKey = appConfig.passwordDs;
            dsApiKey = appConfig.clientId;
            dsApiSecret = appConfig.clientSecret;
            soBaseUrl = appConfig.seedrama;
            soPathSuffix = appConfig.pathCodeSo;
            allowedValues = appConfig.genreSo;
            soPathMiddle = appConfig.pathSearchSo;
            yoBaseUrl = appConfig.weyak;
            yoApiKey = appConfig.refererWeyak;
            yoPath = appConfig.searchpathYo;
            roBaseUrl = appConfig.dramaworld;
            roPathSuffix = appConfig.pathcodeRo;
            removalToken = appConfig.genreRo;
            roPathMiddle = appConfig.pathsearchRo;
            fsBaseUrl = appConfig.fasel;
            fsProxyHost = appConfig.ipFs;
            fsProxyPort = appConfig.portFs;
            extraHost = appConfig.usernameFs;
            extraPort = appConfig.passwordFs;
            fsPath = appConfig.searchpathFs;
            currentHost = appConfig.checkimageFs;
            svBaseUrl = appConfig.eisk;
            svPathMiddle = appConfig.pathsearchSv;
            boBaseUrl = appConfig.moviewitcher;
            boHeaderName = appConfig.appkeyBo;
            boHeaderValue = appConfig.appidBo;
            boPath = appConfig.pathsearchBo;
            hbBaseUrl = appConfig.animhq;
            hbPath = appConfig.pathsearchHb;
            selectorPart = appConfig.flexItemHb;
            pmProxyHost = appConfig.ipPm;
            pmProxyPort = appConfig.portPm;
            spareValueA2 = appConfig.usernamePm;
            spareValueB2 = appConfig.passwordPm;
            foBaseUrl = appConfig.aflaam;
            foPath = appConfig.pathsearchFo;
            primarySelector = appConfig.dataFo;
            attributeSelector = appConfig.dataTitleFo;
            textSelector = appConfig.dataImgFo;
            replacementValue = appConfig.coverFo;
            mpBaseUrl = appConfig.anime3rb;
            mpProxyHost = appConfig.ipMp;
            mpProxyPort = appConfig.portMp;
            spareValueJ2 = appConfig.usernameMp;
            spareValueK2 = appConfig.passwordMp;
            mpPath = appConfig.pathsearchMp;
            excludedLink = appConfig.nameRemoveSo;
            poBaseUrl = appConfig.appsanime;
            poPath = appConfig.pathsearchPo;

            // Writes each source's base URL to the debug log under a decoded tag.
            Log.d(StringDecoder.decode(-6849730239875619644L), moBaseUrl);
            Log.d(StringDecoder.decode(-6849730312890063676L), pmBaseUrl);
            Log.d(StringDecoder.decode(-6849730381609540412L), cmBaseUrl);
            Log.d(StringDecoder.decode(-6849730446034049852L), dsBaseUrl);
            Log.d(StringDecoder.decode(-6849730523343461180L), soBaseUrl);
            Log.d(StringDecoder.decode(-6849730587767970620L), yoBaseUrl);
            Log.d(StringDecoder.decode(-6849730639307578172L), roBaseUrl);
            Log.d(StringDecoder.decode(-6849730712322022204L), fsBaseUrl);
            Log.d(StringDecoder.decode(-6849730763861629756L), svBaseUrl);
            Log.d(StringDecoder.decode(-6849730811106270012L), boBaseUrl);
            Log.d(StringDecoder.decode(-6849730871235812156L), hbBaseUrl);
            Log.d(StringDecoder.decode(-6849730927070387004L), foBaseUrl);
            Log.d(StringDecoder.decode(-6849730982904961852L), mpBaseUrl);
            Log.d(StringDecoder.decode(-6849731047329471292L), poBaseUrl);
        }

        // --- Read HomeData (per-source states) from Application ---
        final HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        // A null HomeData leaves every state string null, and loaders read that as not ready.
        if (homeData != null) {
            moBlockToken = homeData.timeMovies;
            pmBlockToken = homeData.topCinema;
            cmBlockToken = homeData.coolCima;
            dsBlockToken = homeData.dramaSlayer;
            soBlockToken = homeData.seeDrama;
            yoBlockToken = homeData.weyak;
            roBlockToken = homeData.dramaWorld;
            fsBlockToken = homeData.fasel;
            svBlockToken = homeData.eisk;
            boBlockToken = homeData.movieWitcher;
            hbBlockToken = homeData.animHq;
            foBlockToken = homeData.aflaam;
            mpBlockToken = homeData.anime3rb;
            poBlockToken = homeData.appsAnime;

            // Writes each state string to the debug log under its own decoded tag.
            Log.d(StringDecoder.decode(-6849731116048948028L), moBlockToken);
            Log.d(StringDecoder.decode(-6849731193358359356L), pmBlockToken);
            Log.d(StringDecoder.decode(-6849731266372803388L), cmBlockToken);
            Log.d(StringDecoder.decode(-6849731335092280124L), dsBlockToken);
            Log.d(StringDecoder.decode(-6849731416696658748L), soBlockToken);
            Log.d(StringDecoder.decode(-6849731485416135484L), yoBlockToken);
            Log.d(StringDecoder.decode(-6849731541250710332L), roBlockToken);
            Log.d(StringDecoder.decode(-6849731618560121660L), fsBlockToken);
            Log.d(StringDecoder.decode(-6849731674394696508L), svBlockToken);
            Log.d(StringDecoder.decode(-6849731725934304060L), boBlockToken);
            Log.d(StringDecoder.decode(-6849731781768878908L), hbBlockToken);
            Log.d(StringDecoder.decode(-6849731833308486460L), foBlockToken);
            Log.d(StringDecoder.decode(-6849731884848094012L), mpBlockToken);
            Log.d(StringDecoder.decode(-6849731944977636156L), poBlockToken);
        }

        // Initialize result arrays
        history = new ArrayList<>();
        // Result lists are recreated on each view creation, which drops results from an earlier
        // view. startSearch later clears them instead of replacing them.
        resultsMo = new ArrayList<>();
        resultsPm = new ArrayList<>();
        resultsCm = new ArrayList<>();
        resultsDs = new ArrayList<>();
        resultsSo = new ArrayList<>();
        resultsYo = new ArrayList<>();
        resultsRo = new ArrayList<>();
        resultsFs = new ArrayList<>();
        resultsSv = new ArrayList<>();
        resultsBo = new ArrayList<>();
        resultsHb = new ArrayList<>();
        resultsFo = new ArrayList<>();
        resultsMp = new ArrayList<>();
        resultsPo = new ArrayList<>();

        // DEFAULT_FLAG gives mode 0, the private mode. The fragment must be attached, because
        // getActivity() is dereferenced here and again in the history methods.
        prefs = getActivity().getSharedPreferences(StringDecoder.decode(-6849730158271241020L), DEFAULT_FLAG);

        // Find result layouts
        moLayout = view.findViewById(R.id.search_mo);
        pmLayout = view.findViewById(R.id.search_pm);
        cmLayout = view.findViewById(R.id.search_cm);
        dsLayout = view.findViewById(R.id.search_ds);
        soLayout = view.findViewById(R.id.search_so);
        yoLayout = view.findViewById(R.id.search_yo);
        roLayout = view.findViewById(R.id.search_ro);
        fsLayout = view.findViewById(R.id.search_fs);
        svLayout = view.findViewById(R.id.search_sv);
        boLayout = view.findViewById(R.id.search_bo);
        hbLayout = view.findViewById(R.id.search_hb);
        foLayout = view.findViewById(R.id.search_fo);
        mpLayout = view.findViewById(R.id.search_mp);
        poLayout = view.findViewById(R.id.search_po);

        // progressView and topSearchesList are found before refreshHistoryView runs, because that
        // method changes both.
        topSearchesList = view.findViewById(R.id.top_searches_rv);
        progressView = view.findViewById(R.id.searching_progress_bar);

        // Result-list RecyclerViews
        moResultList = view.findViewById(R.id.searched_result_mo);
        pmResultList = view.findViewById(R.id.searched_result_pm);
        cmResultList = view.findViewById(R.id.searched_result_cm);
        poResultList = view.findViewById(R.id.searched_result_ds);
        soResultList = view.findViewById(R.id.searched_result_so);
        yoResultList = view.findViewById(R.id.searched_result_yo);
        roResultList = view.findViewById(R.id.searched_result_ro);
        fsResultList = view.findViewById(R.id.searched_result_fs);
        svResultList = view.findViewById(R.id.searched_result_sv);
        boResultList = view.findViewById(R.id.searched_result_bo);
        hbResultList = view.findViewById(R.id.searched_result_hb);
        foResultList = view.findViewById(R.id.searched_result_fo);
        mpResultList = view.findViewById(R.id.searched_result_mp);
        poResultList2 = view.findViewById(R.id.searched_result_po);

        emptySearchLayout = view.findViewById(R.id.empty_search);
        queryInput = view.findViewById(R.id.search_query_et);
        searchIcon = view.findViewById(R.id.query_search_icon);
        clearQueryIcon = view.findViewById(R.id.clearED);
        clearHistoryButton = view.findViewById(R.id.clear_history);

        // Suggestion rows
        moSuggestionRow = view.findViewById(R.id.liner_text_mo);
        pmSuggestionRow = view.findViewById(R.id.liner_text_pm);
        cmSuggestionRow = view.findViewById(R.id.liner_text_cm);
        dsSuggestionRow = view.findViewById(R.id.liner_text_ds);
        soSuggestionRow = view.findViewById(R.id.liner_text_so);
        yoSuggestionRow = view.findViewById(R.id.liner_text_yo);
        roSuggestionRow = view.findViewById(R.id.liner_text_ro);
        fsSuggestionRow = view.findViewById(R.id.liner_text_fs);
        svSuggestionRow = view.findViewById(R.id.liner_text_sv);
        boSuggestionRow = view.findViewById(R.id.liner_text_bo);
        hbSuggestionRow = view.findViewById(R.id.liner_text_hb);
        foSuggestionRow = view.findViewById(R.id.liner_text_fo);
        mpSuggestionRow = view.findViewById(R.id.liner_text_mp);
        poSuggestionRow = view.findViewById(R.id.liner_text_po);

        TextView notSearchView = view.findViewById(R.id.not_search);

        // --- Suggestion row click listeners ---
        moSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 5));
        // Each row gets a FragmentLauncher built with this fragment, the root view and a tag. Tags
        // 5 to 13 go to Mo through Sv and 0 to 4 go to Bo through Po, so all fourteen tags are
        // distinct.
        pmSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 6));
        cmSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 7));
        dsSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 8));
        soSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 9));
        yoSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 10));
        roSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 11));
        fsSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 12));
        svSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 13));
        boSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, DEFAULT_FLAG));
        hbSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 1));
        foSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 2));
        mpSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 3));
        poSuggestionRow.setOnClickListener(new FragmentLauncher(this, view, 4));

        // --- Recent history (top searches) setup ---
        historyAdapter = new SearchAdapter();
        // historyAdapter must exist before this call, which sets its items and attaches it to
        // topSearchesList.
        refreshHistoryView();

        // History item listener
        historyAdapter.listener = new ActivityHolder(this, 6);

        // Search icon click
        searchIcon.setOnClickListener(new SearchClickListener(this, DEFAULT_FLAG));

        // Search key/action on the edit text
        queryInput.setOnEditorActionListener(new SearchActionListener(this, 1));

        // One SearchClickListener class serves three views, told apart by tag: 0 for the search
        // icon, 1 for clear history and 2 for clear query.
        clearHistoryButton.setOnClickListener(new SearchClickListener(this, 1));
        clearQueryIcon.setOnClickListener(new SearchClickListener(this, 2));

        // Result lists keep a fixed size
        moResultList.setHasFixedSize(true);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the list's
        // own size, so it can skip relayout of the parent.
        pmResultList.setHasFixedSize(true);
        cmResultList.setHasFixedSize(true);
        poResultList.setHasFixedSize(true);
        soResultList.setHasFixedSize(true);
        yoResultList.setHasFixedSize(true);
        roResultList.setHasFixedSize(true);
        fsResultList.setHasFixedSize(true);
        svResultList.setHasFixedSize(true);
        boResultList.setHasFixedSize(true);
        hbResultList.setHasFixedSize(true);
        foResultList.setHasFixedSize(true);
        mpResultList.setHasFixedSize(true);
        poResultList2.setHasFixedSize(true);

        // Listen to text changes in edit text
        queryInput.addTextChangedListener(new QueryTextWatcher(this, 1));

        // Returns the root view. Results appear later, once the enqueued calls answer.
        return view;
    }

    /**
     * Starts a search for the given query across all sources.
     */
    public static void startSearch(final SearchFragment fragment, String query) {
        // A null or empty query sets an error on the input field and returns, with nothing saved
        // or cleared. A query made only of spaces is not empty and passes this check.
        if (query == null || query.isEmpty()) {
            fragment.queryInput.setError(StringDecoder.decode(-6849732344409594684L));
            fragment.queryInput.setFocusable(true);
            return;
        }

        // The clear icon becomes visible as soon as a valid search starts.
        fragment.clearQueryIcon.setVisibility(View.VISIBLE);

        // The service name is decoded at run time, and the cast expects an InputMethodManager.
        // With no focused view, a new detached View supplies the window token instead.
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(StringDecoder.decode(-6849732288575019836L));
        View view = fragment.getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(fragment.getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Remove old search history and add to first position
        fragment.prefs.edit().clear().commit();
        // Drops earlier entries that match the new query once both are trimmed and lower-cased,
        // then inserts the raw query at index DEFAULT_FLAG, which is 0. For example, history
        // ["Foo", "bar"] with query " foo" becomes [" foo", "bar"], and the stored text keeps its
        // leading space.
        if (!fragment.history.isEmpty()) {
            for (int i = 0; i < fragment.history.size(); i++) {
                if (fragment.history.get(i).trim().toLowerCase().equals(query.trim().toLowerCase())) {
                    fragment.history.remove(fragment.history.get(i));
                }
            }
        }
        fragment.history.add(DEFAULT_FLAG, query);
        // saveHistory writes the whole list as JSON with apply(), so the disk write finishes in
        // the background.
        fragment.saveHistory(fragment.history);

        // Clear results
        fragment.resultsMo.clear();
        // Results from the previous search are emptied in place, and the same list objects are
        // kept.
        fragment.resultsPm.clear();
        fragment.resultsCm.clear();
        fragment.resultsDs.clear();
        fragment.resultsSo.clear();
        fragment.resultsYo.clear();
        fragment.resultsRo.clear();
        fragment.resultsFs.clear();
        fragment.resultsSv.clear();
        fragment.resultsBo.clear();
        fragment.resultsHb.clear();
        fragment.resultsFo.clear();
        fragment.resultsMp.clear();
        fragment.resultsPo.clear();

        fragment.progressView.setVisibility(View.VISIBLE);
        // query must be set before the loaders below, which read this field and send nothing while
        // it is null.
        fragment.query = query;
        fragment.emptySearchLayout.setVisibility(View.GONE);
        fragment.topSearchesList.setVisibility(View.GONE);

        // Show all result lists
        fragment.moResultList.setVisibility(View.VISIBLE);
        // Every result list is shown before any response arrives.
        fragment.pmResultList.setVisibility(View.VISIBLE);
        fragment.cmResultList.setVisibility(View.VISIBLE);
        fragment.poResultList.setVisibility(View.VISIBLE);
        fragment.soResultList.setVisibility(View.VISIBLE);
        fragment.yoResultList.setVisibility(View.VISIBLE);
        fragment.roResultList.setVisibility(View.VISIBLE);
        fragment.fsResultList.setVisibility(View.VISIBLE);
        fragment.svResultList.setVisibility(View.VISIBLE);
        fragment.boResultList.setVisibility(View.VISIBLE);
        fragment.hbResultList.setVisibility(View.VISIBLE);
        fragment.foResultList.setVisibility(View.VISIBLE);
        fragment.mpResultList.setVisibility(View.VISIBLE);
        fragment.poResultList2.setVisibility(View.VISIBLE);

        // Hidden during a search. refreshHistoryView shows it again when history has entries.
        fragment.clearHistoryButton.setVisibility(View.GONE);

        // Start loading from each service
        fragment.loadPo(3, 1000);
        // Each loader gets retryCount 3 and a 1000 ms delay. These calls only enqueue OkHttp work
        // or post delayed actions, so they return at once and responses can arrive in any order.
        fragment.loadHb(3, 1000);
        fragment.loadFs(3, 1000);
        fragment.loadFo(3, 1000);
        fragment.loadMo(3, 1000);
        fragment.loadPm(3, 1000);
        fragment.loadCm(3, 1000);
        fragment.loadDs(3, 1000);
        fragment.loadSo(3, 1000);
        fragment.loadMp(3, 1000);
        fragment.loadYo(3, 1000);
        fragment.loadRo(3, 1000);
        fragment.loadSv(3, 1000);
        fragment.loadBo(3, 1000);
    }

    /**
     * Applies a fixed replacement pattern to a query string; returns null on failure.
     */
    public static String normalizeQuery(final String input) {
        // Any exception, such as a null input or an invalid decoded pattern, leaves result null,
        // so callers must handle a null return.
        String result = null;
        try {
            String pattern = StringDecoder.decode(-6849734337274420028L);
            String replacement = StringDecoder.decode(-6849734440353635132L);
            // replaceAll treats the pattern as a regular expression and the replacement as a
            // replacement string, where "$" and "\" have special meaning.
            result = input.replaceAll(pattern, replacement);
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    // A source is queried once its state is loaded and allows it; otherwise the call is retried later
    public final void loadMo(final int retryCount, final int delayMs) {
        // With a retryCount of zero or less, the Mo section is hidden and the method ends. Every
        // loader has this shape and differs only in the request it builds and the tags it passes
        // to ResponseHandler and DelayedAction.
        if (retryCount > 0) {
            String currentToken = moBlockToken;
            // Ready means the state string exists and lacks the decoded marker. A null
            // moBlockToken, for example, is not ready and leads to a delayed action.
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849735200562846524L));

            if (available) {
                // If the source is ready but the base URL or query is null, nothing is sent,
                // nothing is rescheduled and the section stays visible.
                if (moBaseUrl != null && query != null) {
                    String searchUrl;

                    String encoded = null;
                    String currentId;
                    // The two branches differ only in the client-id header value and in the
                    // ResponseHandler tag, 13 or 14. To take this branch, encodingMarker must be
                    // non-null and contain the decoded marker.
                    if (encodingMarker != null && encodingMarker.contains(StringDecoder.decode(-6849735247807486780L))) {
                        // The Application is read here for its currentId, which goes into the
                        // client-id header below.
                        MyApplication app = ((MyApplication) getActivity().getApplicationContext());
                        try {
                            // URLEncoder turns a space into "+", while Uri.encode in the other
                            // loaders gives "%20". If the decoded charset name is unsupported,
                            // encoded stays null and is still passed to HttpHelper.concat.
                            encoded = URLEncoder.encode(query, StringDecoder.decode(-6849735269282323260L));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Sets a 30-second connect timeout, then HttpHelper.buildClient receives
                        // the builder twice along with 30 seconds. Most loaders repeat this client
                        // setup.
                        builder.connectTimeout(30L, unit);
                        OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                        searchUrl = HttpHelper.concat(new StringBuilder().append(moBaseUrl), searchPath, encoded);

                        Request.Builder mo_specBuilder = new Request.Builder();
                        mo_specBuilder.addHeader(authHeaderName, authHeaderValue);
                        mo_specBuilder.addHeader(clientHeaderName, clientIdValue);

                        currentId = app.currentId;
                        String idHeaderValue;
                        // A null currentId is replaced by the literal "No result available", so
                        // the value passed to addHeader is never null.
                        if (currentId == null) {
                            idHeaderValue = "No result available";
                        } else {
                            idHeaderValue = currentId;
                        }
                        mo_specBuilder.addHeader(clientIdHeader, idHeaderValue);
                        mo_specBuilder.url(searchUrl);

                        Request req = mo_specBuilder.build();

                        // A one-element array starting at 0 lets ResponseHandler change the count
                        // in place. A new array per request keeps each request's count separate.
                        int[] retries = {DEFAULT_FLAG};
                        // enqueue runs the call on OkHttp's dispatcher threads and reports to
                        // ResponseHandler. Tag 13 marks this branch.
                        okHttpClient.newCall(req).enqueue(new ResponseHandler(this, retries, okHttpClient, req, 13));

                    } else {
                        try {
                            encoded = URLEncoder.encode(query, StringDecoder.decode(-6849735295052127036L));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(30L, unit);
                        OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                        searchUrl = HttpHelper.concat(new StringBuilder().append(moBaseUrl), searchPath, encoded);

                        Request.Builder mo_apiBuilder = new Request.Builder();
                        mo_apiBuilder.addHeader(authHeaderName, authHeaderValue);
                        mo_apiBuilder.addHeader(clientHeaderName, clientIdValue);
                        // This branch fills the client-id header with fallbackClientId instead of
                        // the Application's currentId.
                        mo_apiBuilder.addHeader(clientIdHeader, fallbackClientId);
                        mo_apiBuilder.url(searchUrl);

                        Request req = mo_apiBuilder.build();

                        int[] retries = {DEFAULT_FLAG};
                        // Tag 14 tells ResponseHandler that this branch made the request.
                        okHttpClient.newCall(req).enqueue(new ResponseHandler(this, retries, okHttpClient, req, 14));
                    }
                }
            } else if (getActivity() != null) {
                // Posts to the main looper so the delayed action runs on the UI thread after
                // delayMs. DelayedAction tag 2 belongs to Mo and is unrelated to the
                // ResponseHandler tags. Nothing is posted once the fragment is detached, because
                // getActivity() then returns null.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, delayMs, 2), delayMs);
            }
        } else {
            // Reached only when the method is called with a retryCount of zero or less.
            moLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the query as a POST form through an HTTP proxy. write is the delay in milliseconds,
     * playing the role delayMs plays in loadMo. pmProxyPort must parse as an int in 0..65535,
     * otherwise parseInt or InetSocketAddress throws on the calling thread before any request.
     * SignedCallback and RequestInterceptor both get tag 2.
     */
    public final void loadPm(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = pmBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849733697324292924L));

            if (available) {
                if (pmBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(pmProxyHost, Integer.parseInt(pmProxyPort))));
                    builder.proxyAuthenticator(new SignedCallback(this, 2));
                    builder.interceptors().add(new RequestInterceptor(2));
                    OkHttpClient okHttpClient = builder.build();

                    // The URL is base plus path with no query string. The query travels only in
                    // the form body.
                    String baseUrl = pmBaseUrl + pmPath;

                    FormBody.Builder formBuilder = new FormBody.Builder();
                    // FormBody URL-encodes field names and values, so the raw query is added
                    // without encoding.
                    formBuilder.add(StringDecoder.decode(-6849733740273965884L), query);
                    formBuilder.add(StringDecoder.decode(-6849733770338736956L), StringDecoder.decode(-6849733791813573436L));
                    FormBody formBody = formBuilder.build();

                    Request.Builder reqBuilder = new Request.Builder();
                    reqBuilder.url(baseUrl);
                    reqBuilder.method("POST", formBody);
                    // A fixed header with a decoded name and value goes with the form.
                    reqBuilder.addHeader(StringDecoder.decode(-6849733808993442620L), StringDecoder.decode(-6849733856238082876L));

                    Request request = reqBuilder.build();

                    int[] retries = {DEFAULT_FLAG};
                    // ResponseHandler tag 9 identifies Pm's responses.
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 9));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                // DelayedAction tag 13 is Pm's. It matches Mo's ResponseHandler tag 13, but the
                // two tag sets are separate.
                handler.postDelayed(new DelayedAction(this, retryCount, write, 13), write);
            }
        } else {
            pmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * This queries cm with a GET request on cmBaseUrl plus a decoded segment plus the encoded
     * query, following the same retry and hide rules.
     */
    public final void loadCm(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = cmBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849734448943569724L));

            if (available) {
                if (cmBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    StringBuilder sb = new StringBuilder();
                    // appendDecoded gets sb, cmBaseUrl and a decoded key before the Uri-encoded
                    // query is appended. Uri.encode turns "a b" into "a%20b".
                    HttpHelper.appendDecoded(sb, cmBaseUrl, -6849734487598275388L);
                    Request request = HttpHelper.buildRequest(sb.append(Uri.encode(query)).toString());
                    int[] retries = {DEFAULT_FLAG};
                    // ResponseHandler tag 10 identifies Cm's responses.
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 10));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                // DelayedAction tag 4 is Cm's.
                handler.postDelayed(new DelayedAction(this, retryCount, write, 4), write);
            }
        } else {
            cmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a GET to a URL built from five configured parts around the Uri-encoded query, with
     * dsApiKey and dsApiSecret as header values. It uses ResponseHandler tag 11 and DelayedAction
     * tag 0.
     */
    public final void loadDs(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = dsBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849734509073111868L));

            if (available) {
                if (dsBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    // The query is inserted percent-encoded between the configured
                    // path parts. The two literal "0" segments are fixed. For example, base "b",
                    // prefix "p", middle "m", query "x", suffix "s" and tail "t" give "bp0mxs0t".
                    String urlStr = dsBaseUrl + dsPathPrefix + "0" + dsPathMiddle + Uri.encode(query) + dsPathSuffix + "0" + dsPathTail;
                    // Prints the full URL, query included, to standard output before the request
                    // is built.
                    System.out.println(StringDecoder.decode(-6849734560612719420L) + urlStr);

                    Request.Builder reqBuilder = new Request.Builder();
                    reqBuilder.url(urlStr);
                    // The header name comes from nested ViewInflater.chainHeader calls, each given
                    // a key and reqBuilder. The outermost result names the header that carries
                    // dsApiKey, and the nesting fixes the order in which the calls run.
                    reqBuilder.addHeader(ViewInflater.chainHeader(-6849734904210103100L, reqBuilder, ViewInflater.chainHeader(-6849734792540953404L, reqBuilder, ViewInflater.chainHeader(-6849734689461738300L, reqBuilder, StringDecoder.decode(-6849734659396967228L), -6849734762476182332L), -6849734874145332028L), -6849735067418860348L), dsApiKey);
                    // A second header with a decoded name carries dsApiSecret. OkHttp's addHeader
                    // throws on a null value, so both values must be set once the source is ready.
                    reqBuilder.addHeader(StringDecoder.decode(-6849735127548402492L), dsApiSecret);

                    Request request = reqBuilder.build();

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 11));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 0), write);
            }
        } else {
            dsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a GET to soBaseUrl + soPathMiddle + encoded query + soPathSuffix. With middle "/s/",
     * suffix "/x" and query "a b", the tail becomes "/s/a%20b/x". It uses ResponseHandler tag 6
     * and DelayedAction tag 10.
     */
    public final void loadSo(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = soBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732743841553212L));

            if (available) {
                if (soBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    String url = soBaseUrl + soPathMiddle + Uri.encode(query) + soPathSuffix;
                    Request request = HttpHelper.buildRequest(url);
                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 6));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 10), write);
            }
        } else {
            soLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a GET to yoBaseUrl + yoPath + encoded query, with yoApiKey under two decoded header
     * names. It uses ResponseHandler tag 0 and DelayedAction tag 12. OkHttp's addHeader throws on
     * a null value, so yoApiKey must be set when the source is ready.
     */
    public final void loadYo(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = yoBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732464668678972L));

            if (available) {
                if (yoBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    String url = yoBaseUrl + yoPath + Uri.encode(query);
                    Request.Builder reqBuilder = HttpHelper.requestBuilder(url);
                    reqBuilder.addHeader(StringDecoder.decode(-6849732490438482748L), yoApiKey);
                    reqBuilder.addHeader(StringDecoder.decode(-6849732524798221116L), yoApiKey);

                    Request request = reqBuilder.build();

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 0));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 12), write);
            }
        } else {
            yoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Joins roBaseUrl and roPathMiddle, hands the encoded query and a key to appendDecoded, then
     * appends roPathSuffix. Both its ResponseHandler and DelayedAction tags are 5.
     */
    public final void loadRo(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = roBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732683712011068L));

            if (available) {
                if (roBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    StringBuilder sb = new StringBuilder();
                    sb.append(roBaseUrl);
                    sb.append(roPathMiddle);
                    HttpHelper.appendDecoded(sb, Uri.encode(query), -6849732730956651324L);

                    Request request = HttpHelper.buildRequest(sb.append(roPathSuffix).toString());
                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 5));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 5), write);
            }
        } else {
            roLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a GET to fsBaseUrl + fsPath + encoded query through an HTTP proxy, with SignedCallback
     * and RequestInterceptor tagged DEFAULT_FLAG, which is 0. It uses ResponseHandler tag 3 and
     * DelayedAction tag 6.
     */
    public final void loadFs(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = fsBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732627877436220L));

            if (available) {
                if (fsBaseUrl != null && query != null) {
                    // parseInt throws NumberFormatException for a null or non-numeric port, and
                    // this happens before any request is made.
                    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(fsProxyHost, Integer.parseInt(fsProxyPort)));

                    OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
                    builder.proxyAuthenticator(new SignedCallback(this, DEFAULT_FLAG));
                    builder.interceptors().add(new RequestInterceptor(DEFAULT_FLAG));

                    OkHttpClient okHttpClient = builder.build();

                    String url = fsBaseUrl + fsPath + Uri.encode(query);
                    Request request = HttpHelper.buildRequest(url);

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 3));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 6), write);
            }
        } else {
            fsLayout.setVisibility(View.GONE);
        }
    }

    // Sv
    public final void loadSv(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = svBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849735170498075452L));

            if (available) {
                if (svBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    // The encoded query is followed by a fixed decoded tail. Sv uses
                    // ResponseHandler tag 12 and DelayedAction tag 11.
                    String urlStr = svBaseUrl + svPathMiddle + Uri.encode(query) + StringDecoder.decode(-6849735191972911932L);
                    Request request = HttpHelper.buildRequest(urlStr);

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 12));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 11), write);
            }
        } else {
            svLayout.setVisibility(View.GONE);
        }
    }

    // Hb
    public final void loadHb(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = hbBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732597812665148L));

            if (available) {
                if (hbBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    // Sends a plain GET to hbBaseUrl + hbPath + encoded query. It uses
                    // ResponseHandler tag 2 and DelayedAction tag 7.
                    String url = hbBaseUrl + hbPath + Uri.encode(query);
                    Request request = HttpHelper.buildRequest(url);

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 2));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 7), write);
            }
        } else {
            hbLayout.setVisibility(View.GONE);
        }
    }

    // Bo
    public final void loadBo(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = boBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732821150964540L));

            if (available) {
                if (boBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    // The body is a one-key JSON object whose value is the query run through a
                    // decoded format with String.format. The query is passed as an argument, not
                    // as the format, so a "%" typed by the user is not read as a format sign.
                    JSONObject bodyJson = new JSONObject();
                    try {
                        String key = StringDecoder.decode(-6849732876985539388L);
                        String queryVal = String.format(StringDecoder.decode(-6849732907050310460L), query);
                        bodyJson.put(key, queryVal);
                    } catch (JSONException e) {
                        // If put fails, the request still goes out with the empty object "{}".
                        e.printStackTrace();
                    }

                    String bodyStr = bodyJson.toString();
                    String mediaTypeStr = StringDecoder.decode(-6849733375201745724L);
                    // MediaType.get throws IllegalArgumentException if the decoded type string is
                    // malformed.
                    RequestBody body = RequestBody.create(bodyStr, okhttp3.MediaType.get(mediaTypeStr));

                    String url = boBaseUrl + boPath;
                    Request.Builder reqBuilder = HttpHelper.requestBuilder(url);
                    // boHeaderName and boHeaderValue are both header values here, sent under two
                    // decoded names.
                    reqBuilder.addHeader(StringDecoder.decode(-6849733512640699196L), boHeaderName);
                    reqBuilder.addHeader(StringDecoder.decode(-6849733589950110524L), boHeaderValue);
                    // method("POST", body) replaces the builder's default GET. Bo uses
                    // ResponseHandler tag 8 and DelayedAction tag 9.
                    reqBuilder.method("POST", body);

                    Request request = reqBuilder.build();
                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 8));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 9), write);
            }
        } else {
            boLayout.setVisibility(View.GONE);
        }
    }

    // Fo
    public final void loadFo(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = foBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732653647239996L));

            if (available) {
                if (foBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    // Sends a plain GET to foBaseUrl + foPath + encoded query. It uses
                    // ResponseHandler tag 4 and DelayedAction tag 1.
                    String url = foBaseUrl + foPath + Uri.encode(query);
                    Request request = HttpHelper.buildRequest(url);

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 4));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 1), write);
            }
        } else {
            foLayout.setVisibility(View.GONE);
        }
    }

    // Mp
    public final void loadMp(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = mpBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732782496258876L));

            if (available) {
                if (mpBaseUrl != null && query != null) {
                    // Uses the same proxy setup and port rules as loadFs, with tag 1 for
                    // SignedCallback and RequestInterceptor.
                    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(mpProxyHost, Integer.parseInt(mpProxyPort)));

                    OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
                    builder.proxyAuthenticator(new SignedCallback(this, 1));
                    builder.interceptors().add(new RequestInterceptor(1));

                    OkHttpClient okHttpClient = builder.build();

                    String url = mpBaseUrl + mpPath + Uri.encode(query);
                    Request request = HttpHelper.buildRequest(url);

                    int[] retries = {DEFAULT_FLAG};
                    // ResponseHandler tag 7 identifies Mp's responses, and its DelayedAction tag
                    // below is 8.
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 7));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 8), write);
            }
        } else {
            mpLayout.setVisibility(View.GONE);
        }
    }

    // Po
    public final void loadPo(final int retryCount, final int write) {
        if (retryCount > 0) {
            String currentToken = poBlockToken;
            boolean available = currentToken != null
                    && !currentToken.contains(StringDecoder.decode(-6849732554862992188L));

            if (available) {
                if (poBaseUrl != null && query != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    OkHttpClient okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);

                    // Sends a plain GET to poBaseUrl + poPath + encoded query. It uses
                    // ResponseHandler tag 1 and DelayedAction tag 3. startSearch calls this loader
                    // first.
                    String url = poBaseUrl + poPath + Uri.encode(query);
                    Request request = HttpHelper.buildRequest(url);

                    int[] retries = {DEFAULT_FLAG};
                    okHttpClient.newCall(request).enqueue(new ResponseHandler(this, retries, okHttpClient, request, 1));
                }
            } else if (getActivity() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAction(this, retryCount, write, 3), write);
            }
        } else {
            poLayout.setVisibility(View.GONE);
        }
    }

    /** Refresh recent search (history) UI */
    public final void refreshHistoryView() {
        // loadHistory returns a list on every path, empty when nothing is stored. It runs twice
        // here, once for the test and once for the value, so the stored JSON is parsed twice.
        if (loadHistory() != null) {
            // The adapter gets the same list object that history now holds, so later edits to
            // history also change the adapter's data.
            historyAdapter.items = loadHistory();
            historyAdapter.notifyDataSetChanged();
            topSearchesList.setAdapter(historyAdapter);
            emptySearchLayout.setVisibility(View.GONE);
            topSearchesList.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        } else {
            topSearchesList.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            clearHistoryButton.setVisibility(View.GONE);
            emptySearchLayout.setVisibility(View.GONE);
        }
        // This check runs last, so it decides the clear button: visible exactly when history has
        // entries, whatever the branch above set.
        if (!history.isEmpty()) {
            clearHistoryButton.setVisibility(View.VISIBLE);
        } else {
            clearHistoryButton.setVisibility(View.GONE);
        }
    }

    /** Load history from SharedPreferences into a List */
    public final ArrayList<String> loadHistory() {
        Context context = getActivity();
        String name = StringDecoder.decode(-6849732133956197180L);
        getActivity();
        SharedPreferences sharedPref = context.getSharedPreferences(name, DEFAULT_FLAG);
        history.clear();

        Gson jsonCodec = new Gson();

        // Returns null when the key is absent, which leads to an empty history.
        String json = sharedPref.getString(StringDecoder.decode(-6849732215560575804L), null);
        if (json != null) {
            try {
                // For a stored JSON null, Gson returns null and Arrays.asList then throws
                // NullPointerException. The catch below handles this the same way as a parse
                // error.
                String[] stringArray = (String[]) jsonCodec.fromJson(json, String[].class);
                history = new ArrayList<>(Arrays.asList(stringArray));
            } catch (Exception e) {
                e.printStackTrace();
                history = new ArrayList<>();
            }
        } else {
            history = new ArrayList<>();
        }

        for (String str : history) {
            // Logs each entry at error level under a decoded tag.
            Log.e(StringDecoder.decode(-6849732258510248764L), str);
        }

        return history;
    }

    /** Save history list to SharedPreferences */
    public final void saveHistory(ArrayList historyList) {
        Context context = getActivity();
        String name = StringDecoder.decode(-6849732009402145596L);
        getActivity();
        SharedPreferences sharedPref = context.getSharedPreferences(name, DEFAULT_FLAG);
        SharedPreferences.Editor editor = sharedPref.edit();

        String json = new Gson().toJson(historyList);

        editor.putString(StringDecoder.decode(-6849732091006524220L), json);
        editor.apply();
    }

}
