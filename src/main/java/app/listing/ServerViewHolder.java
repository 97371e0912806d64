/*
 * Row holder for a server list. It finds the server label and its choose button once at creation,
 * so the adapter can fill them without looking them up again.
 */
package app.listing;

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
        this.serverText = (TextView) view.findViewById(R.id.text_serv);
        this.chooseButton = (Button) view.findViewById(R.id.btn_choseer_server);
    }
}
