package app.more.payment.threeds;

import android.view.View;

import com.weldalor.seven.more.payment.threeds.AddPayment3dsActivity;

/**
 * Sends a click on the view back through the back-press dispatcher of {@link AddPayment3dsActivity}.
 */
public final class AddPayment3dsClickListener implements View.OnClickListener {
    public final AddPayment3dsActivity activity;

    @Override
    public final void onClick(View view) {
        // Routing through the dispatcher lets registered back callbacks run before the activity
        // would finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public AddPayment3dsClickListener(AddPayment3dsActivity activity) {
        this.activity = activity;
    }
}
