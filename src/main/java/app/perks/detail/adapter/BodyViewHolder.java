/*
 * Binds one BodyItem to the perk detail body layout: an HTML text block, an image title, a large
 * PNG image, its caption and a pull quote. For each view, bind first sets the content. It then
 * calls setVisibleIf with a condition that is true only when the matching Body string is
 * non-empty. Because this runs on every bind, a recycled holder gets its visibility from the new
 * item and not the previous one. PerksDetailAdapter creates this holder for view type 2.
 */
package app.perks.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Body;

import app.base.BaseItemAdapter.ItemViewHolder;
import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BodyViewHolder extends ItemViewHolder {
    public BodyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void bind(Object obj) {
        // A non-BodyItem argument fails at this cast with ClassCastException, before the null
        // check runs.
        BodyItem item = (BodyItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        Body body = item.body;
        TextView textView = (TextView) this.itemView.findViewById(R.id.body_text_block);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.body_text_block");
        // setHtmlText receives the text block even when it is empty; the next lookup then decides
        // visibility from its length.
        VenueEventExtensionsKt.setHtmlText(textView, body.getTextBlock());
        textView = (TextView) this.itemView.findViewById(R.id.body_text_block);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.body_text_block");
        // An empty text block has length 0, so setVisibleIf receives false; a one-character block
        // gives true.
        VenueEventExtensionsKt.setVisibleIf(textView, body.getTextBlock().length() > 0);
        ((TextView) this.itemView.findViewById(R.id.body_title)).setText((CharSequence) body.getBodyImageTitle());
        textView = (TextView) this.itemView.findViewById(R.id.body_title);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.body_title");
        VenueEventExtensionsKt.setVisibleIf(textView, body.getBodyImageTitle().length() > 0);
        String bodyImageUrlLargePng = body.getBodyImageUrlLargePng();
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.body_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.body_image");
        // The image is requested with the placeholder drawable before its visibility is decided,
        // so a null or empty URL still reaches loadImage$default and the view is then handed false
        // below.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(imageView, bodyImageUrlLargePng, R.drawable.placeholder, false, false, false, 20);
        ImageView imageView2 = (ImageView) this.itemView.findViewById(R.id.body_image);
        Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.body_image");
        // The URL is read again here and, unlike the other fields, is tested for null before its
        // length.
        bodyImageUrlLargePng = body.getBodyImageUrlLargePng();
        VenueEventExtensionsKt.setVisibleIf(imageView2, bodyImageUrlLargePng != null && bodyImageUrlLargePng.length() > 0);
        ((TextView) this.itemView.findViewById(R.id.body_image_caption)).setText((CharSequence) body.getBodyImageCaption());
        textView = (TextView) this.itemView.findViewById(R.id.body_image_caption);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.body_image_caption");
        VenueEventExtensionsKt.setVisibleIf(textView, body.getBodyImageCaption().length() > 0);
        ((TextView) this.itemView.findViewById(R.id.body_pullquote)).setText((CharSequence) body.getBodyPullQuote());
        textView = (TextView) this.itemView.findViewById(R.id.body_pullquote);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.body_pullquote");
        VenueEventExtensionsKt.setVisibleIf(textView, body.getBodyPullQuote().length() > 0);
    }
}
