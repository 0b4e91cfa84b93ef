/*
 * Binds MessagesListItem entries to swipeable message rows in a RecyclerView. onCreateViewHolder
 * inflates view_messages_item and gathers its child views into a ViewMessagesItemBinding; it fails
 * fast if any of them is missing. onBindViewHolder reads the item at the given position from the
 * inherited items list and sets text, colours and indicators. It then wires the delete, mute and
 * row-tap buttons to the item's own callbacks. The items list is filled from outside, for example
 * by MessagesListObserver.
 */
package app.connect.message.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.AdapterUtils;
import app.extensions.VenueEventExtensionsKt;
import app.databinding.ViewMessagesItemBinding;

import app.connect.message.model.MessagesListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesListAdapter extends AdapterUtils {

    public MessagesListAdapter() {
        super(null, 1);
    }

    /**
     * Holds the binding so that binds reuse the views found once in onCreateViewHolder instead of
     * searching again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewMessagesItemBinding binding;

        public ViewHolder(ViewMessagesItemBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Reads the row's data straight from the inherited items list, so position i must lie
        // within that list.
        MessagesListItem messagesListItem = (MessagesListItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(messagesListItem, "messagesListItem");
        ViewMessagesItemBinding binding = viewHolder.binding;
        binding.messagesItemTitle.setText(messagesListItem.title);
        binding.messagesItemText.setText(messagesListItem.text);
        TextView textView = binding.messagesItemText;
        Context context = binding.rootView.getContext();
        // Unread previews are drawn in white and read ones in charcoal, resolved against the row's
        // own context.
        int i2 = messagesListItem.unread ? R.color.white : R.color.charcoal;
        textView.setTextColor(ContextCompat.getColor(context, i2));
        binding.messagesLastTime.setText(messagesListItem.strTime);
        View view = binding.messagesUnreadIndicator;
        Intrinsics.checkNotNullExpressionValue(view, "binding.messagesUnreadIndicator");
        // The unread dot is VISIBLE (0) only for unread rows that are not muted; otherwise it is
        // GONE (8). A muted unread chat therefore shows only the mute icon.
        view.setVisibility((messagesListItem.unread && !messagesListItem.muted)?0:8);
        View view2 = binding.messagesMuteIndicator;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.messagesMuteIndicator");
        // The mute icon uses INVISIBLE (4) rather than GONE, so it keeps its space in the layout
        // when hidden.
        view2.setVisibility(messagesListItem.muted?0:4);
        View view3 = binding.messagesOnlineIndicator;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.messagesOnlineIndicator");
        view3.setVisibility(messagesListItem.online?0:8);
        Button button = binding.muteMessages;
        // The mute button label shows the action the tap will perform: un_mute for a muted chat,
        // mute otherwise.
        CharSequence text = messagesListItem.muted ? VenueEventExtensionsKt.getItemContext(viewHolder).getText(R.string.un_mute) : VenueEventExtensionsKt.getItemContext(viewHolder).getText(R.string.mute);
        button.setText(text);
        ImageView imageView = binding.messagesProfileImage;
        String imageUrl = messagesListItem.imageUrl;
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        // Hands the image view, the item's URL and the ic_profile drawable to the shared loadImage
        // helper; the remaining flags and number are passed as given.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, imageUrl, R.drawable.ic_profile, true, false,false, 24);
        // Listeners are recreated on each bind because view holders are recycled. Keeping old
        // listeners would fire the callbacks of whichever item the row showed before.
        binding.deleteMessages.setOnClickListener(new DeleteClickListener(messagesListItem));
        binding.muteMessages.setOnClickListener(new MuteClickListener(messagesListItem));
        binding.constrait.setOnClickListener(new OpenChatClickListener(messagesListItem));
        // Closes the swipe-reveal layout without animation, so a recycled row that was swiped open
        // elsewhere is shown closed.
        binding.swipeRevealLayout.close(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.view_messages_item, viewGroup, false);
        // i2 always holds the id being looked up at that moment. If a lookup returns null, the
        // exception below names that id. For example, a layout lacking messages_item_title leaves
        // i2 at R.id.messages_item_title.
        int i2 = R.id.constrait;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.constrait);
        if (constraintLayout != null) {
            i2 = R.id.delete_messages;
            Button button = (Button) inflate.findViewById(R.id.delete_messages);
            if (button != null) {
                            i2 = R.id.messages_item_text;
                            TextView textView = (TextView) inflate.findViewById(R.id.messages_item_text);
                            if (textView != null) {
                                i2 = R.id.messages_item_title;
                                TextView textView2 = (TextView) inflate.findViewById(R.id.messages_item_title);
                                if (textView2 != null) {
                                    i2 = R.id.messages_last_time;
                                    TextView textView3 = (TextView) inflate.findViewById(R.id.messages_last_time);
                                    if (textView3 != null) {
                                        i2 = R.id.messages_mute_indicator;
                                        ImageView imageView = (ImageView) inflate.findViewById(R.id.messages_mute_indicator);
                                        if (imageView != null) {
                                            i2 = R.id.messages_online_indicator;
                                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.messages_online_indicator);
                                            if (imageView2 != null) {
                                                i2 = R.id.messages_profile_image;
                                                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.messages_profile_image);
                                                if (imageView3 != null) {
                                                    i2 = R.id.messages_unread_indicator;
                                                    ImageView imageView4 = (ImageView) inflate.findViewById(R.id.messages_unread_indicator);
                                                    if (imageView4 != null) {
                                                        // The inflated root must itself be a
                                                        // SwipeRevealLayout. It is passed twice to the
                                                        // binding, once as the root view and once as the
                                                        // swipe layout.
                                                        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) inflate;
                                                        i2 = R.id.mute_messages;
                                                        Button button2 = (Button) inflate.findViewById(R.id.mute_messages);
                                                        if (button2 != null) {
                                                            ViewMessagesItemBinding binding = new ViewMessagesItemBinding(swipeRevealLayout, constraintLayout, button, textView, textView2, textView3, imageView, imageView2, imageView3, imageView4, swipeRevealLayout, button2);
                                                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                                                            return new ViewHolder(binding);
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
        // Reached only when one of the findViewById calls above returned null; the message names
        // the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
