/*
 * Holds the title text and choose-server button of one server row, each found by id once per
 * holder; findViewById yields null if the inflated layout lacks that id.
 */
package app.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final Button serverButton;

    public ServerViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.text_serv);
        serverButton = view.findViewById(R.id.btn_choseer_server);
    }
}
