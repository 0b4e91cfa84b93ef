/*
 * Shows or hides the unread message indicator view from a boolean emission.
 */
package app.home.main;

import android.view.View;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessageObserver implements Observer {
    public final MainActivity $activity;

    public UnreadMessageObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.$activity;
        Boolean hasUnread = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(hasUnread, "it");
        boolean booleanValue = hasUnread.booleanValue();
        View findViewById = mainActivity.findViewById(R.id.unread_message_indication);
        Intrinsics.checkNotNullExpressionValue(findViewById, "unread_message_indication");
        // 0 is VISIBLE and 8 is GONE, so a hidden indicator takes no layout space; a null emission
        // throws at the check above.
        findViewById.setVisibility(booleanValue ? 0 : 8);
    }
}
