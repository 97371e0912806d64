/*
 * Opens a new screen when a navigation view is tapped, passing along the fragment's base URL and
 * proxy settings so the next screen can make its own proxied requests. Kinds 0, 1 and 2 open
 * List_Activity_SM with pathA, pathB or pathC. Any other kind opens SearchActivity_SM with
 * searchPath and searchParams. The fragment comes from callback.target, which must be a
 * ProfileFragment or the cast throws ClassCastException.
 */
package app.sync;

import android.content.Intent;
import android.view.View;

import app.actions.DispatchTask;

import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;

import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its target field holds the fragment whose settings are copied into each intent.
     */
    public final DispatchTask callback;

    public NavigationClickListener(DispatchTask callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final void onClick(View view) {
        switch (kind){
            default:
                // The fragment must be attached, because getActivity() supplies the context for
                // the intent.
                Intent intent2 = new Intent(((ProfileFragment) this.callback.target).getActivity(), SearchActivity_SM.class);
                // Each extra key comes from a decoded constant, and each branch uses its own set
                // of constants. Changing a constant changes the key the value is stored under.
                intent2.putExtra(StringDecoder.decode(-6849900213206358844L), ((ProfileFragment) this.callback.target).searchPath);
                intent2.putExtra(StringDecoder.decode(-6849900256156031804L), ((ProfileFragment) this.callback.target).baseUrl);
                intent2.putExtra(StringDecoder.decode(-6849900290515770172L), ((ProfileFragment) this.callback.target).searchParams);
                intent2.putExtra(StringDecoder.decode(-6849900376415116092L), ((ProfileFragment) this.callback.target).proxyHost);
                intent2.putExtra(StringDecoder.decode(-6849900389300017980L), ((ProfileFragment) this.callback.target).proxyPort);
                intent2.putExtra(StringDecoder.decode(-6849900410774854460L), ((ProfileFragment) this.callback.target).proxyUser);
                intent2.putExtra(StringDecoder.decode(-6849900449429560124L), ((ProfileFragment) this.callback.target).proxyPassword);
                ((ProfileFragment) this.callback.target).startActivity(intent2);
                return;
            case 0:
                Intent intent_tvp = new Intent(((ProfileFragment) this.callback.target).getActivity(), List_Activity_SM.class);
                // The three list branches differ only in the path extra: pathA, pathB or pathC.
                intent_tvp.putExtra(StringDecoder.decode(-6849899448702180156L), ((ProfileFragment) this.callback.target).pathA);
                intent_tvp.putExtra(StringDecoder.decode(-6849899491651853116L), ((ProfileFragment) this.callback.target).baseUrl);
                // The key for the proxy host extra is the value returned by
                // ViewInflater.putDecodedExtra, which is also given this intent and two further
                // constants.
                intent_tvp.putExtra(ViewInflater.putDecodedExtra(-6849899551781395260L, intent_tvp, StringDecoder.decode(-6849899526011591484L), -6849899594731068220L), ((ProfileFragment) this.callback.target).proxyHost);
                intent_tvp.putExtra(StringDecoder.decode(-6849899607615970108L), ((ProfileFragment) this.callback.target).proxyPort);
                intent_tvp.putExtra(StringDecoder.decode(-6849899629090806588L), ((ProfileFragment) this.callback.target).proxyUser);
                intent_tvp.putExtra(StringDecoder.decode(-6849899667745512252L), ((ProfileFragment) this.callback.target).proxyPassword);
                ((ProfileFragment) this.callback.target).getActivity().startActivity(intent_tvp);
                return;
            case 1:
                Intent intent_tvs = new Intent(((ProfileFragment) this.callback.target).getActivity(), List_Activity_SM.class);
                intent_tvs.putExtra(StringDecoder.decode(-6849899706400217916L), ((ProfileFragment) this.callback.target).pathB);
                intent_tvs.putExtra(StringDecoder.decode(-6849899749349890876L), ((ProfileFragment) this.callback.target).baseUrl);
                intent_tvs.putExtra(ViewInflater.putDecodedExtra(-6849899809479433020L, intent_tvs, StringDecoder.decode(-6849899783709629244L), -6849899843839171388L), ((ProfileFragment) this.callback.target).proxyHost);
                intent_tvs.putExtra(StringDecoder.decode(-6849899856724073276L), ((ProfileFragment) this.callback.target).proxyPort);
                intent_tvs.putExtra(StringDecoder.decode(-6849899878198909756L), ((ProfileFragment) this.callback.target).proxyUser);
                intent_tvs.putExtra(StringDecoder.decode(-6849899916853615420L), ((ProfileFragment) this.callback.target).proxyPassword);
                ((ProfileFragment) this.callback.target).getActivity().startActivity(intent_tvs);
                return;
            case 2:
                Intent intent_tvss = new Intent(((ProfileFragment) this.callback.target).getActivity(), List_Activity_SM.class);
                intent_tvss.putExtra(StringDecoder.decode(-6849899955508321084L), ((ProfileFragment) this.callback.target).pathC);
                intent_tvss.putExtra(StringDecoder.decode(-6849899998457994044L), ((ProfileFragment) this.callback.target).baseUrl);
                intent_tvss.putExtra(ViewInflater.putDecodedExtra(-6849900058587536188L, intent_tvss, StringDecoder.decode(-6849900032817732412L), -6849900101537209148L), ((ProfileFragment) this.callback.target).proxyHost);
                intent_tvss.putExtra(StringDecoder.decode(-6849900114422111036L), ((ProfileFragment) this.callback.target).proxyPort);
                intent_tvss.putExtra(StringDecoder.decode(-6849900135896947516L), ((ProfileFragment) this.callback.target).proxyUser);
                intent_tvss.putExtra(StringDecoder.decode(-6849900174551653180L), ((ProfileFragment) this.callback.target).proxyPassword);
                ((ProfileFragment) this.callback.target).getActivity().startActivity(intent_tvss);
                return;

        }


    }
}
