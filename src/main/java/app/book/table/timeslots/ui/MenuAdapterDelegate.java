/*
 * Renders Menu items in a recycler list: each row shows the menu name and image, and a tap opens
 * the menu's web address. Creation inflates the item_menu layout. Binding fills the row from a
 * Menu and replaces its click action, so a recycled row never keeps an earlier menu's link.
 */
package app.book.table.timeslots.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.ImageSet;
import com.weldalor.seven.network.core.models.Menu;

import app.ui.util2.UiHelpers;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapterDelegate implements Renderer {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        View view = UiHelpers.inflateView(viewGroup, "parent", R.layout.item_menu, viewGroup, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        Menu menu = (Menu) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(menu, "item");
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.menuName)).setText(menu.getMenuName());
        ImageView imageView = (ImageView) view.findViewById(R.id.menuImg);
        Intrinsics.checkNotNullExpressionValue(imageView, "menuImg");
        ImageSet menuImage = menu.getMenuImage();
        // A menu without an image passes a null URL, leaving it to the image loader what the row
        // shows.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, menuImage == null ? null : menuImage.largePng, 0, true, false, false, 26);
        Intrinsics.checkNotNullExpressionValue(view, "");
        // Setting the click action on every bind ties the tap to the item now shown; the row view
        // is captured so the action can take its Context.
        VenueEventExtensionsKt.setOnClickAction(view, new MenuItemClickAction(view, menu));
    }

    @Override
    public Class<Menu> getModelClass() {
        // Names Menu as the model type this renderer accepts; bindViewHolder casts its item to it.
        return Menu.class;
    }
}
