package app.home2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.server.BackgroundTask;

import com.app.cimacloud.Server_DS.Activity.List_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.SearchActivity_DS;

import strings.StringDecoder;

/**
 * The DS home screen's category buttons, the counterpart of app.ui.CategoryClickListener. owner's
 * payload is the HomeFragment that BackgroundTask 22 wired. Codes 0, 1 and 2 open List_Activity_DS
 * on the series, movie and Korean paths; any other code opens SearchActivity_DS. Each extra goes
 * under the key the opened screen reads it by, with the value its request needs: the list screen
 * builds its address from the base and the category's three path parts, the search screen from the
 * base and the four search parts; both send the two header values and decrypt with the DS key.
 */
public final class MainTabListener implements View.OnClickListener {
    public final int action;
    public final BackgroundTask owner;

    public MainTabListener(BackgroundTask owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment fragment = (HomeFragment) owner.payload;
        switch (action) {
            case 0:
                openList(fragment, v, fragment.varietyKey, fragment.kidsKey, fragment.sectionKeyA);
                break;
            case 1:
                openList(fragment, v, fragment.sectionKeyB, fragment.sectionKeyC, fragment.sectionKeyD);
                break;
            case 2:
                openList(fragment, v, fragment.sectionKeyE, fragment.sectionKeyF, fragment.sectionKeyG);
                break;
            default:
                Intent intent = new Intent(fragment.getActivity(), SearchActivity_DS.class);
                intent.putExtra(StringDecoder.decode(-6849551045250095932L), fragment.baseUrl);
                intent.putExtra(StringDecoder.decode(-6849551079609834300L), fragment.lastTitle);
                intent.putExtra(StringDecoder.decode(-6849551118264539964L), fragment.extraKey);
                intent.putExtra(StringDecoder.decode(-6849551182689049404L), fragment.movieTitle);
                intent.putExtra(StringDecoder.decode(-6849551247113558844L), fragment.dramaTitle);
                intent.putExtra(StringDecoder.decode(-6849551311538068284L), fragment.extraTitle);
                intent.putExtra(StringDecoder.decode(-6849551375962577724L), fragment.requestHeader);
                intent.putExtra(StringDecoder.decode(-6849551431797152572L), fragment.extraHeader);
                fragment.startActivity(intent);
                break;
        }
    }

    private static void openList(HomeFragment fragment, View label, String firstPart, String secondPart, String thirdPart) {
        Intent intent = new Intent(fragment.getActivity(), List_Activity_DS.class);
        intent.putExtra(StringDecoder.decode(-6849549181234289468L), ((TextView) label).getText().toString());
        intent.putExtra(StringDecoder.decode(-6849549207004093244L), fragment.baseUrl);
        intent.putExtra(StringDecoder.decode(-6849549241363831612L), fragment.lastTitle);
        intent.putExtra(StringDecoder.decode(-6849549280018537276L), firstPart);
        intent.putExtra(StringDecoder.decode(-6849549344443046716L), secondPart);
        intent.putExtra(StringDecoder.decode(-6849549408867556156L), thirdPart);
        intent.putExtra(StringDecoder.decode(-6849549473292065596L), fragment.requestHeader);
        intent.putExtra(StringDecoder.decode(-6849549529126640444L), fragment.extraHeader);
        fragment.getActivity().startActivity(intent);
    }
}
