/*
 * Hides the availability background and image of a profile header. It is written as a suspending
 * step that receives a flow collector but never uses it, so it only clears those two views on the
 * holder's itemView. Each invoke builds a fresh instance bound to the same holder and runs
 * invokeSuspend straight away.
 */
package app.ui.viewholder;

import android.view.View;

import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/* compiled from: ProfileHeaderViewHolder.kt */
@DebugMetadata(c = "com.weldalor.seven.profile.view.viewholder.ProfileHeaderViewHolder$bind$2", f = "ProfileHeaderViewHolder.kt", l = {}, m = "invokeSuspend")
public final class ProfileAvailabilityInitializer extends SuspendLambda implements Function2<FlowCollector<? super Unit>, Continuation<? super Unit>, Object> {
    public final ProfileHeaderViewHolder $holder;

    public ProfileAvailabilityInitializer(ProfileHeaderViewHolder profileHeaderViewHolder, Continuation<? super ProfileAvailabilityInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.$holder = profileHeaderViewHolder;
    }

    // The argument passed in is dropped, because the body needs nothing but the holder.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileAvailabilityInitializer(this.$holder, (Continuation) continuation);
    }

    public final Object invoke(FlowCollector<? super Unit> flowCollector, Continuation<? super Unit> continuation) {
        ProfileAvailabilityInitializer profileAvailabilityInitializer = new ProfileAvailabilityInitializer(this.$holder, (Continuation) continuation);
        // No suspension happens inside, so both views are hidden before invoke returns Unit.
        profileAvailabilityInitializer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before either view is looked up.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        View availability_background = this.$holder.itemView.findViewById(R.id.availability_background);
        Intrinsics.checkNotNullExpressionValue(availability_background, "itemView.availability_background");
        // Background and image are hidden one after another, so neither is left showing without
        // the other.
        VenueEventExtensionsKt.hide(availability_background);
        View availability_image = this.$holder.itemView.findViewById(R.id.availability_image);
        Intrinsics.checkNotNullExpressionValue(availability_image, "itemView.availability_image");
        VenueEventExtensionsKt.hide(availability_image);
        return Unit.INSTANCE;
    }
}
