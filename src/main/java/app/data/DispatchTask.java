/*
 * Bundles many unrelated roles into one object: the constructor used sets `kind` and fills the
 * three untyped slots `target`, `payload` and `owner`, and each method casts those slots to the
 * types its own role needs. Calling a method on an object built for a different role fails with
 * ClassCastException or works on the wrong data. The roles include a Glide drawable transcoder and
 * pool wrapper, image decoding and type detection from a stream or file descriptor, media sample
 * pumping and extractor selection, a line reader with lookahead, a tab fragment switcher, two
 * required-field builders, task cleanup on completion, and response parsers that turn page text
 * into source URLs for a callback. Some roles need a call order: startPlayback before pumpBuffer,
 * hasNextLine before the line is taken, and the setters before the build methods.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.handlers.ServerResponseHandler;
import app.data.ResultListener;
import app.callbacks.SelectionCallback;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.applovin.impl.hu;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The five interfaces sit side by side; onUrlSelected and onEpisodeSelected branch on kind, while
 * transcode, release, acquire, startPlayback, pumpBuffer and onComplete rely on the slots having
 * been filled by the matching constructor.
 */
public final class DispatchTask implements SelectionCallback, com.bumptech.glide.load.resource.transcode.ResourceTranscoder, androidx.core.util.Pools.Pool, playback.PlaybackStarter, OnCompleteListener {
    /**
     * Role selector. Constructors set 13 (fragment switching), 14 (image from an InputStream), 15
     * (image from a ParcelFileDescriptor), 22 (interceptor chain), 23 (event listeners), 24
     * (constructor supplier), 26 (media item), 27 (extractor factory), 28 (line reader) and 29
     * (task registry); the generic constructors accept any value. Only onUrlSelected,
     * onEpisodeSelected, decodeBitmap and detectImageType read it, and the last two treat every
     * value other than 14 as the file-descriptor case.
     */
    public int kind;
    /**
     * Role-dependent slot, such as the fragment container, the chosen extractor, the response
     * callback or the registry to clean up.
     */
    public Object target;
    /**
     * Role-dependent slot that some roles also use as mutable state, such as the lookahead line in
     * the reader role and the current media format in the playback role.
     */
    public Object payload;
    /**
     * Role-dependent slot; the playback and extractor roles overwrite it with the track output or
     * the current extractor input.
     */
    public Object owner;

    /**
     * Leaves all three slots null, so they must be filled through the setters, startPlayback or
     * direct field writes before any method that casts them.
     */
    public DispatchTask(int index) {
        this.kind = index;
    }


    /**
     * Generic form; the order is kind, owner, payload, target, unlike the four-argument
     * constructor further down that takes kind last.
     */
    public DispatchTask(int kind, Object owner, Object payload, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }


    /**
     * Kind 15: a null pool or parser list throws at once through checkNotNull. The slot layout
     * differs from kind 14: payload is the pool, target the parser list and owner the descriptor
     * wrapper, which is what the default branches of decodeBitmap and detectImageType read.
     */
    public DispatchTask(ParcelFileDescriptor parcelFileDescriptor, List list, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        this.kind = 15;
        com.bumptech.glide.util.Preconditions.checkNotNull(byteArrayPool);
        this.payload = byteArrayPool;
        com.bumptech.glide.util.Preconditions.checkNotNull(list);
        this.target = (List) list;
        this.owner = new com.bumptech.glide.load.data.n_2(parcelFileDescriptor);
    }

    /**
     * Kind 14: target holds the pool, owner the parser list and payload the wrapper around the
     * stream, built with the same pool; the case-14 branches of decodeBitmap and detectImageType
     * read this layout.
     */
    public DispatchTask(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool, InputStream inputStream, List list) {
        this.kind = 14;
        com.bumptech.glide.util.Preconditions.checkNotNull(byteArrayPool);
        this.target = byteArrayPool;
        com.bumptech.glide.util.Preconditions.checkNotNull(list);
        this.owner = (List) list;
        this.payload = new com.bumptech.glide.load.data.n_2(inputStream, byteArrayPool);
    }

    /**
     * Kind 13 for showFragment: payload is the FragmentManager and target the container whose view
     * id both places and tags each fragment; the activity kept in owner is not read by
     * showFragment.
     */
    public DispatchTask(MainActivity activity, RelativeLayout container, FragmentManager fragmentManager) {
        this.kind = 13;
        this.owner = activity;
        this.payload = fragmentManager;
        this.target = container;
    }

