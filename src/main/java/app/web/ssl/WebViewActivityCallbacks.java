/*
 * A lifecycle listener bound to one activity that acts only in onStart. There, if the activity
 * implements WebViewContract, it asks the activity to destroy its WebView. A null activity, or one
 * without the contract, is ignored, and every other callback is empty.
 */
package app.web.ssl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.mvp.ActivityLifecycleListener;

public final class WebViewActivityCallbacks implements ActivityLifecycleListener {

    public final Activity activity;

    public WebViewActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        if (activity != null && activity instanceof WebViewContract) {
            ((WebViewContract) activity).destroyWebView();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
