/*
 * Coroutine block that tints the status image's background with a theme colour chosen from each
 * emitted integer status code. invoke makes a fresh instance through create, holding the code in
 * statusCode, and runs invokeSuspend on it. That step looks up the colour for the image view and
 * applies it as a single-colour tint list.
 */
package app.connect.trafficlights.actions;

import android.content.res.ColorStateList;
import android.view.View;

import app.binding.ScrollableDetailBinding;
import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity$initViewModel$6", f = "MembersInTheVenueActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageStatusTintCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value passed to create; invokeSuspend on that same instance reads it.
    public int statusCode;
    public final ScrollableDetailBinding binding;

    public ImageStatusTintCollector(final ScrollableDetailBinding binding, final Continuation<? super ImageStatusTintCollector> continuation) {
        super(2, (Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        final int statusCode = this.statusCode;
        final View imageStatus = this.binding.imageStatus;
        Intrinsics.checkExpressionValueIsNotNull(imageStatus, "imageStatus");
        // ColorStateList.valueOf makes one colour apply in every view state, so pressed or
        // disabled states get the same tint.
        imageStatus.setBackgroundTintList(ColorStateList.valueOf(VenueEventExtensionsKt.getThemeColor(imageStatus, statusCode)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final ImageStatusTintCollector collector = new ImageStatusTintCollector(this.binding, (Continuation) continuation);
        // Any Number is accepted and narrowed to int, so an Integer or a Long emission both work;
        // null throws.
        collector.statusCode = ((Number) value).intValue();
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ImageStatusTintCollector) (Object) this.create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
