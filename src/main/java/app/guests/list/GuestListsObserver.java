package app.guests.list;

import com.weldalor.seven.guests.list.GuestListIndexActivity;

import androidx.lifecycle.Observer;

import app.notification.menu.DiffItemAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An androidx Observer that hands each new guest-list item list to the activity's DiffItemAdapter
 * through submitItems. The adapter field is read from the activity on every change, so it must be
 * assigned before the first emission. A null list fails the expression check.
 */
public final class GuestListsObserver implements Observer {
    public final GuestListIndexActivity activity;

    public GuestListsObserver(GuestListIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GuestListIndexActivity activity = this.activity;
        List list = (List) obj;
        int i = GuestListIndexActivity.classInit;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        DiffItemAdapter diffItemAdapter = activity.adapter;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        diffItemAdapter.submitItems(list);
    }
}
