/*
 * One-argument function attached to a perk list item. When called with the clicked view, it
 * forwards the perk's id and the item's header image view to the onPerkClick callback. The clicked
 * view is only null-checked; the image is found through the view holder's item view.
 */
package e.b.a.h0.perklist;

public final class PerkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<java.lang.String, android.widget.ImageView, kotlin.Unit> onPerkClick;
    public final com.weldalor.seven.network.core.models.Perk perk;
    public final e.b.a.h0.perklist.PerkViewHolder viewHolder;

    public PerkClickHandler(kotlin.jvm.functions.Function2<? super java.lang.String, ? super android.widget.ImageView, kotlin.Unit> function2, com.weldalor.seven.network.core.models.Perk perk, e.b.a.h0.perklist.PerkViewHolder perkViewHolder) {
        super(1);
        this.onPerkClick = (kotlin.jvm.functions.Function2<java.lang.String, android.widget.ImageView, kotlin.Unit>) function2;
        this.perk = perk;
        this.viewHolder = perkViewHolder;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        android.view.View view = (android.view.View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        kotlin.jvm.functions.Function2<java.lang.String, android.widget.ImageView, kotlin.Unit> function2 = this.onPerkClick;
        com.weldalor.seven.network.core.models.Perk perk = this.perk;
        // A perk with no id throws at the check below, before the callback runs.
        java.lang.String id = perk.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "item.id");
        // Looking the image up from itemView gives the callback the same header image whichever
        // child was clicked; a layout without that id fails the non-null check below.
        android.widget.ImageView imageView = (android.widget.ImageView) this.viewHolder.itemView.findViewById(com.weldalor.seven.R.id.perks_card_header_image);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "itemView.perks_card_header_image");
        function2.invoke(id, imageView);
        return kotlin.Unit.INSTANCE;
    }
}
