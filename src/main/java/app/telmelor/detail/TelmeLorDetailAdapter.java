/*
 * Renders the details list. Each item's BlockLayout ordinal serves as its view type:
 * onCreateViewHolder maps that type to a holder and layout, and onBindViewHolder casts both the
 * holder and the item back by the same ordinal to fill the row. Both switches must agree with each
 * other and with BlockLayout's constant order, because a mismatch shows up as a ClassCastException
 * at bind time. Only the row at position 0 may receive the back action, and VideoViewHolder2 rows
 * are released when they are detached.
 */
package app.telmelor.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.base.AdapterUtils;
import app.carousel.ImageCarouselAdapter;
import app.extensions.VenueEventExtensionsKt;
import app.ui.util2.UiHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorDetailAdapter extends AdapterUtils<RecyclerView.ViewHolder, VideoItemBase> {

    /**
     * Passed to a YouTube video row only when that row sits at position 0; rows at other positions
     * get null.
     */
    public final Function0<Unit> backAction;

    public TelmeLorDetailAdapter(Function0<Unit> backAction) {
        super(null, 1);
        this.backAction = backAction;
    }

    @Override
    public int getItemViewType(int i) {
        // The item's layout constant becomes the view type, and values()[type].ordinal() in both
        // switches gives back the same number, so case n below means ordinal n.
        return items.get(i).group.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The item comes from the adapter position, while the case comes from the holder's view
        // type; the two match because getItemViewType produced that type for this position.
        VideoItemBase item = items.get(i);
        // Cases follow the ordinals of BlockLayout
        switch (BlockLayout.values()[viewHolder.getItemViewType()].ordinal()) {
            case 0: {
                HeaderCardViewHolder holder = (HeaderCardViewHolder) viewHolder;
                HeaderItem header = (HeaderItem) item;
                TextView houseName = (TextView) holder.itemView.findViewById(R.id.header_house_name);
                // The house name is hidden on every bind, since a header item has no field for it.
                VenueEventExtensionsKt.hide(houseName);
                ((TextView) holder.itemView.findViewById(R.id.header_title)).setText(header.title);
                ((TextView) holder.itemView.findViewById(R.id.header_line)).setText(header.subtitle);
                ((TextView) holder.itemView.findViewById(R.id.header_author)).setText(header.author);
                ((TextView) holder.itemView.findViewById(R.id.header_date)).setText(header.articleDate);
                TextView headerLine = (TextView) holder.itemView.findViewById(R.id.header_line);
                VenueEventExtensionsKt.show(headerLine);
                return;
            }
            case 1:
                ((HeaderImageViewHolder) viewHolder).bind((HeaderImageItem) item);
                return;
            case 2: {
                BodyTextViewHolder holder = (BodyTextViewHolder) viewHolder;
                BodyTextBlockItem textBlock = (BodyTextBlockItem) item;
                TextView bodyText = (TextView) holder.itemView.findViewById(R.id.body_text_block);
                // The block text goes through setHtmlText rather than setText.
                VenueEventExtensionsKt.setHtmlText(bodyText, textBlock.text);
                return;
            }
            case 3: {
                BodyTitleViewHolder holder = (BodyTitleViewHolder) viewHolder;
                BodyTitleBlockItem titleBlock = (BodyTitleBlockItem) item;
                ((TextView) holder.itemView.findViewById(R.id.body_title)).setText(titleBlock.title);
                return;
            }
            case 4: {
                BodyImageViewHolder holder = (BodyImageViewHolder) viewHolder;
                BodyImageBlockItem imageBlock = (BodyImageBlockItem) item;
                // "H,ratio:1": the image height follows its width at the item's aspect ratio
                String ratio = "H," + imageBlock.aspectRatio + ":1";
                // The shared constraint set is refilled from the current row first, so settings
                // left by a previous item are replaced before the new ratio goes in; applyTo then
                // writes the result back. For example, aspectRatio 1.5 gives "H,1.5:1", so a 300
                // px wide image gets a height of 200 px.
                holder.constraintSet.clone((ConstraintLayout) holder.itemView);
                holder.constraintSet.setDimensionRatio(((ImageView) holder.itemView.findViewById(R.id.body_image)).getId(), ratio);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
                ((ImageView) holder.itemView.findViewById(R.id.body_image)).post(new BodyImageRunnable(holder, imageBlock));
                ((TextView) holder.itemView.findViewById(R.id.caption)).setText(imageBlock.caption);
                TextView caption = (TextView) holder.itemView.findViewById(R.id.caption);
                // The caption is hidden when it is empty; the caption must be non-null, since its
                // length is read.
                VenueEventExtensionsKt.setVisibleIf(caption, imageBlock.caption.length() > 0);
                return;
            }
            case 5: {
                ImageCaptionViewHolder holder = (ImageCaptionViewHolder) viewHolder;
                ImageCaptionBlockItem captionBlock = (ImageCaptionBlockItem) item;
                ((TextView) holder.itemView.findViewById(R.id.body_image_caption)).setText(captionBlock.caption);
                return;
            }
            case 6: {
                QuoteViewHolder holder = (QuoteViewHolder) viewHolder;
                QuoteBlockItem quoteBlock = (QuoteBlockItem) item;
                ((TextView) holder.itemView.findViewById(R.id.body_pullquote)).setText(quoteBlock.quote);
                return;
            }
            // Ordinals 7, 8 and 13 all bind a YouTube item through VideoViewHolder2, and only the
            // row at position 0 gets the back action.
            case 7:
            case 8:
            case 13:
                ((VideoViewHolder2) viewHolder).bind((YoutubeVideoBlockItem) item, i == 0 ? backAction : null);
                return;
            case 9: {
                CarouselViewHolder holder = (CarouselViewHolder) viewHolder;
                ImageCarouselBlockItem carouselBlock = (ImageCarouselBlockItem) item;
                RecyclerView gallery = (RecyclerView) holder.itemView.findViewById(R.id.house_note_gallery);
                // Each bind builds a new ImageCarouselAdapter over the item's images and a new
                // horizontal layout manager, so a recycled carousel does not keep the previous
                // item's adapter.
                gallery.setAdapter(new ImageCarouselAdapter(carouselBlock.images));
                gallery.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                return;
            }
            case 10: {
                GridImageViewHolder holder = (GridImageViewHolder) viewHolder;
                GridImageBlockItem gridImage = (GridImageBlockItem) item;
                ((TextView) holder.itemView.findViewById(R.id.house_note_image_caption_item)).setText(gridImage.caption);
                // Uses the same ratio rule as the body image: 0.75 gives "H,0.75:1", which makes a
                // 300 px wide image 400 px tall. Here the constraints are cloned from and applied
                // to image_container rather than to the whole row.
                String ratio = "H," + gridImage.aspectRatio + ":1";
                ConstraintLayout container = (ConstraintLayout) holder.itemView.findViewById(R.id.image_container);
                holder.constraintSet.clone(container);
                holder.constraintSet.setDimensionRatio(((ImageView) holder.itemView.findViewById(R.id.house_note_image_item)).getId(), ratio);
                ConstraintLayout container2 = (ConstraintLayout) holder.itemView.findViewById(R.id.image_container);
                holder.constraintSet.applyTo(container2);
                ((ImageView) holder.itemView.findViewById(R.id.house_note_image_item)).post(new TelmeLorImageRunnable(holder, gridImage));
                return;
            }
            case 11: {
                InformationViewHolder holder = (InformationViewHolder) viewHolder;
                InformationItem information = (InformationItem) item;
                ((TextView) holder.itemView.findViewById(R.id.footer_note)).setText(information.note);
                return;
            }
            case 12: {
                CreditViewHolder holder = (CreditViewHolder) viewHolder;
                CreditItem credit = (CreditItem) item;
                TextView footerCredit = (TextView) holder.itemView.findViewById(R.id.footer_credit);
                // The credit text goes through setHtmlText, as the body text block does.
                VenueEventExtensionsKt.setHtmlText(footerCredit, credit.credit);
                return;
            }
            case 14: {
                HeaderTextViewHolder holder = (HeaderTextViewHolder) viewHolder;
                HeaderTextBlockItem headerText = (HeaderTextBlockItem) item;
                TextView view = (TextView) holder.itemView.findViewById(R.id.header_textview);
                view.setText(headerText.text);
                // alignment is passed straight to setGravity, so it must hold a Gravity value.
                view.setGravity(headerText.alignment);
                int style;
                // Heading style ordinals 0, 1 and 2 pick the h1, h2 and h3 appearances; any
                // further constant throws NoWhenBranchMatchedException instead of keeping the old
                // style.
                switch (headerText.headingStyle.ordinal()) {
                    case 0:
                        style = R.style.house_note_h1;
                        break;
                    case 1:
                        style = R.style.house_note_h2;
                        break;
                    case 2:
                        style = R.style.house_note_h3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Set on every bind, so it replaces the appearance a recycled row may carry from
                // another heading level.
                view.setTextAppearance(style);
                return;
            }
            // Ordinals 15 and 16 bind Vimeo items; the holder skips the reload when the same item
            // comes again.
            case 15:
            case 16:
                ((VideoViewHolder) viewHolder).bind((VimeoVideoBlockItem) item);
                return;
            // Any other view type binds nothing and returns quietly, whereas onCreateViewHolder
            // throws.
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // values()[i] throws ArrayIndexOutOfBoundsException for a type outside the enum before any
        // case is tried.
        switch (BlockLayout.values()[i].ordinal()) {
            case 0:
                return new HeaderCardViewHolder(viewGroup);
            case 1:
                // Passing false picks the regular header image layout, inflated without attaching
                // it to the parent.
                return new HeaderImageViewHolder(viewGroup, false);
            case 2:
                return new BodyTextViewHolder(viewGroup);
            case 3:
                return new BodyTitleViewHolder(viewGroup);
            case 4:
                return new BodyImageViewHolder(viewGroup);
            case 5:
                return new ImageCaptionViewHolder(viewGroup);
            case 6:
                return new QuoteViewHolder(viewGroup);
            case 7:
                // Ordinals 7 and 13 inflate the same full-bleed video layout and 8 uses the
                // cropped one; all three wrap the view in VideoViewHolder2.
                View inflate = UiHelpers.inflateChecked(viewGroup, R.layout.house_note_detail_header_video_layout, viewGroup, false, "from(parent.context).inflate(HOUSE_NOTES_DETAIL_BLEED_VIDEO_LAYOUT, parent, false)");
                return new VideoViewHolder2(inflate);
            case 8:
                View inflate2 = UiHelpers.inflateChecked(viewGroup, R.layout.house_note_detail_cropped_video_layout, viewGroup, false, "from(parent.context).inflate(HOUSE_NOTES_DETAIL_CROPPED_VIDEO_LAYOUT, parent, false)");
                return new VideoViewHolder2(inflate2);
            case 9:
                return new CarouselViewHolder(viewGroup);
            case 10:
                return new GridImageViewHolder(viewGroup);
            case 11:
                return new InformationViewHolder(viewGroup);
            case 12:
                return new CreditViewHolder(viewGroup);
            case 13:
                View inflate3 = UiHelpers.inflateChecked(viewGroup, R.layout.house_note_detail_header_video_layout, viewGroup, false, "from(parent.context).inflate(HOUSE_NOTES_DETAIL_BLEED_VIDEO_LAYOUT, parent, false)");
                return new VideoViewHolder2(inflate3);
            case 14:
                return new HeaderTextViewHolder(viewGroup);
            case 15:
                // Ordinal 15 takes the cropped Vimeo layout and 16 the full-bleed one, both
                // wrapped in VideoViewHolder.
                View inflate4 = UiHelpers.inflateChecked(viewGroup, R.layout.item_house_note_detail_cropped_vimeo_block, viewGroup, false, "from(parent.context).inflate(VimeoVideoViewHolder.LAYOUT_CROPPED, parent, false)");
                return new VideoViewHolder(inflate4);
            case 16:
                View inflate5 = UiHelpers.inflateChecked(viewGroup, R.layout.item_house_note_detail_fullbleed_vimeo_block, viewGroup, false, "from(parent.context).inflate(VimeoVideoViewHolder.LAYOUT_FULL_BLEED, parent, false)");
                return new VideoViewHolder(inflate5);
            // Reached only if BlockLayout has a constant past ordinal 16.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only VideoViewHolder2 rows run their release callback when detached; VideoViewHolder
        // rows keep their web view as it is.
        if (viewHolder instanceof VideoViewHolder2) {
            ((VideoViewHolder2) viewHolder).onRelease.invoke();
        }
        super.onViewDetachedFromWindow(viewHolder);
    }
}
