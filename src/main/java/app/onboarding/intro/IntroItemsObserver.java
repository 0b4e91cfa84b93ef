/*
 * Reacts to each new list of onboarding items. It sizes the page indicator to the list, shows the
 * indicator only when there is more than one item, and shows the main button. It then passes the
 * list and adapter to IntroActivity.showItems. When the pager has no measured width yet, that
 * hand-off is posted as an IntroItemsRunnable instead of running immediately.
 */
package app.onboarding.intro;

import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PageIndicator;
import com.weldalor.seven.intro.IntroActivity;

import app.extensions.VenueEventExtensionsKt;
import app.onboarding.base.IntroAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntroItemsObserver implements Observer {
    public final IntroActivity activity;
    public final IntroAdapter adapter;

    public IntroItemsObserver(IntroActivity introActivity, IntroAdapter introAdapter) {
        this.activity = introActivity;
        this.adapter = introAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        IntroActivity activity = this.activity;
        IntroAdapter adapter = this.adapter;
        // A null list throws at items.size() below, before any view changes.
        List items = (List) obj;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(adapter, "$adapter");
        ((PageIndicator) activity.findViewById(R.id.page_indicator)).setPageCount(items.size());
        PageIndicator pageIndicator = (PageIndicator) activity.findViewById(R.id.page_indicator);
        Intrinsics.checkExpressionValueIsNotNull(pageIndicator, "page_indicator");
        // Example: a list holding only the landing item has size 1, so the indicator is hidden;
        // three items give a count of 3 and a visible indicator.
        VenueEventExtensionsKt.setVisibleIf(pageIndicator, items.size() > 1);
        Button button = (Button) activity.findViewById(R.id.button);
        Intrinsics.checkExpressionValueIsNotNull(button, "button");
        VenueEventExtensionsKt.show(button);
        // The pager has no size yet: measure it and show the items once it is laid out
        if (((ViewPager2) activity.findViewById(R.id.view_pager)).getMeasuredWidth() == 0) {
            ((ViewPager2) activity.findViewById(R.id.view_pager)).measure(0, 0);
            ((ViewPager2) activity.findViewById(R.id.view_pager)).post(new IntroItemsRunnable(activity, adapter, items));
            // The return keeps showItems from also running now; the posted runnable delivers the
            // same adapter and list later from the pager's queue.
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(items, "items");
        activity.showItems(adapter, items);
    }
}
