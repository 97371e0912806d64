/*
 * Keeps the server name text and the choose button of one server row, each found by id once per
 * holder so binding code can fill and wire them on every reuse.
 */
package app.episodes;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final TextView serverText;
    public final Button chooseButton;

    public ServerViewHolder(View itemView) {
        super(itemView);
        serverText = (TextView) itemView.findViewById(R.id.text_serv);
        chooseButton = (Button) itemView.findViewById(R.id.btn_choseer_server);
    }
}
