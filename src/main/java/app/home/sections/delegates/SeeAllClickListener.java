/*
 * Click handler that StoriesHeaderDelegate attaches to the see_all text when it creates a holder;
 * each click ignores the view and invokes that delegate's no-argument listener.
 */
package app.home.sections.delegates;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllClickListener implements View.OnClickListener {
    public final StoriesHeaderDelegate owner;

    @Override
    public final void onClick(View it) {
        StoriesHeaderDelegate owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.listener.invoke();
    }

    public SeeAllClickListener(StoriesHeaderDelegate owner) {
        this.owner = owner;
    }
}
