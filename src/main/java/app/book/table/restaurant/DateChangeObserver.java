/*
 * Observer that takes each emitted Date, splits it into an hour and a minute via toTimePair, and
 * pushes them into the searchForm TableSearchFormView. This keeps the form's time in step with the
 * observed value. Only those two numbers reach setTime; the rest of the Date is not used.
 */
package app.book.table.restaurant;

import androidx.lifecycle.Observer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.TableSearchFormView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateChangeObserver implements Observer {
    public final BaseActivity fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        Date date = (Date) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(date, "it");
        kotlin.Pair hourAndMinute = OnboardingHousePreferencesViewController.DefaultImpls.toTimePair(date);
        // Both halves of the pair are boxed numbers, so each is read through Number.intValue. For
        // example, a pair of 19 and 30 ends up as setTime(19, 30).
        int hour = ((Number) hourAndMinute.getFirst()).intValue();
        int minute = ((Number) hourAndMinute.getSecond()).intValue();
        View view = fragment.getView();
        ((TableSearchFormView) (view == null ? null : view.findViewById(R.id.searchForm))).setTime(hour, minute);
    }

    public DateChangeObserver(BaseActivity baseActivity) {
        this.fragment = baseActivity;
    }
}
