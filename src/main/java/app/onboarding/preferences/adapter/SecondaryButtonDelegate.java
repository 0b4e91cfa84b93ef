/*
 * Renders a ProfileActionState as a secondary button row. createViewHolder inflates the
 * secondary-button layout into a HeaderViewHolder. bindViewHolder wraps clicks in
 * ButtonClickAction and sets the label, enabled flag and visibility from the state on each bind.
 */
package app.onboarding.preferences.adapter;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.connect.action.ProfileActionState;
import app.connect.action.ProfileListItem;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;
import app.ui.viewholder.ButtonClickAction;
import app.ui.viewholder.HeaderViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButtonDelegate implements Renderer<ProfileActionState, RecyclerView.ViewHolder> {
    
    public final Function1<ProfileListItem, Unit> onClick;
    
    /**
     * The callback may accept any supertype of ProfileListItem; the cast to the narrower stored
     * type still lets it receive every ProfileListItem.
     */
    public SecondaryButtonDelegate(Function1<? super ProfileListItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<ProfileListItem, Unit>) onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HeaderViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent, R.layout.view_holder_secondary_button));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ProfileActionState item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The button is looked up again on each bind rather than cached in the holder. Every
        // property is reset here so a recycled row reflects only the current state.
        Button button = ((Button) holder.itemView.findViewById(R.id.button));
        button.setOnClickListener(new ButtonClickAction(onClick, item));
        button .setText(item.getPriority());
        // Enabled tracks isSelectable while visibility tracks isExpanded, so an expanded but
        // unselectable state gives a visible, disabled button.
        button.setEnabled(item.isSelectable());
        Button it = button;
        Intrinsics.checkNotNullExpressionValue(it, "");
        VenueEventExtensionsKt.setVisibleIf(it, item.isExpanded());
    }

    @NonNull
    @Override
    public Class<ProfileActionState> getModelClass() {
        return ProfileActionState.class;
    }
}
