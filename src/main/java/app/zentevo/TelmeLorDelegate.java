/*
 * Renders TelmeLor rows: it reports the model class it handles, inflates
 * local_house_house_note_content_layout for each new row, and on each bind sets a click listener,
 * the title and the image. Before loading, the image URL is rewritten: a URL containing the media
 * path marker has that marker replaced by a fixed image host prefix, and any other URL, including
 * a missing one, becomes null.
 */
package app.zentevo;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.SquareImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.recycler.Renderer;

public final class TelmeLorDelegate<T extends TelmeLorItem> implements Renderer {

    public final Class<T> type;
    /**
     * Receives the tapped item and its adapter position through TelmeLorClickListener.
     */
    public final Function2<T, Integer, Unit> onItemClicked;

    public TelmeLorDelegate(Class<T> type,
                             Function2<? super T, ? super Integer, Unit> onItemClicked) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(onItemClicked, "onItemClicked");
        this.type = type;
        this.onItemClicked = (Function2<T, Integer, Unit>) onItemClicked;
    }

    @Override
    public Class<T> getModelClass() {
        return this.type;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new TelmeLorViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent,
                R.layout.local_house_house_note_content_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        TelmeLorViewHolder telmeLorViewHolder = (TelmeLorViewHolder) holder;
        TelmeLorItem telmeLorItem = (TelmeLorItem) item;
        Intrinsics.checkParameterIsNotNull(telmeLorViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(telmeLorItem, "item");
        Function2<T, Integer, Unit> onItemClicked = this.onItemClicked;
        Intrinsics.checkParameterIsNotNull(telmeLorItem, "item");
        Intrinsics.checkParameterIsNotNull(onItemClicked, "onItemClicked");

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item.
        telmeLorViewHolder.itemView.setOnClickListener(new TelmeLorClickListener(onItemClicked, telmeLorItem, telmeLorViewHolder));

        TextView title = (TextView) telmeLorViewHolder.itemView.findViewById(R.id.house_note_title);

        title.setText(telmeLorItem.getTitle());

        SquareImageView image = (SquareImageView) telmeLorViewHolder.itemView.findViewById(R.id.house_note_image);
        Intrinsics.checkExpressionValueIsNotNull(image, "itemView.house_note_image");
        String url = telmeLorItem.getImageUrl();
        // A null URL becomes empty so the string calls below need no null case; empty contains no
        // marker, so it ends as null.
        if (url == null) {
            url = "";
        }
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Media paths are served from the image CDN; any other URL loads no image.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(image,
                !StringsKt.contains(url, "/-/media/", false) ? null
                        : StringsKt.replace(url, "/-/media/", "https://res.cloudinary.com/example-cloud/image/upload/brirelio-prod/", false),
                0, false, false, false, 30);
    }
}
