/*
 * Renders ProfileItem rows in a multi-renderer recycler list. createViewHolder inflates
 * view_holder_profile_item and wraps it in a ProfileItemViewHolder. bindViewHolder fills that
 * holder from one item: it loads the image, sets the full name and a joined occupation/location
 * subtitle, and installs fresh click listeners that route the row tap to onClick and the action
 * button to onMessageClick. getModelClass reports ProfileItem as the model type.
 */
package app.connect.connections;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.AsyncImageView;

import app.extensions.VenueEventExtensionsKt;
import app.profile.item.ProfileItem;
import app.ui.recycler.Renderer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemAdapterDelegate implements Renderer {
    public final Function1<ProfileItem, Unit> onClick;
    public final Function1<ProfileItem, Unit> onMessageClick;

    /**
     * Both callbacks are required, are held for the delegate's lifetime and are shared by every
     * row it binds.
     */
    public ProfileItemAdapterDelegate(Function1<? super ProfileItem, Unit> function1, Function1<? super ProfileItem, Unit> function12) {
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onMessageClick");
        this.onClick = (Function1<ProfileItem, Unit>) function1;
        this.onMessageClick = (Function1<ProfileItem, Unit>) function12;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ProfileItemViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.view_holder_profile_item));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // The holder must come from createViewHolder and the item must be a ProfileItem; anything
        // else fails with ClassCastException.
        ProfileItemViewHolder profileItemViewHolder = (ProfileItemViewHolder) viewHolder;
        ProfileItem profileItem = (ProfileItem) obj;
        Intrinsics.checkNotNullParameter(profileItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(profileItem, "item");
        Function1<ProfileItem, Unit> function1 = this.onClick;
        Function1<ProfileItem, Unit> function12 = this.onMessageClick;
        Intrinsics.checkNotNullParameter(profileItem, "item");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onMessageClick");
        String str = profileItem.imageUrl;
        // With a null imageUrl any earlier load is cancelled and the placeholder is shown.
        if (str != null) {
            AsyncImageView asyncImageView = profileItemViewHolder.binding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(asyncImageView, "binding.profileImage");
            int defaultPlaceholder = AsyncImageView.NONE;
            // Both branches pass the image view's own placeholder resource, so the placeholder set
            // on that view applies whether or not a URL is present.
            asyncImageView.loadImage(str, asyncImageView.getPlaceholderResId());
        } else {
            profileItemViewHolder.binding.thumbnail.loadImage(null, profileItemViewHolder.binding.thumbnail.getPlaceholderResId());
        }
        profileItemViewHolder.binding.titleText.setText(profileItem.getFullName());
        TextView textView = profileItemViewHolder.binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.subtitle");
        // Occupation comes before location, which fixes their order in the joined subtitle.
        String[] parts = {profileItem.occupation, profileItem.location};
        ArrayList<String> list = new ArrayList<>();
        // Only non-empty occupation and location are shown
        for (int i = 0; i < 2; i++) {
            String part = parts[i];
            if (part != null && part.length() != 0) {
                list.add(part);
            }
        }
        // Parts are joined with a bare comma and no space, so "A" and "B" give "A,B", a single
        // part gives just that part, and no parts give an empty string. The -1 limit means no
        // truncation, so the "..." marker is never added.
        VenueEventExtensionsKt.setTextOrHide(textView, CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
        // New listeners are created on every bind so that a recycled holder reports the item it
        // currently shows, not one bound earlier.
        profileItemViewHolder.binding.rootView.setOnClickListener(new ItemClickListener(function1, profileItem));
        profileItemViewHolder.binding.actionButton.setOnClickListener(new ItemMessageClickListener(function12, profileItem));
    }

    @Override
    public Class<ProfileItem> getModelClass() {
        return ProfileItem.class;
    }
}
