/*
 * Holds the header image row and loads the item's URL into its square image view, passing a
 * placeholder drawable.
 */
package app.telmelor.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.SquareImageView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageViewHolder extends RecyclerView.ViewHolder {

    public HeaderImageViewHolder(ViewGroup viewGroup, boolean noParent) {
        // With noParent true the layout is attached to viewGroup, and inflate returns viewGroup
        // itself as the row view; with false the layout root is returned unattached.
        super(LayoutInflater.from(viewGroup.getContext())
                .inflate(noParent ? R.layout.house_note_detail_header_image_noparent : R.layout.house_note_detail_header_image_layout, viewGroup, noParent));
    }

    public final void bind(HeaderImageItem headerImageItem) {
        Intrinsics.checkNotNullParameter(headerImageItem, "item");
        SquareImageView squareImageView = (SquareImageView) this.itemView.findViewById(R.id.header_image);
        // Throws if the layout lacks header_image.
        Intrinsics.checkNotNullExpressionValue(squareImageView, "itemView.header_image");
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(squareImageView, headerImageItem.url, R.drawable.placeholder, false, false, false, 28);
    }
}
