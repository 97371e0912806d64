/*
 * Caches the label and the choose-server button of one server row. The holder keeps no adapter and
 * sets no listener, so the code that binds it must wire the button.
 */
package app.adapter2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final Button button;


    public ServerViewHolder(View itemView) {
        super(itemView);

        this.text = itemView.findViewById(R.id.text_serv);
        button = itemView.findViewById(R.id.btn_choseer_server);


    }
}
