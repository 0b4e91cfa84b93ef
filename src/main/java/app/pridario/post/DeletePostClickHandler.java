/*
 * Handles a tap on the post screen's delete control by showing a confirmation dialog built from
 * the delete strings, with the follow-up action left to the SubmitClickListener passed in.
 */
package app.pridario.post;

import android.app.Activity;
import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import app.core.dialogs.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeletePostClickHandler extends Lambda implements Function1 {

    public final PridaRioPostActivity activity;

    public DeletePostClickHandler(PridaRioPostActivity pridaRioPostActivity) {
        super(1);
        this.activity = pridaRioPostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view is only checked for null; the handler acts on the activity it was built
        // with.
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        DialogHelper.createDialog$default(DialogHelper.INSTANCE, (Activity) this.activity, this.activity.getString(R.string.connect_board_alert_delete_header), this.activity.getString(R.string.connect_board_alert_delete_supporting), this.activity.getString(R.string.connect_board_alert_delete_ok_cta), this.activity.getString(R.string.connect_board_alert_delete_cancel_cta), new SubmitClickListener(this.activity), null, null, 192).show();
        return Unit.INSTANCE;
    }
}
