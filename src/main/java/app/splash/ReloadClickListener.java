package app.splash;

import android.view.View;
import android.widget.ViewSwitcher;

import com.weldalor.seven.R;
import com.weldalor.seven.splash.SplashActivity;

/**
 * The error state's reload button: shows the loading view again and starts the splash's checks
 * anew.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public ReloadClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher switcher = activity.findViewById(R.id.view_switcher);
        // The error state is the second child; going back to the first shows the loading view.
        if (switcher.getCurrentView().getId() == R.id.error_state) {
            switcher.showPrevious();
        }
        activity.getViewModel().refresh(activity);
    }
}
