/*
 * Single-argument callback run with the tapped View of a carousel item. It logs a carousel-tap
 * analytics event through the owning adapter state's analytics manager. Then it forwards the item
 * id, a false flag and the owner's current adapter position to onTapCarousel. Owner, callback and
 * item are captured at construction, and the call returns Unit.
 */
package house.note.list;

import android.view.View;

import app.analytics.AnalyticsManager;
import static app.analytics.AnalyticsManager.AnalyticsEvent;
import app.core.main.common.data.model.home.carousel.ItemPayload;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarouselTapHandler extends Lambda implements Function1 {
    /**
     * The analytics field is read from the owner on every tap, not at construction, so it must be
     * set before the first tap.
     */
    public final TelmeLorAdapter.AdapterState owner;
    public final Function3<String, Boolean, Integer, Unit> onTapCarousel;
    public final ItemPayload item;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        AnalyticsManager analyticsManager = this.owner.analytics;
        // An unset analytics manager throws instead of skipping the log; the throw null after it
        // is never reached, because the call before it always throws.
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // Logs the tap; the remaining arguments select the default for the omitted parameter
        OnboardingHousePreferencesViewController.DefaultImpls.logEvent(analyticsManager, AnalyticsEvent.HomeZenteVoTapCarousel, null, 2, null);
        // The flag is always FALSE here, unlike TelmeLorClickListener, which passes the item's
        // own flag.
        onTapCarousel.invoke(item.id, Boolean.FALSE, this.owner.getAdapterPosition());
        return Unit.INSTANCE;
    }

    public CarouselTapHandler(TelmeLorAdapter.AdapterState owner, Function3<? super String, ? super Boolean, ? super Integer, Unit> onTapCarousel, ItemPayload item) {
        // Arity 1 matches Function1.
        super(1);
        this.owner = owner;
        // The cast only drops the wildcard bounds; invoke passes a String, a Boolean and an
        // Integer, and those bounds accept all three.
        this.onTapCarousel = (Function3<String, Boolean, Integer, Unit>) onTapCarousel;
        this.item = item;
    }
}
