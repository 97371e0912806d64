/*
 * Base for the list fragments. onCreateView is final and forwards to createView, so subclasses
 * build their view there and never see the saved-state Bundle.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class BaseListFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public BaseListFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /**
     * Gets the same inflater and container as onCreateView and must return the root view to
     * display.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
