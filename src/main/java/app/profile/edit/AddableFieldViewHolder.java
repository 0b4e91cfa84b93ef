/*
 * Reuses the standard field row, then toggles two views by whether the field is filled, so an
 * empty field offers its add button instead of a value.
 */
package app.profile.edit;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.weldalor.seven.R;

public final class AddableFieldViewHolder extends StandardFieldViewHolder {

    public AddableFieldViewHolder(@NonNull ViewGroup parent, @NonNull ProfileFieldListener listener) {
        super(parent, listener);
    }

    @Override
    public void bind(@NonNull ProfileItem.FieldItem<?> item) {
        super.bind(item);
        itemView.findViewById(R.id.edit_profile_field_add_btn).setVisibility(View.VISIBLE);
        // A filled field shows its value and hides the add button; an empty field hides the value
        // and shows the add button.
        itemView.findViewById(R.id.edit_profile_field_value).setVisibility(
                item.field.isFilled() ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.edit_profile_field_add_btn).setVisibility(
                item.field.isFilled() ? View.GONE : View.VISIBLE);
    }
}
