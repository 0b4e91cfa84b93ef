/*
 * Handles a tap on the post screen's confirm control. With no postId, the presenter submits the
 * typed text at once. With a postId, a confirmation dialog is shown first, and its
 * DeletePostDialogListener submits the text.
 */
package app.pridario.post;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.weldalor.seven.R;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import app.core.dialogs.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPostClickHandler extends Lambda implements Function1 {

    public final PridaRioPostActivity activity;

    public ConfirmPostClickHandler(PridaRioPostActivity pridaRioPostActivity) {
        super(1);
        this.activity = pridaRioPostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        // postId is read from the presenter on each tap, so the branch follows the presenter's
        // state at that moment rather than when the handler was built.
        if (this.activity.getPresenter().postId == null) {
            this.activity.getPresenter().submitPost(((EditText) this.activity.findViewById(R.id.house_board_post_edit_text)).getText());
        } else {
            // Nothing is submitted here; submitting waits for the listener given to the dialog.
            DialogHelper.createDialog$default(DialogHelper.INSTANCE, (Activity) this.activity, this.activity.getString(R.string.connect_board_alert_new_header), this.activity.getString(R.string.connect_board_alert_new_supporting), this.activity.getString(R.string.connect_board_alert_new_ok_cta), this.activity.getString(R.string.connect_board_alert_new_cancel_cta), new DeletePostDialogListener(this.activity), null, null, 192).show();
        }
        return Unit.INSTANCE;
    }
}
