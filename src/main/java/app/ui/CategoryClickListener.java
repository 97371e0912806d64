/*
 * Turns a tap on a home-screen category control into navigation: the action code chosen at
 * construction picks which screen to open and which HomeFragment fields to pass. Codes 0, 1 and 2
 * open List_Activity_CM with the series, movie or combined URL, and every other code opens
 * SearchActivity_CM. Every branch also carries the fragment's access token. All state is read from
 * owner.payload at click time, so the listener sees whatever URLs the fragment holds when it is
 * tapped.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.server.BackgroundTask;
import app.server.callbacks.ViewInflater;

import com.app.cimacloud.Server_CM.Activity.List_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM;

import strings.StringDecoder;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0 to 2, including negatives, fall through to
     * the search branch.
     */
    public final int action;

    /**
     * Its payload must be a HomeFragment attached to an activity when a click arrives, since every
     * branch casts it and calls getActivity or startActivity on it.
     */
    public final BackgroundTask owner;

    public CategoryClickListener(BackgroundTask owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final int action = this.action;
        final BackgroundTask owner = this.owner;
        switch (action) {
            case 0:
                Intent seriesIntent = new Intent(((HomeFragment) owner.payload).getActivity(), List_Activity_CM.class);
                // The first extra joins seriesUrl with a decoded suffix, while a later extra
                // passes seriesUrl unchanged.
                seriesIntent.putExtra(StringDecoder.decode(-6849529218226297660L), ((HomeFragment) owner.payload).seriesUrl + StringDecoder.decode(-6849529261175970620L));
                // The value returned by putDecodedExtra becomes the key under which the access
                // token is stored.
                seriesIntent.putExtra(ViewInflater.putDecodedExtra(-6849529312715578172L, seriesIntent, StringDecoder.decode(-6849529286945774396L), -6849529355665251132L), ((HomeFragment) owner.payload).accessToken);
                seriesIntent.putExtra(StringDecoder.decode(-6849529390024989500L), ((HomeFragment) owner.payload).seriesUrl);
                ((HomeFragment) owner.payload).getActivity().startActivity(seriesIntent);
                break;

            case 1:
                Intent movieIntent = new Intent(((HomeFragment) owner.payload).getActivity(), List_Activity_CM.class);
                movieIntent.putExtra(StringDecoder.decode(-6849529437269629756L), ((HomeFragment) owner.payload).movieUrl + StringDecoder.decode(-6849529480219302716L));
                movieIntent.putExtra(ViewInflater.putDecodedExtra(-6849529531758910268L, movieIntent, StringDecoder.decode(-6849529505989106492L), -6849529566118648636L), ((HomeFragment) owner.payload).accessToken);
                ((HomeFragment) owner.payload).getActivity().startActivity(movieIntent);
                break;

            case 2:
                Intent allIntent = new Intent(((HomeFragment) owner.payload).getActivity(), List_Activity_CM.class);
                allIntent.putExtra(StringDecoder.decode(-6849529600478387004L), ((HomeFragment) owner.payload).allUrl);
                allIntent.putExtra(ViewInflater.putDecodedExtra(-6849529669197863740L, allIntent, StringDecoder.decode(-6849529643428059964L), -6849529703557602108L), ((HomeFragment) owner.payload).accessToken);
                // Unlike the series and movie branches, this one passes allUrl without a suffix
                // and adds a fixed decoded value instead.
                allIntent.putExtra(StringDecoder.decode(-6849529737917340476L), StringDecoder.decode(-6849529798046882620L));
                ((HomeFragment) owner.payload).getActivity().startActivity(allIntent);
                break;

            default:

                // The search screen gets only the token, and it is started through the fragment
                // rather than through its activity.
                Intent intent = new Intent(((HomeFragment) owner.payload).getActivity(), SearchActivity_CM.class);
                intent.putExtra(ViewInflater.putDecodedExtra(-6849529866766359356L, intent, StringDecoder.decode(-6849529823816686396L), -6849529888241195836L), ((HomeFragment) owner.payload).accessToken);
                ((HomeFragment) owner.payload).startActivity(intent);
                break;
        }
    }
}
