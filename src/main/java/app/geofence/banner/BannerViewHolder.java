/*
 * Supplies the banner-specific view IDs, dimension lookups and layout tweaks that the shared
 * in-app message layout base class asks for while building and binding a banner. The base class
 * drives the flow, and this subclass answers its hooks with banner resource IDs. It forces a
 * two-up button layout and applies no window background. After binding, it rewires the body's end
 * constraint when a close button exists but no title text is shown.
 */
package app.geofence.banner;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.weldalor.seven.R;

import java.util.List;

public class BannerViewHolder extends InAppMessageLayout {

    @Override
    public int getMediaGroupId() {
        // The media group and media view hooks return the same ID, so both resolve to one view.
        return R.id.mcsdk_iam_media;
    }

    public BannerViewHolder(View.OnClickListener viewClickListener, Typeface typeface) {
        super(viewClickListener, typeface);
    }

    @Override
    public int getWindowViewId() {
        return R.id.mcsdk_iam_parent;
    }

    @Override
    public int getContainerId() {
        return R.id.mcsdk_iam_container;
    }

    @Override
    public int getTitleViewId() {
        return R.id.mcsdk_iam_title;
    }

    @Override
    public int getBodyViewId() {
        return R.id.mcsdk_iam_body;
    }

    @Override
    public int getCloseButtonId() {
        return R.id.mcsdk_iam_close;
    }

    @Override
    public int getButtonsViewId() {
        return R.id.mcsdk_iam_buttons;
    }

    @Override
    public int getMediaViewId() {
        return R.id.mcsdk_iam_media;
    }

    @Override
    public void onBindComplete(View appView, BannerState state) {
        BannerModel banner = state.banner;
        // Runs only when a close button is present and the title has no text; otherwise the body
        // keeps its existing constraints.
        if (banner.closeButton != null && !hasText(banner.title)) {
            //Without a title, constrain the body's end to the close button's start
            ConstraintLayout constraintLayout = (ConstraintLayout) appView.findViewById(R.id.mcsdk_iam_container);
            if (constraintLayout != null) {
                ConstraintSet set = new ConstraintSet();
                // Cloning copies the container's current constraints, so the single connect below
                // changes only the body's end anchor and leaves everything else as laid out.
                set.clone(constraintLayout);
                set.connect(R.id.mcsdk_iam_body, ConstraintSet.END, R.id.mcsdk_iam_close, ConstraintSet.START);
                set.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                // Requesting layout makes the rewired constraint take effect on the next layout
                // pass.
                constraintLayout.requestLayout();
            }
        }
    }

    @Override
    public void applyWindowBackground(View parentView, String url) {
        //No window background is applied for banners
    }

    @Override
    public void addButtons(View rootView, BannerModel.Layout buttonLayout, List<BannerModel.Button> buttonInfo) {
        // The requested layout is ignored, so banners always lay out their buttons two-up,
        // whatever the model asks for.
        super.addButtons(rootView, BannerModel.Layout.twoUp, buttonInfo);
    }

    @Override
    public float getCloseButtonHitbox(Resources res) {
        return res.getDimension(R.dimen.mcsdk_iam_banner_closebtn_hitbox_increase);
    }

    @Override
    public float getVerticalDividerSize(Resources res) {
        return res.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
    }

    @Override
    public float getHorizontalDividerSize(Resources res) {
        return res.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
    }

    @Override
    public float getTitleFontSize(Resources res, BannerModel.FontSize fontSize) {
        // A null size falls back to s and takes the default branch, as s does; medium and large
        // both map to the large title dimension, so titles have only two sizes.
        switch (fontSize == null ? BannerModel.FontSize.s : fontSize) {
            case medium:
            case large:
                return res.getDimension(R.dimen.mcsdk_iam_banner_title_font_large);
            default:
                return res.getDimension(R.dimen.mcsdk_iam_banner_title_font_small);
        }
    }

    @Override
    public float getBodyFontSize(Resources res, BannerModel.FontSize fontSize) {
        // Unlike titles, body text has three sizes; null and any size other than medium or large
        // use the small dimension.
        switch (fontSize == null ? BannerModel.FontSize.s : fontSize) {
            case large:
                return res.getDimension(R.dimen.mcsdk_iam_banner_body_font_large);
            case medium:
                return res.getDimension(R.dimen.mcsdk_iam_banner_body_font_medium);
            default:
                return res.getDimension(R.dimen.mcsdk_iam_banner_body_font_small);
        }
    }

    @Override
    public float getButtonFontSize(Resources res, BannerModel.FontSize fontSize) {
        // Buttons follow the same three-way mapping as the body, with null falling back to the
        // small dimension.
        switch (fontSize == null ? BannerModel.FontSize.s : fontSize) {
            case large:
                return res.getDimension(R.dimen.mcsdk_iam_banner_btn_font_large);
            case medium:
                return res.getDimension(R.dimen.mcsdk_iam_banner_btn_font_medium);
            default:
                return res.getDimension(R.dimen.mcsdk_iam_banner_btn_font_small);
        }
    }
}
