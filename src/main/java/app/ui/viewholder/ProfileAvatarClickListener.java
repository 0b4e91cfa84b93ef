/*
 * Passes a click on the profile avatar to the holder's onProfileAvatarClick callback, ignoring
 * which view was clicked.
 */
package app.ui.viewholder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAvatarClickListener implements View.OnClickListener {
    public final ProfileHeaderViewHolder viewHolder;

    public ProfileAvatarClickListener(ProfileHeaderViewHolder profileHeaderViewHolder) {
        this.viewHolder = profileHeaderViewHolder;
    }

    public final void onClick(View view) {
        // The holder is checked for null before its callback is called.
        ProfileHeaderViewHolder profileHeaderViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(profileHeaderViewHolder, "this$0");
        profileHeaderViewHolder.onProfileAvatarClick.invoke();
    }
}
