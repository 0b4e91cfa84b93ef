/*
 * Binds an introduction page item to the introduction layout. It sets the header and description
 * from string resources and sets the image from a drawable resource when one is given.
 */
package app.onboarding.base;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import app.base.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PageViewHolder extends BaseItemAdapter.ItemViewHolder {
    public PageViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }

    @Override
    public void bind(Object obj) {
        // The cast throws ClassCastException for any item that is not an IntroPageItem, and
        // IntroAdapter sends every non-landing item to this holder.
        IntroPageItem introPageItem = (IntroPageItem) obj;
        Intrinsics.checkParameterIsNotNull(introPageItem, "item");
        ((TextView) this.itemView.findViewById(R.id.header)).setText(introPageItem.headerRes);
        ((TextView) this.itemView.findViewById(R.id.description)).setText(introPageItem.descriptionRes);
        AsyncImageView asyncImageView = (AsyncImageView) this.itemView.findViewById(R.id.image);
        Integer num = introPageItem.imageRes;
        // A null image resource skips setImageResource, so the image view is not touched.
        if (num != null) {
            asyncImageView.setImageResource(num.intValue());
        }
    }
}
