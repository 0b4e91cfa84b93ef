/*
 * Renders an event description row as a label plus description text, and chooses the text by the
 * item's runtime subtype. Cancellation items pick one of three policy strings and, unless the
 * cancellation is required, fill in cutoff arguments from the item's date and time zone. Deposit
 * items turn a minor-unit amount into UK-formatted currency and insert it into a format string.
 * Any other item, and a deposit item with no format resource, shows its own plain text.
 */
package app.event.details.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.event.model.item.EventCancellationItem;
import app.event.model.item.EventDepositItem;
import app.event.model.item.EventDescriptionItem;
import app.explore.events.holders.LabelViewHolder;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class EventDescriptionDelegate<T extends EventDescriptionItem> implements Renderer {
    public final Class<T> type;

    public EventDescriptionDelegate(Class<T> type) {
        this.type = type;
    }

    @Override
    public Class<T> getModelClass() {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new LabelViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent,
                R.layout.event_details_description_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
        LabelViewHolder holder = (LabelViewHolder) viewHolder;
        EventDescriptionItem item = (EventDescriptionItem) model;
        Integer titleRes = item.labelRes;
        // When labelRes is null the label view is not touched, so it keeps whatever text it
        // already had.
        if (titleRes != null) {
            holder.getLabel().setText(titleRes.intValue());
        }
        if (item instanceof EventCancellationItem) {
            EventCancellationItem cancellationItem = (EventCancellationItem) item;
            // A cancellation item with null text sets no description; otherwise the text value is
            // only checked for presence and is never displayed.
            if (cancellationItem.text != null) {
                // isRequired is tested before isRefundable, so an item that is both required and
                // refundable still gets the non-refundable string.
                String policy = VenueEventExtensionsKt.getString(holder,
                        cancellationItem.isRequired ? R.string.non_refundable_cancellation_policy
                        : cancellationItem.isRefundable ? R.string.explore_events_event_cancellation_supporting
                        : R.string.explore_events_event_cancellation_free_supporting);
                // Only the two non-required strings are filled in with cutoff arguments; the
                // non-refundable policy is shown exactly as loaded.
                OnboardingHousePreferencesViewController.DefaultImpls.setDescriptionText(holder,
                        !cancellationItem.isRequired
                        ? OnboardingHousePreferencesViewController.DefaultImpls.formatWith(policy,
                        OnboardingHousePreferencesViewController.DefaultImpls.cutoffFormatArgs(
                                cancellationItem.date, cancellationItem.timeZone)) : policy);
            }
        } else {
            if (item instanceof EventDepositItem) {
                // For deposit items iconRes is used as the resource id of the format string; when
                // it is null, control falls through to the plain-text branch below.
                Integer formatRes = item.iconRes;
                if (formatRes != null) {
                    String format = VenueEventExtensionsKt.getString(holder, formatRes);
                    String[] formatArgs = new String[1];
                    EventDepositItem depositItem = (EventDepositItem) item;
                    int amount = depositItem.amount;
                    // note is passed to Currency.getInstance as the currency code, which throws
                    // IllegalArgumentException for a code it does not recognise.
                    String currencyCode = depositItem.note;
                    String formattedAmount;
                    // A null or empty code gives an empty amount argument, but the format string
                    // is still applied and shown.
                    if (currencyCode == null || currencyCode.length() == 0) {
                        formattedAmount = "";
                    } else {
                        Currency currency = Currency.getInstance(currencyCode);
                        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.UK);
                        formatter.setCurrency(currency);
                        // Example: amount 1250 in GBP (2 fraction digits) is divided by 100 at
                        // scale 2, giving 12.50, which formats as £12.50; a zero-digit currency
                        // divides by 1, and a -1 from getDefaultFractionDigits is clamped to 0.
                        int fractionDigits = currency.getDefaultFractionDigits();
                        // amount is in minor units; keep the fraction digits when converting
                        BigDecimal dollars = new BigDecimal(amount)
                                .divide(new BigDecimal(Math.pow(10.0, Math.max(fractionDigits, 0))),
                                Math.max(fractionDigits, 0), RoundingMode.HALF_EVEN);
                        formattedAmount = formatter.format(dollars);
                    }
                    formatArgs[0] = formattedAmount;
                    OnboardingHousePreferencesViewController.DefaultImpls.setDescriptionText(holder,
                            OnboardingHousePreferencesViewController.DefaultImpls.formatWith(format, formatArgs));
                    // Returning here skips the plain-text fallback, so the deposit sentence is not
                    // overwritten by item.text.
                    return;
                }
            }
            String text = item.text;
            // Null or empty text leaves the description view untouched.
            if (text != null && text.length() > 0) {
                OnboardingHousePreferencesViewController.DefaultImpls.setDescriptionText(holder, item.text);
            }
        }
    }
}
