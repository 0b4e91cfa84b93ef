/*
 * The browse-houses screen view receives the flat header-and-venue item list and the position to
 * show first, and has loading and presenter hooks.
 */
package app.browse.houses;

import app.presenter.loading.LoadingScreenView;
import app.base.mvp.MvpView;
import app.core.main.base.presenter.PresenterHost;
import app.core.main.base.presenter.PresenterView;
import app.core.main.common.listing.items.BrowseHouseItem;

import java.util.List;

public interface BrowseHousesView extends MvpView, LoadingScreenView, PresenterHost, PresenterView {
    void showItems(List<? extends BrowseHouseItem> list, int i);
}
