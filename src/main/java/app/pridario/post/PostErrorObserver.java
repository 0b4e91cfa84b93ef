/*
 * Maps integer codes emitted for the post screen to user feedback. Codes 0 and 1 each show a
 * one-button dialog built from their own header, body and button strings. Code 2 goes to
 * ErrorHandler, and null or any other value is ignored.
 */
package app.pridario.post;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import app.base.util.ErrorHandler;
import app.core.dialogs.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PostErrorObserver implements Observer {

    public final PridaRioPostActivity activity;

    public PostErrorObserver(PridaRioPostActivity pridaRioPostActivity) {
        this.activity = pridaRioPostActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity pridaRioPostActivity = this.activity;
        Integer i2 = (Integer) obj;
        int i3 = PridaRioPostActivity.REQUEST_CODE;
        Intrinsics.checkParameterIsNotNull(pridaRioPostActivity, "this$0");
        // Each check tests for null before calling intValue, so a null emission falls through
        // every branch without a NullPointerException.
        if (i2 != null && i2.intValue() == 0) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String string = pridaRioPostActivity.getString(R.string.error_post_hours_header);
            String string2 = pridaRioPostActivity.getString(R.string.error_post_hours_supporting);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.error_post_hours_supporting)");
            // Only the header, body and one button text are given; the other dialog parameters are
            // left to createDialog's defaults.
            DialogHelper.createDialog$default(dialogHelper, pridaRioPostActivity, string, string2, pridaRioPostActivity.getString(R.string.error_post_hours_cta), null, null, null, null, 240).show();
            return;
        } else if (i2 != null && i2.intValue() == 1) {
            DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
            String string3 = pridaRioPostActivity.getString(R.string.connect_post_error_header);
            String string4 = pridaRioPostActivity.getString(R.string.connect_post_error_supporting);
            Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.connect_post_error_supporting)");
            DialogHelper.createDialog$default(dialogHelper2, pridaRioPostActivity, string3, string4, pridaRioPostActivity.getString(R.string.connect_post_error_ok_cta), null, null, null, null, 240).show();
            return;
        } else if (i2 == null || i2.intValue() != 2) {
            return;
        } else {
            // An empty array is passed, so no extra strings reach handleError.
            ErrorHandler.handleError(pridaRioPostActivity, new String[0]);
            return;
        }
    }
}
