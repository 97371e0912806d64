/*
 * Holds a server row's name label and choose button, found once by id; ServerAdapter's variant 0
 * fills the label and attaches a ServerClickListener to the button.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    public final TextView serverText;
    public final Button chooseButton;

    public ServerViewHolder(View view) {
        super(view);
        serverText = view.findViewById(R.id.text_serv);
        chooseButton = view.findViewById(R.id.btn_choseer_server);
    }
}
