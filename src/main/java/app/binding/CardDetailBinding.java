/*
 * Holds a detail card's cover image, title, subtitle, footer, divider and button row, which bind()
 * builds from an inflated root. rootView and rootLayout both refer to that root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.weldalor.seven.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.common.views.AsyncImageView;

public final class CardDetailBinding implements ViewBinding {
    public final LinearLayout buttonRow;
    public final AsyncImageView coverImage;
    public final View divider;
    public final TextView footerText;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * secondDivider is accepted but not kept, so only the first divider can be reached through
     * this binding.
     */
    public CardDetailBinding(ConstraintLayout rootView, LinearLayout buttonRow, AsyncImageView coverImage, TextView titleText, View divider, View secondDivider, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.buttonRow = buttonRow;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /** Looks up the traffic-light card's views (layout traffic_light_control_panel) in its root. */
    public static CardDetailBinding bind(View rootView) {
        // None of these lookups is checked: an absent id leaves its field null instead of
        // throwing. A view of the wrong class fails the implicit cast to its parameter type with a
        // ClassCastException, and so does a root that is not a ConstraintLayout.
        return new CardDetailBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.button_row),
                rootView.findViewById(R.id.cover_image), rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.divider), rootView.findViewById(R.id.second_divider),
                rootView.findViewById(R.id.subtitle_text), rootView.findViewById(R.id.footer_text));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
