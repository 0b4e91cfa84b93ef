/*
 * Turns a tap in the nested perks list into opening PerksDetailActivity for the tapped perk, as a
 * three-argument Kotlin function bound to a MorePerksViewHolder.
 */
package app.perks.detail.adapter;

import com.weldalor.seven.perks.details.PerksDetailActivity;

import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PerkClickReference extends FunctionReferenceImpl implements Function3 {
    public PerkClickReference(MorePerksViewHolder morePerksViewHolder) {
        // The name and signature strings describe onPerkClicked for Kotlin reflection and
        // reference equality; the holder passed in becomes the receiver.
        super(3, morePerksViewHolder, MorePerksViewHolder.class, "onPerkClicked", "onPerkClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String id = (String) p1;
        p2 = (String) p2;
        p3 = (String) p3;
        Intrinsics.checkNotNullParameter(id, "p0");
        MorePerksViewHolder receiver = (MorePerksViewHolder) this.receiver;
        Intrinsics.checkNotNullParameter(id, "id");
        // Only the first argument, the perk id, is used; the other two are cast to String and
        // dropped, and the holder's item context starts the activity.
        PerksDetailActivity.start(VenueEventExtensionsKt.getItemContext(receiver), id);
        return Unit.INSTANCE;
    }
}
