/*
 * Holds a feed post row whose author image is clipped to its view outline.
 */
package app.pridario.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorImageHolder extends RecyclerView.ViewHolder {
    /**
     * Clipping is set once at construction, so it holds across every later bind.
     */
    public AuthorImageHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.post_author_image);
        // Clipping to the outline makes the image follow the shape of the view's outline instead
        // of drawing past it.
        imageView.setClipToOutline(true);
    }

    /**
     * Fills a sample post from resources: avatar, author, time label and text.
     */
    public final void bindPostView(int avatarRes, int authorRes, int timeRes, int bodyRes) {
        ((ImageView) itemView.findViewById(R.id.post_author_image)).setImageResource(avatarRes);
        ((TextView) itemView.findViewById(R.id.post_author_name)).setText(authorRes);
        ((TextView) itemView.findViewById(R.id.post_time)).setText(timeRes);
        ((TextView) itemView.findViewById(R.id.post_body)).setText(bodyRes);
    }
}
