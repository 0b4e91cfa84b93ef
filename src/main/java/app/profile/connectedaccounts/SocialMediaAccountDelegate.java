/*
 * Renders SocialMediaAdapterItem rows with an EditConnectedAccountView. createViewHolder wraps the
 * view built from item_edit_social_media_account for the parent in an ItemViewHolder.
 * bindViewHolder copies label, hint, value, errors and enabled into the view and installs a text
 * listener. Typed text flows back by updating the item's value first and then calling its onEdited
 * callback, which SocialMediaViewModel uses to write the text into the matching SocialAccount.
 */
package app.profile.connectedaccounts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.ItemViewHolder;
import app.ui.recycler.Renderer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.profile.edit.EditConnectedAccountView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SocialMediaAccountDelegate implements Renderer {
    public SocialMediaAccountDelegate() {
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ItemViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.item_edit_social_media_account));
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // obj is cast without a type check, so a model of another type throws ClassCastException.
        SocialMediaAdapterItem socialMediaAdapterItem = (SocialMediaAdapterItem) obj;
        Intrinsics.checkNotNullParameter(socialMediaAdapterItem, "item");
        // The cast needs item_edit_social_media_account to have an EditConnectedAccountView as its
        // root view.
        EditConnectedAccountView editConnectedAccountView = (EditConnectedAccountView) viewHolder.itemView;
        editConnectedAccountView.setTextChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String text) {
                Intrinsics.checkNotNullParameter(text, "it");
                Objects.requireNonNull(socialMediaAdapterItem);
                Intrinsics.checkNotNullParameter(text, "input");
                // Storing the text on the item keeps value current, so when the view model
                // rebuilds the rows on a switch toggle, the copies keep what was typed.
                socialMediaAdapterItem.value = text;
                socialMediaAdapterItem.onEdited.invoke(text);
                return Unit.INSTANCE;
            }
        });
        editConnectedAccountView.setLabel(socialMediaAdapterItem.label);
        editConnectedAccountView.setHint(socialMediaAdapterItem.hint);
        editConnectedAccountView.setValue(socialMediaAdapterItem.value);
        editConnectedAccountView.setErrors(socialMediaAdapterItem.errors);
        // enabled mirrors the field's sharing switch as it stood when this item was built or last
        // rebuilt.
        editConnectedAccountView.setEnabled(socialMediaAdapterItem.enabled);
    }

    @Override
    @NotNull
    public Class<SocialMediaAdapterItem> getModelClass() {
        return SocialMediaAdapterItem.class;
    }
}
