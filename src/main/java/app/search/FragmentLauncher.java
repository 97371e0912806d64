/*
 * Click handler that opens one of fourteen fragments and hands it the host's query. The variant,
 * fixed at construction, picks the fragment class. Every case then builds a Bundle that holds the
 * query under a decoded key, attaches it as the fragment's arguments and shows the fragment
 * through the activity's support fragment manager.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import strings.StringDecoder;

public final class FragmentLauncher implements View.OnClickListener {
    /**
     * Values 0 to 12 choose a specific fragment; every other value opens InfoView.
     */
    public final int variant;
    /**
     * Supplies the query, which is read fresh on each click.
     */
    public final SearchFragment host;
    /**
     * Its context supplies the activity and the fragment manager; the View that onClick receives
     * is not used.
     */
    public final View view;

    public FragmentLauncher(final SearchFragment host, final View view, final int variant) {
        this.variant = variant;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        int variant = this.variant;
        SearchFragment host = this.host;
        View view = this.view;

        // Cases differ only in the fragment class and in the long value passed to StringDecoder
        // for the argument key. The target reads the query back from its arguments, as
        // SearchFragment2.onCreate does, so a case's key has to be the one its fragment looks up.
        switch (variant) {
            case 0: {
                // The view's context must be an AppCompatActivity or the cast throws ClassCastException. Every
                // case relies on this.
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                // The query is read at click time, so the dialog gets whatever the host holds
                // right now, not what it held when this listener was created.
                String query = host.query;
                app.home.SearchDialogFragment dialog = new app.home.SearchDialogFragment();

                // A new Bundle is built on each click, so two dialogs opened in turn never share
                // argument objects.
                Bundle bundle = new Bundle();
                // A null query is stored as a null entry, and the fragment then gets null back
                // from getString.
                bundle.putString(StringDecoder.decode(-6849477760223124284L), query);
                // setArguments has to come before show(); once the fragment is added and its state
                // is saved, arguments can no longer be set.
                dialog.setArguments(bundle);

                // The fragment is not added yet, so getTag() returns null here and the fragment is
                // shown without a tag. show() commits a fragment transaction, which throws
                // IllegalStateException if the activity has already saved its state.
                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 1: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.ui.task2.SearchDialogFragment dialog = new app.ui.task2.SearchDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849676810482457404L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 2: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.home4.SearchFragment dialog = new app.home4.SearchFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849599359337208636L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 3: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.ui2.ListFragmentSr dialog = new app.ui2.ListFragmentSr();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849759845085190972L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 4: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.home5.SearchDialogFragment dialog = new app.home5.SearchDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849830084980349756L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 5: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                // Opens SearchFragment2 from this package; a null query there makes fetchPage
                // reschedule itself instead of sending a request.
                SearchFragment2 dialog = new SearchFragment2();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849710070709197628L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 6: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.home3.SearchDialogFragment dialog = new app.home3.SearchDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849813240118614844L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 7: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.ui.SearchFragment dialog = new app.ui.SearchFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849542167552695100L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 8: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.home2.SearchFragment dialog = new app.home2.SearchFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849582381331487548L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 9: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.browse.SearchDialogFragment dialog = new app.browse.SearchDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849948342609877820L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 10: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.server.ui2.ServerDetailView dialog = new app.server.ui2.ServerDetailView();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6848900173021158204L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 11: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.feed.SearchFragment dialog = new app.feed.SearchFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849882998977436476L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            case 12: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.obretec.files.ProxySearchFragment dialog = new app.obretec.files.ProxySearchFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6849652853154880316L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
                return;
            }

            // Reached for 13 and above and for any negative variant.
            default: {
                androidx.fragment.app.FragmentActivity context = (androidx.appcompat.app.AppCompatActivity) view.getContext();
                String query = host.query;
                app.server.ui.InfoView dialog = new app.server.ui.InfoView();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-6848884560815037244L), query);
                dialog.setArguments(bundle);

                dialog.show(context.getSupportFragmentManager(), dialog.getTag());
            }
        }
    }
}
