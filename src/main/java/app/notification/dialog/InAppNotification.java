package app.notification.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What an in-app notification dialog shows: an image (a drawable, or a URL when imageResId is
 * -1), texts, one or two buttons and what each button does. With showBody the body text shows in
 * place of the date, title and caption.
 */
public final class InAppNotification {
    public final int imageResId;
    public final String imageUrl;
    public final String headline;
    public final String date;
    public final String title;
    public final String caption;
    public final String body;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final boolean showBody;
    public final boolean showSecondaryButton;
    public final Function0<Unit> primaryAction;
    public final Function0<Unit> secondaryAction;

    /**
     * Each set bit of defaultsMask leaves the argument at that position at its default: no image
     * URL, empty texts, no actions. Bit 0 is imageResId (default -1, no drawable).
     */
    public InAppNotification(int imageResId, String imageUrl, String headline, String date, String title,
                             String caption, String body, String primaryButtonText, String secondaryButtonText,
                             boolean showBody, boolean showSecondaryButton, Function0<Unit> primaryAction,
                             Function0<Unit> secondaryAction, int defaultsMask) {
        this.imageResId = (defaultsMask & 1) != 0 ? -1 : imageResId;
        this.imageUrl = (defaultsMask & 2) != 0 ? null : imageUrl;
        this.headline = (defaultsMask & 4) != 0 ? "" : headline;
        this.date = (defaultsMask & 8) != 0 ? "" : date;
        this.title = (defaultsMask & 16) != 0 ? "" : title;
        this.caption = (defaultsMask & 32) != 0 ? "" : caption;
        this.body = (defaultsMask & 64) != 0 ? "" : body;
        this.primaryButtonText = (defaultsMask & 128) != 0 ? "" : primaryButtonText;
        this.secondaryButtonText = (defaultsMask & 256) != 0 ? "" : secondaryButtonText;
        this.showBody = (defaultsMask & 512) != 0 ? false : showBody;
        this.showSecondaryButton = (defaultsMask & 1024) != 0 ? false : showSecondaryButton;
        this.primaryAction = (defaultsMask & 2048) != 0 ? null : primaryAction;
        this.secondaryAction = (defaultsMask & 4096) != 0 ? null : secondaryAction;
    }
}
