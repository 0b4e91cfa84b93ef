/*
 * Labels the settings tabs as a TabLayoutMediator attaches them. Position 0 shows the
 * notifications label and position 1 the password title.
 */
package account.preference;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weldalor.seven.R;
import com.weldalor.seven.more.SettingsActivity;

public final class SettingsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final SettingsActivity activity;

    public SettingsTabConfigurator(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int title;
        if (i != 0) {
            if (i != 1) {
                // Any other position throws, so the pager behind the mediator must not offer more
                // than two pages.
                throw new IndexOutOfBoundsException();
            }
            title = R.string.more_password_title;
        } else {
            title = R.string.notifications_label;
        }
        tab.setText(title);
    }
}
