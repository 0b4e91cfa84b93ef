/*
 * A fixed bundle of one conversation row's views: the constructor stores each view it is given in
 * a final field, and getRoot hands back the root for whoever attaches the row. Nothing is changed
 * after construction, so the fields hold exactly what the caller passed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Views of a conversation row (layout view_messages_item): the swipe layout (also the root), the
 * row content and the mute and delete buttons behind it. The adapter looks them up.
 */
public final class ViewMessagesItemBinding implements ViewBinding {
    /**
     * The view getRoot returns; whether it is the same object as swipeRevealLayout depends on the
     * caller, since the two are passed separately.
     */
    public final SwipeRevealLayout rootView;
    public final ConstraintLayout constrait;
    public final Button deleteMessages;
    public final TextView messagesItemText;
    public final TextView messagesItemTitle;
    public final TextView messagesLastTime;
    public final ImageView messagesMuteIndicator;
    public final ImageView messagesOnlineIndicator;
    public final ImageView messagesProfileImage;
    public final ImageView messagesUnreadIndicator;
    public final SwipeRevealLayout swipeRevealLayout;
    public final Button muteMessages;

    /**
     * Arguments are stored as given with no null checks, so a null argument leaves its field null.
     */
    public ViewMessagesItemBinding(SwipeRevealLayout rootView, ConstraintLayout constrait, Button deleteMessages,
            TextView messagesItemText, TextView messagesItemTitle, TextView messagesLastTime,
            ImageView messagesMuteIndicator, ImageView messagesOnlineIndicator, ImageView messagesProfileImage,
            ImageView messagesUnreadIndicator, SwipeRevealLayout swipeRevealLayout, Button muteMessages) {
        this.rootView = rootView;
        this.constrait = constrait;
        this.deleteMessages = deleteMessages;
        this.messagesItemText = messagesItemText;
        this.messagesItemTitle = messagesItemTitle;
        this.messagesLastTime = messagesLastTime;
        this.messagesMuteIndicator = messagesMuteIndicator;
        this.messagesOnlineIndicator = messagesOnlineIndicator;
        this.messagesProfileImage = messagesProfileImage;
        this.messagesUnreadIndicator = messagesUnreadIndicator;
        this.swipeRevealLayout = swipeRevealLayout;
        this.muteMessages = muteMessages;
    }

    /**
     * Satisfies ViewBinding by returning rootView rather than the separately passed
     * swipeRevealLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
