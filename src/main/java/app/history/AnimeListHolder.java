/*
 * Row holder for a MediaListAdapter list of AnimeEntry objects that opens a details screen chosen
 * by the entry's server text. The constructor finds the row's image and title views and registers
 * the holder as the row's click listener. onClick reads the tapped entry and checks its server
 * text against fourteen decoded markers in a fixed order. The first marker found picks which
 * Info_Activity class starts, with the entry's title, image and detailUrl as extras under decoded
 * keys. When no marker matches, a short Toast is shown instead.
 */
package app.history;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;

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
 * Keeps the adapter rather than its list, so a tap reads whatever adapter.items holds at that
 * moment and uses the adapter's context to start screens.
 */
public final class AnimeListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final TextView titleView;
    public final MediaListAdapter adapter;

    public AnimeListHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // The ids animeImage2 and animeTitle2 must exist in the row layout inflated for this
        // holder. If they don't, findViewById gives null and filling these fields throws.
        imageView = itemView.findViewById(R.id.animeImage2);
        titleView = itemView.findViewById(R.id.animeTitle2);

        // Only taps on the row view reach onClick; the image and title views get no listener of
        // their own here.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Read at tap time rather than stored at bind, because rows move when items are inserted
        // or removed before them.
        int position = getAdapterPosition();
        // NO_POSITION (-1) comes back while the row is being removed or its change is not yet laid
        // out. Passing it to get would throw IndexOutOfBoundsException.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // entry.server is used below without a null check, so every entry reaching this holder
        // needs a non-null server; otherwise contains throws NullPointerException.
        AnimeEntry entry = (AnimeEntry) adapter.items.get(position);

        // Open the details screen that belongs to the entry's server
        /** @noinspection SpellCheckingInspection*/
        if (entry.server.contains(StringDecoder.decode(-6849696928109271868L))) {
            // The fourteen checks run top to bottom, and the first marker found inside
            // entry.server wins because contains is a substring test. An entry holding two markers
            // opens the earlier branch's screen, so moving a branch changes where such entries go.
            // Each check decodes its marker at call time: a match on the seventh check, RO, costs
            // seven marker decodes plus four key decodes.
            Intent intent = new Intent(adapter.context, Info_Activity_MO.class);
            // Keys are decoded on each call rather than held in constants. The opened screen reads
            // its extras by key, so a key changed here has to change where the extras are read as
            // well.
            intent.putExtra(StringDecoder.decode(-6849696975353912124L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697001123715900L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697026893519676L), entry.detailUrl);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context
            // that is not an Activity. With it, the launch works whichever context the adapter was
            // given.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The else chain skips every later check once a branch runs, so a tap starts at most
            // one screen.
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697069843192636L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_PM.class);
            intent.putExtra(StringDecoder.decode(-6849697112792865596L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697138562669372L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697164332473148L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697207282146108L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_CM.class);
            intent.putExtra(StringDecoder.decode(-6849697245936851772L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697271706655548L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697297476459324L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697340426132284L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_DS.class);
            intent.putExtra(StringDecoder.decode(-6849697391965739836L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697417735543612L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697443505347388L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697486455020348L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_SO.class);
            intent.putExtra(StringDecoder.decode(-6849697529404693308L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697555174497084L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697580944300860L), entry.detailUrl);
            // SO is the first of three branches, with RO and PO, that also put entry.server as a
            // fourth extra. Its screen therefore gets the full server text along with title, image
            // and detailUrl.
            intent.putExtra(StringDecoder.decode(-6849697623893973820L), entry.server);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697645368810300L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_YO.class);
            intent.putExtra(StringDecoder.decode(-6849697671138614076L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697696908417852L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697722678221628L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697765627894588L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_RO.class);
            intent.putExtra(StringDecoder.decode(-6849697812872534844L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697838642338620L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849697864412142396L), entry.detailUrl);
            // RO's screen, like SO's, also receives the server text.
            intent.putExtra(StringDecoder.decode(-6849697907361815356L), entry.server);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849697928836651836L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_FS.class);
            intent.putExtra(StringDecoder.decode(-6849697954606455612L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849697980376259388L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698006146063164L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849698049095736124L))) {
            // SV is the ninth check, so it opens only when none of the eight markers before it
            // occurs in entry.server. SV, BO and HB all send the usual three extras.
            Intent intent = new Intent(adapter.context, Info_Activity_SV.class);
            intent.putExtra(StringDecoder.decode(-6849698070570572604L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849698096340376380L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698122110180156L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849698165059853116L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_BO.class);
            intent.putExtra(StringDecoder.decode(-6849698199419591484L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849698225189395260L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698250959199036L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849698293908871996L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_HB.class);
            intent.putExtra(StringDecoder.decode(-6849698323973643068L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849698349743446844L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698375513250620L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849698418462923580L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_PO.class);
            intent.putExtra(StringDecoder.decode(-6849698461412596540L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849698487182400316L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698512952204092L), entry.detailUrl);
            // PO is the last branch to add the server text as a fourth extra.
            intent.putExtra(StringDecoder.decode(-6849698555901877052L), entry.server);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849698577376713532L))) {
            // FO and MP, the last two checks, go back to three extras. An entry reaches MP only
            // after thirteen markers have been decoded and missed.
            Intent intent = new Intent(adapter.context, Info_Activity_FO.class);
            intent.putExtra(StringDecoder.decode(-6849698607441484604L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849698633211288380L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698658981092156L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else
            /** @noinspection SpellCheckingInspection*/
            if (entry.server.contains(StringDecoder.decode(-6849698701930765116L))) {
            Intent intent = new Intent(adapter.context, Info_Activity_MP.class);
            intent.putExtra(StringDecoder.decode(-6849698740585470780L), entry.title);
            intent.putExtra(StringDecoder.decode(-6849698766355274556L), entry.image);
            intent.putExtra(StringDecoder.decode(-6849698792125078332L), entry.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            // Reached when none of the fourteen markers occurs in entry.server. No screen starts
            // and only a short decoded message appears.
            Toast.makeText(adapter.context, StringDecoder.decode(-6849698835074751292L), Toast.LENGTH_SHORT).show();
        }
    }

}
