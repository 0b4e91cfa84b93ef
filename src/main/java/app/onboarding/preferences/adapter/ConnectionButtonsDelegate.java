/*
 * Renders a ButtonsModel row as a list of buttons. createViewHolder inflates the
 * connection-buttons layout into a ButtonListViewHolder and gives it the click callback once.
 * bindViewHolder only swaps that holder's nested adapter contents for the model's list.
 */
package app.onboarding.preferences.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.connect.action.ButtonsModel;
import app.connect.action.ProfileListItem;
import app.ui.recycler.Renderer;
import app.ui.viewholder.ButtonListViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionButtonsDelegate implements Renderer<ButtonsModel, RecyclerView.ViewHolder> {

    public final Function1<ProfileListItem, Unit> onClickButton;

    /**
     * The callback accepts any supertype of ProfileListItem, so the cast to the narrower stored
     * type still lets it take every ProfileListItem; a null argument fails at once with an
     * exception naming the parameter.
     */
    public ConnectionButtonsDelegate(Function1<? super ProfileListItem, Unit> onClickButton) {
        Intrinsics.checkNotNullParameter(onClickButton, "onClickButton");
        this.onClickButton = (Function1<ProfileListItem, Unit>) onClickButton;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ButtonListViewHolder((OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this,parent, R.layout.view_holder_connection_buttons)), onClickButton);
    }

    /**
     * Binding assumes the holder came from createViewHolder; any other holder type fails the cast
     * with a ClassCastException.
     */
    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ButtonsModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ButtonListViewHolder)holder).adapter.setItems(item.list);
    }

    @NonNull
    @Override
    public Class<ButtonsModel> getModelClass() {
        return ButtonsModel.class;
    }
}
