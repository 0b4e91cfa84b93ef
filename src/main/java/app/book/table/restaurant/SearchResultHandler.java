/*
 * Handles the result of a launched activity by updating the book-a-table view model of the owning
 * activity. A result with code 4536274 and a parcelable "EXTRA_INPUT" copies venue, date and time,
 * restaurant and party size into the view model and starts a table search. A cancelled result
 * whose data sets "IS_SELECT_RESTAURANT_STATE" pushes a screen state in select-restaurant mode.
 * Any other result is ignored.
 */
package app.book.table.restaurant;

import androidx.activity.result.ActivityResultCallback;
import android.content.Intent;

import com.weldalor.seven.book.table.TableSearchFormView;

public final class SearchResultHandler implements ActivityResultCallback {
    public final BaseActivity owner;

    public SearchResultHandler(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = this.owner;
        // The callback receives an untyped Object and casts it to ActivityResult, so registering
        // this handler for another contract fails here with ClassCastException.
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // Result code 0 is Activity.RESULT_CANCELED. The else branch runs only for a cancelled
        // result that carries data.
        if (resultCode != 0 || intent == null) {
            if (resultCode == 4536274 && intent != null) {
                TableSearchFormView.Input input = (TableSearchFormView.Input) intent.getParcelableExtra("EXTRA_INPUT");
                // The setters run before searchTables, so the search starts only after every
                // copied field is in place. A missing extra skips the whole update.
                if (input != null) {
                    ((BookATableViewModel) baseActivity.getViewModel()).setVenue(input.venueId, input.venueName, input.venueTimeZone);
                    ((BookATableViewModel) baseActivity.getViewModel()).setDateTime(input.date, input.time);
                    ((BookATableViewModel) baseActivity.getViewModel()).setRestaurant(input.restaurant);
                    ((BookATableViewModel) baseActivity.getViewModel()).partySize.l(input.partySize);
                    ((BookATableViewModel) baseActivity.getViewModel()).searchTables();
                }
            }
        } else if (intent.getBooleanExtra("IS_SELECT_RESTAURANT_STATE", false)) {
            d0.p.h0_2<BookATableViewModel.ScreenState> screenState = ((BookATableViewModel) baseActivity.getViewModel()).screenState;
            screenState.l(new BookATableViewModel.ScreenState(BookATableViewModel.Mode.SELECT_RESTAURANT, false, screenState.d()));
        }
    }
}
