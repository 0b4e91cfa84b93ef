/*
 * Handles a result bundle for the table search form. It reads the guest count under EXTRA_GUESTS,
 * sets it on the captured TableSearchFormView and reports the same count to the form's host
 * through onSeatsChanged.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.weldalor.seven.book.table.TableSearchFormView;

public final class SearchFormResultListener extends j.w.c.l implements kotlin.jvm.functions.Function2 {
    public final TableSearchFormView searchFormView;

    public SearchFormResultListener(TableSearchFormView searchFormView) {
        super(2);
        this.searchFormView = searchFormView;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        String key = (String) o1;
        Bundle bundle = (Bundle) o2;
        Intrinsics.checkNotNullParameter(key, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle.getInt returns 0 when EXTRA_GUESTS is missing, so a bundle without that key sets
        // zero seats.
        int guests = bundle.getInt("EXTRA_GUESTS");
        this.searchFormView.setSeats(guests);
        this.searchFormView.getHost().onSeatsChanged(guests);
        return kotlin.Unit.INSTANCE;
    }
}
