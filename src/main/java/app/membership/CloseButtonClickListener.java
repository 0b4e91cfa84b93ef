/*
 * Finishes the given upsell activity when its close button is tapped; the tapped view is ignored.
 */
package app.membership;

import android.view.View;

import com.weldalor.seven.membership.ActiveMembershipInfoActivity;

/**
 * Closes the gym membership upsell.
 */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final ActiveMembershipInfoActivity activity;

    public CloseButtonClickListener(ActiveMembershipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
