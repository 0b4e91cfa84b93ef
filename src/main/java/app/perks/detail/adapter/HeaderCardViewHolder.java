/*
 * Fills the perk detail header card from a PerksDetailHeader: a city tag, the title, an optional
 * HTML header line and an optional expiry date. bind sets each view's text and visibility in turn.
 * The date text is built only when expiresOn is set. It is shown either alone or as the single
 * argument substituted into a string chosen by datePlaceholder. PerksDetailAdapter creates this
 * holder for view type 1.
 */
package app.perks.detail.adapter;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.BaseItemAdapter.ItemViewHolder;
import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class HeaderCardViewHolder extends ItemViewHolder {
    public HeaderCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void bind(Object obj) {
        TextView textView;
        PerksDetailHeader item = (PerksDetailHeader) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // The label is computed once from the item and the holder's context, then reused for both
        // the text and the visibility test.
        String cityLabel = OnboardingHousePreferencesViewController.DefaultImpls.getCityLabel(item, VenueEventExtensionsKt.getItemContext(this));
        ((TextView) this.itemView.findViewById(R.id.city_tag)).setText(cityLabel);
        textView = (TextView) this.itemView.findViewById(R.id.city_tag);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.city_tag");
        // The ternary yields 1 for an empty label and null otherwise, so comparing with null
        // passes true only for a non-empty label: "" gives false and any one-character label gives
        // true.
        VenueEventExtensionsKt.setVisibleIf(textView, (cityLabel.length() == 0 ? 1 : null) == null);
        ((TextView) this.itemView.findViewById(R.id.header_title)).setText((CharSequence) item.title);
        TextView textView2 = (TextView) this.itemView.findViewById(R.id.header_line);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.header_line");
        String headerLine = item.headerLine;
        // Visibility is decided before the HTML is set; a null header line, or one isNotBlank
        // rejects, passes false.
        VenueEventExtensionsKt.setVisibleIf(textView2, headerLine != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(headerLine));
        textView2 = (TextView) this.itemView.findViewById(R.id.header_line);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.header_line");
        VenueEventExtensionsKt.setHtmlText(textView2, item.headerLine);
        Date expiresOn = item.expiresOn;
        if (expiresOn != null) {
            String formatDateTime;
            // -1 means no placeholder string: the date is shown on its own
            if (item.datePlaceholder != -1) {
                textView2 = (TextView) this.itemView.findViewById(R.id.header_date);
                // The placeholder is resolved to a template string, and the formatted date becomes
                // its only format argument through formatTemplate.
                String formattedString = VenueEventExtensionsKt.getFormattedString(this, item.datePlaceholder);
                String[] formatArgs = new String[1];
                formatDateTime = DateUtils.formatDateTime(VenueEventExtensionsKt.getItemContext(this), expiresOn.getTime(), 98326);
                Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(context, date.time,\n                DateUtils.FORMAT_SHOW_YEAR or\n                        DateUtils.FORMAT_ABBREV_MONTH or\n                        DateUtils.FORMAT_SHOW_DATE or\n                        DateUtils.FORMAT_ABBREV_WEEKDAY or\n                        DateUtils.FORMAT_SHOW_WEEKDAY\n        )");
                formatArgs[0] = formatDateTime;
                textView2.setText(OnboardingHousePreferencesViewController.DefaultImpls.formatTemplate(formattedString, formatArgs));
            } else {
                TextView textView3 = (TextView) this.itemView.findViewById(R.id.header_date);
                // Both branches use the same formatDateTime flags, so the date reads the same with
                // or without a template.
                formatDateTime = DateUtils.formatDateTime(VenueEventExtensionsKt.getItemContext(this), expiresOn.getTime(), 98326);
                Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(context, date.time,\n                DateUtils.FORMAT_SHOW_YEAR or\n                        DateUtils.FORMAT_ABBREV_MONTH or\n                        DateUtils.FORMAT_SHOW_DATE or\n                        DateUtils.FORMAT_ABBREV_WEEKDAY or\n                        DateUtils.FORMAT_SHOW_WEEKDAY\n        )");
                textView3.setText(formatDateTime);
            }
        }
        // This runs whether or not a date was set. When expiresOn is null, the view keeps the text
        // from any earlier bind, but setVisibleIf receives false.
        textView2 = (TextView) this.itemView.findViewById(R.id.header_date);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.header_date");
        VenueEventExtensionsKt.setVisibleIf(textView2, item.expiresOn != null);
    }
}
