package app.book.table.completebooking;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

import app.extensions.VenueEventExtensionsKt;

/**
 * Switches the phone section to read-only: hides the editable form and input, then shows the label
 * and the emitted number as plain text.
 */
public final class PhoneValueDisplayer implements Observer {
    public final TableCompleteBookingActivity activity;

    public PhoneValueDisplayer(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        String str2 = (String) o;
        int i = TableCompleteBookingActivity.companionMarker;
        j.w.c.j_2.e(activity, "this$0");
        j.w.c.j_2.d(str2, "it");
        Flow phoneForm = (Flow) activity.findViewById(R.id.phoneForm);
        j.w.c.j_2.d(phoneForm, "phoneForm");
        VenueEventExtensionsKt.hide(phoneForm);
        // With the input hidden, the number cannot be edited while in this state.
        EditText inputPhone = (EditText) activity.findViewById(R.id.inputPhone);
        j.w.c.j_2.d(inputPhone, "inputPhone");
        VenueEventExtensionsKt.hide(inputPhone);
        TextView phoneFieldView = (TextView) activity.findViewById(R.id.phoneField);
        j.w.c.j_2.d(phoneFieldView, "phoneField");
        VenueEventExtensionsKt.show(phoneFieldView);
        TextView phoneValueView = (TextView) activity.findViewById(R.id.phoneValue);
        j.w.c.j_2.d(phoneValueView, "phoneValue");
        VenueEventExtensionsKt.show(phoneValueView);
        ((TextView) activity.findViewById(R.id.phoneValue)).setText(str2);
    }
}
