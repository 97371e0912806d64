package app.ads;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.data.DataLoader;

/**
 * Base for the list screens: inflates the layout named by the subclass.
 */
public abstract class BaseListActivity extends androidx.appcompat.app.AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ProgressBar loadingBar;
    public LottieAnimationView animationView;
    public DataLoader dataLoader;
    public ListUpdateBridge repository;

    public BaseListActivity() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout id comes from the subclass and is read once, after super.onCreate.
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();
    // Also invoked when a list request fails
    public abstract void setupViews();
    /**
     * Ignores the result by default. listKey is the request string the JSON answered, as passed by
     * ResultRunnable.
     */
    public void onJsonLoaded(String json, String listKey){}

}
