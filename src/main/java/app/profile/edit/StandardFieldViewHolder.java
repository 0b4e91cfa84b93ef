/*
 * Renders one profile field row. bind reads the item's ProfileField through string resolvers built
 * from the row's resources and fills the label, hint, current value, filled indicator and error
 * line; AddableFieldViewHolder extends it and calls bind first. Email, date of birth and account
 * fields are shown read-only, and any other field hands row taps to an ItemClickListener for that
 * item.
 */
package app.profile.edit;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.extensions.VenueEventExtensionsKt;
import app.ui.util.AndroidStringResolver;
import app.onboarding.profile.ProfileField;

import kotlin.text.StringsKt;

public class StandardFieldViewHolder extends RecyclerView.ViewHolder {
    public final ProfileFieldListener listener;

    public StandardFieldViewHolder(@NonNull ViewGroup parent, @NonNull ProfileFieldListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_profile_standard_field, parent, false));

        this.listener = listener;
    }

    public void bind(@NonNull ProfileItem.FieldItem<?> item) {
        ProfileField<?> field = item.field;
        String summary = field.getSummary(new AndroidStringResolver(VenueEventExtensionsKt.getItemResources(this)));
        // The indicator is activated when the summary has non-whitespace text; a null or blank
        // summary such as "  " leaves it inactive.
        itemView.findViewById(R.id.profile_field_filled_indicator).setActivated(
                !(summary == null || StringsKt.isBlank(summary)));
        // The title serves both as the label text and as its content description.
        String label = field.getTitle(new AndroidStringResolver(VenueEventExtensionsKt.getItemResources(this)));
        ((TextView) itemView.findViewById(R.id.edit_profile_field_label)).setText(label);
        ((TextView) itemView.findViewById(R.id.edit_profile_field_label)).setContentDescription(label);
        // A null id and -1 both lead to an empty hint; any other id is looked up as a string in
        // the row's resources.
        Integer hintRes = field.getHintRes();
        String hint;
        // -1 marks a field without a hint
        if ((hintRes == null || hintRes.intValue() != -1) && hintRes != null) {
            hint = VenueEventExtensionsKt.getItemResources(this).getString(hintRes.intValue());
        } else {
            hint = "";
        }
        ((TextView) itemView.findViewById(R.id.edit_profile_field_value)).setHint(hint);
        ((TextView) itemView.findViewById(R.id.edit_profile_field_value)).setText(
                field.getCurrentValue(OnboardingHousePreferencesViewController.DefaultImpls.toStringProvider(
                        VenueEventExtensionsKt.getItemContext(this))));

        // These three field types cannot be edited here: the indicator is hidden, the value is
        // disabled and the row is made non-clickable.
        if (field instanceof ProfileField.EmailField ||
                field instanceof ProfileField.DateOfBirthField ||
                field instanceof ProfileField.AccountField) {
            ((ImageView)itemView.findViewById(R.id.profile_field_filled_indicator)).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.edit_profile_field_value)).setEnabled(false);
            itemView.setClickable(false);
        } else {
            ((ImageView)itemView.findViewById(R.id.profile_field_filled_indicator)).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.edit_profile_field_value)).setEnabled(true);
            // A new listener tied to this item replaces the previous one, so a recycled editable
            // row acts on the item it now shows.
            itemView.setClickable(true);
            itemView.setOnClickListener(new ItemClickListener(this, item));
        }

        // With errors, the indicator is tinted with the theme's colorError and the formatted
        // errors are shown. Without errors, the tint is cleared and the error line is hidden.
        if (!field.errors.isEmpty()) {
            ((ImageView)itemView.findViewById(R.id.profile_field_filled_indicator))
                    .setImageTintList(ColorStateList.valueOf(VenueEventExtensionsKt.getThemeColor(itemView, R.attr.colorError)));
            ((TextView) itemView.findViewById(R.id.edit_profile_field_error)).setText(
                    OnboardingHousePreferencesViewController.DefaultImpls.formatErrors(field.errors,
                            VenueEventExtensionsKt.getItemContext(this).getResources()));
            ((TextView) itemView.findViewById(R.id.edit_profile_field_error)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView)itemView.findViewById(R.id.profile_field_filled_indicator)).setImageTintList(null);
            ((TextView) itemView.findViewById(R.id.edit_profile_field_error)).setText(
                    OnboardingHousePreferencesViewController.DefaultImpls.formatErrors(field.errors,
                            VenueEventExtensionsKt.getItemContext(this).getResources()));
            ((TextView) itemView.findViewById(R.id.edit_profile_field_error)).setVisibility(View.GONE);
        }
    }


}
