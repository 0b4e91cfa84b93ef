/*
 * Shows the observed venue, which may be null, in the owning fragment. Its id and name go to the
 * search form's setVenue, and the name is formatted into the
 * book_a_table_availability_which_restaurant text shown in descriptionSelectRestaurant.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.network.core.models.Venue;

public final class VenueSelectedObserver implements Observer {
    public final TableAvailabilityFragment owner;

    public VenueSelectedObserver(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.owner;
        Venue venue = (Venue) obj;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        String name = null;
        TableSearchFormView tableSearchFormView = (TableSearchFormView) (view == null ? null : view.findViewById(R.id.searchForm));
        // With a null venue, setVenue is still called, with null for both id and name, because
        // name keeps its initial null.
        String id = venue == null ? null : venue.getId();
        if (venue != null) {
            name = venue.getName();
        }
        tableSearchFormView.setVenue(id, name);
        // A null name becomes an empty string here, so with no venue the description's placeholder
        // is filled with empty text.
        View rootView = fragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.descriptionSelectRestaurant))).setText(fragment.getString(R.string.book_a_table_availability_which_restaurant, name == null ? "" : name));
    }
}
