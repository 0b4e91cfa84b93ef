/*
 * Applies one availability state to a profile header: a (Boolean, Integer) pair shows or removes
 * the availability background and image together, and tints the image with a colour derived from
 * the integer. Each incoming pair gets a fresh instance through invoke, so L$0 never carries a
 * value from one pair to the next. The instance is tied to one ProfileHeaderViewHolder and reads
 * its views through that holder's itemView each time.
 */
package app.ui.viewholder;

import android.content.res.ColorStateList;
import android.view.View;

import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: ProfileHeaderViewHolder.kt */
@DebugMetadata(c = "com.weldalor.seven.profile.view.viewholder.ProfileHeaderViewHolder$bind$3", f = "ProfileHeaderViewHolder.kt", l = {}, m = "invokeSuspend")
public final class AvailabilityVisibilityUpdater extends SuspendLambda implements Function2<Pair<? extends Boolean, ? extends Integer>, Continuation<? super Unit>, Object> {
    public final ProfileHeaderViewHolder $holder;
    // Holds the pair for invokeSuspend; it must be set before invokeSuspend runs, or the cast
    // there fails.
    public Object L$0;

    public AvailabilityVisibilityUpdater(ProfileHeaderViewHolder profileHeaderViewHolder, Continuation<? super AvailabilityVisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$holder = profileHeaderViewHolder;
    }

    // Builds a new instance bound to the same holder and stores the argument in L$0, leaving this
    // instance untouched.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AvailabilityVisibilityUpdater availabilityVisibilityUpdater = new AvailabilityVisibilityUpdater(this.$holder, (Continuation) continuation);
        availabilityVisibilityUpdater.L$0 = obj;
        return (Continuation<Unit>) (Continuation) availabilityVisibilityUpdater;
    }

    public final Object invoke(Pair<? extends Boolean, ? extends Integer> pair, Continuation<? super Unit> continuation) {
        AvailabilityVisibilityUpdater availabilityVisibilityUpdater = new AvailabilityVisibilityUpdater(this.$holder, (Continuation) continuation);
        availabilityVisibilityUpdater.L$0 = pair;
        // There is no suspension point in invokeSuspend, so the whole update finishes before Unit
        // is returned.
        availabilityVisibilityUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        // The incoming result is handed to throwOnFailure before any view is touched.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        Pair pair = (Pair) this.L$0;
        // Both components are unboxed directly, so a pair holding null throws here rather than
        // leaving the views half updated.
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        int intValue = ((Number) pair.getSecond()).intValue();
        View availability_background = this.$holder.itemView.findViewById(R.id.availability_background);
        Intrinsics.checkNotNullExpressionValue(availability_background, "itemView.availability_background");
        // 0 and 8 are View.VISIBLE and View.GONE: (true, n) shows both views, (false, n) removes
        // both from layout.
        availability_background.setVisibility(booleanValue ? 0 : 8);
        View availability_image = this.$holder.itemView.findViewById(R.id.availability_image);
        Intrinsics.checkNotNullExpressionValue(availability_image, "itemView.availability_image");
        availability_image.setVisibility(booleanValue ? 0 : 8);
        View findViewById = this.$holder.itemView.findViewById(R.id.availability_image);
        View availability_image2 = this.$holder.itemView.findViewById(R.id.availability_image);
        Intrinsics.checkNotNullExpressionValue(availability_image2, "itemView.availability_image");
        // The tint is applied even when the views are gone, so a later true shows the latest
        // colour; valueOf makes one colour for every state.
        findViewById.setBackgroundTintList(ColorStateList.valueOf(VenueEventExtensionsKt.getThemeColor(availability_image2, intValue)));
        return Unit.INSTANCE;
    }
}
