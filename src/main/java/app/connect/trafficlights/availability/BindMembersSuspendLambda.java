/*
 * Reacts to each AvailableStatus emitted for a ControlPanelViewHolder by tinting the holder's
 * divider with that status's colour and rebuilding buttonRow from the captured HouseItemsBlock.
 * Both create and invoke make a fresh instance and store the status in its status field, and
 * invokeSuspend then reads that field. Each item from the derived list is drawn inside its own
 * StackedOvalView, which is given the item's position and the list size.
 */
package app.connect.trafficlights.availability;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.extensions.VenueEventExtensionsKt;
import app.trafficlights.members.AvailableStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.controlpanel.TrafficLightControlPanelViewHolder$bind$4", f = "TrafficLightControlPanelViewHolder.kt", l = {}, m = "invokeSuspend")
public final class BindMembersSuspendLambda extends j.t.j.a.i implements Function2<Object, Object, Object> {
    public final HouseItemsBlock $memberState;
    // Null until create or invoke assigns it on a new copy, so invokeSuspend must only run on an
    // instance made by one of those two.
    public Object status;
    public final ControlPanelViewHolder this$0;

    public BindMembersSuspendLambda(ControlPanelViewHolder controlPanelViewHolder, HouseItemsBlock houseItemsBlock, kotlin.coroutines.Continuation<? super BindMembersSuspendLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = controlPanelViewHolder;
        this.$memberState = houseItemsBlock;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        BindMembersSuspendLambda bindMembersSuspendLambda = new BindMembersSuspendLambda(this.this$0, this.$memberState, (kotlin.coroutines.Continuation) continuation);
        bindMembersSuspendLambda.status = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) bindMembersSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AvailableStatus availableStatus = (AvailableStatus) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        BindMembersSuspendLambda bindMembersSuspendLambda = new BindMembersSuspendLambda(this.this$0, this.$memberState, continuation);
        bindMembersSuspendLambda.status = availableStatus;
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately on the new copy with Unit as the resume value, and then
        // returns Unit itself.
        bindMembersSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        AvailableStatus availableStatus = (AvailableStatus) this.status;
        View view = this.this$0.binding.divider;
        ConstraintLayout constraintLayout = this.this$0.binding.rootLayout;
        // The root layout supplies the theme used to resolve colorRes, so the divider tint changes
        // whenever a status with a different colour resource arrives.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        view.setBackgroundTintList(ColorStateList.valueOf(VenueEventExtensionsKt.getThemeColor(constraintLayout, availableStatus.colorRes)));
        ControlPanelViewHolder controlPanelViewHolder = this.this$0;
        HouseItemsBlock houseItemsBlock = this.$memberState;
        // The item list is derived from the block's members, totalCount, visibleCount and the
        // current status, and its size is passed to every oval.
        List<ControlPanelItem> items = j.q.j_2.n0(new VenueItemList(houseItemsBlock.members, availableStatus, houseItemsBlock.totalCount, houseItemsBlock.visibleCount));
        // Clearing first stops each emission from adding views next to those of the previous one.
        controlPanelViewHolder.binding.buttonRow.removeAllViews();
        int index = 0;
        for (Object next : items) {
            int nextIndex = index + 1;
            // index can only become negative after int overflow, and the loop then ends with an
            // exception.
            if (index < 0) {
                j.q.j_2.k0();
                throw null;
            }
            ControlPanelItem controlPanelItem = (ControlPanelItem) next;
            Context context = controlPanelViewHolder.itemView.getContext();
            int size = items.size();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // With three items the ovals are built as (0,3), (1,3) and (2,3), so each one knows
            // where it sits in the stack.
            StackedOvalView stackedOvalView = new StackedOvalView(index, size, context);
            controlPanelItem.createView(stackedOvalView);
            controlPanelViewHolder.binding.buttonRow.addView(stackedOvalView);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
