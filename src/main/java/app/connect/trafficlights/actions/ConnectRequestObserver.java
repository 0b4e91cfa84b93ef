/*
 * Reacts to each new view-model state by opening a bottom sheet built for that state's profile. It
 * then registers a ConnectRequestResultListener for the sent-request result key, wired back to
 * that same state.
 */
package app.connect.trafficlights.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.profile.item.ProfileItem;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;
import com.weldalor.seven.profile.view.connect.ConnectRequestBottomSheet;

/*
Shows the connect request sheet for the profile and listens for the sent request.
 */
public final class ConnectRequestObserver implements Observer {
    public final MembersInTheVenueActivity activity;

    public ConnectRequestObserver(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {
        ActionsViewModel.ViewModelState viewModelState = (ActionsViewModel.ViewModelState) value;
        ProfileItem profile = viewModelState.profile;
        ConnectRequestBottomSheet sheet = new ConnectRequestBottomSheet();
        Bundle bundle = new Bundle();
        // The sheet finds its profile in its arguments under the key "profile", and the arguments
        // are set before the sheet is shown.
        bundle.putParcelable("profile", profile);
        sheet.setArguments(bundle);
        FragmentManager manager = this.activity.getSupportFragmentManager();
        OnboardingHousePreferencesViewController.DefaultImpls.showDialogFragment(sheet, manager, "connection_request_bottom_sheet");
        // With the activity as lifecycle owner, the listener goes away when the activity is
        // destroyed. A later emission replaces the listener for the same key, so only the latest
        // state's callback fires.
        this.activity.getSupportFragmentManager().setFragmentResultListener("request_send_connection", this.activity, new ConnectRequestResultListener(viewModelState));
    }
}
