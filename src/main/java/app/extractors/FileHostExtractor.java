/*
 * Bundles many unrelated jobs in one class, chosen by the int `kind`, with `holder` and `payload`
 * as two untyped slots whose meaning depends on the constructor and kind used. The jobs include
 * pulling stream URLs out of packed `eval` scripts, loading host pages over HTTP and routing the
 * reply back through `onUrlSelected` or `onEpisodeSelected` by kind, a cross-process file lock,
 * JSON-quoted `Options` for okio, cached hex digests, Glide data-fetcher callbacks and small
 * database helpers. Each instance method casts `holder` and `payload` to the types it expects.
 * Calling a method on an instance built for another kind fails with a `ClassCastException` or
 * works on the wrong object.
 */
package app.extractors;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.applovin.impl.hu;
import com.google.android.gms.internal.measurement.m3_2;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.common.R;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import app.checks.HostActivityChecks;
import androidx.collection.ArrayMap;
import app.config.ConfigEntry;
import app.config.ConfigValue;
import app.data.ErrorListener;
import app.data.FoundListener;
import app.data.FileLionsSource;
import app.data.LinkCallback;
import app.data.NoticeListener;
import app.data.PackedScriptDecoder;
import resolvers.VideoSource;
import app.data.TextJoiner;
import app.data.UrlListener;
import app.data.VidtubeListener;
import app.data.VoesxSource;
import app.database.AppDatabase;
import app.database.EntityWriter;
import app.database.SqlStatement;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.engine.LoadJob;
import model.EpisodeInfo;
import com.androidnetworking.error.ANError;
import app.fetch.DataFetcherSource;
import app.fetch.LoadOptions;
import app.hashing.DigestResult;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import app.json.JsonEscapes;
import app.keys.CacheKey;
import app.search.ListCallbackHolder;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;
import androidx.core.util.Pools;
import app.resource.Resource;
import app.callbacks.SelectionCallback;
import app.model.ServerInfo;
import scraper.SourceHolder;
import parsing.ResponseParser;
import strings.StringDecoder;
import app.detail.UiTask2;
import app.util.HexUtil;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileHostExtractor implements SelectionCallback, com.bumptech.glide.load.data.DataFetcher.DataCallback, DataFetcherSource, v_2 {
   /**
    * Fixed at construction. It chooses the branch taken by the constructor switch,
    * `onEpisodeSelected`, `onUrlSelected` and `extract`.
    */
   public final int kind;
   /**
    * Its type depends on kind: for example the database, the lock's channel, the cache, a listener
    * or a string URL.
    */
   public Object holder;
   /**
    * The second per-kind slot. Depending on kind it holds a pool, a lock, a writer, a listener, a
    * key or a lazily built map.
    */
   public Object payload;

   public FileHostExtractor(int kind) {
      this.kind = kind;

      // Kind 18 prepares the `ArrayMap` that `putMultiClassEntry` locks on. Kind 19 leaves both
      // slots null. Kind 23 holds a `HashMap` that `getReadOnlyMap` snapshots later. Every other
      // kind gets a 1000-entry `LruCache` and a thread-safe pool of 10, which is the state
      // `getOrComputeDigest` and `digestHex` need.
      switch (kind) {
         case 18:
            this.holder = new AtomicReference();
            this.payload = new ArrayMap();
            break;
         case 19:
            return;
         case 23:
            this.holder = new HashMap();
            return;
         default:
            this.holder = new LruCache(1000L);
            this.payload = FactoryPools.threadSafe(10, new ListCallbackHolder(this, 16));
      }
   }

   /**
    * Leaves both slots null, so only code paths that never read them, or that check for null as
    * kind 4 does, work on this instance.
    */
   public FileHostExtractor(int kind, int flag) {
      this.kind = kind;
   }

   /**
    * The package name is taken from a Play services string resource, so `getStringResource` later
    * looks names up in that same package.
    */
   public FileHostExtractor(Context context) {
      this.kind = 24;
      HostActivityChecks.requireNonNull(context);
      this.holder = context.getResources();
      this.payload = ((Resources)this.holder).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
   }

   public FileHostExtractor(Uri uri) {
      this.kind = 20;
      this.holder = uri;
   }

   public FileHostExtractor(TextView textView) {
      this.kind = 1;
      Objects.requireNonNull(textView);
      this.holder = textView;
   }

   /**
    * For kind 2 the payload is an identity-based set with the database in holder. For any other
    * kind the payload is an `EntityAdapter` over the same database, which `runInTransaction` casts
    * to `EntityWriter`.
    */
   public FileHostExtractor(AppDatabase database, int kind) {
      this.kind = kind;
      if (kind != 2) {
         this.holder = database;
         this.payload = new EntityAdapter(this, database, 1);
      } else {
         this.payload = Collections.newSetFromMap(new IdentityHashMap());
         this.holder = database;
      }

   }

   public FileHostExtractor(Object holder, int kind, Object payload) {
      this.kind = kind;
      this.holder = holder;
      this.payload = payload;
   }

   /**
    * Fills the same slots as the constructor above, with the argument order swapped so both orders
    * can be used.
    */
   public FileHostExtractor(Object payload, Object holder, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.holder = holder;
   }

   /**
    * Only payload is set; holder stays null.
    */
   public FileHostExtractor(SourceHolder source) {
      this.kind = 26;
      this.payload = source;
   }

   // Unpacks each packed eval script that mentions "file" and looks for the stream URL in it.
   public static FileLionsSource extractFileLionsSource(FileHostExtractor extractor, String html) {
      // The lazy group stops at the first "split" after the packer header. The loop rebuilds a
      // whole call by putting the header back and appending a fixed `split('|'),0,{}))` tail. For
      // example, `eval(function(p,a,c,k,e,d){..}('x',3,2,'a|b'.split('|'),0,{}))` yields the group
      // `{..}('x',3,2,'a|b'.`, which is rebuilt into the full call.
      Matcher rmatcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split").matcher(html);

      while(rmatcher.find()) {
         StringBuilder sb = new StringBuilder("eval(function(p,a,c,k,e,d)");
         sb.append(rmatcher.group(1));
         sb.append("split('|'),0,{}))");
         String s = sb.toString();
         // Scripts without "file" anywhere in the rebuilt text are never unpacked.
         if (s.contains("file")) {
            PackedScriptDecoder p = new PackedScriptDecoder(s, 1);
            s = p.unpack();
            // The first script whose unpacked text has an `"hls2"` http(s) URL wins, and later
            // scripts are not examined. If no script matches, the method returns null.
            Matcher fmatcher = Pattern.compile("\"hls2\"\\s*:\\s*\"(https?://[^\"]+)\"").matcher(s);
            if (fmatcher.find()) {
               s = fmatcher.group(1);
               Log.d("FileLions", "Extracted File URL: " + s);
               Log.d("FileLions", "Extracted Name: \u0633\u064a\u0631\u0641\u0631 : FN");
               return new FileLionsSource(s);
            }
         }
      }

      return null;
   }

   /**
    * Uses the same rebuild and "file" filter as `extractFileLionsSource`, but takes the first
    * `file:"..."` value from the unpacked text and wraps it with code 2. It returns null when
    * nothing matches.
    */
   public static TextJoiner extractOkPrimeSource(FileHostExtractor extractor, String html) {
      Matcher rmatcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split").matcher(html);

      while(rmatcher.find()) {
         StringBuilder sb = new StringBuilder("eval(function(p,a,c,k,e,d)");
         sb.append(rmatcher.group(1));
         sb.append("split('|'),0,{}))");
         String s = sb.toString();
         if (s.contains("file")) {
            PackedScriptDecoder p = new PackedScriptDecoder(s, 1);
            s = p.unpack();
            // The lazy group ends at the first following double quote.
            Matcher fmatcher = Pattern.compile("file:\\\"(.+?)\\\"").matcher(s);
            if (fmatcher.find()) {
               s = fmatcher.group(1);
               Log.d("OkPrime", "Extracted File URL: " + s);
               return new TextJoiner(s, 2);
            }
         }
      }

      return null;
   }

   public static TextJoiner extractVid1Source(FileHostExtractor extractor, String html) {
      // The capture here runs through the literal `split('|')` call, so only scripts that split on
      // a pipe match. The result is wrapped with code 3 instead of 2.
      Matcher rmatcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?split\\(\\'\\|\\'\\))").matcher(html);

      while(rmatcher.find()) {
         StringBuilder sb = new StringBuilder("eval(function(p,a,c,k,e,d)");
         sb.append(rmatcher.group(1));
         sb.append("split('|'),0,{}))");
         String s = sb.toString();
         if (s.contains("file")) {
            PackedScriptDecoder p = new PackedScriptDecoder(s, 1);
            s = p.unpack();
            Matcher fmatcher = Pattern.compile("file:\\\"(.+?)\\\"").matcher(s);
            if (fmatcher.find()) {
               s = fmatcher.group(1);
               Log.d("Vid1Eval", "Extracted File URL: " + s);
               return new TextJoiner(s, 3);
            }
         }
      }

      return null;
   }

   /**
    * `lock()` blocks until this process holds an exclusive lock on the file, across processes. On
    * success it returns kind 29 with the channel in holder and the lock in payload for
    * `closeLock`. On `IOException`, `Error` or `OverlappingFileLockException` (this JVM already
    * holds the lock), whatever was opened is released and null is returned, so callers must handle
    * null.
    */
   public static FileHostExtractor acquireCrossProcessLock(Context context) {
      FileChannel channel = null;
      FileLock lock = null;

      try {
         File file = new File(context.getFilesDir(), "generatefid.lock");
         channel = new RandomAccessFile(file, "rw").getChannel();
         lock = channel.lock();
         return new FileHostExtractor(channel, 29, lock);
      } catch (IOException | Error | OverlappingFileLockException error) {
         Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }

         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }

         return null;
      }
   }

   /**
    * Each value is stored as its JSON-quoted UTF-8 form without the opening quote, e.g. `id`
    * becomes the bytes `id"`. The `Options` built from these can be matched against names as JSON
    * text is read. It returns kind 3 with a clone of the values in holder and the `Options` in
    * payload.
    */
   public static FileHostExtractor toJsonStringArray(String... values) {
      try {
         ByteString[] byteStrings = new ByteString[values.length];
         Buffer buffer = new Buffer();

         for(int i = 0; i < values.length; ++i) {
            String v = values[i];
            String[] tables = JsonEscapes.escapeTable;
            // Writes the value as a quoted JSON string, escaping as needed.
            buffer.writeByte('"');
            // `start` marks the first char not yet written, so runs that need no escaping are
            // copied with one `writeUtf8` call.
            int length = v.length();
            int start = 0;

            char c;
            String replacement;
            for(int index = 0; index < length; ++index) {
               c = v.charAt(index);
               // ASCII chars escape only where the table has an entry. Of the non-ASCII chars,
               // only U+2028 and U+2029 are escaped; all others are copied unchanged.
               if (c < 128) {
                  replacement = tables[c];
                  if (replacement == null) {
                     continue;
                  }
               } else if (c == 8232) {
                  replacement = "\\u2028";
               } else {
                  if (c != 8233) {
                     continue;
                  }

                  replacement = "\\u2029";
               }

               if (start < index) {
                  buffer.writeUtf8(v, start, index);
               }

               buffer.writeUtf8(replacement);
               start = index + 1;
            }

            if (start < length) {
               buffer.writeUtf8(v, start, length);
            }

            buffer.writeByte('"');
            // Drops the leading quote, keeps the trailing one.
            buffer.readByte();
            // `readByteString` drains the buffer, so each value starts from an empty buffer.
            byteStrings[i] = buffer.readByteString();
         }

         String[] copy = values.clone();
         return new FileHostExtractor(copy, 3, Options.of(byteStrings));
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }

   /**
    * Only valid on the kind 29 instance from `acquireCrossProcessLock`. The lock is released
    * before the channel is closed, and any `IOException` is logged, not thrown.
    */
   public void closeLock() {
      try {
         FileLock lock = (FileLock)this.payload;
         lock.release();
         FileChannel channel = (FileChannel)this.holder;
         channel.close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }

   public ConfigEntry toConfigEntry() {
      return new ConfigEntry((String)this.holder, (ConfigValue)this.payload);
   }

   /**
    * Borrows a `DigestResult` from the pool in payload and feeds the key's bytes into its digest.
    * Each byte becomes two chars, high nibble first: 0xAF gives 175, 175>>>4=10 and 175&15=15, so
    * `hexChars[10]` then `hexChars[15]`. The shared static char buffer is locked until the
    * `String` is copied out, and `finally` returns the object to the pool even when hashing
    * throws.
    */
   public String digestHex(CacheKey key) {
      Object pooled = ((Pools.Pool)this.payload).acquire();
      Preconditions.checkNotNull(pooled);
      DigestResult result = (DigestResult)pooled;

      String hex;
      try {
         key.updateDigest(result.digest);
         byte[] bytes = result.digest.digest();
         char[] chars = HexUtil.charBuffer;
         synchronized (chars) {
            for(int i = 0; i < bytes.length; ++i) {
               int value = bytes[i] & 255;
               int index = i * 2;
               char[] digits = HexUtil.hexChars;
               chars[index] = digits[value >>> 4];
               chars[index + 1] = digits[value & 15];
            }

            hex = new String(chars);
         }
      } finally {
         ((Pools.Pool)this.payload).release(result);
      }

      return hex;
   }

   @Override
   public DialogHost i(com.google.android.gms.internal.measurement.n_2 value) {
      DialogHost builder = ((DialogHost)this.holder).newChild();
      builder.set((String)this.payload, value);
      return builder;
   }

    /**
     * holder is the `LoadData` this callback was made for. The identity check against the job's
     * `activeRequest` drops failures from a request that was replaced or cleared.
     */
    @Override
    public void onLoadFailed(Exception error) {
        LoadJob j = (LoadJob) payload;
        ModelLoader.LoadData c = (ModelLoader.LoadData) holder;
        ModelLoader.LoadData current = j.activeRequest;
        if (current != null && current == c) {
            LoadJob job = (LoadJob) payload;
            ModelLoader.LoadData request = (ModelLoader.LoadData) holder;

            job.callback.onDataFetcherFailed(job.originalKey, error, request.fetcher, request.fetcher.getDataSource());
        }
    }

    /**
     * Uses the same staleness check as onLoadFailed. Non-null data from a source the cache policy accepts
     * is kept as pendingData and the job is rescheduled. Null data, or data from an uncacheable
     * source, goes straight to onDataFetcherReady.
     */
    @Override
    public void onDataReady(Object o) {
        LoadJob j = (LoadJob) payload;
        ModelLoader.LoadData c = (ModelLoader.LoadData) holder;
        ModelLoader.LoadData current = j.activeRequest;
        if (current != null && current == c) {
            LoadJob job = (LoadJob) payload;
            ModelLoader.LoadData request = (ModelLoader.LoadData) holder;
            DiskCacheStrategy policy = job.helper.cachePolicy;
            // Only cacheable non-null data is parked in `pendingData` for the rescheduled run.
            // Everything else is handed over at once with the request's source key.
            if (o != null && policy.isDataCacheable(request.fetcher.getDataSource())) {
                job.pendingData = o;
                job.callback.reschedule();
            } else {
                com.bumptech.glide.load.Key key = request.sourceKey;
                job.callback.onDataFetcherReady(key, o, request.fetcher, request.fetcher.getDataSource(), job.originalKey);
            }
        }
    }

    /**
     * Kind 6 loader. The reply and any error go to a separate `m3_2` callback built with this
     * instance, the referer and code 5, not to this instance's own `onUrlSelected`.
     */
    public void loadPageWithReferer(String url, String referer) {
        GetRequestBuilder request = hu.c(url, "Referer", referer);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        ANRequest httpClient =
                new ANRequest(request);

        httpClient
                .getAsString(new m3_2(this, referer, 5));
    }

    /**
     * Kind 9 loader. It sends an older Chrome 70 user agent and hands the reply to a
     * `VideoLinkHelper` built with this instance, the referer and code 8.
     */
    public void loadPageWithLegacyAgent(String url, String referer) {
        GetRequestBuilder request = hu.c(url, "Referer", referer);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        ANRequest httpClient =
                new ANRequest(request);

        httpClient
                .getAsString(new VideoLinkHelper(this, referer, 8));
    }

    /**
     * Kind 7: sends a Referer header and the desktop user agent; the page comes back to this
     * extractor, whose onUrlSelected hands its video links to the listener in payload.
     */
    public void loadLinkPage(String url, String referer) {
        GetRequestBuilder request = hu.c(url, "Referer", referer);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new ANRequest(request).getAsString(this);
    }

    /**
     * Returns null both when no row has this key and when its `long_value` is SQL NULL. The
     * `finally` block closes the cursor and returns the statement even when reading throws.
     */
    public Long findLongPreference(String key) {
      SqlStatement statement = SqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      statement.bindString(1, key);
      ((AppDatabase)this.holder).assertNotMainThread();
      Cursor cursor = ((AppDatabase)this.holder).query(statement);

      try {
         return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
      } finally {
         cursor.close();
         statement.release();
      }
   }

   /**
    * Cache reads and writes lock the `LruCache`, but the hash is computed outside the lock so slow
    * hashing does not block other callers. Two threads may compute the same key at once and both
    * put the same string. A hit is put again as well.
    */
   public String getOrComputeDigest(CacheKey key) {
      String digest;
      synchronized((LruCache)this.holder) {
         digest = (String)((LruCache)this.holder).get(key);
      }

      if (digest == null) {
         digest = this.digestHex(key);
      }

      synchronized((LruCache)this.holder) {
         ((LruCache)this.holder).put(key, digest);
         return digest;
      }
   }

    /**
     * Kind 23: the first call copies the holder map into an unmodifiable snapshot kept in payload.
     * Later changes to holder never show in the returned map. The method is synchronized, so only
     * one snapshot is built.
     */
    public synchronized Map getReadOnlyMap() {
        if (payload == null ) {
            payload = Collections.unmodifiableMap(new HashMap((Map) holder));
        }

       return (Map) payload;
    }

   public String getStringResource(String s) {
      // `getIdentifier` returns 0 when the package has no string of that name, which is reported
      // as null.
      int i = ((Resources)this.holder).getIdentifier(s, "string", (String)this.payload);
      if (i == 0) {
         return null;
      }

      return ((Resources)this.holder).getString(i);
   }

   /**
    * If `insert` throws, `setTransactionSuccessful` is skipped, so `endTransaction` in `finally`
    * rolls the write back.
    */
   public void runInTransaction(androidx.work.impl.model.Preference entity) {
      ((AppDatabase)this.holder).assertNotMainThread();
      ((AppDatabase)this.holder).beginTransaction();

      try {
         ((EntityWriter)this.payload).insert(entity);
         ((AppDatabase)this.holder).setTransactionSuccessful();
      } finally {
         ((AppDatabase)this.holder).endTransaction();
      }

   }

    public void onLoadFailed(String str) {
        String suffix = StringDecoder.decode(-6849872467717626684L);
        hu.o(-6849872519257234236L, new StringBuilder(), str, suffix);
    }

    /**
     * payload is the `Server_Activity_RO` whose server list grows by one `EpisodeInfo`. holder is
     * a string passed as its last field. The second URL has two fixed substring replacements
     * applied before it is stored, and the list is refreshed after the add.
     */
    public void addVideoItem(String urlString, String urlString1) {
        Log.d(StringDecoder.decode(-6849872270149131068L), urlString);
        System.out.println(StringDecoder.decode(-6849872343163575100L) + urlString1);
        ((Server_Activity_RO) payload).servers.add(new EpisodeInfo(urlString, StringDecoder.decode(-6849872390408215356L), ((Server_Activity_RO) payload).title, ((Server_Activity_RO) payload).poster, ((Server_Activity_RO) payload).category, urlString1.replace(StringDecoder.decode(-6849872441947822908L), StringDecoder.decode(-6849872450537757500L)).replace(StringDecoder.decode(-6849872454832724796L), StringDecoder.decode(-6849872463422659388L)), ((String) holder)));
        Server_Activity_RO.refreshServers((Server_Activity_RO) payload);
    }

   @Override
   public Object loadFromUri(Uri uri, LoadOptions options) throws IOException {
      Resource resource = (Resource)((DataFetcherSource)this.holder).loadFromUri(uri, options);
      List keys = (List)this.payload;
      if (keys != null && !keys.isEmpty()) {
         Resource filtered = (Resource)resource.withKeys((List)this.payload);
         return filtered;
      } else {
         return resource;
      }
   }

   /**
    * `ArrayMap` is not thread-safe, so writes lock it. A later call with the same three classes
    * replaces the earlier list.
    */
   public void putMultiClassEntry(Class first, Class second, Class third, List list) {
      synchronized((ArrayMap)this.payload) {
         ((ArrayMap)this.payload).put(new MultiClassKey(first, second, third), list);
      }
   }

    /**
     * Kind 4 tolerates a null listener, but kind 12 calls holder without a check. Kind 7 tells its
     * listener (payload) that nothing was found. Unlisted kinds ignore the error.
     */
    @Override
    public void onEpisodeSelected(ANError result) {
        switch (kind) {
            case 4: {
                ErrorListener listener = (ErrorListener) holder;
                if (listener != null) {
                    listener.onError("Request failed: " + result.getMessage());
                }
                return;
            }
            // Kinds 5, 8 and 11 only log, so their listeners get no callback on a failed request.
            case 5:
                Log.e("EmbedWishHelper", "Error: " + result.getMessage());
                return;
            case 7:
                ((FoundListener) payload).onEmpty();
                return;
            case 8:
                Log.e("MiravdEvalHelper", "Error: " + result.getMessage());
                return;
            case 11:
                Log.e("VidtubeHelper", "Error: " + result.getMessage());
                return;
            case 12:
                ((LinkCallback) holder).onError(result.getMessage());
                return;
            default:
                return;
        }
    }

    @Override
    public void onUrlSelected(String htmlContent) {
        // Kind 12 takes only the first single-quoted `'hls'` value. If there is no match, neither
        // `onLinkFound` nor `onError` is called.
        if (kind == 12) {
            Matcher matcher = Pattern.compile(
                    "'hls':\\s+'([^']+)'", Pattern.MULTILINE
            ).matcher(htmlContent);

            List<VoesxSource> sources = null;
            if (matcher.find()) {
                VoesxSource source = new VoesxSource();
                source.url = matcher.group(1);
                source.label = "Normal";

                sources = new ArrayList<>();
                sources.add(source);

                // The link is either a plain https URL or Base64-encoded.
                String voesxUrl = matcher.group(1);
                // A value containing "https" anywhere is used as is; any other value is
                // Base64-decoded as UTF-8. This branch has no try, so an
                // `IllegalArgumentException` from bad Base64 reaches the caller.
                if (voesxUrl.contains("https")) {
                    Log.d("voesxUrl", voesxUrl);
                } else {
                    byte[] decodedBytes = Base64.decode(voesxUrl, Base64.DEFAULT);
                    voesxUrl = new String(decodedBytes, StandardCharsets.UTF_8);
                    Log.d("Decoded voesxUrl", voesxUrl);
                }
                source.url = voesxUrl;
            }

            if (sources != null) {
                String url = sources.get(0).url;
                ((LinkCallback) holder).onLinkFound(url);
            }
        } else if (kind == 8) {
            // Kind 8: any exception from parsing or from the listener is printed and swallowed.
            // The `UrlListener` receives the result's `separator` field.
            try {
                TextJoiner result = ActivityWrapper.extractSource((ActivityWrapper) payload, htmlContent);
                if (result != null && ((ActivityWrapper) payload).listener != null) {
                    ((UrlListener) ((ActivityWrapper) payload).listener).onUrlReady(result.separator);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (kind == 5) {
            try {
                // Kind 5: the parsed source's url and referer go to the `NoticeListener` in the
                // helper's `secondary` field, if one is set.
                VideoSource result = ScraperHelper.parseEmbedWishSource((ScraperHelper) payload, htmlContent);
                if (result != null && ((ScraperHelper) payload).secondary != null) {
                    ((NoticeListener) ((ScraperHelper) payload).secondary).onSourceReady(result.url, result.referer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (kind == 11) {
            try {
                // Kind 11 follows the kind 5 path, but parses with the Vidtube parser and calls a
                // `VidtubeListener`.
                VideoSource result = ScraperHelper.parseVidtubeSource((ScraperHelper) payload, htmlContent);
                if (result != null && ((ScraperHelper) payload).secondary != null) {
                    ((VidtubeListener) ((ScraperHelper) payload).secondary).onSourceReady(result.url, result.referer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (kind == 7) {
            // Every video link on the page goes to the listener, in page order; a page without
            // one to its onEmpty.
            ArrayList<String> links = ResponseParser.findLinks(htmlContent, "", null);
            if (links.isEmpty()) {
                ((FoundListener) payload).onEmpty();
            } else {
                ((FoundListener) payload).onItems(links);
            }
        } else {
            // Every kind not matched above lands here and must have a `Server_Activity_PO` in
            // payload and a string URL in holder. `extractLinkPath` runs up to three times on the
            // decoded text. A page without a link path adds nothing.
            Server_Activity_PO parent = (Server_Activity_PO) payload;
            String mp4Url = (String) holder;
            String htmlContent1 = Server_Activity_PO.decodeUrl(htmlContent);
            if (Server_Activity_PO.extractLinkPath(htmlContent1) != null) {
                System.out.println(StringDecoder.decode(-6849824681911491388L) + Server_Activity_PO.extractLinkPath(htmlContent1));
                parent.items.add(new ServerInfo(
                        Server_Activity_PO.extractLinkPath(htmlContent1),
                        StringDecoder.decode(-6849824737746066236L),
                        parent.title,
                        parent.subtitle,
                        parent.category,
                        mp4Url,
                        StringDecoder.decode(-6849824789285673788L),
                        StringDecoder.decode(-6849824793580641084L),
                        StringDecoder.decode(-6849824797875608380L)));

                // The list change is posted with `runOnUiThread`, so the view refresh runs on the
                // main thread.
                parent.runOnUiThread(new UiTask2(parent, 1));
            }
        }
    }

    /**
     * The page request of this extractor's kind: kind 6 uses loadPageWithReferer, kind 7
     * loadLinkPage and kind 9 loadPageWithLegacyAgent. Other kinds have no page loader here and
     * request nothing.
     */
    public void extract(String url, String referer) {
        switch (kind) {
            case 6:
                loadPageWithReferer(url, referer);
                return;
            case 7:
                loadLinkPage(url, referer);
                return;
            case 9:
                loadPageWithLegacyAgent(url, referer);
                return;
            default:
                return;
        }
    }

}
