/*
 * Observer on the details activity's header item. Each emission resets the toolbar to transparent,
 * registers an AppBarOffsetListener the first time, and then builds the header by item type: Vimeo
 * and YouTube videos are inflated into the collapsing toolbar layout and bound, a header image is
 * bound into the existing header container, and other types get no header content.
 */
package app.telmelor.detail;

import androidx.lifecycle.Observer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldalor.seven.R;
import com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorDetailsObserver implements Observer {
    public final TelmeLorDetailsActivity activity;
    /**
     * Kept so that repeated emissions reuse one listener instead of stacking several on the app
     * bar.
     */
    private AppBarOffsetListener offsetListener;

    public TelmeLorDetailsObserver(TelmeLorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TelmeLorDetailsActivity activity = this.activity;
        VideoItemBase it = (VideoItemBase)obj;
        int i = TelmeLorDetailsActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((Toolbar)activity.findViewById(R.id.house_note_details_toolbar)).setBackgroundColor(activity.getColor(R.color.transparent));
        if (this.offsetListener == null) {
            this.offsetListener = new AppBarOffsetListener(activity);
            ((AppBarLayout)activity.findViewById(R.id.house_note_appbar)).addOnOffsetChangedListener(this.offsetListener);
        }
        // Every emission resets the toolbar to transparent; the offset listener is registered only once,
        // whatever the item type.
        if (it instanceof VimeoVideoBlockItem) {
            // Inflating with attachToRoot true adds the new view to house_note_ctl, so each
            // emission of a video item adds another view there.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_house_note_detail_fullbleed_vimeo_block_noparent, (CollapsingToolbarLayout)activity.findViewById(R.id.house_note_ctl), true);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            new VideoViewHolder(inflate).bind((VimeoVideoBlockItem)it);
        } else if (it instanceof YoutubeVideoBlockItem) {
            View inflate2 = LayoutInflater.from(activity).inflate(R.layout.house_note_detail_header_video_noparent, (CollapsingToolbarLayout)activity.findViewById(R.id.house_note_ctl), true);
            Intrinsics.checkNotNullExpressionValue(inflate2, "view");
            // The YouTube holder is bound with null as its second argument.
            new VideoViewHolder2(inflate2).bind((YoutubeVideoBlockItem)it, null);
            ((Toolbar)activity.findViewById(R.id.house_note_details_toolbar)).bringToFront();
        } else if (it instanceof HeaderImageItem) {
            FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.house_note_details_header_container);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "house_note_details_header_container");
            // Unlike the video cases, no view is inflated; the holder works on the existing header
            // container, with true passed as its second argument.
            new HeaderImageViewHolder(frameLayout, true).bind((HeaderImageItem)it);
        }
    }
}
