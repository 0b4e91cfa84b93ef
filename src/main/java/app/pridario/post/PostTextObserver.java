/*
 * Fills the post editor with emitted text and switches the screen's controls: the submit button is
 * disabled and the delete button is made visible.
 */
package app.pridario.post;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PostTextObserver implements Observer {

    public final PridaRioPostActivity activity;

    public PostTextObserver(PridaRioPostActivity pridaRioPostActivity) {
        this.activity = pridaRioPostActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity pridaRioPostActivity = this.activity;
        String str = (String) obj;
        int i = PridaRioPostActivity.REQUEST_CODE;
        Intrinsics.checkParameterIsNotNull(pridaRioPostActivity, "this$0");
        // A null string fails here with an exception before any view changes.
        Intrinsics.checkExpressionValueIsNotNull(str, "it");
        ((EditText) pridaRioPostActivity.findViewById(R.id.house_board_post_edit_text)).setText(str);
        ((Button) pridaRioPostActivity.findViewById(R.id.submit_button)).setEnabled(false);
        ((TextView) pridaRioPostActivity.findViewById(R.id.delete_button)).setVisibility(View.VISIBLE);
    }
}
