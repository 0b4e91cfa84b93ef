/*
 * Listener that recolours the details toolbar each time AppBarStateListener reports a new app bar
 * state: transparent for states with ordinal 0 or 2, cod_gray for ordinal 1, unchanged for any
 * other.
 */
package app.telmelor.detail;

import androidx.appcompat.widget.Toolbar;

import app.ui.util.AppBarStateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.weldalor.seven.R;
import com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity;

public final class AppBarOffsetListener extends AppBarStateListener {
    public final TelmeLorDetailsActivity activity;

    public AppBarOffsetListener(TelmeLorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.AppBarState newState) {
        // Cases depend on constant order, so reordering AppBarState changes which state gets which
        // colour.
        switch(newState.ordinal()) {
            case 0:
            case 2:
                ((Toolbar)this.activity.findViewById(R.id.house_note_details_toolbar)).setBackgroundColor(this.activity.getColor(R.color.transparent));
                return;
            case 1:
                ((Toolbar)this.activity.findViewById(R.id.house_note_details_toolbar)).setBackgroundColor(this.activity.getColor(R.color.cod_gray));
                return;
            default:
                return;
        }
    }
}
