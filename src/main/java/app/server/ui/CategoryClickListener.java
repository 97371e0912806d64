/*
 * Turns a tap on an info screen into navigation. The variant fixed at construction picks one of
 * three category paths, or the search address, and it is always sent along with the fragment's
 * base address. Every branch casts the holder's target to InfoFragment, so any other target throws
 * ClassCastException when the click happens. Values 0, 1 and 2 open List_Activity_SV, and any
 * other value, negatives included, opens SearchActivity_SV.
 */
package app.server.ui;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_SV.Activity.List_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;

import app.obretec.scrape.UiTaskRunner;
import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

/**
 * A single class serves all four click targets, and the int variant chooses the behaviour instead
 * of separate listener classes.
 */
public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click: 0, 1 and 2 send pathA, pathB and pathC to the list
     * screen, and anything else sends searchUrl to the search screen.
     */
    public final int variant;
    /**
     * Only its target field is used, and it is read and cast when the click happens rather than at
     * construction.
     */
    public final UiTaskRunner holder;

    public CategoryClickListener(UiTaskRunner uiTaskRunner, int variant) {
        this.variant = variant;
        this.holder = uiTaskRunner;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case builds its own explicit Intent with the fragment's activity as the context and
        // ends in return, so no branch falls through into the next.
        switch (this.variant) {
            case 0:
                UiTaskRunner uiTaskRunner = this.holder;
                Intent intent = new Intent(((InfoFragment) uiTaskRunner.target).getActivity(), List_Activity_SV.class);
                String str = StringDecoder.decode(-6848873707432680252L);
                InfoFragment fragment = (InfoFragment)uiTaskRunner.target;
                intent.putExtra(str, fragment.pathA);
                // The value returned by putDecodedExtra is used as the key for the site address, so
                // the list screen receives both the path extra and the site extra.
                intent.putExtra(ViewInflater.putDecodedExtra(-6848873776152156988L, intent, StringDecoder.decode(-6848873750382353212L), -6848873819101829948L), fragment.baseUrl);
                // Cases 0 to 2 start the new screen through the hosting activity, while the
                // default case starts it through the fragment itself.
                fragment.getActivity().startActivity(intent);
                return;
            case 1:
                UiTaskRunner uiTaskRunner1 = this.holder;
                Intent intent1 = new Intent(((InfoFragment) uiTaskRunner1.target).getActivity(), List_Activity_SV.class);
                String str1 = StringDecoder.decode(-6848873853461568316L);
                InfoFragment fragment1 = (InfoFragment)uiTaskRunner1.target;
                intent1.putExtra(str1, fragment1.pathB);
                intent1.putExtra(ViewInflater.putDecodedExtra(-6848873922181045052L, intent1, StringDecoder.decode(-6848873896411241276L), -6848873956540783420L), fragment1.baseUrl);
                fragment1.getActivity().startActivity(intent1);
                return;
            case 2:
                UiTaskRunner uiTaskRunner2 = this.holder;
                Intent intent2 = new Intent(((InfoFragment) uiTaskRunner2.target).getActivity(), List_Activity_SV.class);
                String str2 = StringDecoder.decode(-6848873990900521788L);
                InfoFragment fragment2 = (InfoFragment)uiTaskRunner2.target;
                intent2.putExtra(str2, fragment2.pathC);
                intent2.putExtra(ViewInflater.putDecodedExtra(-6848874059619998524L, intent2, StringDecoder.decode(-6848874033850194748L), -6848874085389802300L), fragment2.baseUrl);
                fragment2.getActivity().startActivity(intent2);
                return;
            default:
                UiTaskRunner uiTaskRunner3 = this.holder;
                Intent intent3 = new Intent(((InfoFragment) uiTaskRunner3.target).getActivity(), SearchActivity_SV.class);
                String str3 = StringDecoder.decode(-6848874119749540668L);
                InfoFragment fragment3 = (InfoFragment)uiTaskRunner3.target;
                intent3.putExtra(str3, fragment3.searchUrl);
                // Here the key for the site extra comes straight from StringDecoder, unlike the
                // list branches, which obtain it through ViewInflater.putDecodedExtra.
                intent3.putExtra(StringDecoder.decode(-6848874162699213628L), fragment3.baseUrl);
                fragment3.startActivity(intent3);
                return;
        }
    }
}
