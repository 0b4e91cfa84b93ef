/*
 * Kotlin function object for UiState updates that shows or hides a loading dialog in
 * MoreOptionsFragment's child fragment manager. A Loading state adds a new LoadingDialogFragment
 * under the tag loading_dialog_fragment. Any other state looks up that tag and dismisses what it
 * finds if that is a DialogFragment.
 */
package app.connect.preferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.LoadingDialogFragment;
import app.base2.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LoadingDialogObserver extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final MoreOptionsFragment fragment;

    @Override
    public Unit invoke(UiState it) {
        MoreOptionsFragment fragment = this.fragment;
        // Comparing with Objects.equals against the singleton means a null state counts as not
        // loading and takes the dismiss branch.
        if (Objects.equals(UiState.Loading.INSTANCE, it)) {
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            OnboardingHousePreferencesViewController.DefaultImpls.showDialog(dialog, childFragmentManager,
                    "loading_dialog_fragment");
        } else {
            // When no fragment has this tag the lookup gives null; instanceof then fails,
            // dialogFragment stays null and nothing is dismissed.
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("loading_dialog_fragment");
            DialogFragment dialogFragment;
            if (found instanceof DialogFragment) {
                dialogFragment = (DialogFragment) found;
            } else {
                dialogFragment = null;
            }
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    public LoadingDialogObserver(MoreOptionsFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single UiState parameter of Function1.
        super(1);
        this.fragment = fragment;
    }
}
