/*
 * Finishes ChatActivity when a fragment result arrives under the key GO_BACK, which is the key
 * GoBackClickListener sends. Results under any other key are ignored. The bundle is required to be
 * non-null, but its contents are never read.
 */
package messaging.chat;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.weldalor.seven.connect.message.chat.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackListener implements FragmentResultListener {
    public final ChatActivity activity;

    public GoBackListener(ChatActivity $activity) {
        this.activity = $activity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Activity activity = this.activity;
        int i = ChatActivity.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        if (Intrinsics.areEqual(str, "GO_BACK")) {
            activity.finish();
        }
    }
}
