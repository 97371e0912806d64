package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppConfig;
import app.model.mo.VideoSource;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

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
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;

import banner.BannerItem;
import carousel.CarouselItem;
import feed.FeedEntry;
import featured.FeaturedItem;
import files.FileItem;
import gallery.GalleryItem;
import headline.HeadlineItem;
import highlight.HighlightItem;
import preview.PreviewItem;
import server.ServerItem;
import show.ShowItem;
import showcase.ShowcaseItem;
import slider.SliderItem;
import spotlight.SpotlightItem;
import suggestion.SuggestionItem;

/**
 * Click listener whose type picks the branch and whose target is cast to the adapter that branch
 * serves. The HomePagerAdapter codes are its watch button: 0 to 5 for pager types 0 to 5 and 8 to
 * 16 for pager types 6 to 14. Each opens the info screen of the source whose home screen uses
 * that pager type, with the same title, image and detailUrl extras the row holders of that home
 * screen send. Code 7 is the choose button of MO's server rows (app.history.ServerAdapter): it
 * plays the row's link.
 */
public final class ServerClickListener2 implements View.OnClickListener {
    /** Captured at bind time; it must still index the same entry when the click happens. */
    public final int position;
    public final int type;
    public final Object target;

    public ServerClickListener2(int position, int type, Object target) {
        this.position = position;
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // app.home.HomeFragment (BO).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                FeaturedItem item = (FeaturedItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_BO.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 1: {
                // app.ui.HomeFragment (CM).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                BannerItem item = (BannerItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_CM.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 2: {
                // app.home2.HomeFragment (DS).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                SliderItem item = (SliderItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_DS.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 3: {
                // app.home4.HomeFragment (FO).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                SpotlightItem item = (SpotlightItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_FO.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 4: {
                // app.obretec.files.HomeFragment (FS).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                HighlightItem item = (HighlightItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_FS.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 5: {
                // app.ui.task2.HomeFragment (HB).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                ShowcaseItem item = (ShowcaseItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_HB.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 6:
                // No caller passes 6.
                return;
            case 7: {
                // The choose button of app.history.ServerAdapter (MO's watch servers). It plays the
                // row's link the way the other sources' server rows do: the settings' player mode
                // "1" opens the in-app VideoPlayerActivity, "2" hands the link to the external
                // player, or offers to install it when it is missing. Without settings nothing
                // happens. A launch within a second of the last one is dropped.
                app.history.ServerAdapter adapter = (app.history.ServerAdapter) this.target;
                VideoSource item = (VideoSource) adapter.servers.get(this.position);
                AppConfig config = ((MyApplication) adapter.context.getApplicationContext()).dataStore;
                if (config == null) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                if (config.checkVideo.contains("1")) {
                    if (now - adapter.lastClickId > 1000) {
                        adapter.lastClickId = now;
                        Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
                        intent.putExtra("uri", item.uri);
                        intent.putExtra("name", item.title);
                        intent.putExtra("eps", item.episode);
                        intent.putExtra("save", item.save);
                        intent.putExtra("referer", item.referer);
                        adapter.context.startActivity(intent);
                    }
                } else if (config.checkVideo.contains("2")) {
                    AppCompatActivity context = (AppCompatActivity) view.getContext();
                    boolean installed = false;
                    try {
                        context.getPackageManager().getApplicationInfo(config.packageName, 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // The player is not installed.
                    }
                    if (installed) {
                        if (now - adapter.lastClickId > 1000) {
                            adapter.lastClickId = now;
                            Intent intent = new Intent();
                            intent.setAction(config.actionVideo);
                            intent.putExtra("uri", item.uri);
                            intent.putExtra("name", item.title);
                            intent.putExtra("eps", item.episode);
                            intent.putExtra("save", item.save);
                            intent.putExtra("referer", item.referer);
                            adapter.context.startActivity(intent);
                        }
                    } else {
                        Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_message);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(true);
                        TextView okButton = dialog.findViewById(R.id.message_ok);
                        okButton.setText("تحميل");
                        TextView cancelButton = dialog.findViewById(R.id.message_cancel);
                        TextView messageText = dialog.findViewById(R.id.text_txt_custom);
                        messageText.setText("للمشاهدة والتحميل قم بتثبيت مشغل " + config.nameVideo + " من جوجل بلاي");
                        okButton.setOnClickListener(new DownloadClickListener(config.packageName, context, 11));
                        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 7));
                        dialog.show();
                    }
                }
                return;
            }
            case 8: {
                // app.search.HomeFragment (MO).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                PreviewItem item = (PreviewItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_MO.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 9: {
                // Pager type 7 (MP, from the alphabetical order of the sources by pager type).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                GalleryItem item = (GalleryItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_MP.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 10: {
                // Pager type 8 (PM, from the same order).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                FileItem item = (FileItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_PM.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 11: {
                // Pager type 9 (PO, from the same order).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                CarouselItem item = (CarouselItem) adapter.items.get(this.position);
                Intent intent = new Intent(adapter.context, Info_Activity_PO.class);
                intent.putExtra("type", item.genres);
                startInfo(adapter.context, intent, item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 12: {
                // app.feed.HomeFragment (RO). Its row holders also send these details.
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                ShowItem item = (ShowItem) adapter.items.get(this.position);
                Intent intent = new Intent(adapter.context, Info_Activity_RO.class);
                intent.putExtra("description", item.description);
                intent.putExtra("type", item.type);
                intent.putExtra("year", item.year);
                intent.putExtra("genres", item.genres);
                startInfo(adapter.context, intent, item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 13: {
                // app.sync.ProfileFragment (SM).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                HeadlineItem item = (HeadlineItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_SM.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 14: {
                // app.browse.HomeFragment (SO).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                FeedEntry item = (FeedEntry) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_SO.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            case 15: {
                // app.server.ui.InfoFragment (SV).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                ServerItem item = (ServerItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_SV.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
            default: {
                // Code 16, the pager's fallback type: app.server.ui2.ServerListFragment (YO).
                HomePagerAdapter adapter = (HomePagerAdapter) this.target;
                SuggestionItem item = (SuggestionItem) adapter.items.get(this.position);
                startInfo(adapter.context, new Intent(adapter.context, Info_Activity_YO.class), item.title, item.imageUrl, item.detailUrl);
                return;
            }
        }
    }

    /** Adds the three extras every info screen is opened with and starts it. */
    private static void startInfo(Context context, Intent intent, String title, String image, String detailUrl) {
        intent.putExtra("title", title);
        intent.putExtra("image", image);
        intent.putExtra("detailUrl", detailUrl);
        // Lets startActivity work when the pager's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
