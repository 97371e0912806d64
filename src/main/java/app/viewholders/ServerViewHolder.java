package app.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

/**
 * ServerViewHolder
 * ViewHolder class for displaying server items in a RecyclerView.
 * Initializes UI components for server name and action button.
 */
public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final TextView serverText;
    public final Button chooseButton;

    /**
     * View lookups happen once here, so rebinding only sets text and the button listener.
     */
    public ServerViewHolder(View itemView) {
        super(itemView);
        serverText = itemView.findViewById(R.id.text_serv);
        chooseButton = itemView.findViewById(R.id.btn_choseer_server);
    }
}
