/*
 * Holds the label and choose button of one server row, looked up once when the row view is
 * created, so an adapter can bind them cheaply.
 */
package dratalia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerHolder extends RecyclerView.ViewHolder {
    public final Button chooseButton;
    public final TextView serverText;

    public ServerHolder(View view) {
        super(view);
        serverText = view.findViewById(R.id.text_serv);
        chooseButton = view.findViewById(R.id.btn_choseer_server);
    }
}
