/*
 * Shows a list of playback servers, one row per item, in one of twelve numbered variants (0 to 11)
 * or a default variant for any other value, chosen by the viewType given at construction. Each
 * variant wraps the row in its own holder class and reads the server name from its own item class;
 * variant 9 also uses a dub layout and label. On each bind the adapter copies the player package,
 * action, name and checkVideo flags from the application's AppConfig into its public fields, then
 * attaches a click listener in mode 0 or 1 according to those flags. The listeners read those
 * fields and lastClickTime back from the adapter, so a row must be bound before its button is
 * clicked.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AppConfig;
import app.server.callbacks.ViewInflater;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so holder and item types are unchecked; onCreateViewHolder
 * and onBindViewHolder stay in step only because both switch on the same viewType field.
 */
public final class ServerAdapter extends RecyclerView.Adapter {


    /**
     * The AppCompatActivity given to the constructor, kept as a Context; click listeners start
     * their activities from it.
     */
    public final Context context;
    /**
     * Elapsed-realtime milliseconds of the last accepted click. One value is shared by all rows,
     * so an accepted click on any row blocks clicks on every row for the next second; it stays 0
     * until the first accepted click.
     */
    public long lastClickTime = 0;
    /**
     * The caller's list, stored by reference. Every element must be the item class that matches
     * viewType, or the casts in onBindViewHolder and the click listeners throw ClassCastException.
     */
    public final ArrayList items;
    /**
     * Holds AppConfig.checkVideo from the most recent bind; it is read only right after being
     * written.
     */
    public String serverFlags;
    /**
     * Read once from the application's dataStore. When it is null, onBindViewHolder still shows
     * server names but attaches no click listener.
     */
    public final AppConfig appConfig;
    /**
     * Fixed for the adapter's lifetime; it selects the layout, holder class, item class and
     * listener class used for every row.
     */
    public final int viewType;
    /**
     * Null until a row is bound with a non-null appConfig, then rewritten on each bind;
     * ServerClickListener mode 1 checks this package and names it in its install prompt.
     */
    public String packageName;
    /**
     * Intent action used by ServerClickListener mode 1 to reach the external player; set during
     * bind from AppConfig.actionVideo.
     */
    public String actionName;
    /**
     * Player name shown in the install prompt of ServerClickListener mode 1; set during bind from
     * AppConfig.nameVideo.
     */
    public String playerName;

