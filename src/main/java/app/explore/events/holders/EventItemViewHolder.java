/*
 * Binds one event detail row. bind first applies the optional label resource and call-to-action
 * button, then branches on the item's runtime type: tickets, address, guest and calendar items
 * each fill the main text and extra views their own way, and any other item just shows its text.
 * Views are found by id on every access rather than cached. showText also hides the offsite label,
 * which the address branch re-shows afterwards. Calendar items with both dates hand off to
 * TimeRangeFormatter, which calls showText back on this holder.
 */
package app.explore.events.holders;

import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.format;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.formatTime;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.getFallbackText;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.isNotNullOrEmpty;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.model.EventType;
import app.event.model.item.EventAddressItem;
import app.event.model.item.EventCalendarItem;
import app.event.model.item.EventGuestItem;
import app.event.model.item.EventItem;
import app.event.model.item.EventTicketsItem;
import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public final class EventItemViewHolder extends RecyclerView.ViewHolder implements DescriptionHolder {
    public EventItemViewHolder(View view) {
        super(view);
    }

    @Override
    public TextView getDescription() {
        return (TextView) itemView.findViewById(R.id.description);
    }

    /**
     * Steps run in order, so later branches can override earlier ones; the guest branch sets the
     * label text again after labelRes did. The CTA button is only made visible here, so a row
     * without ctaLabelRes keeps the visibility its layout or an earlier bind gave it.
     */
    public final void bind(EventItem item) {
        // A nullable string resource id; null leaves the label text as it is.
        Number labelRes = item.getLabelRes();
        if (labelRes != null) {
            getLabel().setText(labelRes.intValue());
        }

        Number ctaLabelRes = item.ctaLabelRes;
        if (ctaLabelRes != null) {
            int ctaId = ctaLabelRes.intValue();
            Function0<Unit> click = item.onClick;
            Button button = (Button) itemView.findViewById(R.id.CTA);
            button.setText(ctaId);
            // ClickInvoker accepts a null onClick, so the button is shown and clickable even when
            // tapping it does nothing.
            button.setOnClickListener(new ClickInvoker(click));
            button.setVisibility(View.VISIBLE);
        }

        if (item instanceof EventTicketsItem) {
            EventTicketsItem ticketsItem = (EventTicketsItem) item;
            // The event type's display name, lowercased with Locale.US so casing does not depend
            // on the device locale, is placed into the welcome sentence.
            String visitorItemString = VenueEventExtensionsKt.getFormattedString(this, ticketsItem.eventType.nameRes)
                    .toLowerCase(Locale.US);
            // Four templates: ticketCount > 0 uses the guest welcome with two arguments, count
            // then type name, e.g. ticketCount 2 gives format(template, "2", name); otherwise the
            // member welcome takes only the name. isFree selects the ticketless wording in both
            // cases.
            showText(ticketsItem.ticketCount > 0
                    ? format(ticketsItem.isFree
                    ? VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_guests_welcome_ticketless)
                    : VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_guests_welcome),
                    String.valueOf(ticketsItem.ticketCount), visitorItemString)
                    : format(ticketsItem.isFree
                    ? VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_member_welcome_ticketless)
                    : VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_member_welcome),
                    visitorItemString));

            StringBuilder builder = new StringBuilder();
            String ticketText;
            // With a date set, one of three draw labels is used, each given the date formatted in
            // the item's time zone: isPublic takes precedence, then isRestricted, else the
            // not-yet-open label. Free and price fields are not consulted on this path.
            if (ticketsItem.date != null) {
                ticketText = ticketsItem.isPublic
                        ? format(VenueEventExtensionsKt.getFormattedString(this,
                        R.string.explore_events_event_tickets_lottery_drawn_label),
                        formatTime(ticketsItem.date, ticketsItem.timeZone))
                        : ticketsItem.isRestricted
                        ? format(VenueEventExtensionsKt.getFormattedString(this,
                        R.string.explore_events_event_tickets_lottery_draw_upcoming_label),
                        formatTime(ticketsItem.date, ticketsItem.timeZone))
                        : format(VenueEventExtensionsKt.getFormattedString(this,
                        R.string.explore_events_event_tickets_lottery_draw__not_yet_open_label),
                        formatTime(ticketsItem.date, ticketsItem.timeZone));
            } else if (ticketsItem.isFree) {
                // No date and free: a fixed label with no arguments.
                ticketText = VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_event_tickets_free_label);
            } else if (ticketsItem.capacity > 0 && isNotNullOrEmpty(ticketsItem.currencyCode)) {
                // Priced path: capacity serves as the amount in minor currency units and
                // currencyCode names an ISO 4217 currency; Currency.getInstance throws for a code
                // it does not know.
                String priceTemplate = VenueEventExtensionsKt.getFormattedString(this,
                        R.string.explore_events_event_tickets_price_label);
                String[] args = new String[1];
                int amount = ticketsItem.capacity;
                String currencyCode = ticketsItem.currencyCode;
                String price;
                if (currencyCode == null || currencyCode.length() == 0) {
                    price = "";
                } else {
                    // Amount is in minor units of the currency
                    Currency currency = Currency.getInstance(currencyCode);
                    // Locale.UK fixes digit grouping and decimal style regardless of device
                    // settings; setCurrency then supplies the symbol of the item's currency.
                    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.UK);
                    currencyFormat.setCurrency(currency);
                    // Converts minor to major units at the currency's own scale: 1250 in GBP (2
                    // fraction digits) is 1250 / 100 = 12.50 and formats as £12.50, while 1250 in
                    // JPY (0 digits) stays 1250. Math.max keeps the scale non-negative because
                    // getDefaultFractionDigits returns -1 for some currencies.
                    BigDecimal decimal = new BigDecimal(amount)
                            .divide(new BigDecimal(Math.pow(10.0, currency.getDefaultFractionDigits())),
                                    Math.max(currency.getDefaultFractionDigits(), 0), RoundingMode.HALF_EVEN);
                    price = currencyFormat.format(decimal);
                }
                args[0] = price;
                ticketText = format(priceTemplate, args);
            } else {
                // No date, not free and no usable price: the tickets-required label.
                ticketText = VenueEventExtensionsKt.getFormattedString(this,
                        R.string.explore_events_event_tickets_required_free_label);
            }
            builder.append(ticketText);

            // Cinema events with a price get a second line after a newline, showing the same
            // amount through the screening-paid template; this runs after any of the four
            // ticketText cases, dated ones included.
            if (EventType.CINEMA_EVENT == ticketsItem.eventType && ticketsItem.capacity > 0
                    && isNotNullOrEmpty(ticketsItem.currencyCode)) {
                builder.append("\n");
                String paidTemplate = VenueEventExtensionsKt.getFormattedString(this,
                        R.string.tickets_lottery_drawn_screening_paid_label);
                String[] args = new String[1];
                int amount = ticketsItem.capacity;
                String currencyCode = ticketsItem.currencyCode;
                String price;
                if (currencyCode == null || currencyCode.length() == 0) {
                    price = "";
                } else {
                    Currency currency = Currency.getInstance(currencyCode);
                    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.UK);
                    currencyFormat.setCurrency(currency);
                    BigDecimal decimal = new BigDecimal(amount)
                            .divide(new BigDecimal(Math.pow(10.0, currency.getDefaultFractionDigits())),
                                    Math.max(currency.getDefaultFractionDigits(), 0), RoundingMode.HALF_EVEN);
                    price = currencyFormat.format(decimal);
                }
                args[0] = price;
                builder.append(format(paidTemplate, args));
            }

            String buttonText = builder.toString();
            TextView supportingText = (TextView) itemView.findViewById(R.id.supporting_text);
            supportingText.setText(buttonText);
            // Hidden when the built text is null or empty, shown otherwise.
            supportingText.setVisibility(!isNotNullOrEmpty(buttonText) ? View.GONE : View.VISIBLE);
        } else if (item instanceof EventAddressItem) {
            EventAddressItem addressItem = (EventAddressItem) item;
            String text = addressItem.text;
            if (text != null) {
                showText(text);
            }
            // hasMapLink is a nullable Boolean: null leaves the offsite label as showText or an
            // earlier bind left it, true shows it with the offsite wording after showText hid it,
            // false hides it.
            Boolean hasMapLink = addressItem.hasMapLink;
            if (hasMapLink != null) {
                TextView offsiteEvent = (TextView) itemView.findViewById(R.id.offsite_event);
                if (hasMapLink) {
                    offsiteEvent.setVisibility(View.VISIBLE);
                    offsiteEvent.setText(VenueEventExtensionsKt.getFormattedString(this,
                            R.string.explore_events_event_offsite_label));
                } else {
                    offsiteEvent.setVisibility(View.GONE);
                }
            }
        } else if (item instanceof EventGuestItem) {
            EventGuestItem guestItem = (EventGuestItem) item;
            String text = guestItem.text;
            if (text != null) {
                showText(text);
            }
            String guestText = null;
            // guestNum > 0 decides whether the line appears; the number inserted comes from
            // maxGuestNum, e.g. guestNum 1 and maxGuestNum 3 shows 3.
            if (guestItem.guestNum > 0) {
                guestText = format(VenueEventExtensionsKt.getFormattedString(this,
                        R.string.explore_events_event_your_guests_number_label), String.valueOf(guestItem.maxGuestNum));
            }
            // Shown only with non-empty text; setText(null) clears the label otherwise, replacing
            // any text applied from labelRes above.
            VenueEventExtensionsKt.setVisibleIf(getLabel(), !(guestText == null || guestText.length() == 0));
            getLabel().setText(guestText);
        } else if (item instanceof EventCalendarItem) {
            EventCalendarItem calendarItem = (EventCalendarItem) item;
            String time = null;
            Date startDate = calendarItem.startDate;
            if (startDate != null) {
                time = formatTime(startDate, calendarItem.timeZone);
            }
            // With no start date there is no time, and getFallbackText, given the null time and
            // the view's context, supplies the text instead.
            if (time == null) {
                Context context = itemView.getContext();
                showText(getFallbackText(time, context));
            } else {
                Date start = calendarItem.startDate;
                Date date = calendarItem.endDate;
                // The formatted start time becomes the prefix; the formatter appends the end and
                // displays the result through this holder's showText.
                TimeRangeFormatter formatter = new TimeRangeFormatter(calendarItem, this, time);
                // Without an end date this branch sets no text, leaving what is shown unchanged.
                if (start != null && date != null) {
                    formatter.invoke(start, date);
                }
            }
        } else {
            // Any other item type only shows its plain text, when present.
            String text = item.text;
            if (text != null) {
                showText(text);
            }
        }
    }

    /**
     * Looked up on each call; no view reference is kept.
     */
    public TextView getLabel() {
        return (TextView) itemView.findViewById(R.id.label);
    }

    /**
     * Delegates display to the shared controller's default implementation with this holder, then
     * hides the offsite label so one shown by an earlier address bind does not stay on a recycled
     * row; callers wanting it must show it afterwards.
     */
    public void showText(String text) {
        OnboardingHousePreferencesViewController.DefaultImpls.showText(this, text);
        ((TextView) itemView.findViewById(R.id.offsite_event)).setVisibility(View.GONE);
    }
}
