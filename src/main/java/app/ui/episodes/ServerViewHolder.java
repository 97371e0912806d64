/*
 * Caches a server row's label and choose button, found once when the holder is created, so the
 * binding adapter can reach them without another lookup.
 */
package app.ui.episodes;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    public final Button chooseButton;

    public final TextView serverText;

    public ServerViewHolder(View view) {
        super(view);
        this.serverText = (TextView) view.findViewById(R.id.text_serv);
        this.chooseButton = (Button) view.findViewById(R.id.btn_choseer_server);
    }
}
