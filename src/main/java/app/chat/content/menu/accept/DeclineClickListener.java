/*
 * Handles the decline button on the accept-request sheet by showing a confirmation dialog whose
 * text names the inviter. Choosing decline is routed to DeclineClickListener2, which receives the
 * same sheet and the channel URL read at click time.
 */
package app.chat.content.menu.accept;

import android.content.Context;
import android.view.View;

import com.weldalor.seven.R;

import app.core.dialogs.DialogHelper;

public final class DeclineClickListener implements View.OnClickListener {
    public final AcceptRequestBottomSheet fragment;

    public DeclineClickListener(AcceptRequestBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AcceptRequestBottomSheet fragment = this.fragment;
        int defaultType = AcceptRequestBottomSheet.DEFAULT_TYPE;
        String inviterName = fragment.getInviter();
        // The channel URL is read at click time and captured by the decline handler, so a later
        // change to the sheet's URL does not affect a dialog that is already open.
        String channelUrl = fragment.getChannelUrl();
        // requireContext throws if the sheet is not attached, so the click must arrive while the
        // sheet is on screen.
        Context context = fragment.requireContext();
        String title = fragment.getString(R.string.decline_message_dialog_title);
        String message = fragment.getString(R.string.decline_message_dialog_text, inviterName);
        String declineText = fragment.getString(R.string.message_request_decline);
        String cancelText = fragment.getString(R.string.messaging_cancel);
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // mask 192 leaves the last two arguments at their defaults
        DialogHelper.create(dialogHelper, context, title, message, declineText, cancelText, new DeclineClickListener2(fragment, channelUrl), null, null, 192).show();
    }
}
