/*
 * Opens the contact screen from the privacy policy screen through one shared instance that the
 * presenter can run as a view update against the attached view.
 */
package app.more.privacy.policy.actions;

import android.content.Intent;

import com.weldalor.seven.more.contact.MoreContactActivity;
import com.weldalor.seven.more.privacy.policy.MorePrivacyPolicyActivity;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import java.util.Objects;

public final class ContactSupportAction implements Presenter.ViewUpdate {
    public static final ContactSupportAction instance = new ContactSupportAction();

    @Override
    public final void update(MvpView view, boolean isDisplayed, boolean isLatest) {
        // The cast throws ClassCastException if this update runs against any view other than
        // MorePrivacyPolicyActivity.
        MorePrivacyPolicyActivity activity = (MorePrivacyPolicyActivity) view;
        // Throws NullPointerException before any intent is built when the activity has no
        // presenter.
        Objects.requireNonNull(activity.getPresenter());
        String screen = "contact support";
        Intent intent;
        if (Objects.equals(screen, "contact support")) {
            intent = new Intent(activity, MoreContactActivity.class);
        } else {
            intent = new Intent();
        }
        activity.startActivity(intent);
    }
}
