/*
 * Handles rows backed by ProfileItem.FieldItem: f names the row layout, e wraps the given view in
 * a ProfileFieldViewHolder, and c resolves the item's ProfileField into strings and writes them
 * into the label and value TextViews found in the holder's itemView.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.extensions.VenueEventExtensionsKt;
import app.onboarding.profile.ProfileField;
import app.ui.util.AndroidStringResolver;

/**
 * Binds ProfileItem.FieldItem entries: a label and a value taken from each ProfileField.
 */
public final class ProfileFieldAdapter extends f0.a.c.a {

    public ProfileFieldAdapter() {
        super(ProfileItem.FieldItem.class);
    }

    @Override
    public int f() {
        return R.layout.item_profile_field;
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ProfileFieldViewHolder(view);
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        // The casts rely on callers passing a FieldItem and a holder built by e; anything else
        // throws ClassCastException before the null checks run.
        ProfileItem.FieldItem item2 = (ProfileItem.FieldItem) item;
        ProfileFieldViewHolder profileFieldViewHolder = (ProfileFieldViewHolder) holder;
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullParameter(profileFieldViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        ProfileField<?> profileField = item2.getField();
        // The label is resolved through the item resources and the value through the item
        // context's resources, each wrapped in its own AndroidStringResolver.
        Resources itemResources = VenueEventExtensionsKt.getItemResources(profileFieldViewHolder);
        AndroidStringResolver androidStringResolver = new AndroidStringResolver(itemResources);
        // The same label string is also set as the content description, so screen readers announce
        // exactly the visible text.
        String label = profileField.getLabel(androidStringResolver);
        ((TextView) profileFieldViewHolder.itemView.findViewById(R.id.profile_field_label)).setText(label);
        ((TextView) profileFieldViewHolder.itemView.findViewById(R.id.profile_field_label)).setContentDescription(label);
        // The value view is cast to TextView on use, so the layout must declare
        // profile_field_value as a TextView or a subclass.
        View findViewById = profileFieldViewHolder.itemView.findViewById(R.id.profile_field_value);
        Resources contextResources = VenueEventExtensionsKt.getItemContext(profileFieldViewHolder).getResources();
        // Throws if the context returns null resources, before any value text is set.
        Intrinsics.checkNotNullExpressionValue(contextResources, "context.resources");
        ((TextView) findViewById).setText(profileField.getValue(new AndroidStringResolver(contextResources)));
    }

}
