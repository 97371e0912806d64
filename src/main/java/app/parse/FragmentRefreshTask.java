/*
 * Runnable that, in either mode, casts the fragment's c field to Server_Activity_MP and shows that
 * activity's retry view.
 */
package app.parse;

import androidx.fragment.app.l_2;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

public final class FragmentRefreshTask implements Runnable {
    public final l_2 fragment;
    public final int mode;

    public FragmentRefreshTask(l_2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        l_2 fragment = this.fragment;
        switch (mode) {
            default:
                // The cast throws ClassCastException unless the fragment's c field holds a
                // Server_Activity_MP, and the default and case 0 branches do the same work.
                Server_Activity_MP.showRetryView((Server_Activity_MP) fragment.c);
                break;
            case 0:
                Server_Activity_MP.showRetryView((Server_Activity_MP) fragment.c);
                break;
        }
    }
}
