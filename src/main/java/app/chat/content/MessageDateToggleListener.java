/*
 * Toggles the visibility of a message card's titleText view on each tap, so repeated taps
 * alternate between shown and gone.
 */
package app.chat.content;

import android.view.View;

import app.binding.CardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDateToggleListener implements View.OnClickListener {
    public final CardBinding messageContent;

    public MessageDateToggleListener(CardBinding $messageContent) {
        this.messageContent = $messageContent;
    }

    @Override
    public final void onClick(View view) {
        CardBinding cardBinding = this.messageContent;
        Intrinsics.checkNotNullParameter(cardBinding, "$messageContent");
        View textView = cardBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "messageContent.date");
        View currentView = cardBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(currentView, "messageContent.date");
        // Hide the date when it is visible, otherwise show it
        textView.setVisibility(currentView.getVisibility() == 0 ? 8 : 0);
    }
}
