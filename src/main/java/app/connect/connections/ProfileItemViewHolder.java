/*
 * Wraps one profile row view. It looks up the four required children once, at construction, and
 * keeps them in a ButtonImageBinding so that binding code avoids repeated findViewById calls.
 */
package app.connect.connections;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import app.binding.ButtonImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemViewHolder extends RecyclerView.ViewHolder {
    public final ButtonImageBinding binding;

    public ProfileItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // id tracks the lookup in progress. Lookups run button, image, subtitle, title, and the
        // first missing one is named in the thrown exception.
        int id = R.id.button_message;
        Button button = (Button) view.findViewById(R.id.button_message);
        if (button != null) {
            id = R.id.profile_image;
            AsyncImageView asyncImageView = (AsyncImageView) view.findViewById(R.id.profile_image);
            if (asyncImageView != null) {
                id = R.id.subtitle;
                TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = (TextView) view.findViewById(R.id.title);
                    if (title != null) {
                        // Argument order differs from lookup order, because title is passed before
                        // subtitle. The root must be a ConstraintLayout or the cast throws.
                        ButtonImageBinding bind = new ButtonImageBinding((ConstraintLayout) view, button, asyncImageView, title, subtitle);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
