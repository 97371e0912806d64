package app.ads;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holder for a single value: forwards list updates to an adapter, wraps collection item info,
 * lazily builds the shared HTTP client and tests objects for equality with the held value.
 */
public final class ListUpdateBridge implements ListUpdateCallback , io.reactivex.rxjava3.functions.Predicate {

    /**
     * This single field serves every role. It must hold a RecyclerView.Adapter for the notify
     * methods, an OkHttpClient or null for getHttpClient, and a CollectionItemInfo after
     * obtainCollectionItem.
     */
    public Object value;
    public static ListUpdateBridge instance;

    public ListUpdateBridge(){}

    public ListUpdateBridge(Object value) {
        super();
        this.value = value;
    }
    public static ListUpdateBridge obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The heading flag is always false.
        return new ListUpdateBridge(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.value).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.value).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.value).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.value).notifyItemRangeChanged(position, count, payload);
    }

    public OkHttpClient getHttpClient() {
        // Builds only when value is null. A non-null value of another type makes this cast throw
        // ClassCastException.
        if ((OkHttpClient)this.value == null) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            try {
                TimeUnit sec = TimeUnit.MILLISECONDS;
                // Values are milliseconds: 15000 = 15 s, and 25 * 1000 = 25 s.
                httpClientBuilder.connectTimeout(15000L, sec);
                httpClientBuilder.readTimeout(25 * 1000L, sec);
                httpClientBuilder.writeTimeout(25*1000L, sec);
            } catch (Exception ignored) {}
            this.value = httpClientBuilder.build();
        }
        return (OkHttpClient)this.value;
    }

    @Override
    public boolean test(Object other) {
        Object current = this.value;
        // Null-safe equality: true when both are null or other.equals(value).
        return other == current || other != null && other.equals(current);
    }
}
