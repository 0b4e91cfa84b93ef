/*
 * Toggles full-screen video on the event details screen. If no fragment tagged "video_view"
 * exists, the shared player view is taken out of the image container and handed to a new
 * FullscreenPlayerDialog, which is shown under that tag. If one exists, the hosting activity's
 * back stack is popped instead. The shared tag is what lets a later click find the open dialog.
 */
package app.eventdetails;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        EventDetailsActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        Fragment fragment = currentActivity.getSupportFragmentManager().findFragmentByTag("video_view");
        if (fragment == null) {
            ((ConstraintLayout) currentActivity.findViewById(R.id.image_container)).removeView(currentActivity.playerView);
            FullscreenPlayerDialog playerDialog = new FullscreenPlayerDialog();
            playerDialog.setPlayerView(currentActivity.playerView);
            playerDialog.show(currentActivity.getSupportFragmentManager(), "video_view");
        } else {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            FragmentActivity fragmentActivity = fragment.getActivity();
            // Both the hosting activity and its fragment manager are null-checked, so a fragment
            // that is no longer attached leads to no action.
            if (fragmentActivity != null) {
                FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                if (manager != null) {
                    manager.popBackStack();
                }
            }
        }

    }

    public VideoClickListener(EventDetailsActivity activity) {
        this.activity = activity;
    }
}
