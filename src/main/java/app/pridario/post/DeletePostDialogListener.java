/*
 * Submits the text in the post editor when the user confirms the dialog that
 * ConfirmPostClickHandler shows when a postId is set.
 */
package app.pridario.post;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import com.weldalor.seven.R;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePostDialogListener implements DialogInterface.OnClickListener {

    public final PridaRioPostActivity activity;

    public DeletePostDialogListener(PridaRioPostActivity pridaRioPostActivity) {
        this.activity = pridaRioPostActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PridaRioPostActivity pridaRioPostActivity = this.activity;
        Intrinsics.checkParameterIsNotNull(pridaRioPostActivity, "this$0");
        PridaRioPostPresenter presenter = pridaRioPostActivity.getPresenter();
        Editable text = ((EditText) pridaRioPostActivity.findViewById(R.id.house_board_post_edit_text)).getText();
        // A null Editable fails here with an exception before the presenter is called.
        Intrinsics.checkExpressionValueIsNotNull(text, "house_board_post_edit_text.text");
        presenter.submitPost(text);
    }
}
