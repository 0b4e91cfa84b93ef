/*
 * Holds the carousel row; on each bind the adapter gives its inner gallery list a fresh horizontal
 * adapter.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {

    public CarouselViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.carousel_container_layout, viewGroup, false));
    }

}
