/*
 * Holds one history row, showing an entry's image and title and exposing a delete button, and
 * opens a details screen when the row is tapped. onClick takes the tapped AnimeEntry from
 * HistoryAdapter's list and tests its server text against fourteen decoded markers in a fixed
 * order. It starts the Info_Activity class of the first marker found, passing title, image and
 * detailUrl as extras, and the SO, RO and PO screens also receive the server text. An entry
 * matching no marker gets a short Toast instead. The target screens come in the same order as in
 * AnimeListHolder.
 */
package app.history;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;

import app.model.AnimeEntry;
import strings.StringDecoder;

/**
 * Built by HistoryAdapter.onCreateViewHolder for each inflated item_history row. The adapter
 * reference supplies both the items read on tap and the context used to start screens.
 */
public final class HistoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    /**
     * No listener is set on it here. HistoryAdapter.onBindViewHolder attaches one on every bind,
     * and that listener, not onClick below, handles deletion.
     */
    public final ImageView deleteButton;
    public final TextView titleView;
    public final HistoryAdapter adapter;

    public HistoryHolder(HistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // HistoryAdapter inflates R.layout.item_history for this holder, so animeImage3,
        // animeTitle3 and delete_history must exist there. A missing id leaves its field null, and
        // binding then throws.
        imageView = itemView.findViewById(R.id.animeImage3);
        titleView = itemView.findViewById(R.id.animeTitle3);

        deleteButton = itemView.findViewById(R.id.delete_history);

        // A tap on deleteButton goes to that button's own listener, since a clickable child
        // handles its own clicks. Only taps elsewhere on the row reach onClick.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Fetched on each tap because deletions shift rows, and an index remembered from bind goes
        // stale once an earlier row is removed.
        int position = getAdapterPosition();
        // NO_POSITION (-1) is returned while a removal is pending, for example right after the
        // delete dialog removes this row. The early return keeps get from being called with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter's list must contain only AnimeEntry objects for this cast to succeed.
        AnimeEntry item = (AnimeEntry) adapter.items.get(position);

        // Open the details screen that belongs to the item's server
        /** @noinspection SpellCheckingInspection*/
        if (item.server.contains(StringDecoder.decode(-6849699174377167676L))) {
            // item.server has no null check before these contains calls, so an entry without a
            // server throws NullPointerException on tap, while HistoryAdapter's image code accepts
            // null. Checks run in order and stop at the first substring hit. An entry matching
            // only the twelfth marker, PO, decodes twelve markers before its screen starts.
            Intent intent = new Intent(adapter.context, Info_Activity_MO.class);
            // Keys are decoded on every putExtra call, and the opened screen must read its extras
            // under the same texts.
            intent.putExtra(StringDecoder.decode(-6849699221621807932L), item.title);
            intent.putExtra(StringDecoder.decode(-6849699247391611708L), item.image);
            intent.putExtra(StringDecoder.decode(-6849699273161415484L), item.detailUrl);
            // Needed because adapter.context may not be an Activity, and Android refuses
            // startActivity from such a context without FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Each branch ends here and the else chain skips the rest, so one tap starts at most
            // one screen.
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849699316111088444L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_PM.class);
            intent.putExtra(StringDecoder.decode(-6849699359060761404L), item.title);
            intent.putExtra(StringDecoder.decode(-6849699384830565180L), item.image);
            intent.putExtra(StringDecoder.decode(-6849699410600368956L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849699453550041916L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_CM.class);
            intent.putExtra(StringDecoder.decode(-6849699492204747580L), item.title);
            intent.putExtra(StringDecoder.decode(-6849699517974551356L), item.image);
            intent.putExtra(StringDecoder.decode(-6849699543744355132L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849699586694028092L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_DS.class);
            intent.putExtra(StringDecoder.decode(-6849699638233635644L), item.title);
            intent.putExtra(StringDecoder.decode(-6849699664003439420L), item.image);
            intent.putExtra(StringDecoder.decode(-6849699689773243196L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849699732722916156L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_SO.class);
            intent.putExtra(StringDecoder.decode(-6849699775672589116L), item.title);
            intent.putExtra(StringDecoder.decode(-6849699801442392892L), item.image);
            intent.putExtra(StringDecoder.decode(-6849699827212196668L), item.detailUrl);
            // SO, like RO and PO further down, also passes item.server as a fourth extra; the
            // other eleven branches pass three.
            intent.putExtra(StringDecoder.decode(-6849699870161869628L), item.server);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849699891636706108L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_YO.class);
            intent.putExtra(StringDecoder.decode(-6849699917406509884L), item.title);
            intent.putExtra(StringDecoder.decode(-6849699943176313660L), item.image);
            intent.putExtra(StringDecoder.decode(-6849699968946117436L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700011895790396L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_RO.class);
            intent.putExtra(StringDecoder.decode(-6849700059140430652L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700084910234428L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700110680038204L), item.detailUrl);
            // RO adds the full server text too.
            intent.putExtra(StringDecoder.decode(-6849700153629711164L), item.server);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700175104547644L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_FS.class);
            intent.putExtra(StringDecoder.decode(-6849700200874351420L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700226644155196L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700252413958972L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700295363631932L))) {
            // SV is the ninth check, reached only when the first eight markers are all absent from
            // item.server.
            Intent intent = new Intent(adapter.context, Info_Activity_SV.class);
            intent.putExtra(StringDecoder.decode(-6849700316838468412L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700342608272188L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700368378075964L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700411327748924L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_BO.class);
            intent.putExtra(StringDecoder.decode(-6849700445687487292L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700471457291068L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700497227094844L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700540176767804L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_HB.class);
            intent.putExtra(StringDecoder.decode(-6849700570241538876L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700596011342652L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700621781146428L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700664730819388L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_PO.class);
            intent.putExtra(StringDecoder.decode(-6849700707680492348L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700733450296124L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700759220099900L), item.detailUrl);
            // PO is the last branch that passes the server text.
            intent.putExtra(StringDecoder.decode(-6849700802169772860L), item.server);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700823644609340L))) {
            // FO and MP close the chain with the usual three extras. Any entry reaching MP has
            // already failed thirteen checks.
            Intent intent = new Intent(adapter.context, Info_Activity_FO.class);
            intent.putExtra(StringDecoder.decode(-6849700853709380412L), item.title);
            intent.putExtra(StringDecoder.decode(-6849700879479184188L), item.image);
            intent.putExtra(StringDecoder.decode(-6849700905248987964L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (item.server.contains(StringDecoder.decode(-6849700948198660924L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_MP.class);
            intent.putExtra(StringDecoder.decode(-6849700986853366588L), item.title);
            intent.putExtra(StringDecoder.decode(-6849701012623170364L), item.image);
            intent.putExtra(StringDecoder.decode(-6849701038392974140L), item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            // No marker matched, so nothing starts. The row stays in place and a short decoded
            // message is shown instead.
            Toast.makeText(adapter.context, StringDecoder.decode(-6849701081342647100L), Toast.LENGTH_SHORT).show();
        }

    }

}
