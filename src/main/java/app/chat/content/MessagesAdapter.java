/*
 * Renders the chat list, in which each row is either a date label or a group of message bubbles.
 * getItemViewType maps DateIndicator to type 2 and MessageGroup to type 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from getCurrentList. For a group, it
 * inflates one bubble per message into the row's container. It then mirrors the whole row through
 * ConstraintSets depending on isFirstInGroup. MessageDiffCallback lets ListAdapter match rows by
 * id and refresh them only when they are unequal.
 */
package app.chat.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.AsyncImageView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.binding.CardBinding;
import app.binding.ImageRowBinding;
import app.binding.LabelBinding;
import app.extensions.VenueEventExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesAdapter extends ListAdapter<ChatContentListItem, ChatContentViewHolder> {
    public MessagesAdapter() {
        super(new MessageDiffCallback());
    }

    @NotNull
    @Override
    public ChatContentViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ChatContentViewHolder chatContentViewHolder = null;
        // View types 1 and 2 must stay in step with the values returned by getItemViewType; any
        // other value throws IllegalStateException.
        if (i == 1) {
            View inflate = from.inflate(R.layout.chat_content_item, viewGroup, false);
            int i2 = R.id.messagesContainer;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.messagesContainer);
            if (linearLayout != null) {
                i2 = R.id.profileImage;
                AsyncImageView imageView = (AsyncImageView) inflate.findViewById(R.id.profileImage);
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    ImageRowBinding imageRowBinding = new ImageRowBinding(constraintLayout, linearLayout, imageView);
                    Intrinsics.checkNotNullExpressionValue(imageRowBinding, "bind(\n                                inflater.inflate(R.layout.chat_content_item, parent, false)\n                        )");
                    return new ChatContentViewHolder.MessageViewHolder(imageRowBinding);
                }
            }
            // Reached when either messagesContainer or profileImage is absent from the inflated
            // layout; the message names whichever id was being looked up last.
            throw new NullPointerException(Intrinsics.stringPlus("Missing required view with ID: ", inflate.getResources().getResourceName(i2)));
        } else if (i == 2) {
            View inflate2 = from.inflate(R.layout.chat_date_indicator_item, viewGroup, false);
            Objects.requireNonNull(inflate2, "rootView");
            LabelBinding abstractMessageBinding = new LabelBinding((TextView) inflate2);
            Intrinsics.checkNotNullExpressionValue(abstractMessageBinding, "bind(\n                                inflater.inflate(R.layout.chat_date_indicator_item, parent, false)\n                        )");
            chatContentViewHolder = new ChatContentViewHolder.DateIndicatorViewHolder(abstractMessageBinding);
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus("Unhandled view type: ", Integer.valueOf(i)));
        }
        return chatContentViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ChatContentViewHolder chatContentViewHolder, int i) {
        ChatContentViewHolder chatContentViewHolder2 = chatContentViewHolder;
        Intrinsics.checkNotNullParameter(chatContentViewHolder2, "holder");
        // The holder type is checked again below, and a holder of the wrong kind is silently left
        // unbound rather than causing a crash.
        ChatContentListItem chatContentListItem = (ChatContentListItem) getCurrentList().get(i);
        if (chatContentListItem instanceof ChatContentListItem.DateIndicator) {
            ChatContentViewHolder.DateIndicatorViewHolder dateIndicatorViewHolder = chatContentViewHolder2 instanceof ChatContentViewHolder.DateIndicatorViewHolder ? (ChatContentViewHolder.DateIndicatorViewHolder) chatContentViewHolder2 : null;
            if (dateIndicatorViewHolder != null) {
                String sentDate = ((ChatContentListItem.DateIndicator) chatContentListItem).sentDate;
                Intrinsics.checkNotNullParameter(sentDate, "item");
                dateIndicatorViewHolder.binding.labelView.setText(sentDate);
            }
        } else if (chatContentListItem instanceof ChatContentListItem.MessageGroup) {
            ChatContentViewHolder.MessageViewHolder messageViewHolder = chatContentViewHolder2 instanceof ChatContentViewHolder.MessageViewHolder ? (ChatContentViewHolder.MessageViewHolder) chatContentViewHolder2 : null;
            if (messageViewHolder != null) {
                ChatContentListItem.MessageGroup messageGroup = (ChatContentListItem.MessageGroup) chatContentListItem;
                Intrinsics.checkNotNullParameter(messageGroup, "item");
                messageViewHolder.binding.image.loadImage(messageGroup.imageUrl, R.drawable.ic_chat_profile_placeholder);
                AsyncImageView asyncImageView = messageViewHolder.binding.image;
                Intrinsics.checkNotNullExpressionValue(asyncImageView, "boundView.profileImage");
                // A value of 0 is VISIBLE and 8 is GONE, so the avatar shows only when
                // isFirstInGroup is false.
                asyncImageView.setVisibility(!messageGroup.isFirstInGroup ? 0 : 8);
                messageViewHolder.binding.image.setOnClickListener(new MenuItemClickListener(messageGroup));
                // Holders are recycled, so the bubbles from a previously bound group must be
                // removed first; otherwise they would pile up beneath the new ones.
                messageViewHolder.binding.imageRow.removeAllViews();
                // The constants are Gravity.END and Gravity.START. A group with isFirstInGroup set
                // is pushed to the end, and every other group to the start.
                messageViewHolder.binding.imageRow.setGravity(messageGroup.isFirstInGroup ? 8388613 : 8388611);
                for (ChatContentListItem.MessageContent next : messageGroup.messageContents) {
                    LinearLayout messagesContainer = messageViewHolder.binding.imageRow;
                    LayoutInflater from = LayoutInflater.from(VenueEventExtensionsKt.getItemContext(messageViewHolder));
                    // The layout is inflated with attachToRoot false so that it receives the
                    // container's layout params, and addView then attaches it explicitly.
                    View inflate = from.inflate(R.layout.chat_message_item, messagesContainer, false);
                    messagesContainer.addView(inflate);
                    int i2 = R.id.card;
                    CardView cardView = (CardView) inflate.findViewById(R.id.card);
                    if (cardView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i2 = R.id.date;
                        TextView textView = (TextView) inflate.findViewById(R.id.date);
                        if (textView != null) {
                            i2 = R.id.message;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.message);
                            if (textView2 != null) {
                                CardBinding cardBinding = new CardBinding(constraintLayout, cardView, constraintLayout, textView, textView2);
                                Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(\n                    layoutInflater, boundView.messagesContainer, true\n            )");
                                cardBinding.messageView.setText(next.message);
                                // The card colour depends on the group flag and is black for
                                // isFirstInGroup, while the text colour is charcoal for every
                                // bubble.
                                cardBinding.cardView.setCardBackgroundColor(messageGroup.isFirstInGroup ? VenueEventExtensionsKt.getItemContext(messageViewHolder).getColor(R.color.black) : VenueEventExtensionsKt.getItemContext(messageViewHolder).getColor(R.color.black_russian));
                                cardBinding.messageView.setTextColor(VenueEventExtensionsKt.getItemContext(messageViewHolder).getColor(R.color.charcoal));
                                cardBinding.dateView.setText(OnboardingHousePreferencesViewController.DefaultImpls.formatTime(next.sentDate));
                                cardBinding.cardView.setOnClickListener(new MessageDateToggleListener(cardBinding));
                                // The per-bubble ConstraintSet is cloned from that bubble's own
                                // layout. It has to be applied after the views are bound, and it
                                // only reanchors the date view and the message's vertical bias.
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(constraintLayout);
                                // Sides 7 and 6 are END and START. Both of the date view's
                                // horizontal anchors are cleared before one is reconnected, so no
                                // stale opposite anchor remains to centre it.
                                constraintSet.clear(cardBinding.dateView.getId(), 7);
                                constraintSet.clear(cardBinding.dateView.getId(), 6);
                                // Parent id 0 is the bubble's root. An isFirstInGroup bubble pins
                                // its date to the end and biases the message down to 1.0, and any
                                // other bubble pins the date to the start and biases the message
                                // to 0.0.
                                if (messageGroup.isFirstInGroup) {
                                    constraintSet.getConstraint(cardBinding.messageView.getId()).layout.verticalBias = 1.0f;
                                    constraintSet.connect(cardBinding.dateView.getId(), 7, 0, 7);
                                } else {
                                    constraintSet.getConstraint(cardBinding.messageView.getId()).layout.verticalBias = 0.0f;
                                    constraintSet.connect(cardBinding.dateView.getId(), 6, 0, 6);
                                }
                                constraintSet.applyTo(constraintLayout);
                                continue;
                            }
                        }
                    }
                    // Reached only when card, date or message is missing from the inflated bubble;
                    // the NullPointerException names the id checked last.
                    throw new NullPointerException(Intrinsics.stringPlus("Missing required view with ID: ", inflate.getResources().getResourceName(i2)));
                }
                // The row-level layout is rebuilt on every bind because the recycled holder may
                // still carry the opposite side's constraints from its last group.
                ConstraintSet constraintSet2 = new ConstraintSet();
                constraintSet2.clone(messageViewHolder.binding.rootLayout);
                constraintSet2.clear(messageViewHolder.binding.image.getId(), 7);
                constraintSet2.clear(messageViewHolder.binding.image.getId(), 6);
                constraintSet2.clear(messageViewHolder.binding.imageRow.getId(), 6);
                constraintSet2.clear(messageViewHolder.binding.imageRow.getId(), 7);
                // For isFirstInGroup, the avatar is anchored to the parent's end and the messages
                // end against the avatar's start with no gap. Otherwise the avatar sits at the
                // parent's start and the messages start after it, offset by dp_8.
                if (messageGroup.isFirstInGroup) {
                    constraintSet2.connect(messageViewHolder.binding.image.getId(), 7, 0, 7, 0);
                    constraintSet2.connect(messageViewHolder.binding.imageRow.getId(), 7, messageViewHolder.binding.image.getId(), 6, 0);
                } else {
                    constraintSet2.connect(messageViewHolder.binding.image.getId(), 6, 0, 6, 0);
                    constraintSet2.connect(messageViewHolder.binding.imageRow.getId(), 6, messageViewHolder.binding.image.getId(), 7, VenueEventExtensionsKt.getItemContext(messageViewHolder).getResources().getDimensionPixelOffset(R.dimen.dp_8));
                }
                constraintSet2.applyTo(messageViewHolder.binding.rootLayout);
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        ChatContentListItem chatContentListItem = getCurrentList().get(i);
        if (chatContentListItem instanceof ChatContentListItem.DateIndicator) {
            return 2;
        }
        if (chatContentListItem instanceof ChatContentListItem.MessageGroup) {
            return 1;
        }
        // Any ChatContentListItem subtype other than the two handled here makes the adapter throw
        // instead of picking a layout.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * ListAdapter first asks areItemsTheSame and consults areContentsTheSame only for pairs that
     * share an id, so a group whose id is unchanged is rebound only when equals reports a
     * difference.
     */
    public static final class MessageDiffCallback extends DiffUtil.ItemCallback<ChatContentListItem> {
        @Override
        public boolean areContentsTheSame(@NotNull ChatContentListItem chatContentListItem, @NotNull ChatContentListItem chatContentListItem2) {
            Intrinsics.checkNotNullParameter(chatContentListItem, "oldItem");
            Intrinsics.checkNotNullParameter(chatContentListItem2, "newItem");
            return Intrinsics.areEqual((Object) chatContentListItem, chatContentListItem2);
        }

        @Override
        public boolean areItemsTheSame(@NotNull ChatContentListItem chatContentListItem, @NotNull ChatContentListItem chatContentListItem2) {
            Intrinsics.checkNotNullParameter(chatContentListItem, "oldItem");
            Intrinsics.checkNotNullParameter(chatContentListItem2, "newItem");
            return Intrinsics.areEqual(chatContentListItem.getId(), chatContentListItem2.getId());
        }
    }
}
