/*
 * Turns a tap on a home section into navigation. Each mode builds an Intent for SearchActivity_Mo
 * or List_Activity_MO, copies one banner value and the fragment's section titles into extras under
 * decoded keys, then starts it. Modes 0 and 4 open the search screen through the fragment itself;
 * 1 to 3, 5, 6 and every other value open the list screen through the fragment's activity. Modes 0
 * to 3 end with the holder's payload, and the remaining modes end with the documentary title
 * instead. The listener keeps no state beyond the holder and mode given at construction.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;

import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Supplies the fragment whose titles are read at click time and, for modes 0 to 3, the payload
     * extra.
     */
    public final DataLoadTask holder;
    /**
     * Chooses the branch in onClick; the modes pair up as 0/4, 1/5, 2/6 and 3/default, each pair
     * sharing its destination and first extra.
     */
    public final int mode;
    public NavigationClickListener(DataLoadTask holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
    /**
     * Values are read from the fragment when tapped, not when the listener is built, so titles
     * changed after construction are the ones sent.
     */
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DataLoadTask holder = this.holder;
        // Values outside 0 to 6 fall into the default branch, which sends bannerLink first and the
        // documentary title last.
        switch (mode) {
            case 0:
                // Cases 0 and 4 start the screen with the fragment's own startActivity, while
                // every list case goes through getActivity().
                Intent intent = new Intent(holder.fragment.getActivity(), SearchActivity_Mo.class);
                intent.putExtra(StringDecoder.decode(-6849702034825386812L), holder.fragment.bannerTitle);
                intent.putExtra(StringDecoder.decode(-6849702077775059772L), holder.fragment.homeTitle);
                intent.putExtra(StringDecoder.decode(-6849702112134798140L), holder.fragment.seriesSectionTitle);
                intent.putExtra(StringDecoder.decode(-6849702125019700028L), holder.fragment.kidsSectionTitle);
                intent.putExtra(StringDecoder.decode(-6849702163674405692L), holder.fragment.animeSectionTitle);
                intent.putExtra(StringDecoder.decode(-6849702180854274876L), holder.fragment.varietySectionTitle);
                intent.putExtra(StringDecoder.decode(-6849702219508980540L), holder.fragment.dramaSectionTitle);
                intent.putExtra(StringDecoder.decode(-6849702236688849724L), holder.payload);
                holder.fragment.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(holder.fragment.getActivity(), List_Activity_MO.class);
                // Cases 1 and 5 send bannerSubtitle as the first extra.
                intent2.putExtra(StringDecoder.decode(-6849702275343555388L), holder.fragment.bannerSubtitle);
                // putDecodedExtra is given intent2 itself, and its return value becomes the key
                // for homeTitle. It runs before that put, so anything it writes to the intent
                // lands first.
                intent2.putExtra(ViewInflater.putDecodedExtra(-6849702344063032124L, intent2, StringDecoder.decode(-6849702318293228348L),
                        -6849702387012705084L), holder.fragment.homeTitle);
                intent2.putExtra(StringDecoder.decode(-6849702421372443452L), holder.fragment.seriesSectionTitle);
                intent2.putExtra(StringDecoder.decode(-6849702434257345340L), holder.fragment.kidsSectionTitle);
                intent2.putExtra(StringDecoder.decode(-6849702472912051004L), holder.fragment.animeSectionTitle);
                intent2.putExtra(StringDecoder.decode(-6849702490091920188L), holder.fragment.varietySectionTitle);
                intent2.putExtra(StringDecoder.decode(-6849702528746625852L), holder.fragment.dramaSectionTitle);
                // The payload goes last here as in cases 0, 2 and 3; from case 4 on,
                // documentarySectionTitle fills this slot.
                intent2.putExtra(StringDecoder.decode(-6849702545926495036L), holder.payload);
                holder.fragment.getActivity().startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(holder.fragment.getActivity(), List_Activity_MO.class);
                // Cases 2 and 6 send bannerImageUrl first and otherwise repeat case 1's sequence,
                // including the putDecodedExtra call that writes to intent3 before homeTitle is
                // added.
                intent3.putExtra(StringDecoder.decode(-6849702584581200700L), holder.fragment.bannerImageUrl);
                intent3.putExtra(ViewInflater.putDecodedExtra(-6849702653300677436L, intent3, StringDecoder.decode(-6849702627530873660L),
                        -6849702687660415804L), holder.fragment.homeTitle);
                intent3.putExtra(StringDecoder.decode(-6849702722020154172L), holder.fragment.seriesSectionTitle);
                intent3.putExtra(StringDecoder.decode(-6849702734905056060L), holder.fragment.kidsSectionTitle);
                intent3.putExtra(StringDecoder.decode(-6849702773559761724L), holder.fragment.animeSectionTitle);
                intent3.putExtra(StringDecoder.decode(-6849702790739630908L), holder.fragment.varietySectionTitle);
                intent3.putExtra(StringDecoder.decode(-6849702829394336572L), holder.fragment.dramaSectionTitle);
                intent3.putExtra(StringDecoder.decode(-6849702846574205756L), holder.payload);
                holder.fragment.getActivity().startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent(holder.fragment.getActivity(), List_Activity_MO.class);
                // Cases 3 and default send bannerLink as the first extra.
                intent4.putExtra(StringDecoder.decode(-6849702885228911420L), holder.fragment.bannerLink);
                intent4.putExtra(ViewInflater.putDecodedExtra(-6849702953948388156L, intent4, StringDecoder.decode(-6849702928178584380L),
                        -6849702996898061116L), holder.fragment.homeTitle);
                intent4.putExtra(StringDecoder.decode(-6849703031257799484L), holder.fragment.seriesSectionTitle);
                intent4.putExtra(StringDecoder.decode(-6849703044142701372L), holder.fragment.kidsSectionTitle);
                intent4.putExtra(StringDecoder.decode(-6849703082797407036L), holder.fragment.animeSectionTitle);
                intent4.putExtra(StringDecoder.decode(-6849703099977276220L), holder.fragment.varietySectionTitle);
                intent4.putExtra(StringDecoder.decode(-6849703138631981884L), holder.fragment.dramaSectionTitle);
                intent4.putExtra(StringDecoder.decode(-6849703155811851068L), holder.payload);
                holder.fragment.getActivity().startActivity(intent4);
                break;
            case 4:
                // Same extras as case 0, except that documentarySectionTitle replaces the holder's
                // payload in the last put.
                Intent intent5 = new Intent(holder.fragment.getActivity(), SearchActivity_Mo.class);
                intent5.putExtra(StringDecoder.decode(-6849703194466556732L), holder.fragment.bannerTitle);
                intent5.putExtra(StringDecoder.decode(-6849703237416229692L), holder.fragment.homeTitle);
                intent5.putExtra(StringDecoder.decode(-6849703271775968060L), holder.fragment.seriesSectionTitle);
                intent5.putExtra(StringDecoder.decode(-6849703284660869948L), holder.fragment.kidsSectionTitle);
                intent5.putExtra(StringDecoder.decode(-6849703323315575612L), holder.fragment.animeSectionTitle);
                intent5.putExtra(StringDecoder.decode(-6849703340495444796L), holder.fragment.varietySectionTitle);
                intent5.putExtra(StringDecoder.decode(-6849703379150150460L), holder.fragment.dramaSectionTitle);
                // With no payload put, this case passes nothing from the holder except its
                // fragment's fields.
                intent5.putExtra(StringDecoder.decode(-6849703396330019644L), holder.fragment.documentarySectionTitle);
                holder.fragment.startActivity(intent5);
                break;
            case 5:
                Intent intent6 = new Intent(holder.fragment.getActivity(), List_Activity_MO.class);
                // Mirrors case 1, with documentarySectionTitle last instead of the payload.
                intent6.putExtra(StringDecoder.decode(-6849703434984725308L), holder.fragment.bannerSubtitle);
                // As in cases 1 to 3, putDecodedExtra receives intent6 and runs before homeTitle
                // is put, so whatever it adds comes before that extra.
                intent6.putExtra(ViewInflater.putDecodedExtra(-6849703503704202044L, intent6, StringDecoder.decode(-6849703477934398268L),
                        -6849703546653875004L), holder.fragment.homeTitle);
                intent6.putExtra(StringDecoder.decode(-6849703581013613372L), holder.fragment.seriesSectionTitle);
                intent6.putExtra(StringDecoder.decode(-6849703593898515260L), holder.fragment.kidsSectionTitle);
                intent6.putExtra(StringDecoder.decode(-6849703632553220924L), holder.fragment.animeSectionTitle);
                intent6.putExtra(StringDecoder.decode(-6849703649733090108L), holder.fragment.varietySectionTitle);
                intent6.putExtra(StringDecoder.decode(-6849703688387795772L), holder.fragment.dramaSectionTitle);
                intent6.putExtra(StringDecoder.decode(-6849703705567664956L), holder.fragment.documentarySectionTitle);
                holder.fragment.getActivity().startActivity(intent6);
                break;
            case 6:
                Intent intent7 = new Intent(holder.fragment.getActivity(), List_Activity_MO.class);
                // Mirrors case 2, with the documentary title last.
                intent7.putExtra(StringDecoder.decode(-6849703744222370620L), holder.fragment.bannerImageUrl);
                intent7.putExtra(ViewInflater.putDecodedExtra(-6849703812941847356L, intent7, StringDecoder.decode(-6849703787172043580L),
                        -6849703847301585724L), holder.fragment.homeTitle);
                intent7.putExtra(StringDecoder.decode(-6849703881661324092L), holder.fragment.seriesSectionTitle);
                intent7.putExtra(StringDecoder.decode(-6849703894546225980L), holder.fragment.kidsSectionTitle);
                intent7.putExtra(StringDecoder.decode(-6849703933200931644L), holder.fragment.animeSectionTitle);
                intent7.putExtra(StringDecoder.decode(-6849703950380800828L), holder.fragment.varietySectionTitle);
                intent7.putExtra(StringDecoder.decode(-6849703989035506492L), holder.fragment.dramaSectionTitle);
                intent7.putExtra(StringDecoder.decode(-6849704006215375676L), holder.fragment.documentarySectionTitle);
                holder.fragment.getActivity().startActivity(intent7);
                break;
            default:
                Intent intent8 = new Intent(holder.fragment.getActivity(), List_Activity_MO.class);
                // Mirrors case 3 with the documentary title last, and also handles every mode not
                // listed above.
                intent8.putExtra(StringDecoder.decode(-6849704044870081340L), holder.fragment.bannerLink);
                intent8.putExtra(ViewInflater.putDecodedExtra(-6849704113589558076L, intent8, StringDecoder.decode(-6849704087819754300L),
                        -6849704156539231036L), holder.fragment.homeTitle);
                intent8.putExtra(StringDecoder.decode(-6849704190898969404L), holder.fragment.seriesSectionTitle);
                intent8.putExtra(StringDecoder.decode(-6849704203783871292L), holder.fragment.kidsSectionTitle);
                intent8.putExtra(StringDecoder.decode(-6849704242438576956L), holder.fragment.animeSectionTitle);
                intent8.putExtra(StringDecoder.decode(-6849704259618446140L), holder.fragment.varietySectionTitle);
                intent8.putExtra(StringDecoder.decode(-6849704298273151804L), holder.fragment.dramaSectionTitle);
                intent8.putExtra(StringDecoder.decode(-6849704315453020988L), holder.fragment.documentarySectionTitle);
                holder.fragment.getActivity().startActivity(intent8);
        }
    }
}