    /**
     * Every branch, including values outside 0 to 12, stores the same context, list and config, so
     * viewType matters only to the later methods. The activity's application context must be
     * MyApplication, or the cast throws ClassCastException.
     */
    public ServerAdapter(AppCompatActivity context, int viewType,ArrayList items) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 0:
            this.context = context;
                this.items = items;
            this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 1:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 2:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 3:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 4:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 5:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 6:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 7:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 8:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 9:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 10:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 11:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
            case 12:
                this.context = context;
                this.items = items;
                this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
                return;
        }
        this.context = context;
        this.items = items;
        this.appConfig = ((MyApplication) context.getApplicationContext()).dataStore;
    }

    /**
     * Switches on the field, not on the viewType parameter, so every row of one adapter gets the
     * single holder class that onBindViewHolder will cast it to.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new ServerViewHolder(view);
            case 1:
                View view2 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new talvilin.ServerHolder(view2);
            case 2:
                View view3 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.adapter3.ServerViewHolder(view3);
            case 3:
                View view4 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.listing.ServerViewHolder(view4);
            case 4:
                View view5 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.episodes.ServerViewHolder(view5);
            case 5:
                View view6 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.viewholders.ServerViewHolder(view6);
            case 6:
                View view7 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new dratalia.ServerHolder(view7);
            case 7:
                View view8 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new adapters.ServerViewHolder(view8);
            case 8:
                View view9 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.holders.ServerViewHolder(view9);
            case 9:
                // Variant 9 alone inflates item_server_dub, whose holder carries the infoText view
                // that the bind step fills with the dub label.
                View view10 = ViewInflater.inflate(parent, R.layout.item_server_dub, parent, false);
                return new app.viewholder.ServerViewHolder(view10);
            case 10:
                View view11 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.ui.episodes.ServerViewHolder(view11);
            case 11:
                View view12 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
                return new app.episode.ui.ServerViewHolder(view12);
        }
        // Any viewType outside 0 to 11 lands here, matching the default branch of
        // onBindViewHolder, which casts to app.adapter2.ServerViewHolder.
        View view13 = ViewInflater.inflate(parent, R.layout.item_server_eposied, parent, false);
        return new app.adapter2.ServerViewHolder(view13);
    }

    /**
     * Each branch casts the holder, shows the server name of the item at position and, if
     * appConfig is non-null, refreshes the player fields and picks a listener mode from
     * checkVideo. For example, "12" gives mode 0, "2" gives mode 1, and "3" matches neither, so
     * this bind attaches no listener.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                // Variant 0 pairs this package's ServerViewHolder with app.model.VideoItem, the
                // same item class that ServerClickListener casts to, so the list must hold
                // VideoItem objects.
                ServerViewHolder viewHolder = (ServerViewHolder) holder;
                viewHolder.serverText.setText(((app.model.VideoItem) this.items.get(position)).serverName);
                AppConfig appConfig = this.appConfig;
                // A null config skips every listener, leaving the row's name visible but its
                // button without a new handler.
                if (appConfig != null) {
                    this.packageName = appConfig.packageName;
                    this.actionName = appConfig.actionVideo;
                    this.playerName = appConfig.nameVideo;
                    // checkVideo must be non-null, because contains is called on it directly.
                    String str = appConfig.checkVideo;
                    this.serverFlags = str;
                    // The "1" test comes first, so a flags string holding both digits selects mode
                    // 0 (the in-app player) over mode 1 (the external player).
                    if (str.contains("1")) {
                        viewHolder.chooseButton.setOnClickListener(new ServerClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        viewHolder.chooseButton.setOnClickListener(new ServerClickListener(this, position, 1));
                    }
                }
                return;
            case 1:
                // Variant 1 expects model.EpisodeItem items and binds talvilin.ActionClickListener
                // in the same two modes.
                talvilin.ServerHolder holder2 = (talvilin.ServerHolder) holder;
                holder2.serverText.setText(((model.EpisodeItem) this.items.get(position)).serverName);
                AppConfig appConfig2 = this.appConfig;
                if (appConfig2 != null) {
                    this.packageName = appConfig2.packageName;
                    this.actionName = appConfig2.actionVideo;
                    this.playerName = appConfig2.nameVideo;
                    String str2 = appConfig2.checkVideo;
                    this.serverFlags = str2;
                    if (str2.contains("1")) {
                        holder2.chooseButton.setOnClickListener(new talvilin.ActionClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder2.chooseButton.setOnClickListener(new talvilin.ActionClickListener(this, position, 1));
                    }
                }
                return;
            case 2:
                // Variant 2 expects model.EpisodeItem items and binds
                // app.adapter3.EpisodeActionListener.
                app.adapter3.ServerViewHolder holder3 = (app.adapter3.ServerViewHolder) holder;
                holder3.serverText.setText(((model.EpisodeItem) this.items.get(position)).serverName);
                AppConfig appConfig3 = this.appConfig;
                if (appConfig3 != null) {
                    this.packageName = appConfig3.packageName;
                    this.actionName = appConfig3.actionVideo;
                    this.playerName = appConfig3.nameVideo;
                    String str3 = appConfig3.checkVideo;
                    this.serverFlags = str3;
                    if (str3.contains("1")) {
                        holder3.chooseButton.setOnClickListener(new app.adapter3.EpisodeActionListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder3.chooseButton.setOnClickListener(new app.adapter3.EpisodeActionListener(this, position, 1));
                    }
                }
                return;
            case 3:
                // Variant 3 expects app.model.FoundSource items and binds
                // app.listing.EpisodeClickListener.
                app.listing.ServerViewHolder holder4 = (app.listing.ServerViewHolder) holder;
                holder4.serverText.setText(((app.model.FoundSource) this.items.get(position)).serverName);
                AppConfig appConfig4 = this.appConfig;
                if (appConfig4 != null) {
                    this.packageName = appConfig4.packageName;
                    this.actionName = appConfig4.actionVideo;
                    this.playerName = appConfig4.nameVideo;
                    String str4 = appConfig4.checkVideo;
                    this.serverFlags = str4;
                    if (str4.contains("1")) {
                        holder4.chooseButton.setOnClickListener(new app.listing.EpisodeClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder4.chooseButton.setOnClickListener(new app.listing.EpisodeClickListener(this, position, 1));
                    }
                }
                return;
            case 4:
                // Variant 4 expects model.EpisodeItem items and binds
                // app.episodes.EpisodeClickListener.
                app.episodes.ServerViewHolder holder5 = (app.episodes.ServerViewHolder) holder;
                holder5.serverText.setText(((model.EpisodeItem) this.items.get(position)).serverName);
                AppConfig appConfig5 = this.appConfig;
                if (appConfig5 != null) {
                    this.packageName = appConfig5.packageName;
                    this.actionName = appConfig5.actionVideo;
                    this.playerName = appConfig5.nameVideo;
                    String str5 = appConfig5.checkVideo;
                    this.serverFlags = str5;
                    if (str5.contains("1")) {
                        holder5.chooseButton.setOnClickListener(new app.episodes.EpisodeClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder5.chooseButton.setOnClickListener(new app.episodes.EpisodeClickListener(this, position, 1));
                    }
                }
                return;
            case 5:
                // Variant 5 expects app.items.EpisodeItem2 items and binds
                // app.viewholders.ServerClickListener.
                app.viewholders.ServerViewHolder holder6 = (app.viewholders.ServerViewHolder) holder;
                holder6.serverText.setText(((app.items.EpisodeItem2) this.items.get(position)).serverName);
                AppConfig appConfig6 = this.appConfig;
                if (appConfig6 != null) {
                    this.packageName = appConfig6.packageName;
                    this.actionName = appConfig6.actionVideo;
                    this.playerName = appConfig6.nameVideo;
                    String str6 = appConfig6.checkVideo;
                    this.serverFlags = str6;
                    if (str6.contains("1")) {
                        holder6.chooseButton.setOnClickListener(new app.viewholders.ServerClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder6.chooseButton.setOnClickListener(new app.viewholders.ServerClickListener(this, position, 1));
                    }
                }
                return;
            case 6:
                // Variant 6 expects mpmodels.EpisodeItemMp items and binds
                // dratalia.ActionClickListener.
                dratalia.ServerHolder holder7 = (dratalia.ServerHolder) holder;
                holder7.serverText.setText(((mpmodels.EpisodeItemMp) this.items.get(position)).serverName);
                AppConfig appConfig7 = this.appConfig;
                if (appConfig7 != null) {
                    this.packageName = appConfig7.packageName;
                    this.actionName = appConfig7.actionVideo;
                    this.playerName = appConfig7.nameVideo;
                    String str7 = appConfig7.checkVideo;
                    this.serverFlags = str7;
                    if (str7.contains("1")) {
                        holder7.chooseButton.setOnClickListener(new dratalia.ActionClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder7.chooseButton.setOnClickListener(new dratalia.ActionClickListener(this, position, 1));
                    }
                }
                return;
            case 7:
                // Variant 7 expects model.EpisodeItem items and binds
                // adapters.EpisodeActionListener.
                adapters.ServerViewHolder holder8 = (adapters.ServerViewHolder) holder;
                holder8.serverText.setText(((model.EpisodeItem) this.items.get(position)).serverName);
                AppConfig appConfig8 = this.appConfig;
                if (appConfig8 != null) {
                    this.packageName = appConfig8.packageName;
                    this.actionName = appConfig8.actionVideo;
                    this.playerName = appConfig8.nameVideo;
                    String str8 = appConfig8.checkVideo;
                    this.serverFlags = str8;
                    if (str8.contains("1")) {
                        holder8.chooseButton.setOnClickListener(new adapters.EpisodeActionListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder8.chooseButton.setOnClickListener(new adapters.EpisodeActionListener(this, position, 1));
                    }
                }
                return;
            case 8:
                // Variant 8 expects app.model.ServerInfo items, and its holder names the views
                // titleView and serverButton rather than serverText and chooseButton.
                app.holders.ServerViewHolder holder9 = (app.holders.ServerViewHolder) holder;
                holder9.titleView.setText(((app.model.ServerInfo) this.items.get(position)).serverName);
                AppConfig appConfig9 = this.appConfig;
                if (appConfig9 != null) {
                    this.packageName = appConfig9.packageName;
                    this.actionName = appConfig9.actionVideo;
                    this.playerName = appConfig9.nameVideo;
                    String str9 = appConfig9.checkVideo;
                    this.serverFlags = str9;
                    if (str9.contains("1")) {
                        holder9.serverButton.setOnClickListener(new app.holders.EpisodeClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder9.serverButton.setOnClickListener(new app.holders.EpisodeClickListener(this, position, 1));
                    }
                }
                return;
            case 9:
                app.viewholder.ServerViewHolder holder10 = (app.viewholder.ServerViewHolder) holder;
                // Variant 9 expects model.EpisodeInfo items and first puts the whole dubLabel into
                // infoText; the check below then decides what stays visible.
                holder10.serverText.setText(((model.EpisodeInfo) this.items.get(position)).serverName);
                holder10.infoText.setText(((model.EpisodeInfo) this.items.get(position)).dubLabel);
                String str10 = ((model.EpisodeInfo) this.items.get(position)).dubLabel;
                // A label containing the fixed Arabic word is shown as that word alone, whatever
                // else it held. A null label or one without the word hides infoText with GONE, so
                // it takes no space in the row.
                if (str10 != null && str10.contains("مدبلج")) {
                    holder10.infoText.setVisibility(View.VISIBLE);
                    holder10.infoText.setText("مدبلج");
                } else holder10.infoText.setVisibility(View.GONE);
                AppConfig appConfig10 = this.appConfig;
                if (appConfig10 != null) {
                    this.packageName = appConfig10.packageName;
                    this.actionName = appConfig10.actionVideo;
                    this.playerName = appConfig10.nameVideo;
                    String str11 = appConfig10.checkVideo;
                    this.serverFlags = str11;
                    if (str11.contains("1")) {
                        holder10.chooseButton.setOnClickListener(new app.viewholder.ServerClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder10.chooseButton.setOnClickListener(new app.viewholder.ServerClickListener(this, position, 1));
                    }
                }
                return;
            case 10:
                app.ui.episodes.ServerViewHolder holder11 = (app.ui.episodes.ServerViewHolder) holder;
                // Variant 10 expects model.ServerItem items and binds
                // app.ui.episodes.EpisodeClickListener.
                holder11.serverText.setText(((model.ServerItem) this.items.get(position)).serverName);
                AppConfig appConfig11 = this.appConfig;
                if (appConfig11 != null) {
                    this.packageName = appConfig11.packageName;
                    this.actionName = appConfig11.actionVideo;
                    this.playerName = appConfig11.nameVideo;
                    String str12 = appConfig11.checkVideo;
                    this.serverFlags = str12;
                    if (str12.contains("1")) {
                        holder11.chooseButton.setOnClickListener(new app.ui.episodes.EpisodeClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder11.chooseButton.setOnClickListener(new app.ui.episodes.EpisodeClickListener(this, position, 1));
                    }
                }
                return;
            case 11:
                app.episode.ui.ServerViewHolder holder12 = (app.episode.ui.ServerViewHolder) holder;
                // Variant 11 expects app.model.ServerEntry items and binds
                // app.episode.ui.DownloadClickListener.
                holder12.serverText.setText(((app.model.ServerEntry) this.items.get(position)).serverName);
                AppConfig appConfig12 = this.appConfig;
                if (appConfig12 != null) {
                    this.packageName = appConfig12.packageName;
                    this.actionName = appConfig12.actionVideo;
                    this.playerName = appConfig12.nameVideo;
                    String str13 = appConfig12.checkVideo;
                    this.serverFlags = str13;
                    if (str13.contains("1")) {
                        holder12.chooseButton.setOnClickListener(new app.episode.ui.DownloadClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder12.chooseButton.setOnClickListener(new app.episode.ui.DownloadClickListener(this, position, 1));
                    }
                }
                return;
            default:
                // Any other viewType expects model.EpisodeLink items in an app.adapter2 holder,
                // whose views are named text and button.
                app.adapter2.ServerViewHolder holder13 = (app.adapter2.ServerViewHolder) holder;
                holder13.text.setText(((model.EpisodeLink) this.items.get(position)).serverName);
                AppConfig appConfig13 = this.appConfig;
                if (appConfig13 != null) {
                    this.packageName = appConfig13.packageName;
                    this.actionName = appConfig13.actionVideo;
                    this.playerName = appConfig13.nameVideo;
                    String str14 = appConfig13.checkVideo;
                    this.serverFlags = str14;
                    if (str14.contains("1")) {
                        holder13.button.setOnClickListener(new app.adapter2.EpisodeClickListener(this,position, 0));
                    } else if (this.serverFlags.contains("2")) {
                        holder13.button.setOnClickListener(new app.adapter2.EpisodeClickListener(this, position, 1));
                    }
                }
                return;
        }
    }


    /**
     * Every variant returns the current list size, so the row count follows whatever the list
     * holds when RecyclerView asks.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
        }
        return this.items.size();
    }


}
