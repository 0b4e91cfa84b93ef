/*
 * Renders the notification settings screen as a RecyclerView list whose rows follow each
 * SettingsItem's itemType. getItemViewType returns the enum ordinal, onCreateViewHolder maps that
 * ordinal to a layout and holder class, and onBindViewHolder fills the holder by the same ordinal.
 * Switch rows forward toggles to the SwitchListener through SwitchToggleListener, and the
 * platform-settings row forwards its button to the SettingsButtonListener. The item list and both
 * listeners are fixed at construction.
 */
package app.settings.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.list.HeaderItem;
import app.settings.list.HeaderViewHolder;
import app.settings.list.NotificationOptionItem;
import app.settings.list.NotificationSwitchViewHolder;
import app.settings.list.PlatformSettingsClickHandler;
import app.settings.list.PlatformSettingsViewHolder;
import app.settings.list.SettingsItem;
import app.settings.list.SettingsItemType;
import app.settings.list.SwitchClickListener;
import app.settings.list.TopSupportingViewHolder;
import app.ui.util2.UiHelpers;

import com.weldalor.seven.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.generated.build.outline.OutlineSupport;

import unnamed.SwitchToggleListener;

public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SettingsButtonListener buttonListener;
    /**
     * Stored as passed in; positions index straight into this list, so the item count and view
     * types come from it.
     */
    public final List<SettingsItem> dataItems;
    public final SwitchListener switchListener;

    @Override
    public int getItemCount() {
        return this.dataItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The view type is the ordinal, so onCreateViewHolder can index SettingsItemType.values()
        // with it; reordering the enum constants changes which layout each item gets.
        return this.dataItems.get(i).itemType.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        SettingsItem settingsItem = this.dataItems.get(i);
        // Recovers the enum from the holder's view type: for an item whose itemType has ordinal 2
        // this yields 2 and the switch branch runs. Ordinal 0 has no branch here, so the top
        // supporting row stays exactly as inflated.
        int ordinal = SettingsItemType.values()[viewHolder.getItemViewType()].ordinal();
        if (ordinal == 1) {
            TopSupportingViewHolder headerHolder = (TopSupportingViewHolder) viewHolder;
            // The item must be the class that matches its itemType; a header-typed item that is
            // not a HeaderItem fails here with ClassCastException.
            HeaderItem headerItem = (HeaderItem) settingsItem;
            ((TextView) headerHolder.itemView.findViewById(R.id.header_text)).setText(headerItem.text);
        } else if (ordinal == 2) {
            NotificationSwitchViewHolder switchHolder = (NotificationSwitchViewHolder) viewHolder;
            NotificationOptionItem optionItem = (NotificationOptionItem) settingsItem;
            SwitchListener listener = this.switchListener;
            // The holder keeps the bound item, replacing whatever it held from an earlier position
            // when recycled.
            switchHolder.item = optionItem;
            ((TextView) switchHolder.itemView.findViewById(R.id.sub_header)).setText(optionItem.subHeaderText);
            ((TextView) switchHolder.itemView.findViewById(R.id.supporting)).setText(optionItem.supportingText);
            View emailSwitchView = (SwitchCompat) switchHolder.itemView.findViewById(R.id.emailSwitch);
            // Follows the item's visible flag; when false the email switch is gone and gets
            // neither a checked state nor a listener below.
            emailSwitchView.setVisibility(optionItem.visible ? View.VISIBLE : View.GONE);
            ((SwitchCompat) switchHolder.itemView.findViewById(R.id.pushSwitch)).setChecked(optionItem.pushEnabled);
            SwitchCompat pushSwitch = (SwitchCompat) switchHolder.itemView.findViewById(R.id.pushSwitch);
            // 0 marks the push switch, 1 the email switch
            SwitchToggleListener pushToggle = new SwitchToggleListener(0, listener, optionItem, switchHolder);
            pushSwitch.setOnClickListener(new SwitchClickListener(pushSwitch, pushToggle));
            if (optionItem.visible) {
                ((SwitchCompat) switchHolder.itemView.findViewById(R.id.emailSwitch)).setChecked(optionItem.emailEnabled);
                SwitchCompat emailSwitch = (SwitchCompat) switchHolder.itemView.findViewById(R.id.emailSwitch);
                SwitchToggleListener emailToggle = new SwitchToggleListener(1, listener, optionItem, switchHolder);
                emailSwitch.setOnClickListener(new SwitchClickListener(emailSwitch, emailToggle));
            }
        } else if (ordinal == 3) {
            HeaderViewHolder settingsHolder = (HeaderViewHolder) viewHolder;
            SettingsButtonListener listener = this.buttonListener;
            Button button = (Button) settingsHolder.itemView.findViewById(R.id.settings_button);
            // Clicks reach the SettingsButtonListener given at construction through
            // PlatformSettingsClickHandler.
            app.extensions.VenueEventExtensionsKt.setOnClickAction(button, new PlatformSettingsClickHandler(listener));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Since values()[i].ordinal() equals i, this only checks that i names a constant: an i
        // outside the enum throws ArrayIndexOutOfBoundsException here, and the final else runs
        // only for a constant with ordinal above 3.
        int ordinal = SettingsItemType.values()[i].ordinal();
        if (ordinal == 0) {
            // Each branch inflates one layout for the parent and wraps it in the holder that
            // onBindViewHolder casts to for the same ordinal.
            View view = OutlineSupport.inflate(viewGroup, R.layout.more_notifications_top_supporting, viewGroup, false, "from(parent.context).inflate(MORE_NOTIFICATIONS_TOP_SUPPORTING, parent, false)");
            return new PlatformSettingsViewHolder(view);
        } else if (ordinal == 1) {
            View view = OutlineSupport.inflate(viewGroup, R.layout.more_notifications_header, viewGroup, false, "from(parent.context).inflate(MORE_NOTIFICATIONS_HEADER, parent, false)");
            return new TopSupportingViewHolder(view);
        } else if (ordinal == 2) {
            View view = OutlineSupport.inflate(viewGroup, R.layout.more_notifications_notification_option, viewGroup, false, "from(parent.context).inflate(MORE_NOTIFICATIONS_NOTIFICATION_OPTION, parent, false)");
            return new NotificationSwitchViewHolder(view);
        } else if (ordinal == 3) {
            View view = OutlineSupport.inflate(viewGroup, R.layout.more_notifications_platform_settings, viewGroup, false, "from(parent.context).inflate(MORE_NOTIFICATIONS_PLATFORM_SETTINGS, parent, false)");
            return new HeaderViewHolder(view);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public NotificationsAdapter(List<? extends SettingsItem> list, SwitchListener switchListener2, SettingsButtonListener settingsButtonListener) {
        // Null arguments are rejected here, so the bind methods use the fields without checks.
        Intrinsics.checkNotNullParameter(list, "dataItems");
        Intrinsics.checkNotNullParameter(switchListener2, "switchListener");
        Intrinsics.checkNotNullParameter(settingsButtonListener, "buttonListener");
        this.dataItems = (List<SettingsItem>) list;
        this.switchListener = switchListener2;
        this.buttonListener = settingsButtonListener;
    }
}
