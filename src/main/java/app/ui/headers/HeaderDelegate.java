/*
 * Renderer for list items of one HeaderItem class: it inflates the small header layout into a
 * HeaderViewHolder and, on bind, puts the item's header text into that layout's label view.
 */
package app.ui.headers;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.ui.recycler.Renderer;

public final class HeaderDelegate<T extends HeaderItem> implements Renderer {
    public final Class<T> headerType;

    public HeaderDelegate(Class<T> cls) {
        this.headerType = cls;
    }

    @Override
    public Class<T> getModelClass() {
        return this.headerType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new HeaderViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, viewGroup, R.layout.text_block_small_header));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        // Both casts rely on the holder coming from createViewHolder and the item being of the
        // header class.
        HeaderItem headerItem = (HeaderItem) obj;
        ((TextView) headerViewHolder.itemView.findViewById(R.id.label)).setText(headerItem.getHeaderText());
    }
}
