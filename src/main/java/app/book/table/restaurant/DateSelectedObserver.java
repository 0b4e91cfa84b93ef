/*
 * Shows a date emitted by a LiveData in the owning TableAvailabilityFragment's search form. The
 * Date is split into three integers by toDateTriple, and those go in order to
 * TableSearchFormView.setDate.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.TableSearchFormView;

import java.util.Date;

public final class DateSelectedObserver implements Observer {
    public final TableAvailabilityFragment owner;

    public DateSelectedObserver(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.owner;
        // The cast assumes the observed value is a java.util.Date; a value of any other type
        // throws ClassCastException here.
        Date it = (Date) obj;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The first, second and third parts of the triple become setDate's first, second and third
        // arguments, so the order from toDateTriple decides which field gets each value.
        kotlin.Triple dateParts = OnboardingHousePreferencesViewController.DefaultImpls.toDateTriple(it);
        int intValue = ((Number) dateParts.getFirst()).intValue();
        int intValue2 = ((Number) dateParts.getSecond()).intValue();
        int intValue3 = ((Number) dateParts.getThird()).intValue();
        // The form is looked up through the fragment's current view on each change rather than
        // kept in a field.
        View view = fragment.getView();
        ((TableSearchFormView) (view == null ? null : view.findViewById(R.id.searchForm))).setDate(intValue, intValue2, intValue3);
    }
}
