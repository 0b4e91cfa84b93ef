/*
 * RecyclerView adapter that shows the payment-method rows held in the inherited items list. Each
 * item's PaymentItemType ordinal serves as its view type. onCreateViewHolder maps that ordinal
 * back to a layout and holder, and onBindViewHolder fills the holder and routes taps to the
 * PaymentMethodListener. Card rows show the brand icon, the masked number, a default or expired
 * label, and either a menu icon or, when showCheckmark is set, a checkmark visible only on the
 * selected card. selectCard changes the items' isSelected flags and notifies only the rows it
 * touched.
 */
package app.payment.methods;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AdapterUtils;
import app.extensions.VenueEventExtensionsKt;
import app.ui.util2.UiHelpers;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsAdapter extends AdapterUtils<RecyclerView.ViewHolder, PaymentItem> {
    /**
     * Shared by every card and add-card row bound by this adapter.
     */
    public final PaymentMethodListener paymentMethodListener;
    /**
     * When true, card rows show a checkmark on the selected card instead of the menu icon.
     */
    public final boolean showCheckmark;
    /**
     * Keeps the label's own text colors from the first card row bound. A recycled row that was
     * tinted for an expired card can then get its colors back when it later shows the default
     * label.
     */
    private ColorStateList typeDefaultColors;

    /**
     * Kotlin-style default-argument constructor: for example, mask 0 with true shows checkmarks,
     * and mask 2 with true does not.
     */
    public PaymentMethodsAdapter(PaymentMethodListener paymentMethodListener, boolean showCheckmark, int mask) {
        super(null, 1);
        Intrinsics.checkNotNullParameter(paymentMethodListener, "paymentMethodListener");
        // Bit 2 of the mask means showCheckmark takes its default (false)
        boolean z = (mask & 2) != 0 ? false : showCheckmark;
        this.paymentMethodListener = paymentMethodListener;
        this.showCheckmark = z;
    }

    public int getItemViewType(int position) {
        // Ordinals are DESCRIPTION 0, CARD 1 and ADD_CARD 2, which match the numeric branches in
        // onBindViewHolder and onCreateViewHolder.
        return this.items.get(position).type.ordinal();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        int itemViewType = getItemViewType(position);
        // View type 1 is CARD. The casts below rely on onCreateViewHolder having built a
        // CardViewHolder for the same type and on the item being a CardPaymentItem.
        if (itemViewType == 1) {
            CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
            PaymentItem paymentItem = (PaymentItem) this.items.get(position);
            PaymentMethodListener paymentMethodListener2 = this.paymentMethodListener;
            boolean z = this.showCheckmark;
            Intrinsics.checkNotNullParameter(paymentItem, "model");
            Intrinsics.checkNotNullParameter(paymentMethodListener2, "paymentMethodListener");
            CardPaymentItem cardPaymentItem = (CardPaymentItem) paymentItem;
            ((ImageView) cardViewHolder.itemView.findViewById(R.id.list_payment_image)).setImageResource(cardPaymentItem.paymentCardType.imageRes);
            ((ImageView) cardViewHolder.itemView.findViewById(R.id.list_payment_image)).setContentDescription(VenueEventExtensionsKt.getFormattedString(cardViewHolder, cardPaymentItem.paymentCardType.labelRes));
            TextView textView = (TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_number);
            String formattedString = VenueEventExtensionsKt.getFormattedString(cardViewHolder, R.string.payment_card_number_label);
            String str = cardPaymentItem.lastFour;
            textView.setText(OnboardingHousePreferencesViewController.DefaultImpls.formatCardNumber(formattedString, str));
            // Read only on the first card bind, before this adapter has changed any label color,
            // so it captures the layout's original colors.
            if (this.typeDefaultColors == null) {
                this.typeDefaultColors = ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).getTextColors();
            }
            // There are three label cases: an active non-default card hides the label, an active
            // default card shows the default text in the cached colors, and an expired card shows
            // the expired text in mahohany whatever isDefault is. For example, an expired default
            // card reads as expired. Each case sets visibility, because a recycled row may carry
            // the previous card's state.
            if (cardPaymentItem.status == CardStatus.ACTIVE && !cardPaymentItem.isDefault) {
                ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setVisibility(TextView.GONE);
            } else if (cardPaymentItem.status != CardStatus.EXPIRED) {
                if (cardPaymentItem.isDefault) {
                    ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setText(VenueEventExtensionsKt.getFormattedString(cardViewHolder, R.string.payment_methods_default_label));
                    ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setTextColor(this.typeDefaultColors);
                    ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setVisibility(TextView.VISIBLE);
                }
            } else {
                ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setText(VenueEventExtensionsKt.getFormattedString(cardViewHolder, R.string.payment_methods_expired_label));
                ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setTextColor(VenueEventExtensionsKt.getItemColor(cardViewHolder, R.color.mahohany));
                ((TextView) cardViewHolder.itemView.findViewById(R.id.list_payment_type)).setVisibility(TextView.VISIBLE);
            }
            ((ImageView) cardViewHolder.itemView.findViewById(R.id.list_payment_button)).setImageResource(R.drawable.menu_dots_horizontal);
            // The menu icon is set first so every bind starts from it. With showCheckmark, the
            // icon becomes a checkmark shown only on the selected card; for example, after
            // selectCard(id) the matching row shows it and the other rows hide it.
            if (z) {
                ((ImageView) cardViewHolder.itemView.findViewById(R.id.list_payment_button)).setImageResource(R.drawable.ic_checkmark);
                ((ImageView) cardViewHolder.itemView.findViewById(R.id.list_payment_button)).setVisibility(cardPaymentItem.isSelected ? View.VISIBLE : View.GONE);
            }
            View view = cardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // A new CardClickListener is built on each bind, so a tap reports the card bound now
            // rather than one from an earlier use of this recycled view.
            VenueEventExtensionsKt.setOnClickAction(view, new CardClickListener(paymentMethodListener2, cardPaymentItem));
        } else if (itemViewType == 0) {
            TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
            // Description rows are cast to TextPaymentItem and show its string resource.
            int i = ((TextPaymentItem) this.items.get(position)).stringRes;
            ((TextView) textViewHolder.itemView.findViewById(R.id.text)).setText(VenueEventExtensionsKt.getFormattedString(textViewHolder, i));
        } else if (itemViewType == 2) {
            View view2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            // Local click action for the add-card row; it reaches the adapter's listener through
            // the enclosing instance.
            final class AddCardClickListener extends Lambda implements Function1 {
                public Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    PaymentMethodsAdapter.this.paymentMethodListener.onAddCardClicked();
                    return Unit.INSTANCE;
                }

                AddCardClickListener() {
                    super(1);
                }
            }
            VenueEventExtensionsKt.setOnClickAction(view2, new AddCardClickListener());
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // values()[viewType] throws ArrayIndexOutOfBoundsException for a view type outside 0 to 2,
        // before any branch below runs.
        PaymentItemType paymentItemType = PaymentItemType.values()[viewType];
        int ordinal = paymentItemType.ordinal();
        if (ordinal == 0) {
            return new TextViewHolder(UiHelpers.inflateChecked(parent, R.layout.list_payment_description_item, parent, false, "from(parent.context).inflate(R.layout.list_payment_description_item, parent, false)"));
        }
        if (ordinal == 1) {
            return new CardViewHolder(UiHelpers.inflateChecked(parent, R.layout.list_payment_item, parent, false, "from(parent.context).inflate(R.layout.list_payment_item, parent, false)"));
        } else if (ordinal == 2) {
            return new AddCardViewHolder(UiHelpers.inflateChecked(parent, R.layout.list_payment_add_item, parent, false, "from(parent.context).inflate(R.layout.list_payment_add_item, parent, false)"));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Walks every item once. The card with the matching id is set to selected and its row
     * refreshed, even if it was already selected. Any other card still selected is cleared and
     * refreshed. Unselected cards and non-card rows are left alone, so an id with no match clears
     * every selection.
     */
    public final void selectCard(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (PaymentItem next : this.items) {
            if ((next instanceof CardPaymentItem) && Intrinsics.areEqual((Object) ((CardPaymentItem) next).id, (Object) id)) {
                ((CardPaymentItem) next).isSelected = true;
                notifyItemChanged(this.items.indexOf(next));
            } else if ((next instanceof CardPaymentItem) && !Intrinsics.areEqual((Object) ((CardPaymentItem) next).id, (Object) id) && ((CardPaymentItem) next).isSelected) {
                ((CardPaymentItem) next).isSelected = false;
                notifyItemChanged(this.items.indexOf(next));
            }
        }
    }

    /**
     * Two-argument constructor that takes both values as given, with no mask applied.
     */
    public PaymentMethodsAdapter(PaymentMethodListener paymentMethodListener, boolean showCheckmark) {
        super(null, 1);
        Intrinsics.checkNotNullParameter(paymentMethodListener, "paymentMethodListener");
        this.paymentMethodListener = paymentMethodListener;
        this.showCheckmark = showCheckmark;
    }
}
