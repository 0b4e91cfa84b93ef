/*
 * Shows an onboarding step by swapping the given fragment into the onboarding container in a
 * single fragment transaction, which is recorded on the back stack under the step's enum name.
 */
package app.onboarding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weldalor.seven.R;

import app.membership.AccountPreferences;

public final class OnboardingFlowManager {
    public final AccountPreferences userManager;

    public OnboardingFlowManager(AccountPreferences userManager) {
        this.userManager = userManager;
    }

    public final void showStep(AppCompatActivity activity, OnboardingStep step, Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding this one; the null
        // argument leaves the new fragment without a tag.
        transaction.replace(R.id.onboarding_container, fragment, null);
        // For example, HOUSE_BOARD gives the back-stack entry the name "HOUSE_BOARD", which a
        // later pop by name can target.
        String name = step.name();
        // Put the transaction on the back stack under the step's name, then commit it
        if(!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack(name);
        transaction.commit();
    }
}
