/*
 * Coroutine block that hands each emitted paged list to the members adapter. invoke creates a new
 * instance through create, holding the emission in pagedList, and runs invokeSuspend on it, which
 * casts the value to PagedList and submits it.
 */
package app.connect.trafficlights.actions;

import androidx.paging.PagedList;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity$initViewModel$4", f = "MembersInTheVenueActivity.kt", l = {}, m = "invokeSuspend")
public final class MembersStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kept as Object and cast only in invokeSuspend, so an emission that is not a PagedList throws
    // ClassCastException there rather than in create.
    public Object pagedList;
    public final MembersInTheVenueAdapter adapter;

    public MembersStateCollector(final MembersInTheVenueAdapter adapter, final Continuation<? super MembersStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        final PagedList it = (PagedList) this.pagedList;
        this.adapter.submitList(it);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // Each emission gets its own instance holding its list, while all instances share the
        // adapter.
        final MembersStateCollector membersStateCollector = new MembersStateCollector(this.adapter, (Continuation) continuation);
        membersStateCollector.pagedList = value;
        return (Continuation<Unit>) (Continuation) membersStateCollector;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((MembersStateCollector) (Object) this.create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
