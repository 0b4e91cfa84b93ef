/*
 * Click listener that scrolls whatever fragment sits in the house_notes_fragment container of its
 * ZenteVoActivity back to position 0. The fragment is looked up on every click rather than held,
 * so the listener follows fragment replacements in that container.
 */
package app.ixrotec;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.client.main.ui.Scrollable;

import com.weldalor.seven.R;
import com.weldalor.seven.zentevo.ZenteVoActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final ZenteVoActivity $this_scrollToTopClickListener;

    public ScrollToTopClickListener(ZenteVoActivity zenteVoActivity) {
        this.$this_scrollToTopClickListener = zenteVoActivity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.$this_scrollToTopClickListener;
        int i = ZenteVoActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.house_notes_fragment);
        // With an empty container, or a fragment that is not Scrollable, the click does nothing.
        if (fragment != null && fragment instanceof Scrollable) {
            ((Scrollable) fragment).scrollToPosition(0);
        }
    }
}
