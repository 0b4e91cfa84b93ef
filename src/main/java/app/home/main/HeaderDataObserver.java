/*
 * Applies each header value to the home header view: title, subtitle and emoji are set directly,
 * the menu's house icon is loaded from the image url when one is present, and the header is then
 * made visible. Views are looked up again on every emission rather than cached.
 */
package app.home.main;

import android.view.View;

import androidx.lifecycle.Observer;

import com.weldalor.seven.App;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.toolbar.HeaderMenuButtonView;
import com.weldalor.seven.common.views.toolbar.PridaRioHeaderView;
import com.weldalor.seven.main.MainActivity;

import app.di.component.AppComponentImpl;
import app.feed.banner.MenuIconTarget;
import app.image.loading.ImageLoader;
import app.image.loading.ImageRequest;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderDataObserver implements Observer {
    public final MainActivity $activity;

    public HeaderDataObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.$activity;
        HeaderData headerData = (HeaderData) value;
        // A null emission fails this check and throws before any view is touched.
        Intrinsics.checkNotNullExpressionValue(headerData, "it");
        String title = headerData.title;
        String subtitle = headerData.subtitle;
        String imageUrl = headerData.imageUrl;
        String emoji = headerData.emoji;
        PridaRioHeaderView pridaRioHeaderView = (PridaRioHeaderView) mainActivity.findViewById(R.id.home_header);
        pridaRioHeaderView.setTitle(title);
        pridaRioHeaderView.setSubtitle(subtitle);
        // The fallback drawable is passed to the image target together with the menu view and its
        // house icon view.
        Integer fallbackIcon = Integer.valueOf(R.drawable.ic_soho_house_small_white);
        HeaderMenuButtonView headerMenu = (HeaderMenuButtonView) pridaRioHeaderView.findViewById(R.id.header_menu);
        // Throws if the header layout has no menu view, before any image loading starts.
        Objects.requireNonNull(headerMenu);
        boolean isEmpty = true;
        if (imageUrl != null && imageUrl.length() != 0) {
            isEmpty = false;
        }
        // The house icon is only loaded when the header carries an image url.
        if (!isEmpty) {
            ImageRequest request = ImageLoader.createRequest(((AppComponentImpl) App.component).getRemoteConfig(), imageUrl, false, false, false, null, 30, null);
            View houseIcon = headerMenu.findViewById(R.id.house_icon);
            request.into(new MenuIconTarget(fallbackIcon, headerMenu, houseIcon));
        }
        // The emoji is set on every emission, including when it is null.
        pridaRioHeaderView.setEmoji(emoji);
        // The header appears only after the first emission.
        pridaRioHeaderView.setVisibility(View.VISIBLE);
    }
}
