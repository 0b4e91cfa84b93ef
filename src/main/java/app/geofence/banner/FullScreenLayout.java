/*
 * Supplies the full-screen variant of the in-app message layout: the view ids, dimension resources
 * and font sizes that the shared binding in InAppMessageLayout looks up while filling a message
 * view. Its container style sets only a flat background color and draws no rounded border
 * drawable, and it applies no window background. Each font-size method maps the model's size enum
 * to a pixel dimension and treats null as small.
 */
package app.geofence.banner;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import com.weldalor.seven.R;

import androidx.annotation.Nullable;

import app.util.ParserUtilsKt;

public class FullScreenLayout extends InAppMessageLayout {
    public FullScreenLayout(View.OnClickListener clickListener, Typeface typeface) {
        super(clickListener, typeface);
    }

    @Override
    public float getCloseButtonHitbox(Resources resources) {
        // Value is in pixels; the caller rounds it and grows the close button's hit area by that
        // much on each side.
        return resources.getDimension(R.dimen.mcsdk_iam_fs_closebtn_hitbox_increase);
    }

    @Override
    public int getWindowViewId() {
        return 0;
    }

    @Override
    public void applyWindowBackground(View rootView, @Nullable String backgroundColor) {
        // no window background is applied
    }

    @Override
    public void applyContainerStyle(View rootView, String messageBackgroundColor, String messageBorderColor,
                                    @Nullable BannerModel.FontSize messageBorderWidth, @Nullable BannerModel.FontSize messageCornerRadius) {

        // Only the background color is applied, as a flat color; the border color, border width
        // and corner radius arguments do not affect the view.
        View vContainer = rootView.findViewById(R.id.mcsdk_iam_container);
        // A null color or a missing container leaves the existing background; otherwise parseColor
        // gets the default message background resource as its fallback.
        if (messageBackgroundColor != null && vContainer != null) {
            int backgroundColor = ParserUtilsKt.parseColor(rootView.getContext(), messageBackgroundColor, R.color.mcsdk_iam_default_message_background);
            vContainer.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public int getContainerId() {
        return R.id.mcsdk_iam_container;
    }

    @Override
    public float getVerticalDividerSize(Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
    }

    @Override
    public float getHorizontalDividerSize(Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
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
    public int getMediaViewId() {
        return R.id.mcsdk_iam_media;
    }

    @Override
    public int getMediaGroupId() {
        return R.id.mcsdk_iam_media_group;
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
    public float getTitleFontSize(Resources resources, BannerModel.FontSize titleFontSize) {
        // Null falls back to small before the switch, because switching on a null enum throws
        // NullPointerException.
        if (titleFontSize == null) {
            titleFontSize = BannerModel.FontSize.s;
        }

        // Medium and large share the large title size, so titles have only two sizes; medium
        // yields mcsdk_iam_fs_title_font_large.
        switch (titleFontSize) {
            case large:
            case medium:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_title_font_large);
            default:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_title_font_small);
        }
    }

    @Override
    public float getBodyFontSize(Resources resources, BannerModel.FontSize bodyFontSize) {
        if (bodyFontSize == null) {
            bodyFontSize = BannerModel.FontSize.s;
        }

        // Each of the three body sizes has its own dimension; any other value falls through to
        // small.
        switch (bodyFontSize) {
            case medium:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_body_font_medium);
            case large:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_body_font_large);
            case s:
            default:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_body_font_small);
        }
    }

    @Override
    public float getButtonFontSize(Resources resources, BannerModel.FontSize buttonFontSize) {
        if (buttonFontSize == null) {
            buttonFontSize = BannerModel.FontSize.s;
        }

        // Same three-way mapping as the body size, using the button dimensions, with null already
        // turned into small.
        switch (buttonFontSize) {
            case large:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_btn_font_large);
            case medium:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_btn_font_medium);
            case s:
            default:
                return resources.getDimension(R.dimen.mcsdk_iam_fs_btn_font_small);
        }
    }
}
