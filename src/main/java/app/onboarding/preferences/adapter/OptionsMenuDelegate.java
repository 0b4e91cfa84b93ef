/*
 * Renders a ConnectedState as a clickable options-menu row. The layout is inflated into a
 * DividerViewHolder. Binding changes nothing visible: it only attaches a ButtonClickListener that
 * passes the bound state to the stored callback.
 */
package app.onboarding.preferences.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.connect.action.ConnectedState;
import app.connect.action.ProfileListItem;
import app.ui.recycler.Renderer;
import app.ui.viewholder.ButtonClickListener;
import app.ui.viewholder.DividerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsMenuDelegate implements Renderer<ConnectedState, RecyclerView.ViewHolder> {

    public final Function1<ProfileListItem, Unit> onClick;

    /**
     * A callback for any supertype of ProfileListItem is stored under the narrower type and can
     * still take every ProfileListItem handed to it.
     */
    public OptionsMenuDelegate(Function1<? super ProfileListItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<ProfileListItem, Unit>) onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DividerViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent, R.layout.view_holder_options_menu));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ConnectedState item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Rebinding overwrites the previous listener, so a recycled holder never forwards the
        // state it showed before.
        holder.itemView.setOnClickListener(new ButtonClickListener(onClick, item));
    }

    @NonNull
    @Override
    public Class<ConnectedState> getModelClass() {
        return ConnectedState.class;
    }
}
