/*
 * Click listener that dismisses its MoreOptionsFragment on any click, whichever view was clicked.
 */
package app.connect.preferences;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final MoreOptionsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public DismissClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
