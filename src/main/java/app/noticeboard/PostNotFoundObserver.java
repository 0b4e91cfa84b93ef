/*
 * LiveData observer that makes the binding's pageNotFoundView visible each time it is notified,
 * whatever value is emitted.
 */
package app.noticeboard;

import com.weldalor.seven.common.views.PageNotFoundView;
import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import androidx.lifecycle.Observer;
import app.binding.ListScreenBinding;
import app.extensions.VenueEventExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the "post not found" view whenever it is notified.
 */
public final class PostNotFoundObserver implements Observer {
    public final ListScreenBinding binding;

    public PostNotFoundObserver(ListScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        ListScreenBinding this_setUpPostNotFoundView = binding;
        NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(this_setUpPostNotFoundView, "$this_setUpPostNotFoundView");
        // The not-found view is taken from the shared ListScreenBinding, so this works with any
        // screen that uses that binding.
        PageNotFoundView postNotFoundView = this_setUpPostNotFoundView.pageNotFoundView;
        Intrinsics.checkNotNullExpressionValue(postNotFoundView, "postNotFoundView");
        // This observer only ever shows the view and never hides it, even when later values
        // arrive.
        VenueEventExtensionsKt.show(postNotFoundView);
    }

}
