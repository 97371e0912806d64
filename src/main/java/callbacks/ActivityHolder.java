package callbacks;

import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.json.JSONObject;

import app.ui.sheet.DialogActionListener;
import app.ui.sheet.DialogHost;
import strings.StringDecoder;

/**
 * Type 3: the answer to the main screen's notice request. As on the splash screen, an answer that
 * holds the update marker shows the update dialog, with the answer's "features" as what is new and
 * its "link" behind the direct-download text. Any other answer with a "message" shows that message
 * in the notice dialog once: the message is the preference key (pendingPrefKey) under which its
 * cancel button, or a back press, records it as seen; its OK button opens the "link".
 */
public final class ActivityHolder implements Response.Listener<JSONObject> {
    public final MainActivity activity;
    public final int type;

    public ActivityHolder(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(JSONObject response) {
        String link = response.optString("link");
        if (response.toString().contains(StringDecoder.decode(-6849695510770064188L))) {
            activity.showUpdateDialog();
            activity.dialogFeaturesText.setText(response.optString("features"));
            activity.directDownloadText.setOnClickListener(new DialogActionListener(new DialogHost(this, link), 1));
            return;
        }
        String message = response.optString("message");
        SharedPreferences preferences = activity.getSharedPreferences(StringDecoder.decode(-6849684429754440508L), Context.MODE_PRIVATE);
        if (message.isEmpty() || preferences.getBoolean(message, false)) {
            return;
        }
        activity.pendingPrefKey = message;
        activity.noticeDialog = new Dialog(activity);
        activity.noticeDialog.setContentView(R.layout.custom_message);
        activity.noticeDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        activity.noticeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        activity.noticeDialog.setCancelable(true);
        ((TextView) activity.noticeDialog.findViewById(R.id.text_txt_custom)).setText(message);
        DialogHost host = new DialogHost(this, link);
        activity.noticeDialog.findViewById(R.id.message_ok).setOnClickListener(new DialogActionListener(host, 1));
        activity.noticeDialog.findViewById(R.id.message_cancel).setOnClickListener(new DialogActionListener(host, 0));
        activity.noticeDialog.show();
    }
}
