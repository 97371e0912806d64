package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list screens page on: the next page is asked for only at the end of a list of ten or more, while idle and not on the last page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessScrollListenerTest {

    static final class Grid extends GridLayoutManager {
        int visible, total, first;

        Grid() {
            super(RuntimeEnvironment.getApplication(), 3);
        }

        @Override public int getChildCount() { return visible; }
        @Override public int getItemCount() { return total; }
        @Override public int findFirstVisibleItemPosition() { return first; }
    }

    static final class Pager extends EndlessScrollListener {
        boolean lastPage, loading;
        int loads;

        Pager(Grid grid) {
            super(grid);
        }

        @Override public void loadMore() { loads++; }
        @Override public boolean isLastPage() { return lastPage; }
        @Override public boolean isLoading() { return loading; }
    }

    private static int loadsAfterScroll(int visible, int first, int total, boolean loading, boolean lastPage) {
        Grid grid = new Grid();
        grid.visible = visible;
        grid.first = first;
        grid.total = total;
        Pager pager = new Pager(grid);
        pager.loading = loading;
        pager.lastPage = lastPage;
        pager.onScrolled(null, 0, 10);
        return pager.loads;
    }

    @Test
    public void scrollingToTheEndOfAFullPageAsksForTheNextOne() {
        assertEquals(1, loadsAfterScroll(8, 12, 20, false, false));
    }

    @Test
    public void noPageIsAskedForBeforeTheEndOrForShortListsOrWhileBusyOrAfterTheLastPage() {
        assertEquals(0, loadsAfterScroll(8, 11, 20, false, false));
        assertEquals(0, loadsAfterScroll(9, 0, 9, false, false));
        assertEquals(0, loadsAfterScroll(8, 12, 20, true, false));
        assertEquals(0, loadsAfterScroll(8, 12, 20, false, true));
        assertEquals(0, loadsAfterScroll(20, -1, 20, false, false));
    }
}
