package app.ads;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.m0_2;

import java.util.concurrent.TimeUnit;

import ph.c0_2;
import ph.d0_2;

/**
 * Holder for a single value: forwards list updates to an adapter, wraps collection item info,
 * lazily builds the shared HTTP client and tests objects for equality with the held value.
 */
public final class ListUpdateBridge implements f0_2 , zf.d_2 {

    /**
     * This single field serves every role. It must hold an m0_2 for the notify methods, a d0_2 or
     * null for getHttpClient, and a CollectionItemInfo after obtainCollectionItem.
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
    public void a(int fromPosition, int toPosition) {
        ((m0_2) this.value).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void b(int position, int count) {
        ((m0_2) this.value).notifyItemRangeInserted(position, count);
    }

    @Override
    public void c(int position, int count) {
        ((m0_2) this.value).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void d(int position, int count, Object payload) {
        ((m0_2) this.value).notifyItemRangeChanged(position, count, payload);
    }

    public d0_2 getHttpClient() {
        // Builds only when value is null. A non-null value of another type makes this cast throw
        // ClassCastException.
        if ((d0_2)this.value == null) {
            c0_2 httpClientBuilder = new c0_2();
            try {
                TimeUnit sec = TimeUnit.MILLISECONDS;
                // Values are milliseconds: 15000 = 15 s, and 25 * 1000 = 25 s.
                httpClientBuilder.a(15000L, sec);
                httpClientBuilder.e(25 * 1000L, sec);
                httpClientBuilder.A = qh.b_2.b(25*1000L, sec);
            } catch (Exception ignored) {}
            this.value = new d0_2(httpClientBuilder);
        }
        return (d0_2)this.value;
    }

    @Override
    public boolean test(Object other) {
        Object current = this.value;
        // Null-safe equality: true when both are null or other.equals(value).
        return other == current || other != null && other.equals(current);
    }
}
