/*
 * Observer that pushes each new profile into the fragment's profile preference row so the row
 * shows the latest value.
 */
package account.preference;

import app.profile.item.ProfileItem;

import com.weldalor.seven.common.views.preferences.ProfilePreference;

import androidx.lifecycle.Observer;

public final class ProfileObserver implements Observer {
    public final AccountPreferenceFragment fragment;

    public ProfileObserver(AccountPreferenceFragment accountPreferenceFragment) {
        this.fragment = accountPreferenceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileItem profile = (ProfileItem) obj;
        ProfilePreference preference = (ProfilePreference) this.fragment.findPreference("pref_account_profile");
        // If the fragment has no preference with this key, the profile is dropped rather than
        // stored for later.
        if (preference != null) {
            preference.profile = profile;
            // The field is set directly, so notifyChanged is needed to make the preference rebind
            // and show it.
            preference.notifyChanged();
        }
    }
}
