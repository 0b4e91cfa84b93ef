/*
 * Closes the post screen once a save is reported, returning RESULT_OK (-1) with an empty Intent to
 * whichever screen started it.
 */
package app.pridario.post;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PostSavedObserver implements Observer {

    public final PridaRioPostActivity activity;

    public PostSavedObserver(PridaRioPostActivity pridaRioPostActivity) {
        this.activity = pridaRioPostActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity pridaRioPostActivity = this.activity;
        int i = PridaRioPostActivity.REQUEST_CODE;
        Intrinsics.checkParameterIsNotNull(pridaRioPostActivity, "this$0");
        pridaRioPostActivity.setResult(-1, new Intent());
        pridaRioPostActivity.finish();
    }
}
