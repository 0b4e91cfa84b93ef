package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.common.views.AsyncImageView;
import com.weldalor.seven.connect.message.chat.content.WarningView;

/**
 * Views of the chat screen. Fields are set once from the constructor; this class does no view
 * lookup of its own.
 */
public final class ChatScreenBinding implements d0.f0.a {
    public final AsyncImageView avatar;
    public final ImageView attachButton;
    public final WarningView bottomWarning;
    public final EditText messageInput;
    public final RecyclerView messageList;
    public final TextView nameText;
    public final View overlay;
    public final Button retryButton;
    public final ConstraintLayout rootView;
    public final ImageView sendButton;
    public final TextView timeText;
    public final WarningView topWarning;
    public final TextView typingText;

    /**
     * Many arguments share a type. attachButton and sendButton are ImageViews; nameText, timeText
     * and typingText are TextViews; topWarning and bottomWarning are WarningViews. Order alone
     * decides each field.
     */
    public ChatScreenBinding(ConstraintLayout rootView, ImageView attachButton, View overlay, EditText messageInput, RecyclerView messageList, ImageView sendButton, TextView typingText, AsyncImageView avatar, Button retryButton, TextView nameText, TextView timeText, WarningView topWarning, WarningView bottomWarning) {
        this.rootView = rootView;
        this.attachButton = attachButton;
        this.overlay = overlay;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.typingText = typingText;
        this.avatar = avatar;
        this.retryButton = retryButton;
        this.nameText = nameText;
        this.timeText = timeText;
        this.topWarning = topWarning;
        this.bottomWarning = bottomWarning;
    }

    @Override // d0.f0.a
    public View c() {
        return this.rootView;
    }
}
