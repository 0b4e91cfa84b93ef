/*
 * Takes a fragment result bundle, returns it as this activity's result and closes the activity. It
 * is a two-argument function: a request key that is only null-checked, then the result Bundle.
 */
package app.book.table.timeslots.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteBookingResultAction extends Lambda implements Function2 {
    public final TableTimeSlotsActivity activity;

    public CompleteBookingResultAction(TableTimeSlotsActivity tableTimeSlotsActivity) {
        super(2);
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Activity activity = this.activity;
        Intent intent = new Intent();
        // Every entry of the incoming bundle is copied into the result Intent as an extra, so the
        // caller sees the same keys.
        intent.putExtras(bundle);
        // This result code is not RESULT_OK, so a caller that acts only on RESULT_OK will not
        // treat it as success.
        activity.setResult(4536274, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
