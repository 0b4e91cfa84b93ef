/*
 * Renders a sub-description line: the item's text is substituted into the string resource named by
 * itemId, and the result is split into a label prefix and a value suffix. Each part gets its own
 * typeface span, and a bottom spacer is shown only for selected items. Both parts are meant to use
 * the same font resource and differ only in their fallback.
 */
package app.event.details.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.eventdetails.SubDescriptionItem;
import app.explore.events.holders.FooterViewHolder;
import app.extensions.CustomTypefaceSpan;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;

public final class EventSubDescriptionDelegate implements Renderer {
    @Override
    public Class<SubDescriptionItem> getModelClass() {
        return SubDescriptionItem.class;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new FooterViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.event_details_sub_description_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        SubDescriptionItem subDescriptionItem = (SubDescriptionItem) obj;

        int labelRes = subDescriptionItem.itemId;
        String str = subDescriptionItem.text;
        boolean selected = subDescriptionItem.selected;
        String fullText = OnboardingHousePreferencesViewController.DefaultImpls.replaceValue(VenueEventExtensionsKt.getFormattedString(footerViewHolder, labelRes), str);
        Context context = VenueEventExtensionsKt.getItemContext(footerViewHolder);
        int i2 = R.font.faro_lucky_regular;
        // If the font cannot be loaded, the label prefix falls back to the default bold typeface.
        Typeface primaryTypeface = ResourcesCompat.getFont(context, i2);
        if (primaryTypeface == null) {
            primaryTypeface = Typeface.DEFAULT_BOLD;
        }
        Typeface typeface = primaryTypeface;
        Typeface secondaryTypeface = ResourcesCompat.getFont(VenueEventExtensionsKt.getItemContext(footerViewHolder), i2);
        if (secondaryTypeface == null) {
            // The value part loads the same font again but falls back to the plain default
            // typeface, so the two parts look different only when loading fails.
            secondaryTypeface = Typeface.DEFAULT;
        }
        Typeface typeface2 = secondaryTypeface;
        // The label part and the value part get separate typeface spans
        int length = fullText.length() - str.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        // The prefix length assumes the value ends fullText. For "Dress code: Smart" (17 chars)
        // with text "Smart" (5), the prefix is 0 to 12 and the value is 12 to 17. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface), 0, length, 33);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface2), length, fullText.length(), 33);
        ((TextView) footerViewHolder.itemView.findViewById(R.id.sub_description)).setText(spannableStringBuilder);
        // 8 is View.GONE and 0 is View.VISIBLE, so the bottom spacing appears only when the item
        // is selected.
        footerViewHolder.itemView.findViewById(R.id.sub_description_bottom_spacing).setVisibility(!selected ? 8 : 0);
    }
}
