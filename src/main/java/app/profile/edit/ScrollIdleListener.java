/*
 * Hides the soft keyboard as soon as the user starts dragging the edit-profile list, after letting
 * the base scroll listener handle the state change first.
 */
package app.profile.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.profile.edit.EditProfileActivity;

import app.main.core.common.recycler.ViewScrollListener;

import java.lang.ref.WeakReference;

public final class ScrollIdleListener extends ViewScrollListener {
    public final EditProfileActivity activity;

    public ScrollIdleListener(EditProfileActivity activity, WeakReference<View> recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING; idle (0) and settling (2) leave the keyboard
        // alone.
        if (newState == 1) {
            OnboardingHousePreferencesViewController.DefaultImpls.hideKeyboard(this.activity);
        }

    }


}
