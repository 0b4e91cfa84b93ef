package app.profile.edit;

import android.view.View;

import com.weldalor.seven.profile.edit.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on the header's photo offers a new one (gallery or camera). */
public final class AddressClickAction implements Function1<View, Unit> {
    public final HeaderViewHolder header;

    public AddressClickAction(HeaderViewHolder header) {
        this.header = header;
    }

    @Override
    public Unit invoke(View view) {
        EditProfileActivity activity = (EditProfileActivity) header.itemView.getContext();
        activity.imagePicker.launchImagePicker(activity);
        return Unit.INSTANCE;
    }
}
