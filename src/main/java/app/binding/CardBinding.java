/*
 * Holds a card's views under two sets of names: card, titleText and subtitleText, and the aliases
 * cardView, dateView and messageView, which point at the same objects.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements ViewBinding {
    public final CardView card;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    /** A chat bubble's names: the card, its date (title) and its message (subtitle). */
    public final CardView cardView;
    public final TextView dateView;
    public final TextView messageView;

    /**
     * cardContent is accepted but not stored. Each alias pair is set from one argument, and all
     * fields are final, so the two names always refer to the same view and cannot drift apart.
     */
    public CardBinding(ConstraintLayout rootView, CardView card, ConstraintLayout cardContent, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.cardView = card;
        this.dateView = titleText;
        this.messageView = subtitleText;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
