package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.common.views.AsyncImageView;

/**
 * divider and secondDivider are both plain View, fifth and sixth, and title, subtitle and footer
 * are all TextView, so order matters.
 */
public final class CardDetailBinding implements d0.f0.a {
    public final LinearLayout buttonRow;
    public final AsyncImageView coverImage;
    public final View divider;
    public final TextView footerText;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public CardDetailBinding(ConstraintLayout rootView, LinearLayout buttonRow, AsyncImageView coverImage, TextView titleText, View divider, View secondDivider, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.buttonRow = buttonRow;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override // d0.f0.a
    public View c() {
        // Returns the outer ConstraintLayout.
        return this.rootView;
    }
}
