/*
 * Caches the server name text, choose button and info text of one server row, found once by ID in
 * the constructor so the adapter can bind them without further lookups. It keeps no adapter
 * reference.
 */
package app.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final TextView serverText;    // Server name
    public final Button chooseButton;    // Server selection button
    public final TextView infoText;      // Additional info

    public ServerViewHolder(View itemView) {
        super(itemView);
        serverText = itemView.findViewById(R.id.text_serv);
        chooseButton = itemView.findViewById(R.id.btn_choseer_server);
        infoText = itemView.findViewById(R.id.text_info);
    }
}
