/*
 * Click listener for the cancel button of a block-user dialog. It records the cancel analytics
 * event and closes the dialog.
 */
package app.chat.messages.menu;

import android.view.View;

import app.analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BlockCancelClickListener implements View.OnClickListener {
    public final BlockUserDialogFragment fragment;

    public BlockCancelClickListener(BlockUserDialogFragment blockUserDialogFragment) {
        this.fragment = blockUserDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        BlockUserDialogFragment blockUserDialogFragment = this.fragment;
        int i = BlockUserDialogFragment.DIALOG_ID;
        Intrinsics.checkNotNullParameter(blockUserDialogFragment, "this$0");
        // The event is tracked before dismiss so that it is recorded while the fragment is still
        // showing.
        blockUserDialogFragment.trackEvent(AnalyticsEvent.MessagingUserBlockCancel);
        blockUserDialogFragment.dismiss();
    }
}
