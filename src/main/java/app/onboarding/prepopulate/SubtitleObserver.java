/*
 * Observer that fills the completion fragment's subtitle with the
 * prepopulate_profile_complete_subtitle string, formatted with each value it receives.
 */
package app.onboarding.prepopulate;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleObserver implements Observer {
    public final PrepopulateProfileCompleteFragment fragment;

    public SubtitleObserver(PrepopulateProfileCompleteFragment prepopulateProfileCompleteFragment) {
        this.fragment = prepopulateProfileCompleteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepopulateProfileCompleteFragment prepopulateProfileCompleteFragment = this.fragment;
        String str = (String) obj;
        int i = PrepopulateProfileCompleteFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(prepopulateProfileCompleteFragment, "this$0");
        View view = prepopulateProfileCompleteFragment.getView();
        // With no fragment view, the lookup yields null and the setText call below throws a
        // NullPointerException.
        TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.subtitle));
        // getString with an argument formats the resource, putting the received value into its
        // placeholder.
        textView.setText(prepopulateProfileCompleteFragment.getString(R.string.prepopulate_profile_complete_subtitle, str));
    }
}
