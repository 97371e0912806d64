/*
 * Opens a listing or search screen for the AlbumFragment held by a BackgroundTask, copying that
 * fragment's section path, base URL, host, port and proxy settings into Intent extras. Kinds 0, 1
 * and 2 start List_Activity_MP with the featured, new or recent path. Any other kind builds a
 * SearchActivity_MP intent carrying the search URL and hands it to the fragment's launchSearch
 * instead of starting it directly.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;

import app.server.callbacks.ViewInflater;

import app.search.BackgroundTask;

import strings.StringDecoder;

public final class OpenListListener implements View.OnClickListener {
  public final int kind;
  /**
   * Its target is cast to AlbumFragment on every use, so a task whose target has any other type
   * throws ClassCastException when the view is clicked.
   */
  public final BackgroundTask wrapper;

  public OpenListListener(BackgroundTask backgroundTask, int i) {
    this.kind = i;
    this.wrapper = backgroundTask;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    BackgroundTask backgroundTask = this.wrapper;
    switch (i) {
      case 0: {
        // The fragment's activity is read here for the Context and read again for startActivity,
        // so both reads depend on the fragment still being attached.
        Intent intent = new Intent(((AlbumFragment)backgroundTask.target).getActivity(), List_Activity_MP.class);
        // The first extra carries the section path; among cases 0 to 2 only this field and the key
        // constants change.
        intent.putExtra(StringDecoder.decode(-6849754695419403068L), ((AlbumFragment)backgroundTask.target).featuredPath);
        // The key for baseUrl is the String returned by ViewInflater.putDecodedExtra, which is
        // also given this intent, a decoded string and two encoded constants.
        intent.putExtra(ViewInflater.putDecodedExtra(-6849754764138879804L, intent, StringDecoder.decode(-6849754738369076028L), -6849754807088552764L), ((AlbumFragment)backgroundTask.target).baseUrl);
        intent.putExtra(StringDecoder.decode(-6849754841448291132L), ((AlbumFragment)backgroundTask.target).host);
        // Host, port and the two proxy fields follow in the same order in every case, each under
        // its own decoded key.
        intent.putExtra(StringDecoder.decode(-6849754854333193020L), ((AlbumFragment)backgroundTask.target).port);
        intent.putExtra(StringDecoder.decode(-6849754875808029500L), ((AlbumFragment)backgroundTask.target).proxyHost);
        intent.putExtra(StringDecoder.decode(-6849754914462735164L), ((AlbumFragment)backgroundTask.target).proxyPort);
        ((AlbumFragment)backgroundTask.target).getActivity().startActivity(intent);
        return;
      }
      case 1: {
        Intent intent2 = new Intent(((AlbumFragment)backgroundTask.target).getActivity(), List_Activity_MP.class);
        // Matches case 0 step for step, except that newPath is the path and every key constant
        // differs.
        intent2.putExtra(StringDecoder.decode(-6849754953117440828L), ((AlbumFragment)backgroundTask.target).newPath);
        intent2.putExtra(ViewInflater.putDecodedExtra(-6849755021836917564L, intent2, StringDecoder.decode(-6849754996067113788L), -6849755056196655932L), ((AlbumFragment)backgroundTask.target).baseUrl);
        intent2.putExtra(StringDecoder.decode(-6849755090556394300L), ((AlbumFragment)backgroundTask.target).host);
        intent2.putExtra(StringDecoder.decode(-6849755103441296188L), ((AlbumFragment)backgroundTask.target).port);
        intent2.putExtra(StringDecoder.decode(-6849755124916132668L), ((AlbumFragment)backgroundTask.target).proxyHost);
        intent2.putExtra(StringDecoder.decode(-6849755163570838332L), ((AlbumFragment)backgroundTask.target).proxyPort);
        ((AlbumFragment)backgroundTask.target).getActivity().startActivity(intent2);
        return;
      }
      case 2: {
        Intent intent3 = new Intent(((AlbumFragment)backgroundTask.target).getActivity(), List_Activity_MP.class);
        // Uses recentPath as the path; the rest mirrors case 0 with its own key constants.
        intent3.putExtra(StringDecoder.decode(-6849755202225543996L), ((AlbumFragment)backgroundTask.target).recentPath);
        intent3.putExtra(ViewInflater.putDecodedExtra(-6849755270945020732L, intent3, StringDecoder.decode(-6849755245175216956L), -6849755301009791804L), ((AlbumFragment)backgroundTask.target).baseUrl);
        intent3.putExtra(StringDecoder.decode(-6849755335369530172L), ((AlbumFragment)backgroundTask.target).host);
        intent3.putExtra(StringDecoder.decode(-6849755348254432060L), ((AlbumFragment)backgroundTask.target).port);
        intent3.putExtra(StringDecoder.decode(-6849755369729268540L), ((AlbumFragment)backgroundTask.target).proxyHost);
        intent3.putExtra(StringDecoder.decode(-6849755408383974204L), ((AlbumFragment)backgroundTask.target).proxyPort);
        ((AlbumFragment)backgroundTask.target).getActivity().startActivity(intent3);
        return;
      }
      default: {
        // Unlike the list cases, baseUrl is stored under a directly decoded key, and the intent
        // goes to the fragment's launchSearch rather than to startActivity.
        Intent intent4 = new Intent(((AlbumFragment)backgroundTask.target).getActivity(), SearchActivity_MP.class);
        intent4.putExtra(StringDecoder.decode(-6849755447038679868L), ((AlbumFragment)backgroundTask.target).searchUrl);
        intent4.putExtra(StringDecoder.decode(-6849755489988352828L), ((AlbumFragment)backgroundTask.target).baseUrl);
        intent4.putExtra(StringDecoder.decode(-6849755524348091196L), ((AlbumFragment)backgroundTask.target).host);
        intent4.putExtra(StringDecoder.decode(-6849755537232993084L), ((AlbumFragment)backgroundTask.target).port);
        intent4.putExtra(StringDecoder.decode(-6849755558707829564L), ((AlbumFragment)backgroundTask.target).proxyHost);
        intent4.putExtra(StringDecoder.decode(-6849755597362535228L), ((AlbumFragment)backgroundTask.target).proxyPort);
        ((AlbumFragment)backgroundTask.target).launchSearch(intent4);
        return;
      }
    }
  }
}
