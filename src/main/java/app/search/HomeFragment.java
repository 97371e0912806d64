/*
 * Builds the home screen: a preview pager plus seven rows, each backed by its own AnimeItem list
 * and MediaListAdapter. onCreateView binds the views and hides every content view behind a
 * progress animation. It then calls refreshFromCache, which hands the string stored in the
 * application's HomeData to a DataLoadTask on the UI thread, and shows an offline panel when no
 * network is connected. The static parse methods each take a JSON string and fill one shared list.
 * parsePreviews fills previewItems and posts DataLoadTask mode 0; each loader keeps only the
 * categories whose nested value equals its section key, then posts UiUpdateTask with its own
 * number from 1 to 6.
 */
package app.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import app.adapter.MediaListAdapter;
import app.ads.HomeData;
import app.home.ScrollDimListener;
import app.model.AnimeItem;
import preview.PreviewItem;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Static final with no initializer here; the static block below sets it to 0.
     */
    public static final int defaultCategory;
    public String homeTitle;
    public String bannerTitle, bannerSubtitle, bannerImageUrl, bannerLink;


    /**
     * Filled by parsePreviews and reshuffled after every add, so its order is random rather than
     * the order of the JSON.
     */
    public final ArrayList<PreviewItem> previewItems = new ArrayList<>();
    /**
     * featuredItems is not touched in this class. movieItems through kidsItems are filled by the
     * six loaders, paired with UiUpdateTask numbers 1 to 6 in that order. Nothing here clears
     * them, so a second parse appends behind the first one's entries.
     */
    public final ArrayList<AnimeItem> featuredItems = new ArrayList();
    public final ArrayList<AnimeItem> movieItems = new ArrayList();
    public final ArrayList<AnimeItem> seriesItems = new ArrayList();
    public final ArrayList<AnimeItem> animeItems = new ArrayList();
    public final ArrayList<AnimeItem> dramaItems = new ArrayList();
    public final ArrayList<AnimeItem> varietyItems = new ArrayList();
    public final ArrayList<AnimeItem> kidsItems = new ArrayList();
    public AppBarLayout appBarLayout;
    public String movieSectionTitle, seriesSectionTitle, animeSectionTitle, dramaSectionTitle, varietySectionTitle, kidsSectionTitle, documentarySectionTitle, otherSectionTitle;
    public ImageView searchButton;
    public ImageView errorImage;
    public LottieAnimationView progressAnimation;
    /**
     * Seven rows, bound to the rcv_2 to rcv_8 views in onCreateView and hidden there at creation.
     */
    public RecyclerView rowRecycler2, rowRecycler3, rowRecycler4, rowRecycler5, rowRecycler6, rowRecycler7, rowRecycler8;
    public MediaListAdapter rowAdapter2;
    public MediaListAdapter rowAdapter3;
    public MediaListAdapter rowAdapter4;
    public MediaListAdapter rowAdapter5;
    public MediaListAdapter rowAdapter6;
    public MediaListAdapter rowAdapter7;
    public MediaListAdapter rowAdapter8;
    public ViewPager homePreviewPager;
    public TextView allText;
    public TextView movieText;
    public TextView seriesText;
    public TextView linear2Label, linear3Label, linear4Label, linear5Label, linear6Label, linear7Label, linear8Label;
    public View divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider11;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Offline panel, shown by showRetryPanel or by onCreateView when no network is connected.
     */
    public LinearLayout offlineContainer;
    public TextView notInternetText;
    // section key
    public String movieKey, seriesKey, animeKey, dramaKey, varietyKey, kidsKey, sectionKeyA, sectionKeyB;

    public Button retryButton;

    static {
        defaultCategory = 0;
        // The decoded string is discarded; only the call itself runs when the class is loaded.
        StringDecoder.decode(-6849709263255345980L);
    }

    /**
     * Static helper that takes the fragment as an argument. It reveals the offline panel and
     * rebinds the retry button with ConnectionRetryListener mode 1, whereas onCreateView's offline
     * branch uses mode 0. Each call replaces the button's previous click listener.
     */
    public static void showRetryPanel(final HomeFragment activity) {
        activity.offlineContainer.setVisibility(View.VISIBLE);
        activity.retryButton.setOnClickListener(new ConnectionRetryListener(activity, 1));
    }

    /**
     * Reads the root object, then a nested object, then its array, and builds one PreviewItem per
     * element. A JSONException, such as a missing key or a wrong type, ends the loop. Items added
     * before it stay in previewItems, and no DataLoadTask is posted.
     */
    public static void parsePreviews(final HomeFragment activity, String str) {
        String thumbnail;
        String url;
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray jSONArray = jSONObject.getJSONObject(StringDecoder.decode(-6849705522338831164L)).getJSONArray(StringDecoder.decode(-6849705552403602236L));
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject1 = jSONArray.getJSONObject(i);
                String series = jSONObject1.getString(StringDecoder.decode(-6849705591058307900L));
                thumbnail = jSONObject1.getString(StringDecoder.decode(-6849705608238177084L));
                JSONArray jSONArray2 = jSONObject1.getJSONArray(StringDecoder.decode(-6849705634007980860L));
                url = jSONObject1.getString(StringDecoder.decode(-6849705676957653820L));
                StringBuilder sb = new StringBuilder();
                // Joins the element's string array with a separator placed only between values, so
                // [a, b, c] becomes a + sep + b + sep + c; an empty array gives an empty string.
                for (int j = 0; j < jSONArray2.length(); j++) {
                    sb.append(jSONArray2.getString(j));
                    if (j < jSONArray2.length() - 1) {
                        sb.append(StringDecoder.decode(-6849705728497261372L));
                    }
                }
                // Each field is printed to standard output with a decoded prefix before the item
                // is stored.
                System.out.println(StringDecoder.decode(-6849705745677130556L) + series);
                System.out.println(StringDecoder.decode(-6849705767151967036L) + thumbnail);
                System.out.println(StringDecoder.decode(-6849705801511705404L) + sb.toString());
                System.out.println(StringDecoder.decode(-6849705878821116732L) + url);
                // The constructor takes thumbnail, the joined string, url and series, which is not
                // the order the fields were read in.
                activity.previewItems.add(new PreviewItem(thumbnail, sb.toString(), url, series));
                // Because the shuffle is inside the loop, the list is reshuffled once per element.
                // The final order is a random permutation of everything in the list, including
                // items left from earlier calls.
                Collections.shuffle(activity.previewItems);
            }
            // getActivity() is null once the fragment is detached; the parsed items then stay in
            // the list but no task runs. runOnUiThread runs the task at once on the main thread,
            // and otherwise queues it there.
            if (activity.getActivity() != null) {
                // Passes the raw JSON string on with mode 0; refreshFromCache uses mode 1 with the
                // cached string.
                activity.getActivity().runOnUiThread(new DataLoadTask(activity, str, 0));
            }
        } catch (JSONException th) {
            th.printStackTrace();
        }
    }

    /**
     * Movie row loader, in the pattern all six loaders share. A boolean flag on the root gates
     * everything: when it is false, a message is printed and the list is left untouched. A missing
     * flag or key throws, and the broad catch prints it while keeping any entries added before the
     * failure.
     */
    public static void loadFirstCategory(final HomeFragment activity, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getBoolean(StringDecoder.decode(-6849706381332290364L))) {
                // Every category is scanned, and each one whose nested value equals movieKey is
                // read. Two matching categories both land in movieItems and post UiUpdateTask
                // twice. A null movieKey matches nothing, so nothing is added or posted.
                JSONArray jSONArray = jSONObject.getJSONObject(StringDecoder.decode(-6849706415692028732L)).getJSONArray(StringDecoder.decode(-6849706445756799804L));
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject1 = jSONArray.getJSONObject(i);
                    if (jSONObject1.getJSONObject(StringDecoder.decode(-6849706467231636284L)).getString(StringDecoder.decode(-6849706505886341948L)).equals(activity.movieKey)) {
                        // Each entry's three keys are read in order and passed to AnimeItem as
                        // third, first, second.
                        JSONArray jSONArray2 = jSONObject1.getJSONArray(StringDecoder.decode(-6849706544541047612L));
                        for (int k = 0; k < jSONArray2.length(); k++) {
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(k);
                            String series = jSONObject2.getString(StringDecoder.decode(-6849706570310851388L));
                            String thumb = jSONObject2.getString(StringDecoder.decode(-6849706587490720572L));
                            String title = jSONObject2.getString(StringDecoder.decode(-6849706613260524348L));
                            System.out.println(StringDecoder.decode(-6849706643325295420L) + series);
                            System.out.println(StringDecoder.decode(-6849706664800131900L) + thumb);
                            System.out.println(StringDecoder.decode(-6849706699159870268L) + title);
                            // An entry's keys, in reading order, hold its name, poster and page, as
                            // in the search answer (ResponseHandler.parseSubjects) and the featured row.
                            activity.movieItems.add(new AnimeItem(title, series, thumb));
                        }
                        // Posted once per matching category, after that category's entries are in
                        // movieItems, with the number 1 that pairs with this list.
                        if (activity.getActivity() != null) {
                            activity.getActivity().runOnUiThread(new UiUpdateTask(activity, 1));
                        }
                    }
                }
                // Returns after the scan whether or not any category matched; the message below is
                // printed only for a false flag.
                return;
            }
            System.out.println(StringDecoder.decode(-6849706737814575932L));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadFirstCategory, but it matches seriesKey, fills seriesItems and posts
     * UiUpdateTask 2.
     */
    public static void loadSecondCategory(final HomeFragment activity, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getBoolean(StringDecoder.decode(-6849706828008889148L))) {
                JSONArray jSONArray = jSONObject.getJSONObject(StringDecoder.decode(-6849706862368627516L)).getJSONArray(StringDecoder.decode(-6849706892433398588L));
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject1 = jSONArray.getJSONObject(i);
                    if (jSONObject1.getJSONObject(StringDecoder.decode(-6849706913908235068L)).getString(StringDecoder.decode(-6849706952562940732L)).equals(activity.seriesKey)) {
                        JSONArray jSONArray2 = jSONObject1.getJSONArray(StringDecoder.decode(-6849706991217646396L));
                        for (int k = 0; k < jSONArray2.length(); k++) {
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(k);
                            String series = jSONObject2.getString(StringDecoder.decode(-6849707016987450172L));
                            String thumb = jSONObject2.getString(StringDecoder.decode(-6849707034167319356L));
                            String title = jSONObject2.getString(StringDecoder.decode(-6849707059937123132L));
                            System.out.println(StringDecoder.decode(-6849707090001894204L) + series);
                            System.out.println(StringDecoder.decode(-6849707111476730684L) + thumb);
                            System.out.println(StringDecoder.decode(-6849707145836469052L) + title);
                            activity.seriesItems.add(new AnimeItem(title, series, thumb));
                        }
                        if (activity.getActivity() != null) {
                            activity.getActivity().runOnUiThread(new UiUpdateTask(activity, 2));
                        }
                    }
                }
                return;
            }
            System.out.println(StringDecoder.decode(-6849707184491174716L));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps again for animeKey, filling animeItems and posting UiUpdateTask 3.
     */
    public static void loadThirdCategory(final HomeFragment activity, String dubbedOutput) {
        try {
            JSONObject json = new JSONObject(dubbedOutput);
            if (json.getBoolean(StringDecoder.decode(-6849707274685487932L))) {
                JSONArray contentArr = json.getJSONObject(StringDecoder.decode(-6849707309045226300L)).getJSONArray(StringDecoder.decode(-6849707339109997372L));
                for (int arr = 0; arr < contentArr.length(); arr++) {
                    JSONObject ctnclg = contentArr.getJSONObject(arr);
                    if (ctnclg.getJSONObject(StringDecoder.decode(-6849707360584833852L)).getString(StringDecoder.decode(-6849707399239539516L)).equals(activity.animeKey)) {
                        JSONArray series = ctnclg.getJSONArray(StringDecoder.decode(-6849707437894245180L));
                        for (int entry = 0; entry < series.length(); entry++) {
                            JSONObject ctntmp = series.getJSONObject(entry);
                            String kind = ctntmp.getString(StringDecoder.decode(-6849707463664048956L));
                            String titleAnime = ctntmp.getString(StringDecoder.decode(-6849707480843918140L));
                            String photoAnime = ctntmp.getString(StringDecoder.decode(-6849707506613721916L));
                            System.out.println(StringDecoder.decode(-6849707536678492988L) + kind);
                            System.out.println(StringDecoder.decode(-6849707583923133244L) + titleAnime);
                            System.out.println(StringDecoder.decode(-6849707644052675388L) + photoAnime);
                            // Despite the local names, the arguments are the third, first and
                            // second keys read: the same positions every other loader passes to
                            // AnimeItem.
                            activity.animeItems.add(new AnimeItem(photoAnime, kind, titleAnime));
                        }
                        if (activity.getActivity() != null) {
                            activity.getActivity().runOnUiThread(new UiUpdateTask(activity, 3));
                        }
                    }
                }
                return;
            }
            System.out.println(StringDecoder.decode(-6849707708477184828L));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drama row: matches dramaKey, fills dramaItems and posts UiUpdateTask 4, with the same flag
     * check and error handling as loadFirstCategory.
     */
    public static void loadFourthCategory(final HomeFragment activity, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getBoolean(StringDecoder.decode(-6849707798671498044L))) {
                JSONArray jSONArray = jSONObject.getJSONObject(StringDecoder.decode(-6849707833031236412L)).getJSONArray(StringDecoder.decode(-6849707863096007484L));
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject1 = jSONArray.getJSONObject(i);
                    if (jSONObject1.getJSONObject(StringDecoder.decode(-6849707884570843964L)).getString(StringDecoder.decode(-6849707923225549628L)).equals(activity.dramaKey)) {
                        JSONArray jSONArray2 = jSONObject1.getJSONArray(StringDecoder.decode(-6849707961880255292L));
                        for (int k = 0; k < jSONArray2.length(); k++) {
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(k);
                            String series = jSONObject2.getString(StringDecoder.decode(-6849707987650059068L));
                            String thumb = jSONObject2.getString(StringDecoder.decode(-6849708004829928252L));
                            String title = jSONObject2.getString(StringDecoder.decode(-6849708030599732028L));
                            System.out.println(StringDecoder.decode(-6849708060664503100L) + series);
                            System.out.println(StringDecoder.decode(-6849708082139339580L) + thumb);
                            System.out.println(StringDecoder.decode(-6849708116499077948L) + title);
                            activity.dramaItems.add(new AnimeItem(title, series, thumb));
                        }
                        if (activity.getActivity() != null) {
                            activity.getActivity().runOnUiThread(new UiUpdateTask(activity, 4));
                        }
                    }
                }
                return;
            }
            System.out.println(StringDecoder.decode(-6849708155153783612L));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variety row: matches varietyKey, fills varietyItems and posts UiUpdateTask 5, with the same
     * flag check and error handling.
     */
    public static void loadFifthCategory(final HomeFragment activity, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getBoolean(StringDecoder.decode(-6849708245348096828L))) {
                JSONArray jSONArray = jSONObject.getJSONObject(StringDecoder.decode(-6849708279707835196L)).getJSONArray(StringDecoder.decode(-6849708309772606268L));
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject1 = jSONArray.getJSONObject(i);
                    if (jSONObject1.getJSONObject(StringDecoder.decode(-6849708331247442748L)).getString(StringDecoder.decode(-6849708369902148412L)).equals(activity.varietyKey)) {
                        JSONArray jSONArray2 = jSONObject1.getJSONArray(StringDecoder.decode(-6849708408556854076L));
                        for (int k = 0; k < jSONArray2.length(); k++) {
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(k);
                            String series = jSONObject2.getString(StringDecoder.decode(-6849708434326657852L));
                            String thumb = jSONObject2.getString(StringDecoder.decode(-6849708451506527036L));
                            String title = jSONObject2.getString(StringDecoder.decode(-6849708477276330812L));
                            System.out.println(StringDecoder.decode(-6849708507341101884L) + series);
                            System.out.println(StringDecoder.decode(-6849708528815938364L) + thumb);
                            System.out.println(StringDecoder.decode(-6849708563175676732L) + title);
                            activity.varietyItems.add(new AnimeItem(title, series, thumb));
                        }
                        if (activity.getActivity() != null) {
                            activity.getActivity().runOnUiThread(new UiUpdateTask(activity, 5));
                        }
                    }
                }
                return;
            }
            System.out.println(StringDecoder.decode(-6849708601830382396L));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Kids row: matches kidsKey, fills kidsItems and posts UiUpdateTask 6. It uses if/else instead
     * of an early return, with the same outcome as the other loaders.
     */
    public static void loadSixthCategory(final HomeFragment activity, String rawData) {
        try {
            JSONObject rootObject = new JSONObject(rawData);
            if (rootObject.getBoolean(StringDecoder.decode(-6849708692024695612L))) {
                JSONObject innerObject = rootObject.getJSONObject(StringDecoder.decode(-6849708726384433980L));
                JSONArray categoryArray = innerObject.getJSONArray(StringDecoder.decode(-6849708756449205052L));

                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryObj = categoryArray.getJSONObject(i);
                    if (categoryObj.getJSONObject(StringDecoder.decode(-6849708777924041532L)).getString(StringDecoder.decode(-6849708816578747196L)).equals(activity.kidsKey)) {
                        JSONArray mediaArray = categoryObj.getJSONArray(StringDecoder.decode(-6849708855233452860L));
                        for (int j = 0; j < mediaArray.length(); j++) {
                            JSONObject mediaObj = mediaArray.getJSONObject(j);
                            String description = mediaObj.getString(StringDecoder.decode(-6849708881003256636L));
                            String category = mediaObj.getString(StringDecoder.decode(-6849708898183125820L));
                            String image = mediaObj.getString(StringDecoder.decode(-6849708923952929596L));
                            System.out.println(StringDecoder.decode(-6849708954017700668L) + description);
                            System.out.println(StringDecoder.decode(-6849708975492537148L) + category);
                            System.out.println(StringDecoder.decode(-6849709009852275516L) + image);
                            // As in loadThirdCategory, the names differ, but image, description
                            // and category are the third, first and second keys read.
                            activity.kidsItems.add(new AnimeItem(image, description, category));
                        }

                        if (activity.getActivity() != null) {
                            activity.getActivity().runOnUiThread(new UiUpdateTask(activity, 6));
                        }
                    }
                }
            } else {
                // Reached only when the root flag is false.
                System.out.println(StringDecoder.decode(-6849709048506981180L));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports itself connected. getActiveNetworkInfo
     * returns null when there is no default network, and that counts as offline. onCreateView
     * repeats this check inline rather than calling this method.
     */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849705466504256316L))).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Used both at start-up and on swipe-to-refresh. It reloads from the string already held by
     * the application, not from the network.
     */
    public final void refreshFromCache() {
        // The spinner stops at once, before any data work, because the load is handed off to
        // DataLoadTask.
        refreshLayout.setRefreshing(false);
        // Needs the fragment attached to an activity whose application is MyApplication. A null
        // sessionInfo leaves the screen as it is.
        HomeData home = ((MyApplication) getActivity().getApplication()).sessionInfo;
        if (home != null) {
            String zid = home.timeMovies;
            // String.valueOf turns a null value into the text "null" instead of throwing.
            Log.d(StringDecoder.decode(-6849709138701294396L), String.valueOf(home.timeMovies));
            if (getActivity() != null) {
                // Mode 1 with the cached string; parsePreviews passes mode 0 with the JSON it
                // parsed.
                getActivity().runOnUiThread(new DataLoadTask(HomeFragment.this, zid, 1));
            }
        }
    }

    /**
     * Views are bound before refreshFromCache runs, because that call uses refreshLayout and the
     * fragment's activity.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(com.app.cimacloud.R.layout.fragment_home, container, false);

        ((NestedScrollView) view.findViewById(com.app.cimacloud.R.id.nested_scrollview)).setOnScrollChangeListener(new ScrollDimListener(6, this));
        homePreviewPager = (ViewPager) view.findViewById(com.app.cimacloud.R.id.home_preview_viewpager);
        rowRecycler2 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_2);
        rowRecycler3 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_3);
        rowRecycler4 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_4);
        rowRecycler5 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_5);
        rowRecycler6 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_6);
        rowRecycler7 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_7);
        rowRecycler8 = (RecyclerView) view.findViewById(com.app.cimacloud.R.id.rcv_8);
        appBarLayout = (AppBarLayout) view.findViewById(com.app.cimacloud.R.id.app_bar_layout);
        progressAnimation = (LottieAnimationView) view.findViewById(com.app.cimacloud.R.id.progressbar);
        movieText = (TextView) view.findViewById(com.app.cimacloud.R.id.movie_txt);
        allText = (TextView) view.findViewById(com.app.cimacloud.R.id.all_txt);
        seriesText = (TextView) view.findViewById(com.app.cimacloud.R.id.series_txt);
        linear2Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear2);
        linear3Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear3);
        linear4Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear4);
        linear5Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear5);
        linear6Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear6);
        linear7Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear7);
        linear8Label = (TextView) view.findViewById(com.app.cimacloud.R.id.linear8);
        divider2 = view.findViewById(com.app.cimacloud.R.id.view2);
        divider3 = view.findViewById(com.app.cimacloud.R.id.view3);
        divider4 = view.findViewById(com.app.cimacloud.R.id.view4);
        divider5 = view.findViewById(com.app.cimacloud.R.id.view5);
        divider6 = view.findViewById(com.app.cimacloud.R.id.view6);
        divider7 = view.findViewById(com.app.cimacloud.R.id.view7);
        divider8 = view.findViewById(com.app.cimacloud.R.id.view8);
        divider11 = view.findViewById(com.app.cimacloud.R.id.view_11);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(com.app.cimacloud.R.id.swipe_refresh_layout);
        searchButton = (ImageView) view.findViewById(com.app.cimacloud.R.id.search_home);
        retryButton = (Button) view.findViewById(com.app.cimacloud.R.id.retry_button_home);
        notInternetText = (TextView) view.findViewById(com.app.cimacloud.R.id.text_not_internet);
        offlineContainer = (LinearLayout) view.findViewById(com.app.cimacloud.R.id.textView_home);
        errorImage = (ImageView) view.findViewById(com.app.cimacloud.R.id.error_home);
        // Content starts hidden and the progress animation visible; nothing in this method shows
        // the content again.
        homePreviewPager.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        divider11.setVisibility(View.GONE);
        rowRecycler2.setVisibility(View.GONE);
        rowRecycler3.setVisibility(View.GONE);
        rowRecycler4.setVisibility(View.GONE);
        rowRecycler5.setVisibility(View.GONE);
        rowRecycler6.setVisibility(View.GONE);
        rowRecycler7.setVisibility(View.GONE);
        rowRecycler8.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        // Swipe-to-refresh reuses the same cached reload as start-up.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                refreshFromCache();
            }
        });
        // Runs before the connectivity check, so the cached data task is posted even when the
        // device is offline.
        refreshFromCache();

        try {
            ConnectivityManager connMgr = (ConnectivityManager) getActivity()
                    .getSystemService(StringDecoder.decode(-6849709207420771132L));
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // A connected device skips the whole panel setup, leaving the progress animation
            // running.
            if (networkInfo == null || !networkInfo.isConnected()) {
                // show panel if not connected internet
                offlineContainer.setVisibility(View.VISIBLE);
                // The panel text and the wifi-off icon are set only here; showRetryPanel only
                // makes the panel visible and binds the button.
                notInternetText.setText(StringDecoder.decode(-6849704375582563132L));
                errorImage.setImageResource(com.app.cimacloud.R.drawable.baseline_wifi_off_24);
                // Hides the progress animation that was made visible a few steps earlier.
                progressAnimation.setVisibility(View.GONE);
                // Mode 0 here; showRetryPanel uses mode 1.
                retryButton.setOnClickListener(new ConnectionRetryListener(this, 0));
            }
        } catch (Exception ex) {
            // Any failure in the check is printed, and the view is still returned.
            ex.printStackTrace();
        }
        return view;
    }
}
