/*
 * Binds the single invite-guests banner row. c ignores the SingletonItem's contents and makes the
 * whole row view run the onClick callback supplied at construction, through an
 * InviteBannerClickFunction. f returns the banner layout id.
 */
package app.home.items.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.BaseViewHolderAdapter;
import app.notification.menu.model.SingletonItem;
import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InviteGuestsBannerDelegate extends BaseViewHolderAdapter {
    public final Function0<Unit> onClick;

    public InviteGuestsBannerDelegate(Function0<Unit> onClick) {
        super(SingletonItem.class);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        // The item is only checked for null; no data from it reaches the view.
        Intrinsics.checkNotNullParameter((SingletonItem) o, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Setting the action on itemView makes the entire banner the tap target.
        VenueEventExtensionsKt.setOnClickAction(view, new InviteBannerClickFunction(this));
    }

    @Override
    public int f() {
        return R.layout.invite_guests_banner;
    }
}
