/*
 * Acts only on views that are not yet selected, so clicking the current choice changes nothing and
 * does not call the callback again. The other ids are gathered into a list first, then each is
 * looked up under the group's constraint parent and deselected. Only after that does the callback
 * receive the clicked id as an Integer.
 */
package app.trafficlights.members;

import android.view.View;

import com.weldalor.seven.connect.trafficlights.SingleSelectableGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

// Selects the clicked view, deselects the group's other referenced views and reports the clicked id.
public final class SingleSelectClickListener implements View.OnClickListener {
    public final SingleSelectableGroup group;
    public final Function1 onClick;

    @Override
    public final void onClick(View view) {
        SingleSelectableGroup singleSelectableGroup = this.group;
        Intrinsics.checkNotNullParameter(singleSelectableGroup, "this$0");
        Function1 onClickAction = this.onClick;
        Intrinsics.checkNotNullParameter(onClickAction, "$onClick");
        if (!view.isSelected()) {
            view.setSelected(true);
            Iterable referencedIds = singleSelectableGroup.referencedViewIds();
            ArrayList arrayList = new ArrayList();
            Iterator it = referencedIds.iterator();
            while (true) {
                boolean isOther = false;
                if (it.hasNext()) {
                    Object next = it.next();
                    // The clicked view's own id is skipped: with referenced ids 1, 2 and 3 and a
                    // click on 2, views 1 and 3 are deselected.
                    if (((Number) next).intValue() != view.getId()) {
                        isOther = true;
                    }
                    if (isOther) {
                        arrayList.add(next);
                    }
                } else {
                    Iterator otherIds = arrayList.iterator();
                    while (otherIds.hasNext()) {
                        int intValue = ((Number) otherIds.next()).intValue();
                        // Each referenced id must resolve to a view under the constraint parent;
                        // otherwise findViewById returns null and setSelected throws.
                        singleSelectableGroup.getConstraintParent().findViewById(intValue).setSelected(false);
                    }
                    // The callback runs after deselection, so it sees the final selection state.
                    onClickAction.invoke(Integer.valueOf(view.getId()));
                    return;
                }
            }
        }
    }

    public SingleSelectClickListener(SingleSelectableGroup singleSelectableGroup, Function1 onClick) {
        this.group = singleSelectableGroup;
        this.onClick = onClick;
    }
}
