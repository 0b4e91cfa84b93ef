/*
 * Two no-argument actions for NewGuestListActivity. Mode 0 hides the keyboard and opens a
 * DatePickerDialog on the presenter's selected date, or today if none is set. The selectable range
 * runs from now to the last day of the month two months ahead, and the activity itself is the
 * date-set listener. Mode 1 opens a HouseSelectionDialog that preselects the presenter's current
 * house, with table booking turned off.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.Bundle;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.guests.NewGuestListActivity;

import app.guests.GuestListFormViewModel;
import app.guests.GuestListFormHouseItem;
import app.client.main.guests.HouseSelectionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DatePickerOpener extends Lambda implements Function0 {
    /** 0 opens the date picker, 1 the house selection dialog. */
    public final int mode;
    /**
     * The NewGuestListActivity that both modes act on; it is cast on every invocation.
     */
    public final Object owner;

    public DatePickerOpener(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Date date;
        int i = this.mode;
        if (i == 0) {
            NewGuestListActivity newGuestListActivity = (NewGuestListActivity) this.owner;
            int i2 = NewGuestListActivity.INIT_MARKER;
            Objects.requireNonNull(newGuestListActivity);
            OnboardingHousePreferencesViewController.DefaultImpls.hideKeyboard(newGuestListActivity);
            date = ((GuestListFormViewModel) newGuestListActivity.getPresenter()).selectedDate;
            if (date == null) {
                // With no date chosen yet, the dialog opens on the current date.
                date = Calendar.getInstance().getTime();
            }
            Intrinsics.checkNotNullExpressionValue(date, "selectedDate\n                ?: Calendar.getInstance().time");
            // The minimum is the current moment, so earlier days are disabled in the picker.
            Date time = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
            Calendar instance = Calendar.getInstance();
            // Calendar field 2 is MONTH and 5 is DAY_OF_MONTH. Starting on 15 March, adding two
            // months gives 15 May, and setting the day to its actual maximum gives 31 May, the
            // last day that can be picked.
            instance.add(2, 2);
            instance.set(5, instance.getActualMaximum(5));
            Intrinsics.checkNotNullExpressionValue(instance, "maxDate");
            Date time2 = instance.getTime();
            Intrinsics.checkNotNullExpressionValue(time2, "getMaxDate().time");
            Intrinsics.checkNotNullParameter(date, "selectedDate");
            Intrinsics.checkNotNullParameter(time, "minDate");
            Intrinsics.checkNotNullParameter(time2, "maxDate");
            Calendar instance2 = Calendar.getInstance();
            // The dialog's initial year, month and day are read from a Calendar set to the chosen
            // date; the month stays zero-based, as DatePickerDialog expects.
            instance2.setTime(date);
            DatePickerDialog datePickerDialog = new DatePickerDialog(newGuestListActivity, com.weldalor.seven.R.style.Dialog_DatePicker, newGuestListActivity, instance2.get(1), instance2.get(2), instance2.get(5));
            datePickerDialog.getDatePicker().setMinDate(time.getTime());
            datePickerDialog.getDatePicker().setMaxDate(time2.getTime());
            datePickerDialog.show();
            return Unit.INSTANCE;
        } else if (i == 1) {
            NewGuestListActivity newGuestListActivity2 = (NewGuestListActivity) this.owner;
            int i3 = NewGuestListActivity.INIT_MARKER;
            Objects.requireNonNull(newGuestListActivity2);
            HouseSelectionDialog.Companion companion = HouseSelectionDialog.Companion;
            GuestListFormHouseItem houseItem = ((GuestListFormViewModel) newGuestListActivity2.getPresenter()).selectedHouse.d();
            // With no house selected, the house id extra is stored as null.
            String str = null;
            if (houseItem != null) {
                str = houseItem.houseId;
            }
            HouseSelectionDialog houseDialog = new HouseSelectionDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_BOOK_A_TABLE", false);
            bundle.putString("EXTRA_SELECTED_HOUSE_ID", str);
            houseDialog.setArguments(bundle);
            // The dialog's simple class name serves as its fragment tag.
            houseDialog.show(newGuestListActivity2.getSupportFragmentManager(), HouseSelectionDialog.class.getSimpleName());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
