/*
 * Pushes each list emitted by the observed LiveData into the sheet's adapter through setItems.
 */
package app.profile.connectedaccounts;

import androidx.lifecycle.Observer;

import app.base.ListItem;
import app.ui.recycler.DiffingAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListChangeObserver implements Observer {

    public final ConnectedAccountsSheet fragment;

    public ListChangeObserver(ConnectedAccountsSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConnectedAccountsSheet connectedAccountsSheet = fragment;
        List list = (List) obj;
        int i = ConnectedAccountsSheet.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(connectedAccountsSheet, "this$0");
        DiffingAdapter<ListItem> diffingAdapter = connectedAccountsSheet.adapter;
        // Each emission must be a non-null List of ListItem. A null emission fails this check with
        // a NullPointerException, while a list with other element types is not rejected here.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        diffingAdapter.setItems(list);
    }
}
