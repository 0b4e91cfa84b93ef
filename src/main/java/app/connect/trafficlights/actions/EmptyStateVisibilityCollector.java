/*
 * Coroutine block that receives one boolean per emission and shows or hides the empty-state title
 * and subtitle of the bound layout to match. invoke builds a fresh instance through create,
 * storing the emitted value in hideEmptyState, and then runs invokeSuspend on it. Each emission
 * therefore works on its own instance, while all instances share the binding.
 */
package app.connect.trafficlights.actions;

import android.view.View;

import app.binding.ScrollableDetailBinding;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity$initViewModel$5", f = "MembersInTheVenueActivity.kt", l = {}, m = "invokeSuspend")
public final class EmptyStateVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the emitted value; true hides both empty-state views.
    public boolean hideEmptyState;
    public final ScrollableDetailBinding binding;

    public EmptyStateVisibilityCollector(final ScrollableDetailBinding binding, final Continuation<? super EmptyStateVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        final boolean hidden = this.hideEmptyState;
        final View emptySubtitle = this.binding.emptySubtitle;
        Intrinsics.checkExpressionValueIsNotNull(emptySubtitle, "emptySubtitle");
        // 0 and 8 are View.VISIBLE and View.GONE. False shows both views; true removes both from
        // the layout so they take no space.
        emptySubtitle.setVisibility(!hidden ? 0 : 8);
        final View emptyTitle = this.binding.emptyTitle;
        Intrinsics.checkExpressionValueIsNotNull(emptyTitle, "emptyTitle");
        emptyTitle.setVisibility(hidden ? 8 : 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final EmptyStateVisibilityCollector collector = new EmptyStateVisibilityCollector(this.binding, (Continuation) continuation);
        // The emitted value is unboxed to a boolean here, so a null emission throws
        // NullPointerException.
        collector.hideEmptyState = (Boolean) value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 is the emitted value and p2 the caller's continuation. The body never suspends, so it
        // returns Unit straight away.
        return ((EmptyStateVisibilityCollector) (Object) this.create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
