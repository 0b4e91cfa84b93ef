/*
 * Binds the chat screen's twelve child views and its ConstraintLayout root through bind(), which
 * checks each id in turn and fails fast, naming the first one it cannot find. The four getters
 * give other names to existing fields: getBackButton, getMenuDots, getSendMessage and
 * getProfileTapAreaWithAction return the views looked up under attach_button, retry_button,
 * send_button and overlay.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;
import com.weldalor.seven.connect.message.chat.content.WarningView;

public final class ChatScreenBinding implements ViewBinding {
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
     * Stores every argument unchecked; the null checks live only in bind(), so calling this
     * constructor directly with nulls leaves those fields null.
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

    /**
     * Looks up each view of the chat screen by id, in the constructor's order; the first id found
     * missing is named in the NullPointerException. The root must be a ConstraintLayout.
     */
    public static ChatScreenBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the throw below
        // names exactly that id. Example: if attach_button and overlay are found but message_input
        // is not, id is R.id.message_input when control falls out of the nest.
        int id = R.id.attach_button;
        ImageView attachButton = rootView.findViewById(id);
        // Each found view opens the next level. A null at any level skips every later lookup, so
        // no further views are fetched once one is missing.
        if (attachButton != null) {
            id = R.id.overlay;
            View overlay = rootView.findViewById(id);
            if (overlay != null) {
                id = R.id.message_input;
                EditText messageInput = rootView.findViewById(id);
                if (messageInput != null) {
                    id = R.id.message_list;
                    RecyclerView messageList = rootView.findViewById(id);
                    if (messageList != null) {
                        id = R.id.send_button;
                        ImageView sendButton = rootView.findViewById(id);
                        if (sendButton != null) {
                            id = R.id.typing_text;
                            TextView typingText = rootView.findViewById(id);
                            if (typingText != null) {
                                id = R.id.avatar;
                                AsyncImageView avatar = rootView.findViewById(id);
                                if (avatar != null) {
                                    id = R.id.retry_button;
                                    Button retryButton = rootView.findViewById(id);
                                    if (retryButton != null) {
                                        id = R.id.name_text;
                                        TextView nameText = rootView.findViewById(id);
                                        if (nameText != null) {
                                            id = R.id.time_text;
                                            TextView timeText = rootView.findViewById(id);
                                            if (timeText != null) {
                                                id = R.id.top_warning;
                                                WarningView topWarning = rootView.findViewById(id);
                                                if (topWarning != null) {
                                                    id = R.id.bottom_warning;
                                                    WarningView bottomWarning = rootView.findViewById(id);
                                                    if (bottomWarning != null) {
                                                        // This line is reached only when all twelve lookups
                                                        // succeed. The root cast throws ClassCastException
                                                        // if the layout's root is not a ConstraintLayout.
                                                        // The arguments follow the constructor's parameter
                                                        // order, which differs from the order the fields are
                                                        // declared in.
                                                        return new ChatScreenBinding((ConstraintLayout) rootView, attachButton, overlay,
                                                                messageInput, messageList, sendButton, typingText, avatar, retryButton,
                                                                nameText, timeText, topWarning, bottomWarning);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException if these resources do not know the id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /** The chat screen's names for its buttons: back, the member menu, send, and the header's tap area. */
    public ImageView getBackButton() {
        // Returns the view bound from R.id.attach_button, the same object as the attachButton
        // field.
        return attachButton;
    }

    public Button getMenuDots() {
        // Returns the Button bound from R.id.retry_button, the same object as retryButton.
        return retryButton;
    }

    public ImageView getSendMessage() {
        // Returns the ImageView bound from R.id.send_button, so a listener set here is the same as
        // one set on sendButton.
        return sendButton;
    }

    public View getProfileTapAreaWithAction() {
        // Returns the view bound from R.id.overlay. It is held as a plain View, so any view type
        // under that id satisfies bind().
        return overlay;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
