/*
 * RecyclerView holder that wraps one request row in a ProfileBinding. It looks up seven child
 * views in a fixed order, and the first lookup that returns null stops the chain. The resource
 * name of that missing view goes into the thrown NullPointerException. Construction therefore
 * either yields a fully populated binding or throws.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import app.binding.ProfileBinding;

public final class ConnectionViewHolder extends RecyclerView.ViewHolder {

    public final ProfileBinding binding;

    public ConnectionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Id of the view that is looked up, reported if it is missing
        int missingId = R.id.accept;
        // missingId is set before each lookup, so on failure it names the view that was not found;
        // for example, if message is absent, the first two lookups succeed, missingId is
        // R.id.message, and the error names that view.
        Button acceptButton = (Button) view.findViewById(R.id.accept);
        if (acceptButton != null) {
            missingId = R.id.ignore;
            Button ignoreButton = (Button) view.findViewById(R.id.ignore);
            if (ignoreButton != null) {
                missingId = R.id.message;
                TextView messageView = (TextView) view.findViewById(R.id.message);
                if (messageView != null) {
                    missingId = R.id.profile_image;
                    AsyncImageView profileImageView = (AsyncImageView) view.findViewById(R.id.profile_image);
                    if (profileImageView != null) {
                        missingId = R.id.subtitle;
                        TextView subtitleView = (TextView) view.findViewById(R.id.subtitle);
                        if (subtitleView != null) {
                            missingId = R.id.timestamp;
                            TextView timestampView = (TextView) view.findViewById(R.id.timestamp);
                            if (timestampView != null) {
                                missingId = R.id.title;
                                TextView titleView = (TextView) view.findViewById(R.id.title);
                                if (titleView != null) {
                                    // The row's root view is cast to ConstraintLayout, so a layout
                                    // with any other root type throws ClassCastException here.
                                    ProfileBinding bind = new ProfileBinding((ConstraintLayout) view, acceptButton,
                                            ignoreButton, messageView, profileImageView, subtitleView, timestampView,
                                            titleView);
                                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                    this.binding = bind;
                                    // Returning here skips the throw below, which is reached only
                                    // when some lookup came back null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
