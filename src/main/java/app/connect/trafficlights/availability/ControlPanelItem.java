/*
 * Defines the kinds of entry in the member button row; each implementation builds one view, adds
 * it to the parent it is given and returns it. Two kinds load a circle-cropped dp_40 square image
 * from a URL, with and without a blur callback. A third inflates a text view that shows an
 * overflow count, and a fourth draws a white oval of the same size. BindMembersSuspendLambda calls
 * createView once per item, passing a new StackedOvalView as the parent.
 */
package app.connect.trafficlights.availability;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public interface ControlPanelItem {

    /**
     * Avatar whose loaded bitmap goes through the shared blur callback before it is displayed; the
     * URL must be non-null.
     */
    public static final class BlurredImageItem implements ControlPanelItem {
        public final String imageUrl;

        public BlurredImageItem(String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.imageUrl = imageUrl;
        }

        @Override
        public View createView(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            AsyncImageView asyncImageView = new AsyncImageView(context, null, 0, 6);
            // Width and height both use dp_40 converted to whole pixels, so the view is square and
            // the circle crop makes it round.
            asyncImageView.setLayoutParams(new ViewGroup.MarginLayoutParams(asyncImageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40), asyncImageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40)));
            asyncImageView.setCircleCrop(true);
            asyncImageView.loadImageWithCallback(this.imageUrl, R.drawable.ic_member_placeholder_light, ControlPanelItem$BlurredImageItem$createView$1.INSTANCE);
            viewGroup.addView(asyncImageView);
            return asyncImageView;
        }
    }

    /**
     * The same square, circle-cropped avatar as BlurredImageItem, but loaded with loadImage and no
     * bitmap callback.
     */
    public static final class ImageItem implements ControlPanelItem {
        public final String imageUrl;

        public ImageItem(String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.imageUrl = imageUrl;
        }

        @Override
        public View createView(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            AsyncImageView asyncImageView = new AsyncImageView(context, null, 0, 6);
            asyncImageView.setLayoutParams(new ViewGroup.MarginLayoutParams(asyncImageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40), asyncImageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40)));
            asyncImageView.setCircleCrop(true);
            asyncImageView.loadImage(this.imageUrl, R.drawable.ic_member_placeholder_light);
            viewGroup.addView(asyncImageView);
            return asyncImageView;
        }
    }

    /**
     * Text entry that formats count into the plus_more string; a count of 5 is passed as the
     * string "5".
     */
    public static final class OverflowCountItem implements ControlPanelItem {
        public final int count;

        public OverflowCountItem(int count) {
            this.count = count;
        }

        @Override
        public View createView(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflated with attachToRoot false and then added by hand, so the inflated TextView is
            // returned rather than the parent.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_view_body_14, viewGroup, false);
            viewGroup.addView(inflate);
            // The layout's root must be a TextView, or the cast below fails.
            Objects.requireNonNull(inflate, "rootView");
            TextView root = (TextView) inflate;
            root.setText(viewGroup.getContext().getString(R.string.plus_more, String.valueOf(this.count)));
            Intrinsics.checkNotNullExpressionValue(root, "inflate.root");
            return root;
        }
    }

    /**
     * Builds one item's view, adds it to the parent and returns it, so callers must not add the
     * returned view again.
     */
    View createView(ViewGroup viewGroup);

    /**
     * Entry with no data: a dp_40 square ImageView whose bkg_oval background is tinted white.
     */
    public static final class EmptyCircleItem implements ControlPanelItem {
        @Override
        public View createView(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            ImageView imageView = new ImageView(viewGroup.getContext());
            imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40), imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40)));
            imageView.setBackgroundResource(R.drawable.bkg_oval);
            imageView.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(viewGroup.getContext(), R.color.white)));
            viewGroup.addView(imageView);
            return imageView;
        }
    }
}
