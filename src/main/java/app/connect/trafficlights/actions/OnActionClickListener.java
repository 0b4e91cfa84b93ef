/*
 * Click handler that runs the list item's action callback, the one given when the item was built,
 * each time the view is tapped.
 */
package app.connect.trafficlights.actions;

import android.view.View;

public final class OnActionClickListener implements View.OnClickListener {
    public final MemberInTheVenueListItem item;

    public OnActionClickListener(final MemberInTheVenueListItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        this.item.onActionRequest.invoke();
    }
}
