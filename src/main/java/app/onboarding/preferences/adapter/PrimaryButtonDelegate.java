/*
 * Renders a ConnectionActionState as a primary button row. createViewHolder inflates the
 * primary-button layout into a FooterViewHolder. bindViewHolder sets the button's click target,
 * label, enabled flag and visibility from the state each time. The delegate keeps only the click
 * callback, so the bound state alone decides how the button looks.
 */
package app.onboarding.preferences.adapter;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.connect.action.ConnectionActionState;
import app.connect.action.ProfileListItem;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;
import app.ui.viewholder.ButtonClickHandler;
import app.ui.viewholder.FooterViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonDelegate implements Renderer<ConnectionActionState, RecyclerView.ViewHolder> {

    public final Function1<ProfileListItem, Unit> onClick;

    public PrimaryButtonDelegate(Function1<? super ProfileListItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<ProfileListItem, Unit>) onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FooterViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent, R.layout.view_holder_primary_button));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ConnectionActionState item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // All four properties are set on every bind because a recycled holder keeps whatever the
        // last state left on it. Skipping one could show, for example, a hidden or disabled button
        // for a state that should be live.
        Button button = ((Button) holder.itemView.findViewById(R.id.button));
        button.setOnClickListener(new ButtonClickHandler(onClick, item));
        button.setText(item.getPriority());
        button.setEnabled(item.isSelectable());
        Button it = button;
        Intrinsics.checkNotNullExpressionValue(it, "");
        // Visibility follows isExpanded independently of isSelectable, so a button can be shown
        // yet disabled.
        VenueEventExtensionsKt.setVisibleIf(it, item.isExpanded());
    }

    @NonNull
    @Override
    public Class<ConnectionActionState> getModelClass() {
        return ConnectionActionState.class;
    }
}
