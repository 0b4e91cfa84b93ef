/*
 * Renders section header rows: it inflates compnent_section_header, fills the title and subtitle
 * from the item, and shows the see-all view only when the item asks for it. The see-all listener
 * is set once per created holder, not on each bind, because it reads nothing from the item. A tap
 * goes through SectionHeaderClickListener to onSeeAllClick.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;

public final class SectionHeaderDelegate<T extends SectionHeaderItem> implements Renderer {
    public final Class<T> type;
    /**
     * Takes no argument, so the callback alone cannot tell which header was tapped.
     */
    public final Function0<Unit> onSeeAllClick;

    public SectionHeaderDelegate(Class<T> type, Function0<Unit> onSeeAllClick) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(onSeeAllClick, "onSeeAllClick");
        this.type = type;
        this.onSeeAllClick = onSeeAllClick;
    }

    @Override
    public final Class<T> getModelClass() {
        return this.type;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        final View view = OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, viewGroup, R.layout.compnent_section_header);
        ((TextView) view.findViewById(R.id.see_all)).setOnClickListener(new SectionHeaderClickListener(this));
        return new SectionHeaderViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) viewHolder;
        SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) obj;
        Intrinsics.checkParameterIsNotNull(sectionHeaderViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(sectionHeaderItem, "item");
        Intrinsics.checkParameterIsNotNull(sectionHeaderItem, "item");
        TextView textView = (TextView) sectionHeaderViewHolder.itemView.findViewById(R.id.title);
        // getTitle returns an int, so TextView.setText(int) treats it as a string resource id; the
        // subtitle works the same way.
        textView.setText(sectionHeaderItem.getTitle());
        textView = (TextView) sectionHeaderViewHolder.itemView.findViewById(R.id.subtitle);
        textView.setText(sectionHeaderItem.getSubtitle());
        textView = (TextView) sectionHeaderViewHolder.itemView.findViewById(R.id.see_all);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.see_all");
        // Runs on every bind because a recycled holder may still show the previous item's see-all
        // state.
        VenueEventExtensionsKt.setVisibleIf(textView, sectionHeaderItem.isSeeAllVisible());
    }
}
