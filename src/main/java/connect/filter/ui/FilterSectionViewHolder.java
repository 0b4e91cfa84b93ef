/*
 * Binds a filter section header. The text view's selected state follows the section's expanded
 * flag, and its text is the section title, plus a count when any of the section's filters are
 * selected. The constructor looks up the subtitle and title views itself and fails with the name
 * of whichever one is missing. Header taps go through FilterSectionClickListener to the listener,
 * which FilterAdapter supplies as SectionToggleReference.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalor.seven.R;

import app.base.BaseItemAdapter;
import app.binding.SimpleTextBinding;
import app.filter.model.FilterItem;
import app.filter.model.SectionItem;
import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

/* -------------------------------------------------------------------------------------------- */

public final class FilterSectionViewHolder extends BaseItemAdapter.ItemViewHolder {

    public final SimpleTextBinding binding;
    public final Function3<SectionItem, Integer, Boolean, Unit> listener;

    /* ---------------------------------------------------------------------------------------- */

    public FilterSectionViewHolder(
        View itemView,
        Function3<? super SectionItem, ? super Integer, ? super Boolean, Unit> onSectionClick
    ) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onSectionClick, "onSectionClick");
        this.listener = (Function3<SectionItem, Integer, Boolean, Unit>) onSectionClick;
        // missingId starts at subtitle and moves to title once subtitle is found, so the error
        // names the first required view that is absent.
        int missingId = R.id.subtitle;
        TextView subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        if (subtitle != null) {
            missingId = R.id.title;
            TextView title = (TextView) itemView.findViewById(R.id.title);
            if (title != null) {
                // The root view must be a LinearLayout, or this cast throws ClassCastException.
                SimpleTextBinding bind = new SimpleTextBinding((LinearLayout) itemView, subtitle, title);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                this.binding = bind;
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(Object item) {
        SectionItem sectionItem = (SectionItem) item;
        Intrinsics.checkNotNullParameter(sectionItem, "item");
        SimpleTextBinding binding = this.binding;
        SimpleTextBinding $this$bindSample = binding;
        TextView textView = $this$bindSample.textView;
        textView.setSelected(sectionItem.expanded);

        // Number of selected filters in this section
        int count = 0;
        List<FilterItem> list = (List<FilterItem>)sectionItem.items;
        boolean isEmpty = list.isEmpty();

        if (isEmpty) {
            count = 0;
        }
        else {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                FilterItem $instance$ = (FilterItem)iterator.next();
                // The negative check trips only if the count wraps past Integer.MAX_VALUE; in that
                // case the loop ends by throwing.
                if ($instance$.selected && ++count < 0) {
                    j.q.j_2.j0();
                    throw null;
                }
            }
        }

        String str;
        // Example: with two selected filters, name_and_count is formatted with the title text and
        // "2"; with none selected, the title alone is shown.
        if (count > 0) {
            str = VenueEventExtensionsKt.getItemContext(this).getString(
                R.string.name_and_count,
                VenueEventExtensionsKt.getFormattedString(this, sectionItem.getTitle().intValue()),
                String.valueOf(count));
        }
        else {
            str = VenueEventExtensionsKt.getFormattedString(this, sectionItem.getTitle().intValue());
        }

        $this$bindSample.textView.setText(str);

        // Each rebind attaches a new listener tied to the section now shown.
        $this$bindSample.rootView.setOnClickListener(new FilterSectionClickListener(sectionItem, $this$bindSample, this));
    }
}
