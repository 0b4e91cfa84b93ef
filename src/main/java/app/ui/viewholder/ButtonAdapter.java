/*
 * Feeds profile action items into a diffing list: three renderers share the one click callback,
 * and each item's view type is chosen from its concrete class so the matching renderer draws it.
 */
package app.ui.viewholder;

import app.connect.action.ConnectedState;
import app.connect.action.ConnectionActionState;
import app.connect.action.ProfileActionState;
import app.connect.action.ProfileListItem;
import app.onboarding.preferences.adapter.OptionsMenuDelegate;
import app.onboarding.preferences.adapter.PrimaryButtonDelegate;
import app.onboarding.preferences.adapter.SecondaryButtonDelegate;
import app.ui.recycler.DiffingAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ButtonAdapter extends DiffingAdapter<ProfileListItem> {
    public final Function1<ProfileListItem, Unit> onClickButton;

    public ButtonAdapter(Function1<? super ProfileListItem, Unit> function1) {
        this.onClickButton = (Function1<ProfileListItem, Unit>) function1;
        // All three delegates receive the same callback, so any button click reaches
        // onClickButton's target with its item.
        registerRenderers(new PrimaryButtonDelegate(function1), new SecondaryButtonDelegate(function1), new OptionsMenuDelegate(function1));
    }

    /**
     * The checks run in order, and the id is the hash code of the item's Kotlin class, consistent
     * within a run rather than a fixed number. An item of any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public final int getItemViewType(int i) {
        ProfileListItem profileListItem = (ProfileListItem) this.items.get(i);
        if (profileListItem instanceof ConnectionActionState) {
            return Reflection.getOrCreateKotlinClass(ConnectionActionState.class).hashCode();
        }
        if (profileListItem instanceof ProfileActionState) {
            return Reflection.getOrCreateKotlinClass(ProfileActionState.class).hashCode();
        }
        if (profileListItem instanceof ConnectedState) {
            return Reflection.getOrCreateKotlinClass(ConnectedState.class).hashCode();
        }
        throw new NoWhenBranchMatchedException();
    }
}
