/*
 * Row holder for one profile field. bind first attaches a FieldClickHandler that reports the item
 * to the onClick callback, then fills the label and value text views from the field. The label is
 * resolved through an AndroidStringResolver over the view's resources, and the display value
 * through stringResolverOf on the view's context.
 */
package app.onboarding.prepopulate;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.base.BaseItemAdapter;
import app.extensions.VenueEventExtensionsKt;
import app.ui.util.AndroidStringResolver;
import app.onboarding.profile.ProfileField;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldViewHolder extends BaseItemAdapter.ItemViewHolder {
    public final Function1<ProfileField<?>, Unit> onClick;

    public FieldViewHolder(View view, Function1<? super ProfileField<?>, Unit> onClick) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<ProfileField<?>, Unit>) (Function1) onClick;
    }

    @Override
    public void bind(Object obj) {
        // The item must be a ProfileField: other types throw ClassCastException, and null fails
        // the check below.
        ProfileField item = (ProfileField) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // A new handler replaces the old one on every bind, so a recycled row reports the field it
        // currently shows, not the field it was first bound to.
        VenueEventExtensionsKt.setOnClick(view, new FieldClickHandler(this, item));
        TextView textView = (TextView) view.findViewById(R.id.label);
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        textView.setText(item.getLabel(new AndroidStringResolver(resources)));
        TextView textView2 = (TextView) view.findViewById(R.id.value);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView2.setText(item.getDisplayValue(OnboardingHousePreferencesViewController.DefaultImpls.stringResolverOf(context)));
    }
}
