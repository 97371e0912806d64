package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AppConfig;
import app.history.NewsAdapter;

/**
 * The main screen's third tab (bottom-bar index 2, shown by app.data.DispatchTask.showFragment):
 * the app's news. The list is asked for at the address the remote settings give under "obretec"
 * (the app's own site, the one site address that no source screen reads); the answer is laid out
 * like the settings files, a "data" array with one object per news item, and each item is a row
 * of NewsAdapter. Without the settings, or when the request fails, the list stays empty.
 */
public class ThirdTabFragment extends Fragment implements Response.Listener<JSONObject>, Response.ErrorListener {
    public RecyclerView newsList;
    private RequestQueue requestQueue;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        newsList = rootView.findViewById(R.id.recyclerView_news);
        newsList.setLayoutManager(new LinearLayoutManager(getContext()));

        AppConfig config = ((MyApplication) requireActivity().getApplication()).dataStore;
        if (config != null) {
            requestQueue = Volley.newRequestQueue(requireContext());
            requestQueue.add(new JsonObjectRequest(config.obretec, this, this));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray news = response.optJSONArray("data");
        if (news != null) {
            newsList.setAdapter(new NewsAdapter(news));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
