/*
 * Coroutine block that loads one image URL into all three traffic light buttons of the first-visit
 * sheet. Each value it receives goes through invoke to create, which builds a new instance holding
 * the binding and the value. invokeSuspend on that instance then sets the image on the available,
 * connections-only and unavailable buttons in turn.
 */
package app.connect.trafficlights.firstvisit;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.AsyncImageView;

import app.binding.TrafficLightBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$4", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitImageSuspendLambda extends i implements Function2<Object, Object, Object> {
    // Kept as Object until invokeSuspend casts it to String; a non-String value fails there, after
    // create has already succeeded.
    public Object imageUrl;
    public final TrafficLightBinding binding;

    public FirstVisitImageSuspendLambda(TrafficLightBinding trafficLightBinding, Continuation<? super FirstVisitImageSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.binding = trafficLightBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FirstVisitImageSuspendLambda firstVisitImageSuspendLambda = new FirstVisitImageSuspendLambda(this.binding, (Continuation) continuation);
        firstVisitImageSuspendLambda.imageUrl = obj;
        return (Continuation<Unit>) (Continuation) firstVisitImageSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitImageSuspendLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        String str = (String) this.imageUrl;
        // Each button's inner image view is read from its own binding and null-checked. A missing
        // view throws before any later button is updated, while earlier buttons keep the new
        // image.
        AsyncImageView asyncImageView = this.binding.availableButton.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(asyncImageView, "availableButton.binding.image");
        int defaultPlaceholder = AsyncImageView.defaultPlaceholder;
        // Each view reloads with its own current placeholder, so the three buttons can show
        // different placeholders while loading.
        asyncImageView.loadImage(str, asyncImageView.placeholder);
        AsyncImageView asyncImageView2 = this.binding.connectionsOnlyButton.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(asyncImageView2, "connectionsOnlyButton.binding.image");
        asyncImageView2.loadImage(str, asyncImageView2.placeholder);
        AsyncImageView asyncImageView3 = this.binding.unavailableButton.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(asyncImageView3, "unavailableButton.binding.image");
        asyncImageView3.loadImage(str, asyncImageView3.placeholder);
        return Unit.INSTANCE;
    }
}
