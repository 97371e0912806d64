// Stand-in for Glide's SourceGenerator (package-private in the served glide 4.12.0, as are its
// fields, its DecodeHelper and the DataFetcherGenerator that declares its callback): the fields its
// fetch callback (app/extractors/FileHostExtractor's onDataReady and onLoadFailed) reads; nothing
// in the app creates one.
package app.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class LoadJob {
    /** loadData: the load in progress. */
    public volatile ModelLoader.LoadData activeRequest;
    /** cb: told when the fetched data is ready or the fetch failed. */
    public Callback callback;
    /** originalKey. */
    public Key originalKey;
    /** dataToCache: fetched data waiting to be written to the disk cache. */
    public Object pendingData;
    /** helper. */
    public Helper helper;

    /** Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback. */
    public interface Callback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
    }

    /** Stand-in for Glide's DecodeHelper: the disk cache strategy of the load. */
    public static class Helper {
        public DiskCacheStrategy cachePolicy;
    }
}
