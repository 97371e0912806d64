/*
 * Runnable that, when run, calls one paging method on a search fragment, passing its position
 * reduced by one and its step doubled. The variant picks both the method and the fragment class: 0
 * through 13 reach fourteen load methods on SearchFragment, and any other value reaches fetchPage
 * on SearchFragment2. SearchFragment2 posts it with variant 14 through a main-looper Handler, so
 * the call runs on the main thread once the delay has passed.
 */
package app.search;

public final class DelayedAction implements Runnable {
    /**
     * Chooses the method run() calls, and with it the class that target is cast to.
     */
    public final int variant;
    /**
     * The runtime class must match the variant, or the cast in run() throws ClassCastException.
     */
    public final androidx.fragment.app.Fragment target;
    /**
     * Passed on minus one; for SearchFragment2 this counts down the tries left until fetchPage
     * sees zero.
     */
    public final int position;
    /**
     * Delay that was used to schedule this action; the next call receives it doubled.
     */
    public final int step;

    public DelayedAction(final androidx.fragment.app.Fragment target, final int position, final int step, final int variant) {
        this.variant = variant;
        this.target = target;
        this.position = position;
        this.step = step;
    }

    @Override
    public final void run() {
        // Fields are final, so they are copied into locals that each case can decrement.
        int variant = this.variant;

        int step = this.step;
        int position = this.position;
        androidx.fragment.app.Fragment target = this.target;

        // Cases 0 to 13 differ only in the method they call; each one turns position 3 and step
        // 600 into 2 and 1200.
        switch (variant) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadDs(position, step * 2);
                return;
            }
            case 1: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadFo(position, step * 2);
                return;
            }
            case 2: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadMo(position, step * 2);
                return;
            }
            case 3: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadPo(position, step * 2);
                return;
            }
            case 4: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadCm(position, step * 2);
                return;
            }
            case 5: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadRo(position, step * 2);
                return;
            }

            case 6: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadFs(position, step * 2);
                return;
            }

            case 7: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadHb(position, step * 2);
                return;
            }

            case 8: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadMp(position, step * 2);
                return;
            }

            case 9: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadBo(position, step * 2);
                return;
            }

            case 10: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadSo(position, step * 2);
                return;
            }

            case 11: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadSv(position, step * 2);
                return;
            }

            case 12: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadYo(position, step * 2);
                return;
            }

            case 13: {
                SearchFragment fragment = (SearchFragment) target;
                int flag = SearchFragment.DEFAULT_FLAG;
                --position;
                fragment.loadPm(position, step * 2);
                return;
            }

            // Every variant outside 0 to 13, negatives included, lands here; SearchFragment2 uses
            // 14, so fetchPage(page - 1, delay * 2) continues its backoff.
            default: {
                SearchFragment2 fragment = (SearchFragment2) target;
                int index = SearchFragment2.DEFAULT_INDEX;
                --position;
                fragment.fetchPage(position, step * 2);
            }
        }
    }
}
