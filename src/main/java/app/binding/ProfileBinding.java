/*
 * Holds a profile layout's avatar AsyncImageView, four text views (name, bio, location, count) and
 * two buttons (follow, message), all fixed at construction.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.common.views.AsyncImageView;

/**
 * Views of a profile, with a ConstraintLayout root returned by getRoot().
 */
public final class ProfileBinding implements ViewBinding {
    public final AsyncImageView avatarImage;
    public final TextView bioText;
    public final TextView countText;
    public final Button followButton;
    public final TextView locationText;
    public final Button messageButton;
    public final TextView nameText;
    public final ConstraintLayout rootView;

    /**
     * Every argument is stored as given, with no null checks. The constructor's order (buttons,
     * name, avatar, then bio, location and count) differs from the field order, so callers that
     * pass arguments by position must follow the parameter list.
     */
    public ProfileBinding(ConstraintLayout rootView, Button followButton, Button messageButton, TextView nameText, AsyncImageView avatarImage, TextView bioText, TextView locationText, TextView countText) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.bioText = bioText;
        this.locationText = locationText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
