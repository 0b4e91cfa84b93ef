/*
 * Observes a phone number string and switches the phone section from editing to read-only display:
 * the input form and field are hidden, the label and value views are shown, and the value view
 * receives the emitted text. This class never shows the input again, so once a value arrives the
 * number stays read-only here.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

import app.extensions.VenueEventExtensionsKt;

public final class PhoneValueDisplayer implements Observer {
    public final TableCompleteBookingActivity activity;

    public PhoneValueDisplayer(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * Each view is looked up by id and checked non-null before hide or show, so a layout lacking
     * one of these ids throws at that lookup, after any earlier views have already changed.
     */
    @Override
    public final void onChanged(Object o) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        String str2 = (String) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(str2, "it");
        Flow phoneForm = (Flow) activity.findViewById(R.id.phoneForm);
        Intrinsics.checkNotNullExpressionValue(phoneForm, "phoneForm");
        VenueEventExtensionsKt.hide(phoneForm);
        EditText inputPhone = (EditText) activity.findViewById(R.id.inputPhone);
        Intrinsics.checkNotNullExpressionValue(inputPhone, "inputPhone");
        VenueEventExtensionsKt.hide(inputPhone);
        TextView phoneFieldView = (TextView) activity.findViewById(R.id.phoneField);
        Intrinsics.checkNotNullExpressionValue(phoneFieldView, "phoneField");
        VenueEventExtensionsKt.show(phoneFieldView);
        TextView phoneValueView = (TextView) activity.findViewById(R.id.phoneValue);
        Intrinsics.checkNotNullExpressionValue(phoneValueView, "phoneValue");
        VenueEventExtensionsKt.show(phoneValueView);
        ((TextView) activity.findViewById(R.id.phoneValue)).setText(str2);
    }
}
