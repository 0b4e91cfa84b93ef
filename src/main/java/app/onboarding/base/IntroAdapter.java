/*
 * Feeds onboarding pages to a RecyclerView-based pager, using two view types. An IntroLandingItem
 * gets type 0 and a WelcomeViewHolder inflated from the welcome layout. Every other item gets type
 * 1 and a PageViewHolder inflated from the introduction layout. Binding first calls the holder's
 * own bind. For introduction pages only, it then sets the description TextView to descriptionLines
 * lines, which the caller sets and which starts at 0.
 */
package app.onboarding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.base.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IntroAdapter extends BaseItemAdapter {
    /**
     * Applied to introduction page descriptions at bind time and read again on each bind, so a
     * change only reaches pages bound after it.
     */
    public int descriptionLines;

    @Override
    public int getItemViewType(int i) {
        boolean z;
        if (((BaseScreenState) this.items.get(i)) instanceof IntroLandingItem) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((BaseItemAdapter.ItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseItemAdapter.ItemViewHolder pageViewHolder;
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_onboarding_welcome, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            pageViewHolder = new WelcomeViewHolder(inflate);
        } else if (i == 1) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_onboarding_introduction, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate2, "view");
            pageViewHolder = new PageViewHolder(inflate2);
        } else {
            // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
            throw new IllegalStateException();
        }
        return pageViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseItemAdapter.ItemViewHolder itemViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(itemViewHolder, "holder");
        // The holder's bind runs first and sets the description text; the line count below is
        // applied to that same TextView afterwards.
        itemViewHolder.bind(getItems().get(i));
        PageViewHolder pageViewHolder;
        if (itemViewHolder instanceof PageViewHolder) {
            pageViewHolder = (PageViewHolder) itemViewHolder;
        } else {
            pageViewHolder = null;
        }
        // Introduction pages share one description line count
        if (pageViewHolder != null) {
            int lines = this.descriptionLines;
            TextView description = (TextView) pageViewHolder.itemView.findViewById(R.id.description);
            if (description != null) {
                description.setLines(lines);
            }
        }
    }
}
