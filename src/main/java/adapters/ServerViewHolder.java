/*
 * Caches the server label and choose button of one server row. The holder attaches no listener to
 * the button itself.
 */
package adapters;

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
        serverText = itemView.findViewById(R.id.text_serv);
        chooseButton = itemView.findViewById(R.id.btn_choseer_server);
    }
}
