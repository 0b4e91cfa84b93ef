/*
 * Holds a Vimeo row whose web player loads the item's video URL, and remembers the last bound item
 * so a repeat bind skips the reload.
 */
package app.telmelor.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.SecureWebView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until the first bind; compared with equals, not by identity.
     */
    public VimeoVideoBlockItem currentItem;

    public VideoViewHolder(View view) {
        super(view);
        SecureWebView secureWebView = (SecureWebView) view.findViewById(R.id.player_view);
        // Throws if the layout has no player_view.
        Intrinsics.checkNotNullExpressionValue(secureWebView, "itemView.player_view");
        int i = SecureWebView.DEFAULT_VALUE;
        secureWebView.setupWhitelist(null, null);
    }

    public final void bind(VimeoVideoBlockItem vimeoVideoBlockItem) {
        Intrinsics.checkNotNullParameter(vimeoVideoBlockItem, "item");
        if (!Intrinsics.areEqual(vimeoVideoBlockItem, this.currentItem)) {
            ((SecureWebView) this.itemView.findViewById(R.id.player_view)).loadUrl(vimeoVideoBlockItem.videoUrl);
        }
        // Stored even when unchanged, so the next bind compares against this item.
        this.currentItem = vimeoVideoBlockItem;
    }
}
