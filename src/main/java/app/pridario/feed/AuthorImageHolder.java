package app.pridario.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorImageHolder extends RecyclerView.ViewHolder {
    public AuthorImageHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        super(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.post_author_image);
        // Clipping to the outline makes the image follow its background's shape instead of staying
        // rectangular.
        imageView.setClipToOutline(true);
    }
}
