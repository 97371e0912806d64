/*
 * Turns a tap on a home-screen category into a new screen, choosing the destination from the
 * category number fixed at construction. Values 0, 1 and 2 open List_Activity_SO with the
 * HomeFragment's movie, series or all category. Any other value opens SearchActivity_SO with its
 * search query. Every branch also forwards the fragment's filterValue, filterGenre, filterYear and
 * filterCountry as extras. All of this state is read from the HomeFragment in holder.target at
 * click time, so changes made to those fields after construction are still picked up.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_SO.Activity.List_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.SearchActivity_SO;

import app.actions.DispatchTask;
import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

public final class CategoryClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0, 1 and 2 pick a list screen, and every other value, negatives
   * included, falls through to the search screen.
   */
  public final int category;
  /**
   * Its target field is cast to HomeFragment in every branch, so a holder aimed at any other type
   * throws ClassCastException on the first click.
   */
  public final DispatchTask holder;

  public CategoryClickListener(DispatchTask holder, int category) {
    this.category = category;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    int category = this.category;
    DispatchTask holder = this.holder;
    switch (category) {
      case 0:
        {
          Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_SO.class);
          String key = StringDecoder.decode(-6849941955993508668L);
          HomeFragment home = ((HomeFragment) holder.target);
          intent.putExtra(key, home.movieCategory);
          // The key for filterValue is whatever ViewInflater.putDecodedExtra returns; because that
          // call is evaluated as an argument, anything it does to this intent happens before
          // filterValue is stored.
          intent.putExtra(
              ViewInflater.putDecodedExtra(
                  -6849942024712985404L,
                  intent,
                  StringDecoder.decode(-6849941998943181628L),
                  -6849942067662658364L),
              home.filterValue);
          intent.putExtra(StringDecoder.decode(-6849942102022396732L), home.filterGenre);
          intent.putExtra(StringDecoder.decode(-6849942140677102396L), home.filterYear);
          intent.putExtra(StringDecoder.decode(-6849942175036840764L), home.filterCountry);
          // The list branches start the activity from home.getActivity(), while the search branch uses
          // home.P, so a change to how screens launch must cover both paths.
          home.getActivity().startActivity(intent);
          // Returning here stops control from falling through into case 1 and launching a second
          // screen.
          return;
        }
      case 1:
        {
          Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_SO.class);
          String key = StringDecoder.decode(-6849942239461350204L);
          HomeFragment home = ((HomeFragment) holder.target);
          intent.putExtra(key, home.seriesCategory);
          intent.putExtra(
              ViewInflater.putDecodedExtra(
                  -6849942308180826940L,
                  intent,
                  StringDecoder.decode(-6849942282411023164L),
                  -6849942342540565308L),
              home.filterValue);
          intent.putExtra(StringDecoder.decode(-6849942376900303676L), home.filterGenre);
          intent.putExtra(StringDecoder.decode(-6849942415555009340L), home.filterYear);
          intent.putExtra(StringDecoder.decode(-6849942449914747708L), home.filterCountry);
          home.getActivity().startActivity(intent);
          return;
        }
      case 2:
        {
          Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_SO.class);
          String key = StringDecoder.decode(-6849942514339257148L);
          HomeFragment home = ((HomeFragment) holder.target);
          intent.putExtra(key, home.allCategory);
          intent.putExtra(
              ViewInflater.putDecodedExtra(
                  -6849942583058733884L,
                  intent,
                  StringDecoder.decode(-6849942557288930108L),
                  -6849942617418472252L),
              home.filterValue);
          intent.putExtra(StringDecoder.decode(-6849942651778210620L), home.filterGenre);
          intent.putExtra(StringDecoder.decode(-6849942690432916284L), home.filterYear);
          intent.putExtra(StringDecoder.decode(-6849942724792654652L), home.filterCountry);
          home.getActivity().startActivity(intent);
          return;
        }
      // The search branch differs from the list branches only in its target activity and in
      // sending searchQuery as the first extra.
      default:
        {
          Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), SearchActivity_SO.class);
          String key = StringDecoder.decode(-6849942789217164092L);
          HomeFragment home = ((HomeFragment) holder.target);
          intent.putExtra(key, home.searchQuery);
          intent.putExtra(StringDecoder.decode(-6849942832166837052L), home.filterValue);
          intent.putExtra(StringDecoder.decode(-6849942866526575420L), home.filterGenre);
          intent.putExtra(StringDecoder.decode(-6849942905181281084L), home.filterYear);
          intent.putExtra(StringDecoder.decode(-6849942939541019452L), home.filterCountry);
          home.startActivity(intent);
          return;
        }
    }
  }
}
