/*
 * Keeps the seat count on the owning fragment's search form in step with an observed Integer,
 * unboxing each emitted value and passing it to TableSearchFormView.setSeats.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.TableSearchFormView;

public final class SeatsObserver implements Observer {
    public final TableAvailabilityFragment owner;

    public SeatsObserver(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.owner;
        Integer it = (Integer) obj;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission makes this check throw NullPointerException, so the observed source must
        // not emit null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int seats = it.intValue();
        View view = fragment.getView();
        ((TableSearchFormView) (view == null ? null : view.findViewById(R.id.searchForm))).setSeats(seats);
    }
}
