/*
 * Renders a HouseNoteItem as a titled square image whose taps are reported through a
 * three-argument callback. createViewHolder wraps the inflated house-note layout in a
 * TelmeLorImageViewHolder. bindViewHolder sets the title, picks an image URL, hands it to the
 * shared loadImage helper and attaches a TelmeLorClickListener that carries the callback, the item
 * and the holder.
 */
package app.home.sections.delegates;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.models.home.stories.HouseNoteItem;
import app.ui.recycler.Renderer;
import house.note.list.TelmeLorClickListener;
import house.note.list.TelmeLorImageViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.SquareImageView;

import kotlin.Unit;
import j.b0.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorDelegate implements Renderer {

    /**
     * Callback taking a String, a Boolean and an Integer; it is passed to each
     * TelmeLorClickListener created on bind.
     */
    public final Function3<String, Boolean, Integer, Unit> listener;
    public final Class<HouseNoteItem> modelClass;

    @Override
    public Class<HouseNoteItem> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TelmeLorImageViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, parent,
                R.layout.local_house_house_note_content_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder var1, Object item) {
        TelmeLorImageViewHolder holder = (TelmeLorImageViewHolder) var1;
        HouseNoteItem item1 = (HouseNoteItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item1, "item");
        Function3<String, Boolean, Integer, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(item1, "item");
        Intrinsics.checkNotNullParameter(listener, "onTelmeLorClicked");
        Intrinsics.checkNotNullParameter(item1, "item");
        ((TextView) holder.itemView.findViewById(R.id.house_note_title)).setText(item1.title);
        String url;
        // The preview URL wins whenever it is non-empty: preview "a.jpg" with image "b.jpg" loads
        // "a.jpg", while an empty preview falls back to imageUrl. A null previewImageUrl would
        // throw on length().
        if (item1.previewImageUrl.length() > 0) {
            url = item1.previewImageUrl;
        } else {
            url = item1.imageUrl;
        }
        // The image view is looked up and null-checked here, then looked up again when the click
        // handler is attached; setOnClickListener replaces the handler from an earlier bind, so a
        // recycled holder reports taps for its current item.
        SquareImageView view = (SquareImageView) holder.itemView.findViewById(R.id.house_note_image);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.house_note_image");
        Intrinsics.checkNotNullParameter(url, "url");
        // Only media paths are rewritten to the image host; any other URL loads no image
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(view,
                !StringsKt.M(url, "/-/media/", false, 2) ? null
                : StringsKt.C(url, "/-/media/", "https://res.cloudinary.com/example-account/image/upload/brirelio-prod/",
                false, 4), 0, false, false, false, 30);
        ((SquareImageView) holder.itemView.findViewById(R.id.house_note_image))
                .setOnClickListener(new TelmeLorClickListener(listener, item1, holder));
    }

    public TelmeLorDelegate(Function3<? super String, ? super Boolean, ? super Integer, Unit> onTelmeLorClicked) {
        Intrinsics.checkNotNullParameter(onTelmeLorClicked, "onTelmeLorClicked");
        this.listener = (Function3<String, Boolean, Integer, Unit>) onTelmeLorClicked;
        this.modelClass = HouseNoteItem.class;
    }
}
