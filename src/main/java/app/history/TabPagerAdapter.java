/*
 * Feeds a ViewPager from parallel lists of fragments and titles filled by addFragment. Page
 * changes are batched: instantiateItem and destroyItem lazily open one FragmentTransaction and
 * attach, add or detach fragments in it, then finishUpdate commits it at once. Each fragment is
 * tagged with the container id and its position, so a returning page finds its detached fragment
 * by tag and reattaches it instead of adding a second copy. setPrimaryItem moves menu visibility
 * and the user-visible hint to the current page; no pager state is saved or restored.
 */
package app.history;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.search.BaseListFragment;

import java.util.ArrayList;
import java.util.Collections;

public final class TabPagerAdapter extends PagerAdapter {
    /**
     * Null between updates; created on first need during an update and cleared by finishUpdate.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimaryItem = null;
    public final ArrayList fragments;
    public final ArrayList titles;
    public final FragmentManager fragmentManager;
    /**
     * True only while finishUpdate is committing, so a nested finishUpdate during that commit
     * skips committing again.
     */
    public boolean executingTransaction;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.titles = new ArrayList();
        this.fragments = new ArrayList();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    /**
     * Detaches rather than removes, so the fragment stays in the manager under its tag and
     * instantiateItem can reattach it. A fragment owned by another manager is rejected, and a
     * destroyed primary item is forgotten so the next setPrimaryItem treats its page as new.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = manager.beginTransaction();
        }
        FragmentTransaction pending = this.currentTransaction;
        pending.getClass();
        FragmentManager attachedManager = fragment.getFragmentManager();
        if (attachedManager != null && attachedManager != manager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        pending.detach(fragment);
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        // The reference is dropped whether or not the commit ran, so the next update opens a fresh
        // transaction.
        if (transaction != null) {
            if (!this.executingTransaction) {
                try {
                    this.executingTransaction = true;
                    // A transaction marked for the back stack cannot be committed on this path.
                    // Commit the pending transaction right away.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.executingTransaction = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // titles and fragments share indexes, which addFragment keeps aligned; an out-of-range
        // position throws IndexOutOfBoundsException.
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = manager.beginTransaction();
        }
        // The tag embeds the container id and the position: container id 7 and page 2 give
        // android:switcher:7:2, the same tag used when the fragment is added below.
        StringBuilder sb = new StringBuilder("android:switcher:");
        sb.append(viewGroup.getId());
        sb.append(":");
        long j = i;
        sb.append(j);
        Fragment fragment = manager.findFragmentByTag(sb.toString());
        if (fragment != null) {
            FragmentTransaction pending = this.currentTransaction;
            pending.getClass();
            pending.attach(fragment);
        } else {
            // The listed fragment is used only when no fragment with this tag exists yet.
            fragment = (Fragment) this.fragments.get(i);
            this.currentTransaction.add(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + j);
        }
        // Pages other than the primary start with menu and user-visible hint off until
        // setPrimaryItem selects them.
        if (fragment != this.currentPrimaryItem) {
            if (fragment.isMenuVisible()) {
                fragment.setMenuVisibility(false);
            }
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // The tags built in instantiateItem need the container id, so a pager without one (-1) is
        // refused before any page is built.
        if (viewGroup.getId() == -1) {
            StringBuilder sb = new StringBuilder("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment primary = this.currentPrimaryItem;
        // Setting the same fragment again changes nothing; otherwise the old primary loses menu
        // and hint and the new one gains both.
        if (fragment != primary) {
            if (primary != null) {
                if (primary.isMenuVisible()) {
                    primary.setMenuVisibility(false);
                }
                primary.setUserVisibleHint(false);
            }
            if (!fragment.isMenuVisible()) {
                fragment.setMenuVisibility(true);
            }
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    /**
     * Adding a page after the pager has read getCount needs notifyDataSetChanged, which this
     * method does not call.
     */
    public final void addFragment(BaseListFragment fragment, String str) {
        this.titles.add(str);
        this.fragments.add(fragment);
    }
}
