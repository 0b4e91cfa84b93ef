/*
 * Deferred task that IntroItemsObserver posts when the pager has no width yet. It keeps the
 * activity, adapter and item list as they were at that moment. When run, it passes them to
 * IntroActivity.showItems, exactly as the observer would have done directly.
 */
package app.onboarding.intro;

import com.weldalor.seven.intro.IntroActivity;

import app.onboarding.base.IntroAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntroItemsRunnable implements Runnable {
    public final IntroActivity activity;
    public final IntroAdapter adapter;
    public final List items;

    public IntroItemsRunnable(IntroActivity introActivity, IntroAdapter introAdapter, List list) {
        this.activity = introActivity;
        this.adapter = introAdapter;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntroActivity activity = this.activity;
        IntroAdapter adapter = this.adapter;
        List items = this.items;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(adapter, "$adapter");
        // A null captured list fails this check and throws instead of reaching showItems.
        Intrinsics.checkExpressionValueIsNotNull(items, "items");
        activity.showItems(adapter, items);
    }
}
