/*
 * Binds a banner model onto an inflated in-app message view: bindMessage styles the window and
 * container, fills or hides the title and body, decides whether a close button shows, builds up to
 * two action buttons, starts the image load, then calls onBindComplete. Subclasses supply the view
 * ids, dimension resources and font-size mapping through the abstract getters, so the same binding
 * runs against different layouts. Most views the ids don't find are skipped, but addButtons
 * requires the buttons container to exist. Each tappable view shares one click listener and
 * carries its model object as its tag.
 */
package app.geofence.banner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.salesforce.marketingcloud.messages.iam.ClippingConstraintLayout;
import com.weldalor.seven.R;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.sdk.core.ImageLoader;
import app.sdk.core.ImageRequest;
import app.util.ParserUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class InAppMessageLayout {

    /**
     * Shared by the close button and every action button; the tapped view's tag holds its
     * CloseButton or Button model, which is how one listener tells them apart.
     */
    public final View.OnClickListener clickListener;
    /**
     * May be null, in which case each text view keeps the font from its layout.
     */
    public final Typeface typeface;

    public InAppMessageLayout(View.OnClickListener clickListener, Typeface typeface) {
        this.clickListener = clickListener;
        this.typeface = typeface;
    }

    /**
     * Apply style of rounded border corner and background.
     *
     * @param rootView               root view provided
     * @param messageBackgroundColor container background color
     * @param messageBorderColor     container border color
     * @param messageBorderWidth     container border width
     * @param messageCornerRadius    container corner radius
     */
    public void applyContainerStyle(View rootView, String messageBackgroundColor, String messageBorderColor,
                                    @Nullable BannerModel.FontSize messageBorderWidth, @Nullable BannerModel.FontSize messageCornerRadius) {
        // A layout without a matching container is left unstyled.
        View vContainer = rootView.findViewById(getContainerId());
        if (vContainer == null) {
            return;
        }
        Context context = rootView.getContext();

        // Both sizes come from dimension resources in pixels, small when the model gives null.
        float radius = getCornerRadius(context, messageCornerRadius);
        float borderWidth = getBorderWidth(context, messageBorderWidth);
        int backgroundColor = ParserUtilsKt.parseColor(context, messageBackgroundColor, R.color.mcsdk_iam_default_message_background);
        int borderColor = ParserUtilsKt.parseColor(context, messageBorderColor, R.color.mcsdk_iam_default_border);

        GradientDrawable roundRect = new GradientDrawable();
        roundRect.setShape(GradientDrawable.RECTANGLE);
        roundRect.setCornerRadius(radius);
        roundRect.setColor(backgroundColor);
        // The stroke takes whole pixels, so a 2.6 px border becomes 3 while the corner radius
        // stays fractional.
        roundRect.setStroke(Math.round(borderWidth), borderColor);

        ViewCompat.setBackground(vContainer, roundRect);

        // The fields are written, and the view redrawn, only when the border width or radius
        // differs from what is stored. The radius is stored as is, matching the drawn background.
        if (vContainer instanceof ClippingConstraintLayout && (borderWidth != ((ClippingConstraintLayout) vContainer).f
                || radius != ((ClippingConstraintLayout) vContainer).e)) {
            ((ClippingConstraintLayout) vContainer).f = borderWidth;
            ((ClippingConstraintLayout) vContainer).e = radius;
            vContainer.invalidate();
        }
    }

    public void applyWindowBackground(View rootView, @Nullable String backgroundColor) {
        // A layout without a window view gets no backdrop color.
        View vWindow = rootView.findViewById(getWindowViewId());
        if (vWindow == null) {
            return;
        }

        vWindow.setBackgroundColor(ParserUtilsKt.parseColor(rootView.getContext(), backgroundColor, R.color.mcsdk_iam_default_window_background));
    }

    public final float getBorderWidth(Context context, BannerModel.FontSize messageBorderWidth) {
        // Null falls back to small; large and medium have their own dimension and any other value
        // gets small. Container, image and buttons all use this one scale.
        if (messageBorderWidth == null) {
            messageBorderWidth = BannerModel.FontSize.s;
        }

        Resources res = context.getResources();
        switch (messageBorderWidth) {
            case large:
                return res.getDimension(R.dimen.mcsdk_border_width_large);
            case medium:
                return res.getDimension(R.dimen.mcsdk_border_width_medium);
            default:
                return res.getDimension(R.dimen.mcsdk_border_width_small);
        }
    }

    public final float getCornerRadius(Context context, BannerModel.FontSize cornerRadius) {
        // Same fallback as getBorderWidth: null and unmatched values give the small radius.
        if (cornerRadius == null) {
            cornerRadius = BannerModel.FontSize.s;
        }

        Resources res = context.getResources();
        switch (cornerRadius) {
            case large:
                return res.getDimension(R.dimen.mcsdk_corner_radius_large);
            case medium:
                return res.getDimension(R.dimen.mcsdk_corner_radius_medium);
            default:
                return res.getDimension(R.dimen.mcsdk_corner_radius_small);
        }
    }

    public void bindMessage(View view, BannerState state) {
        // The state must carry a non-null banner model, since it is dereferenced below without a
        // check.
        if (state == null || view == null) {
            return;
        }

        final BannerModel bannerModel = state.banner;

        applyWindowBackground(view, bannerModel.windowBackgroundColor);
        applyContainerStyle(view, bannerModel.messageBackgroundColor, bannerModel.messageBorderColor,
                bannerModel.messageBorderWidth, bannerModel.messageCornerRadius);

        BannerModel.TextField titleModel = bannerModel.title;
        TextView title = view.findViewById(getTitleViewId());
        if (title != null) {
            // A null field or empty text hides the title with GONE, so it takes no space in the
            // layout.
            if (hasText(titleModel)) {
                title.setVisibility(View.VISIBLE);
                if (typeface != null) {
                    // The same typeface draws the title bold and the body normal.
                    title.setTypeface(typeface, Typeface.BOLD);
                }

                String text = titleModel.text;
                int textColor = ParserUtilsKt.parseColor(view.getContext(), titleModel.textColor, R.color.mcsdk_iam_default_font_color);
                float textSize = getTitleFontSize(view.getContext().getResources(), titleModel.textSize);
                int gravity = ParserUtilsKt.getGravity(titleModel.gravity);

                title.setText(text);
                title.setTextColor(textColor);
                // getDimension already returns pixels, so the size is set in PX; SP units would
                // scale it a second time.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                title.setGravity(gravity);
            } else {
                title.setVisibility(View.GONE);
            }
        }

        BannerModel.TextField body = bannerModel.body;
        TextView bodyView = view.findViewById(getBodyViewId());
        if (bodyView != null) {
            if (hasText(body)) {
                bodyView.setVisibility(View.VISIBLE);
                if (typeface != null) {
                    bodyView.setTypeface(typeface, Typeface.NORMAL);
                }

                String text = body.text;
                int textColor = ParserUtilsKt.parseColor(view.getContext(), body.textColor, R.color.mcsdk_iam_default_font_color);
                float textSize = getBodyFontSize(view.getContext().getResources(), body.textSize);
                int gravity = ParserUtilsKt.getGravity(body.gravity);

                bodyView.setText(text);
                bodyView.setTextColor(textColor);
                bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                bodyView.setGravity(gravity);
            } else {
                bodyView.setVisibility(View.GONE);
            }
        }

        // Full and modal messages with neither a close button nor buttons
        // get a default close button aligned to the end.
        boolean hasDefaultAction;
        // A modal with no close button and an empty button list gets a close button aligned to the
        // end; with one action button it gets none. For other types a null close button hides the
        // close view.
        if (bannerModel.type == BannerModel.Type.full || bannerModel.type == BannerModel.Type.modal) {
            hasDefaultAction = (null != bannerModel.closeButton);
            if (!hasDefaultAction) {
                List<BannerModel.Button> buttons = bannerModel.buttons;
                hasDefaultAction = (null != buttons && !buttons.isEmpty());
            }
        } else {
            // other message types keep the model's close button
            hasDefaultAction = true;
        }

        BannerModel.CloseButton closeButton = bannerModel.closeButton;
        if (!hasDefaultAction) {
            closeButton = new BannerModel.CloseButton(BannerModel.TextAlignment.end);
        }

        ImageButton closeButtonView = view.findViewById(getCloseButtonId());
        if (closeButtonView != null) {
            if (null != closeButton) {
                // bring the close button to the front
                ViewCompat.setTranslationZ(closeButtonView, 1.0f);
                closeButtonView.setVisibility(View.VISIBLE);
                // The tag tells the shared listener that this tap is the close action.
                closeButtonView.setTag(closeButton);
                closeButtonView.setOnClickListener(clickListener);

                View parent = (View) closeButtonView.getParent();
                // The hitbox increase is rounded to whole pixels, so 11.5 px becomes 12.
                int increaseHitboxSize = Math.round(getCloseButtonHitbox(closeButtonView.getContext().getResources()));

                // Posted to the parent's queue so it runs after layout, when the button's hit rect
                // has real bounds; the new delegate replaces any earlier one on that parent.
                parent.post(new ExpandTouchAreaTask(this, closeButtonView, increaseHitboxSize, parent));

            } else {
                closeButtonView.setVisibility(View.GONE);
            }
        }

        List<BannerModel.Button> buttons = bannerModel.buttons;
        if (null != buttons && !buttons.isEmpty()) {
            // Sorting a copy leaves the order of the model's own list untouched.
            List<BannerModel.Button> copiedButtons = new ArrayList<>(buttons);
            Collections.sort(copiedButtons, new Comparator<BannerModel.Button>() {
                @Override
                public int compare(BannerModel.Button button1, BannerModel.Button button2) {
                    // Ascending by order: buttons with order 2 and 0 are laid out with 0 first.
                    return button1.order - button2.order;
                }
            });
            addButtons(view, bannerModel.buttonLayout, copiedButtons);
        } else {
            // With no buttons the whole row is hidden so it leaves no empty gap.
            View vBtns = view.findViewById(getButtonsViewId());
            if (vBtns != null) {
                vBtns.setVisibility(View.GONE);
            }
        }

        ImageSource imageSource = state.imageSource;
        ImageLoader loader = null;
        if (null != imageSource) {
            // Without an image source the loader stays null, and the media view below is left as
            // it is even when the model has an image.
            loader = imageSource.getLoader();
        }

        BannerModel.Image image = bannerModel.image;
        BannerModel.Type type = bannerModel.type;

        ImageView media = view.findViewById(getMediaViewId());
        if (media != null) {
            Context context = view.getContext();

            if (image != null) {
                if (loader != null) {
                    media.setVisibility(View.VISIBLE);
                    ImageRequest request = new ImageRequest(loader, Uri.parse(image.url));
                    request.animated = true;

                    // fullImageFill crops the image to fill the view; every other type fits the
                    // whole image inside it.
                    if (type == BannerModel.Type.fullImageFill) {
                        request.optionsBuilder.centerCrop = true;
                    } else {
                        request.optionsBuilder.centerInside = true;
                    }

                    // The image frame uses the same size scale as the container, with null giving
                    // small.
                    float cornerRadius = getCornerRadius(context, image.cornerRadius);
                    float borderWidth = getBorderWidth(context, image.borderWidth);
                    int borderColor = ParserUtilsKt.parseColor(context, image.borderColor, R.color.mcsdk_iam_default_border);
                    request.optionsBuilder.cornerRadius = cornerRadius;
                    request.optionsBuilder.borderWidth = borderWidth;
                    request.optionsBuilder.borderColor = borderColor;

                    request.into(media, null);
                }
            } else {
                // Without an image, the whole media group is hidden when the layout has one,
                // otherwise just the image view.
                View mediaGroup = view.findViewById(getMediaGroupId());
                if (mediaGroup != null) {
                    mediaGroup.setVisibility(View.GONE);
                } else {
                    media.setVisibility(View.GONE);
                }
            }
        }

        // Runs last, after every part is bound, so subclasses can adjust the finished view; the
        // base version does nothing.
        onBindComplete(view, state);
    }

    public void onBindComplete(View rootView, BannerState state) {
    }

    /**
     * Stacked layout arranges buttons in a vertical column; any other value, null included, places
     * them side by side. Buttons are appended to the container's existing children.
     */
    public void addButtons(View rootView, BannerModel.Layout buttonLayout, List<BannerModel.Button> buttons) {
        BannerModel.Layout stackedLayout = BannerModel.Layout.stacked;
        Context context = rootView.getContext();

        LinearLayout vBtns = rootView.findViewById(getButtonsViewId());

        int layoutId;
        if (buttonLayout == stackedLayout) {
            vBtns.setOrientation(LinearLayout.VERTICAL);
            layoutId = R.layout.mcsdk_iam_stacked_button;
        } else {
            vBtns.setOrientation(LinearLayout.HORIZONTAL);
            layoutId = R.layout.mcsdk_iam_sbs_button;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        int size = buttons.size();
        // Only the first two buttons of the sorted list are shown; with three, the one with the
        // highest order is dropped.
        for (int i = 0; i < 2 && i < size; i++) {
            BannerModel.Button buttonModel = buttons.get(i);
            Button button = (Button) inflater.inflate(layoutId, vBtns, false);
            if (typeface != null) {
                button.setTypeface(typeface, Typeface.NORMAL);
            }

            String buttonText = buttonModel.text;
            int buttonTextColor = ParserUtilsKt.parseColor(context, buttonModel.textColor, R.color.mcsdk_iam_default_font_color);
            float buttonTextSize = getButtonFontSize(context.getResources(), buttonModel.textSize);
            // Button text is centered whatever alignment the model carries.
            int gravity = ParserUtilsKt.getGravity(BannerModel.TextAlignment.center);

            ParserUtilsKt.styleTextView(button, buttonText, buttonTextColor, buttonTextSize, gravity);

            int btnBgColor = ParserUtilsKt.parseColor(context, buttonModel.backgroundColor, R.color.mcsdk_iam_default_btn_background);
            float radius = getCornerRadius(context, buttonModel.cornerRadius);
            int borderColor = ParserUtilsKt.parseColor(context, buttonModel.borderColor, R.color.mcsdk_iam_default_border);
            float borderWidth = getBorderWidth(context, buttonModel.borderWidth);
            GradientDrawable roundRect = new GradientDrawable();
            roundRect.setShape(GradientDrawable.RECTANGLE);
            roundRect.setCornerRadius(radius);
            roundRect.setColor(btnBgColor);
            // Same rounding as the container stroke, so a fractional border width becomes whole
            // pixels.
            roundRect.setStroke(Math.round(borderWidth), borderColor);

            ViewCompat.setBackground(button, roundRect);

            // The tag carries the button model, so the shared listener knows which action was
            // tapped.
            button.setTag(buttonModel);
            button.setOnClickListener(clickListener);

            vBtns.addView(button);
            // One spacer goes only between the first and second button; its size runs along the
            // layout's axis: height when stacked, width side by side.
            if (i == 0 && size > 1) {
                if (buttonLayout == stackedLayout) {
                    Space spacer = new Space(vBtns.getContext());
                    spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(getVerticalDividerSize(vBtns.getResources()))));
                    vBtns.addView(spacer);
                } else {
                    Space spacer = new Space(vBtns.getContext());
                    spacer.setLayoutParams(new LinearLayout.LayoutParams(Math.round(getHorizontalDividerSize(vBtns.getResources())), LinearLayout.LayoutParams.MATCH_PARENT));
                    vBtns.addView(spacer);
                }
            }
        }
    }

    /**
     * True only for a non-null field whose text is neither null nor empty; whitespace-only text
     * still counts as text.
     */
    public static boolean hasText(BannerModel.TextField textField) {
        return null != textField && !TextUtils.isEmpty(textField.text);
    }

    /**
     * Pixels by which the close button's touch area grows on each side.
     */
    public abstract float getCloseButtonHitbox(Resources resources);

    public abstract int getWindowViewId();

    public abstract int getContainerId();

    public abstract int getTitleViewId();

    public abstract int getBodyViewId();

    /**
     * Font-size getters return pixels for the model's size and must accept null.
     */
    public abstract float getTitleFontSize(Resources resources, BannerModel.FontSize titleFontSize);

    public abstract float getBodyFontSize(Resources resources, BannerModel.FontSize bodyFontSize);

    public abstract float getButtonFontSize(Resources resources, BannerModel.FontSize buttonFontSize);

    public abstract int getMediaViewId();

    public abstract int getMediaGroupId();

    /**
     * Divider sizes are in pixels and rounded when the spacer is built; vertical sets the stacked
     * spacer's height, horizontal the side-by-side spacer's width.
     */
    public abstract float getVerticalDividerSize(Resources resources);

    public abstract float getHorizontalDividerSize(Resources resources);

    public abstract int getCloseButtonId();

    public abstract int getButtonsViewId();
}
