/*
 * Callback taking a UiState that switches the held fragment's binding between the empty-state
 * layout and the recycler list. The two views are always set to opposite visibility.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.UiState;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.MultiRendererAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateListener extends Lambda implements Function1 {
    public final ConnectViewModel fragment;

    public final MultiRendererAdapter<ConnectionRequestItem> adapter;

    public EmptyStateListener(ConnectViewModel connectViewModel, MultiRendererAdapter<ConnectionRequestItem> adapter) {
        super(1);
        this.fragment = connectViewModel;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        Intrinsics.checkNotNullParameter(uiState, "it");
        ConnectViewModel connectViewModel = this.fragment;
        boolean showEmpty = true;
        // The empty state shows only when the state equals Idle and the adapter holds zero items.
        // Idle with 0 items shows the empty layout and hides the list; Idle with 3 items, or a
        // non-idle state with 0 items, shows the list instead.
        if (!(Intrinsics.areEqual(UiState.Idle.INSTANCE, uiState) && this.adapter.getItemCount() == 0)) {
            showEmpty = false;
        }
        LinearLayout linearLayout = connectViewModel.getBinding().emptyState;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyState");
        VenueEventExtensionsKt.setVisibleIf(linearLayout, showEmpty);
        RecyclerView recyclerView = connectViewModel.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        VenueEventExtensionsKt.setVisibleIf(recyclerView, !showEmpty);
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
