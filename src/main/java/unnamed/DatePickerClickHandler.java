/*
 * Click handler for a DatePickerFragment that takes the clicked View as its single argument. Mode
 * 0 shows the start date picker and mode 1 the end date picker. Mode 2 casts the fragment's
 * controller to DateFilterController and calls applyDateFilter with false. The owner is cast on
 * every click, so it must be a DatePickerFragment.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import app.filter.sheet.date.DateFilterController;
import app.filter.sheet.date.DatePickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerClickHandler extends Lambda implements Function1 {
    /** Selects which of the bundled click handlers runs. */
    public final int mode;
    public final Object owner;

    public DatePickerClickHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((DateFilterController) ((DatePickerFragment) this.owner).getController()).applyDateFilter(false);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter((View) view, "it");
            DatePickerDialog datePickerDialog = ((DatePickerFragment) this.owner).endDatePicker;
            // The picker dialogs are late-initialized properties of the fragment. A click that
            // arrives before a dialog exists throws an uninitialized-property exception naming
            // that property instead of showing anything.
            if (datePickerDialog != null) {
                datePickerDialog.show();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("endDatePicker");
            throw null;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        DatePickerDialog datePickerDialog2 = ((DatePickerFragment) this.owner).startDatePicker;
        if (datePickerDialog2 != null) {
            datePickerDialog2.show();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startDatePicker");
        throw null;
    }
}
