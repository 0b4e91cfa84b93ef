/*
 * Renders a MessageKey as a line of text. The profile-message layout is inflated into a
 * LoadingViewHolder, and each bind copies the item's message into the view with id message.
 */
package app.onboarding.preferences.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.ui.viewholder.LoadingViewHolder;
import app.connect.action.MessageKey;
import app.ui.recycler.Renderer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no callback, and this delegate attaches no click listener to the rows it renders.
 */
public final class ProfileMessageDelegate implements Renderer<MessageKey, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LoadingViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent, R.layout.view_holder_profile_message));
    }

    /**
     * The message is set on every bind, overwriting any text a recycled holder kept from its
     * previous item.
     */
    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull MessageKey item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView)holder.itemView.findViewById(R.id.message)).setText(item.message);
    }

    @NonNull
    @Override
    public Class<MessageKey> getModelClass() {
        return MessageKey.class;
    }
}
