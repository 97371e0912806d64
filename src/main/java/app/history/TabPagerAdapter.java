package app.history;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.s0_2;

import app.search.BaseListFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Pages come from addFragment, with titles and fragments as parallel lists. Changes between
 * startUpdate and finishUpdate go into one transaction that finishUpdate commits.
 */
public final class TabPagerAdapter extends pager.BasePageAdapter {
    public androidx.fragment.app.a_2 currentTransaction = null;
    public r_2 currentPrimaryItem = null;
    public final ArrayList fragments;
    public final ArrayList titles;
    public final l0_2 fragmentManager;
    /**
     * Set while committing, so a nested finishUpdate does not commit the same transaction again.
     */
    public boolean executingTransaction;

    public TabPagerAdapter(l0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.titles = new ArrayList();
        this.fragments = new ArrayList();
    }

    @Override
    public final void restoreState() {
    }

    @Override
    public final void saveState() {
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object obj) {
        r_2 fragment = (r_2) obj;
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        l0_2 manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        androidx.fragment.app.a_2 pending = this.currentTransaction;
        pending.getClass();
        l0_2 attachedManager = fragment.u;
        // A fragment owned by another manager cannot be detached through this one.
        if (attachedManager != null && attachedManager != pending.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        pending.b(new s0_2(6, fragment));
        // Clearing the primary keeps setPrimaryItem from later acting on a page that is gone.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate() {
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        // Nothing is committed when no page was added or dropped since the last update.
        if (transaction != null) {
            if (!this.executingTransaction) {
                try {
                    this.executingTransaction = true;
                    // A transaction marked for the back stack cannot be committed on this path.
                    if (!transaction.g) {
                        // Commit the pending transaction right away.
                        l0_2 manager = transaction.p;
                        if (manager.p != null && !manager.C) {
                            manager.w(true);
                            transaction.a(manager.E, manager.F);
                            manager.b = true;
                            try {
                                manager.Q(manager.E, manager.F);
                            } finally {
                                manager.d();
                            }
                            manager.b0();
                            manager.t();
                            manager.c.b.values().removeAll(Collections.singleton(null));
                        }
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } finally {
                    this.executingTransaction = false;
                }
            }
            // Cleared in every case, so the next update starts a new transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        l0_2 manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        // The tag comes from the container id and position, so container 2131 and position 3 give
        // "android:switcher:2131:3". The same tag finds the page again after it is detached.
        StringBuilder sb = new StringBuilder("android:switcher:");
        sb.append(viewGroup.getId());
        sb.append(":");
        long j = i;
        sb.append(j);
        r_2 fragment = manager.B(sb.toString());
        // A fragment already in the manager under this tag is reused instead of being added again.
        if (fragment != null) {
            androidx.fragment.app.a_2 pending = this.currentTransaction;
            pending.getClass();
            pending.b(new s0_2(7, fragment));
        } else {
            fragment = (r_2) this.fragments.get(i);
            this.currentTransaction.e(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + j, 1);
        }
        // Every page except the current primary is set to the same state setPrimaryItem gives a
        // page it demotes.
        if (fragment != this.currentPrimaryItem) {
            if (fragment.E) {
                fragment.E = false;
            }
            fragment.O(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((r_2) obj).H == view;
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID. Without a container id the page tags cannot tell pages apart.
        if (viewGroup.getId() == -1) {
            StringBuilder sb = new StringBuilder("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * Demotes the old primary and promotes the new one only when they differ; repeating the same
     * fragment does nothing.
     */
    @Override
    public final void setPrimaryItem(Object obj) {
        r_2 fragment = (r_2) obj;
        r_2 primary = this.currentPrimaryItem;
        if (fragment != primary) {
            if (primary != null) {
                if (primary.E) {
                    primary.E = false;
                }
                primary.O(false);
            }
            if (!fragment.E) {
                fragment.E = true;
            }
            fragment.O(true);
            this.currentPrimaryItem = fragment;
        }
    }

    /**
     * Title and fragment are added together so that index i of both lists refers to the same page.
     * Nothing notifies the pager here.
     */
    public final void addFragment(BaseListFragment fragment, String str) {
        this.titles.add(str);
        this.fragments.add(fragment);
    }
}