    /**
     * Kind 23: payload starts as an empty set of listeners that notifyFailure empties.
     */
    public DispatchTask(events.EventSource source) {
        this.kind = 23;
        this.owner = source;
        this.payload = new HashSet();
    }

    /**
     * Generic form with kind last; the other slots are assigned in the order given: payload,
     * target, owner.
     */
    public DispatchTask(Object payload, Object target, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Kind 22: the given interceptors are copied first; a null array throws NullPointerException
     * when its length is read.
     */
    public DispatchTask(intercept.Interceptor[] interceptors, intercept.HeadInterceptor head, intercept.TailInterceptor tail) {
        this.kind = 22;
        // Two extra places for head and tail; e.g. 3 interceptors give an array of 5, indices 0 to
        // 2 copied, 3 the head and 4 the tail.
        this.payload = new intercept.Interceptor[2 + interceptors.length];
        System.arraycopy(interceptors, 0, this.payload, 0, interceptors.length);
        this.target = head;
        this.owner = tail;
        // The head and tail interceptors follow the given ones.
        intercept.Interceptor[] array = (intercept.Interceptor[]) this.payload;
        array[interceptors.length] = head;
        array[interceptors.length + 1] = tail;
    }

    /**
     * Kind 24: target is both the flag that createExtractor sets once loading the class fails and
     * the lock it synchronizes on.
     */
    public DispatchTask(loader.ConstructorSupplier supplier) {
        this.kind = 24;
        this.payload = supplier;
        this.target = new java.util.concurrent.atomic.AtomicBoolean(false);
    }

    /**
     * Kind 26: payload becomes a media item whose uri is the given string; startPlayback announces
     * it as the track format and pumpBuffer replaces it when the offset changes.
     */
    public DispatchTask(String transform) {
        super();
        this.kind = 26;
        mediaformat.MediaItemBuilder builder = new mediaformat.MediaItemBuilder();
        builder.uri = transform;
        this.payload = new mediaformat.MediaItem(builder);
    }

    /**
     * Kind 28: owner queues lines to return before the reader is read again, target is the reader,
     * and payload, null here, is the one-line lookahead.
     */
    public DispatchTask(ArrayDeque tailInterceptor, BufferedReader str) {
        super();
        this.kind = 28;
        this.owner = tailInterceptor;
        this.target = str;
    }


    /**
     * Kind 27: target stays null until selectExtractor picks an extractor, and owner until it
     * builds the input.
     */
    public DispatchTask(extractor.ExtractorsFactory factory) {
        this.kind = 27;
        this.payload = factory;
    }

    /**
     * Kind 29: keeps what onComplete needs to drop the key from the registry and cancel the
     * future.
     */
    public DispatchTask(scheduler.TaskRegistry executorService, String str, ScheduledFuture scheduledFuture) {
        this.kind = 29;
        this.target = executorService;
        this.payload = str;
        this.owner = scheduledFuture;
    }


    /**
     * A BitmapDrawable has its bitmap rewrapped as a BitmapResource with the pool in payload and
     * handed to the transcoder in target; a GifDrawable goes unchanged to the transcoder in owner;
     * any other drawable yields null.
     */
    @Override
    public final com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource drawableResource, com.bumptech.glide.load.Options n) {
        Drawable drawable = (Drawable) drawableResource.get();
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.target).transcode(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((android.graphics.drawable.BitmapDrawable) drawable).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.payload), n);
        }
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.owner).transcode(drawableResource, n);
        }
        return null;
    }

    /**
     * Writes each buffer as one whole sample to the track output; startPlayback must run first
     * because it sets target to the position source and owner to the output. The sample time is
     * the last timestamp plus the offset, or the source's first timestamp when none is recorded;
     * if that time or the current position is unset, the buffer is dropped without writing.
     */
    @Override
    public final void pumpBuffer(common.DecoderInputBuffer buffer) {
        support.Utils.checkSource((common.PositionSource) this.target);
        int i = common.Util.FLAGS;
        common.PositionSource positionSource = (common.PositionSource) this.target;
        long clock;
        // -9223372036854775807L marks an unset time.
        synchronized (positionSource) {
            long last = positionSource.lastTimestamp;
            clock = last != -9223372036854775807L ? last + positionSource.timestampOffset : positionSource.firstTimestamp();
        }
        long position = ((common.PositionSource) this.target).currentTime();
        if (clock != -9223372036854775807L && position != -9223372036854775807L) {
            mediaformat.MediaItem format = (mediaformat.MediaItem) this.payload;
            // A changed position produces a new format carrying that offset, stored back in
            // payload and sent to the output before the data, so the sample is committed under the
            // updated format; an unchanged position keeps the current one.
            if (position != format.lastOffset) {
                // getClass() here only forces a NullPointerException when no format is set.
                format.getClass();
                mediaformat.MediaItemBuilder builder = new mediaformat.MediaItemBuilder(format);
                builder.offset = position;
                mediaformat.MediaItem clock2 = new mediaformat.MediaItem(builder);
                this.payload = clock2;
                ((extractor.TrackOutput) this.owner).format(clock2);
            }

            // The sample size is the unread span; e.g. position 16 and limit 4112 give 4096 bytes,
            // appended and committed as one sample with flags 1 and offset 0.
            int i2 = buffer.limit - buffer.position;
            ((extractor.TrackOutput) this.owner).appendData(i2, buffer);
            ((extractor.TrackOutput) this.owner).commitSample(clock, 1, i2, 0, null);
        }
    }

    /**
     * Marks Poolable objects as returned before handing them to the pool in owner, the reverse of
     * acquire. Unless the ConfigLoader behind target has variant 22, the object is first cleared
     * as a List, so in that case only List objects can be released; the result is the inner pool's
     * answer.
     */
    @Override
    public final boolean release(Object obj) {
        if (obj instanceof pooling.Poolable) {
            ((pooling.Poolable) obj).getState().pooled = true;
        }
        switch (((ConfigLoader) ((app.pool.PoolHook) this.target)).variant) {
            case 22:
                break;
            default:
                ((List) obj).clear();
                break;
        }
        return ((androidx.core.util.Pools.Pool) this.owner).release(obj);
    }

    /**
     * Prepares the output that pumpBuffer writes to: the position source goes into target, the
     * track info is bracketed by begin then end, the provider's output for its track id with type
     * 5 is kept in owner, and the current format from payload is sent to it.
     */
    @Override
    public final void startPlayback(common.PositionSource value, extractor.TrackOutputProvider n, tracks.TrackInfo str) {
        this.target = value;
        str.begin();
        str.end();
        extractor.TrackOutput output = n.track(str.trackId, 5);
        this.owner = output;
        output.format((mediaformat.MediaItem) this.payload);
    }


    /**
     * Takes an object from the pool in owner, or builds one with the factory in payload when the
     * pool returns null; creation is logged only when the FactoryPools tag allows verbose level
     * (2). A returned Poolable is marked not pooled, which release undoes.
     */
    @Override
    public final Object acquire() {
        Object acquire = ((androidx.core.util.Pools.Pool) this.owner).acquire();
        if (acquire == null) {
            acquire = ((app.pool.PoolFactory) this.payload).createDecoder();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(acquire.getClass()));
            }
        }
        if (acquire instanceof pooling.Poolable) {
            ((pooling.Poolable) acquire).getState().pooled = false;
        }
        return acquire;
    }

    /**
     * Collects the name of every missing required field before failing, so with both unset the
     * message is "Missing required properties: backendName priority". The byte array in target is
     * not checked and may be null; setBackendName and setPriority fill payload and owner.
     */
    public final backend.BackendRequest buildBackendRequest() {
        String f = "";
        if (((String) this.payload) == null) {
            f = " backendName";
        }
        if (((scheduling.Priority) this.owner) == null) {
            f = f.concat(" priority");
        }
        if (!f.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(f));
        }
        return new backend.BackendRequest((String) this.payload, (byte[]) this.target, (scheduling.Priority) this.owner);
    }

    /**
     * The same required-field check for three values: delta in payload, maxAllowedDelay in target
     * and flags in owner; any unset one raises IllegalStateException naming the missing fields.
     */
    public final timing.TimeWindow buildTimeWindow() {
        String f = "";
        if (((Long) this.payload) == null) {
            f = " delta";
        }
        if (((Long) this.target) == null) {
            f = f.concat(" maxAllowedDelay");
        }
        if (((java.util.Set) this.owner) == null) {
            f = hu.h(f, " flags");
        }
        if (!f.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(f));
        }
        return new timing.TimeWindow((Long) this.payload, (Long) this.target, (java.util.Set) this.owner);
    }

    /**
     * Reports -1 until selectExtractor has stored an input in owner.
     */
    public final long getPosition2() {
        return ((extractor.InputPosition) this.owner) != null ? ((extractor.InputPosition) this.owner).getPosition() : -1L;
    }

    /**
     * Looks up the extractor constructor while holding the flag's lock. While the flag is false
     * the supplier is asked on each call; a ClassNotFoundException sets the flag so later calls
     * skip loading and use owner, and any other failure is wrapped as RuntimeException. The
     * kind-24 constructor leaves owner null, so that path gives null unless owner is assigned.
     */
    public final extractor.Extractor createExtractor(Object... objArr) {
        Constructor load;
        synchronized (((java.util.concurrent.atomic.AtomicBoolean) this.target)) {
            if (((java.util.concurrent.atomic.AtomicBoolean) this.target).get()) {
                load = (Constructor) this.owner;
            } else {
                try {
                    load = ((loader.ConstructorSupplier) ((extractor.ExtensionHolder) this.payload)).load();
                } catch (ClassNotFoundException unused) {
                    ((java.util.concurrent.atomic.AtomicBoolean) this.target).set(true);
                    load = (Constructor) this.owner;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // No constructor means null instead of an exception; a failing newInstance becomes
        // IllegalStateException.
        if (load == null) {
            return null;
        }
        try {
            return (extractor.Extractor) load.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Shows the tab for index i in the container, reusing a fragment already registered under the
     * tag "android:fragment:<container id>:<i>" or creating one for indices 0 to 17; e.g.
     * container id 2131230 and i 3 give "android:fragment:2131230:3". The former primary
     * navigation fragment is hidden and the shown one made primary in one transaction run
     * synchronously with commitNowAllowingStateLoss, so the switch still happens after state is
     * saved.
     */
    public final void showFragment(int i) {
        String sb;
        StringBuilder sb2 = new StringBuilder("android:fragment:");
        sb2.append(((ViewGroup) this.target).getId());
        sb2.append(":");
        sb2.append((long) i);
        sb = sb2.toString();
        ((FragmentManager) this.payload).getClass();
        androidx.fragment.app.FragmentTransaction aVar2 = ((FragmentManager) this.payload).beginTransaction();
        Fragment findFragmentByTag = ((FragmentManager) this.payload).findFragmentByTag(sb);
        FragmentManager fragmentManager = (FragmentManager) this.payload;
        // A new fragment is added under the same tag, so the next call for this index finds it
        // instead of creating another.
        if (findFragmentByTag == null) {
            switch (i) {
                case 0:
                    findFragmentByTag = new app.search.HomeFragment();
                    break;
                case 1:
                    findFragmentByTag = new app.search.SearchFragment();
                    break;
                case 2:
                    findFragmentByTag = new tabs.ThirdTabFragment();
                    break;
                case 3:
                    findFragmentByTag = new app.search.SettingsFragment();
                    break;
                case 4:
                    findFragmentByTag = new app.home3.HomeFragment();
                    break;
                case 5:
                    findFragmentByTag = new app.ui.HomeFragment();
                    break;
                case 6:
                    findFragmentByTag = new app.home2.HomeFragment();
                    break;
                case 7:
                    findFragmentByTag = new app.browse.HomeFragment();
                    break;
                case 8:
                    findFragmentByTag = new app.server.ui2.ServerListFragment();
                    break;
                case 9:
                    findFragmentByTag = new app.feed.HomeFragment();
                    break;
                case 10:
                    findFragmentByTag = new app.obretec.files.HomeFragment();
                    break;
                case 11:
                    findFragmentByTag = new app.server.ui.InfoFragment();
                    break;
                case 12:
                    findFragmentByTag = new app.home.HomeFragment();
                    break;
                case 13:
                    findFragmentByTag = new app.ui.task2.HomeFragment();
                    break;
                case 14:
                    findFragmentByTag = new app.home5.HomeFragment();
                    break;
                case 15:
                    findFragmentByTag = new app.home4.HomeFragment();
                    break;
                case 16:
                    findFragmentByTag = new app.sync.ProfileFragment();
                    break;
                case 17:
                    findFragmentByTag = new app.ui2.AlbumFragment();
                    break;
                default:
                    findFragmentByTag = null;
                    break;
            }
            aVar2.add(((ViewGroup) this.target).getId(), findFragmentByTag, sb);
        } else {
            // A fragment tied to another manager cannot be shown from this transaction, so it is
            // rejected before show.
            FragmentManager manager = findFragmentByTag.getFragmentManager();
            if (manager != null && manager != fragmentManager) {
                StringBuilder sb3 = new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ");
                sb3.append(findFragmentByTag.toString());
                sb3.append(" is already attached to a FragmentManager.");
                throw new IllegalStateException(sb3.toString());
            }
            aVar2.show(findFragmentByTag);
        }
        Fragment fragment2 = ((FragmentManager) this.payload).getPrimaryNavigationFragment();
        // The previous primary is hidden only when it is a different fragment, so reselecting the
        // current tab does not hide it.
        if (fragment2 != null && fragment2 != findFragmentByTag) {
            FragmentManager fragmentManager2 = fragment2.getFragmentManager();
            if (fragmentManager2 != null && fragmentManager2 != fragmentManager) {
                StringBuilder sb4 = new StringBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ");
                sb4.append(fragment2.toString());
                sb4.append(" is already attached to a FragmentManager.");
                throw new IllegalStateException(sb4.toString());
            }
            aVar2.hide(fragment2);
        }
        FragmentManager manager2 = findFragmentByTag.getFragmentManager();
        if (manager2 != null && manager2 != fragmentManager) {
            StringBuilder sb5 = new StringBuilder("Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment ");
            sb5.append(findFragmentByTag.toString());
            sb5.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(sb5.toString());
        }
        // Making the shown fragment primary lets the next call find and hide it through
        // getPrimaryNavigationFragment.
        aVar2.setPrimaryNavigationFragment(findFragmentByTag);
        aVar2.setReorderingAllowed(true);
        aVar2.commitNowAllowingStateLoss();
    }

    /**
     * Decodes with the given options. Kind 14 resets the buffered stream first, so decoding starts
     * from its mark even after detectImageType has read the header; every other kind decodes from
     * the descriptor in the wrapper held in owner.
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws java.io.IOException {
        switch (this.kind) {
            case 14: {
                com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream markableStream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.n_2) this.payload).c;
                markableStream.reset();
                return BitmapFactory.decodeStream(markableStream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.n_2) this.owner).b().getFileDescriptor(), null, options);
        }
    }

    /**
     * Finds the image type with the parser list. Kind 14 resets the stream and leaves the search
     * to ImageHeaderParserUtils.getType. Other kinds try each parser in list order on a new
     * buffered stream over the descriptor and return the first result that is not UNKNOWN; an
     * empty list or all-UNKNOWN results give UNKNOWN.
     */
    public final ImageHeaderParser.ImageType detectImageType() throws java.io.IOException {
        switch (this.kind) {
            case 14: {
                List list = (List) this.owner;
                com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream markableStream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.n_2) this.payload).c;
                markableStream.reset();
                return com.bumptech.glide.load.ImageHeaderParserUtils.getType(list, markableStream, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target);
            }
            default: {
                java.util.List list2 = (java.util.List) this.target;
                com.bumptech.glide.load.data.n_2 inputRewinder = (com.bumptech.glide.load.data.n_2) this.owner;
                com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.payload;
                int size = list2.size();
                int i = 0;
                while (i < size) {
                    ImageHeaderParser candidateParser = (ImageHeaderParser) list2.get(i);
                    ImageHeaderParser.ImageType parse;
                    com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream markableStream2 = null;
                    // The stream is closed whether the parser returns or throws, and a close
                    // failure is ignored so it cannot hide the parser's result or exception.
                    try {
                        markableStream2 = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new java.io.FileInputStream(inputRewinder.b().getFileDescriptor()), arrayPool);
                        parse = candidateParser.getType(markableStream2);
                    } catch (Throwable th) {
                        if (markableStream2 != null) {
                            try {
                                markableStream2.close();
                            } catch (java.io.IOException ignored) {
                            }
                        }
                        inputRewinder.b();
                        throw th;
                    }
                    try {
                        markableStream2.close();
                    } catch (java.io.IOException ignored) {
                    }
                    inputRewinder.b();
                    // UNKNOWN moves on to the next parser.
                    if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                        return parse;
                    }
                    i++;
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Ensures a line waits in payload and reports whether one exists; repeated calls without
     * nextLine keep the same line. Queued lines come first and are returned untrimmed; reader
     * lines are trimmed and blank ones skipped, e.g. "   " then "  abc " leaves "abc". At end of
     * input payload is null and the result is false.
     */
    public final boolean hasNextLine() throws java.io.IOException {
        if (((String) this.payload) != null) {
            return true;
        } else if (!((Queue) this.owner).isEmpty()) {
            Object poll = ((Queue) this.owner).poll();
            // A null element in the queue throws here instead of being returned as a line.
            Objects.requireNonNull(poll);
            String str = (String) poll;
            this.payload = str;
            return true;
        } else {
            do {
                String readLine = ((BufferedReader) this.target).readLine();
                this.payload = readLine;
                if (readLine == null) {
                    return false;
                }
                this.payload = ((String) payload).trim();
            } while (((String) this.payload).isEmpty());
            return true;
        }
    }

    /**
     * Builds a new input over the reader starting at position j and stores it in owner, where
     * getPosition2 reads it. An extractor is chosen only once: when target already holds one, the
     * method returns without calling init again. A factory that returns a single extractor is used
     * without sniffing; otherwise each is sniffed in order and the first that accepts wins.
     */
    public final void selectExtractor(upstream.DataReader dataReader, Uri uri, Map map, long j, long j2, extractor.TrackOutputProvider extractorOutput) throws java.io.IOException {
        extractor.DefaultExtractorInput defaultExtractorInput = new extractor.DefaultExtractorInput(dataReader, j, j2);
        this.owner = defaultExtractorInput;
        if (((extractor.Extractor) this.target) != null) {
            return;
        }
        extractor.Extractor[] extractors = ((extractor.ExtractorsFactory) this.payload).createExtractors(uri, map);
        if (extractors.length == 1) {
            this.target = extractors[0];
        } else {
            int length = extractors.length;
            for (int i = 0; i < length; i++) {
                extractor.Extractor extractor3 = extractors[i];
                try {
                    if (extractor3.sniff(defaultExtractorInput)) {
                        this.target = extractor3;
                        break;
                    }
                } catch (java.io.EOFException ignored) {
                    // Too little data for this extractor; the next one is tried.
                } finally {
                    // The finally runs after break too. A rejecting sniff must leave the input at
                    // j, and resetting the peek offset lets the next extractor sniff from the same
                    // start.
                    support.Utils.checkState(((extractor.Extractor) this.target) != null || defaultExtractorInput.position == j);
                    defaultExtractorInput.peekOffset = 0;
                }
            }
            // When all reject, the message lists simple class names, e.g. "None of the available
            // extractors (A, B) could read the stream."; an empty array gives "()".
            if (((extractor.Extractor) this.target) == null) {
                StringBuilder sb = new StringBuilder("None of the available extractors (");
                int i2 = common.Util.FLAGS;
                StringBuilder sb2 = new StringBuilder();
                for (int i3 = 0; i3 < extractors.length; i3++) {
                    sb2.append(extractors[i3].getClass().getSimpleName());
                    if (i3 < extractors.length - 1) {
                        sb2.append(", ");
                    }
                }
                sb.append(sb2);
                sb.append(") could read the stream.");
                // getClass() makes a null uri throw NullPointerException before the exception is
                // built.
                uri.getClass();
                throw new mediasource.UnrecognizedInputException(sb.toString());
            }
        }
        ((extractor.Extractor) this.target).init(extractorOutput);
    }

    /**
     * Returns the line found by hasNextLine and clears payload so the next call moves on; at end
     * of input it throws NoSuchElementException.
     */
    public final String nextLine() throws java.io.IOException {
        if (hasNextLine()) {
            String str = (String) this.payload;
            this.payload = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    /**
     * Clears target and empties the listener set in payload, then calls each listener in the list
     * built from the set with the exception and event code 1 when z is true or 3 otherwise; a null
     * listener throws NullPointerException.
     */
    public final void notifyFailure(Exception exc, boolean z) {
        this.target = null;
        collect.ImmutableList copyOf = collect.ImmutableList.copyOf((java.util.Set) this.payload);
        ((java.util.Set) this.payload).clear();
        java.util.ListIterator listIterator = copyOf.listIterator(0);
        while (listIterator.hasNext()) {
            Object next = listIterator.next();
            Objects.requireNonNull((events.Listener) next);
            ((events.Listener) next).onEvent(z ? 1 : 3, exc);
        }
    }

    /**
     * Runs whenever the task finishes, successfully or not: removes the key in payload from the
     * registry's map while holding that map's lock, then cancels the future in owner without
     * interrupting it if it is running.
     */
    @Override
    public final void onComplete(Task task) {
        scheduler.TaskRegistry executorService = (scheduler.TaskRegistry) this.target;
        String str = (String) this.payload;
        Future scheduledFuture = (ScheduledFuture) this.owner;
        synchronized (executorService.tasks) {
            executorService.tasks.remove(str);
        }
        scheduledFuture.cancel(false);
    }

    /**
     * Rejects null when set, so buildBackendRequest reports backendName missing only when it was
     * never set.
     */
    public final void setBackendName(String string) {
        if (string == null) {
            throw new NullPointerException("Null backendName");
        }
        this.payload = string;
    }

    /**
     * Rejects null when set, so buildBackendRequest reports priority missing only when it was
     * never set.
     */
    public final void setPriority(scheduling.Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.owner = priority;
    }


    /**
     * Kind 22 with a new head and tail interceptor placed after the given ones.
     */
    public DispatchTask(intercept.Interceptor[] interceptors) {
        this(interceptors, new intercept.HeadInterceptor(), new intercept.TailInterceptor());
    }

    /**
     * Parses response text for the kind's callback in target: each regex match adds its first
     * group, a non-empty list goes to the callback, and no match calls onEmpty. The getClass()
     * calls on owner only force a NullPointerException when owner is null; only kind 3 uses owner
     * for extraction.
     */
    @Override
    public final void onUrlSelected(String urls) {
        int kind1 = this.kind;
        ArrayList<String> urlList = null;
        switch (kind1) {
            case 0: {
                ((remote.RemoteClient) this.owner).getClass();
                // Kind 0: src: "a" yields a. The label list always holds one fixed label whatever
                // the number of URLs, so three URLs still come with one label.
                Matcher m = Pattern.compile("src: \"(.*?)\"", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) {
                    list.add(m.group(1));
                }
                if (!list.isEmpty()) urlList = list;

                ((remote.RemoteClient) this.owner).getClass();
                ArrayList<String> labels = new ArrayList<>();
                labels.add("سيرفر : MP");

                if (urlList != null) {
                    ((MpSourceCallback) this.target).onSourcesWithLabels(urlList, labels);
                } else {
                    ((MpSourceCallback) this.target).onEmpty();
                }
                break;
            }
            case 1: {
                ((app.data.MediaSupport) this.owner).getClass();
                // Kind 1 needs the exact text sources: [{file:"u"}], spaces included, so a second
                // entry in the array or an extra field stops it matching.
                Matcher m = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((UrlListCallback) this.target).onUrls(urlList);
                } else {
                    ((UrlListCallback) this.target).onEmpty();
                }
                break;
            }
            case 2: {
                ((app.data.MediaSupport) this.owner).getClass();
                // Kind 2 allows any whitespace after file:, so file: "a.m3u8" and file:"b.mp4"
                // give both URLs in order.
                Matcher m = Pattern.compile("file:\\s*\"([^\"]+)\"", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((FileListCallback) this.target).onUrls(urlList);
                } else {
                    ((FileListCallback) this.target).onEmpty();
                }
                break;
            }
            case 3: {
                // Kind 3 leaves extraction to RemoteClient.extractUrl; a null result or any
                // exception from it calls onEmpty.
                try {
                    String link = remote.RemoteClient.extractUrl((remote.RemoteClient) this.owner, urls);
                    if (link != null) {
                        ((SmCallback) this.target).onUrl("سيرفر : SM", link);
                    } else {
                        ((SmCallback) this.target).onEmpty();
                    }
                } catch (Exception e) {
                    ((SmCallback) this.target).onEmpty();
                }
                break;
            }
            case 4: {
                ((ConfigLoader) this.owner).getClass();
                // Kind 4: . does not cross line breaks and the leading .* is greedy, so within a
                // line the match settles on the last "file" still followed by a quoted value and a
                // comma; e.g. sources:[{file:"a",label:"x"}] gives a.
                Matcher m = Pattern.compile("sources.*file.*?\"(.*?)\",", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;

                ((ConfigLoader) this.owner).getClass();
                ArrayList<String> labels = new ArrayList<>();
                labels.add("سيرفر : VB");

                if (urlList != null) {
                    ((VbCallback) this.target).onSourcesWithLabels(urlList, labels);
                } else {
                    ((VbCallback) this.target).onEmpty();
                }
                break;
            }
            case 5: {
                ((MediaSupport) this.owner).getClass();
                // Kinds 5, 8, 9, 10 and 11 use the kind-1 pattern and differ only in callback
                // type; 9 also passes one fixed label.
                Matcher m = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((ServerResponseHandler) this.target).onItems(urlList);
                } else {
                    ((ServerResponseHandler) this.target).onEmpty();
                }
                break;
            }
            case 6: {
                ((ConfigLoader) this.owner).getClass();
                // Kind 6 uses the kind-4 pattern without labels.
                Matcher m = Pattern.compile("sources.*file.*?\"(.*?)\",", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((ListResultCallback) this.target).onItems(urlList);
                } else {
                    ((ListResultCallback) this.target).onEmpty();
                }
                break;
            }
            case 7: {
                ((MediaSupport) this.owner).getClass();
                String m = null;
                // Kind 7 takes only the first match, allows whitespace after sources:, and logs it
                // at debug level; unlike the other kinds a null target is tolerated.
                Matcher mm = Pattern.compile("sources:\\s*\\[\\{file:\"([^\"]+)\"\\}\\]").matcher(urls);
                if (mm.find()) {
                    String v = mm.group(1);
                    Log.d("vidmoly", v);
                    m = v;
                }
                EmptyCallback cb = (EmptyCallback) this.target;
                if (m != null && cb != null) {
                    String finalUrl = m;
                    ((EmptyCallback) this.target).onSourceFound("سيرفر : VM", finalUrl);
                } else if (cb != null) {
                    cb.onEmpty();
                }
                break;
            }
            case 8: {
                ((ConfigLoader) this.owner).getClass();
                Matcher m = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((StartListener) this.target).onItems(urlList);
                } else {
                    ((StartListener) this.target).onEmpty();
                }
                break;
            }
            case 9: {
                ((MediaSupport) this.owner).getClass();
                Matcher m = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;

                ((MediaSupport) this.owner).getClass();
                ArrayList<String> labels = new ArrayList<>();
                labels.add("سيرفر : VC");

                if (urlList != null) {
                    ((ErrorMessageListener) this.target).onSourcesWithLabels(urlList, labels);
                } else {
                    ((ErrorMessageListener) this.target).onEmpty();
                }
                break;
            }
            case 10: {
                ((ConfigLoader) this.owner).getClass();
                Matcher m = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((ItemListener) this.target).onItems(urlList);
                } else {
                    ((ItemListener) this.target).onEmpty();
                }
                break;
            }
            case 11: {
                ((MediaSupport) this.owner).getClass();
                Matcher m = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((FoundListener) this.target).onItems(urlList);
                } else {
                    ((FoundListener) this.target).onEmpty();
                }
                break;
            }
            default: {
                ((ConfigLoader) this.owner).getClass();
                // Every kind not listed above, including the constructor-set kinds 13 and up,
                // lands here: it wants single quotes and a .mp4 ending, so file: 'v/clip.mp4'
                // gives v/clip.mp4 while the same path in double quotes gives nothing.
                Matcher m = Pattern.compile("file:\\s*'([^']+\\.mp4)'", Pattern.MULTILINE).matcher(urls);
                ArrayList<String> list = new ArrayList<>();
                while (m.find()) list.add(m.group(1));
                if (!list.isEmpty()) urlList = list;
                if (urlList != null) {
                    ((ResultListener) this.target).onItems(urlList);
                } else {
                    ((ResultListener) this.target).onEmpty();
                }
                break;
            }
        }
    }

    /**
     * Failure path of the request: the error is ignored and each kind's callback gets onEmpty,
     * using the same kind-to-callback mapping as onUrlSelected; only kind 7 checks target for
     * null.
     */
    @Override
    public final void onEpisodeSelected(com.androidnetworking.error.ANError episode) {
        switch (this.kind) {
            case 0: ((MpSourceCallback) this.target).onEmpty(); break;
            case 1: ((UrlListCallback) this.target).onEmpty(); break;
            case 2: ((FileListCallback) this.target).onEmpty(); break;
            case 3: ((SmCallback) this.target).onEmpty(); break;
            case 4: ((VbCallback) this.target).onEmpty(); break;
            case 5: ((ServerResponseHandler) this.target).onEmpty(); break;
            case 6: ((ListResultCallback) this.target).onEmpty(); break;
            case 7: {
                EmptyCallback cb7 = (EmptyCallback) this.target;
                if (cb7 != null) cb7.onEmpty();
                break;
            }
            case 8: ((StartListener) this.target).onEmpty(); break;
            case 9: ((ErrorMessageListener) this.target).onEmpty(); break;
            case 10: ((ItemListener) this.target).onEmpty(); break;
            case 11: ((FoundListener) this.target).onEmpty(); break;
            default: ((ResultListener) this.target).onEmpty(); break;
        }
    }
}
