/*
 * Caches a server row's label and choose button; findViewById returns null for either id missing
 * from the inflated layout, so the layout must contain both.
 */
package app.episode.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    // --- Main references ---
    public final TextView serverText;
    public final Button chooseButton;

    // --- Constructor ---
    public ServerViewHolder(View itemView) {
        super(itemView);

        serverText = itemView.findViewById(R.id.text_serv);
        chooseButton = itemView.findViewById(R.id.btn_choseer_server);
    }
}
