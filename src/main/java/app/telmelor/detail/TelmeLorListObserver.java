/*
 * Observer that hands each emitted list to the details activity's adapter through
 * AdapterUtils.setItems, replacing what it shows.
 */
package app.telmelor.detail;

import androidx.lifecycle.Observer;
import app.base.AdapterUtils;

import com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorListObserver implements Observer {
    public final TelmeLorDetailsActivity activity;

    public TelmeLorListObserver(TelmeLorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TelmeLorDetailsActivity activity = this.activity;
        // The emission is cast unchecked, so a value that is not a List throws ClassCastException.
        List it = (List)obj;
        int i = TelmeLorDetailsActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The adapter is read from the activity on each emission, not captured.
        AdapterUtils.setItems(activity.adapter, it, false, 2, null);
    }
}
