/*
 * Shows one InAppNotification as a dialog. The constructor stores the item and the optional
 * callbacks, and onCreate inflates the layout, fills each view from the item and wires both
 * buttons. The headline shows only when it is non-empty. The showBody flag chooses between a
 * body-only view and the date, title and caption views, each of which also needs non-empty text.
 * For example, with showBody false and an empty caption, the date and title show while the caption
 * and body are hidden. The secondary button shows only when showSecondaryButton is set.
 */
package app.notification.dialog;

import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DialogButtonClickHandler;

public final class InAppNotificationDialog extends Dialog {
    public final InAppNotification item;
    public final DialogActionListener listener;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;

    /**
     * Bits 8 and 16 of defaultsMask replace the primary and secondary callbacks with null. For
     * example, a mask of 12 keeps only onSecondaryClick and drops the listener and primary
     * callback.
     */
    public InAppNotificationDialog(Context context, InAppNotification inAppNotification, DialogActionListener dialogActionListener, Function0 onPrimaryClick, Function0 onSecondaryClick, int defaultsMask) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inAppNotification, "item");
        int listenerDefaultFlag = defaultsMask & 4;
        Function0 primaryClick = (defaultsMask & 8) != 0 ? null : onPrimaryClick;
        Function0 secondaryClick = (defaultsMask & 16) != 0 ? null : onSecondaryClick;
        this.item = inAppNotification;
        // The listener argument is dropped when bit 4 is set.
        this.listener = listenerDefaultFlag != 0 ? null : dialogActionListener;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
    }

    /**
     * Returns 0 (View.VISIBLE) only when both conditions are true, and otherwise 8 (View.GONE), so
     * a hidden view takes no layout space; passing true as the second argument tests a single
     * condition.
     */
    public final int toVisibility(boolean condition, boolean otherCondition) {
        return (condition && otherCondition) ? 0 : 8;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(R.layout.in_app_notification_layout);
        Window window = getWindow();
        // getWindow can return null, so the background is changed only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        ((ImageView) findViewById(R.id.notification_dialog_image)).setVisibility(View.VISIBLE);
        // An imageResId of -1 means there is no local resource, so the image is loaded from
        // imageUrl through the shared helper instead; either way the image view has already been
        // made visible.
        if (this.item.imageResId != -1) {
            ((ImageView) findViewById(R.id.notification_dialog_image)).setImageResource(this.item.imageResId);
        } else {
            ImageView imageView = (ImageView) findViewById(R.id.notification_dialog_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "notification_dialog_image");
            OnboardingHousePreferencesViewController.DefaultImpls.setImageFromUrl(imageView, this.item.imageUrl, 0, false, false, false, 30);
        }
        ((TextView) findViewById(R.id.notification_dialog_headline)).setVisibility(toVisibility(this.item.headline.length() > 0, true));
        ((TextView) findViewById(R.id.notification_dialog_date)).setVisibility(toVisibility(!this.item.showBody, this.item.date.length() > 0));
        ((TextView) findViewById(R.id.notification_dialog_title)).setVisibility(toVisibility(!this.item.showBody, this.item.title.length() > 0));
        ((TextView) findViewById(R.id.notification_dialog_caption)).setVisibility(toVisibility(!this.item.showBody, this.item.caption.length() > 0));
        ((TextView) findViewById(R.id.notification_dialog_body)).setVisibility(toVisibility(this.item.showBody, true));
        ((TextView) findViewById(R.id.notification_dialog_secondary_button)).setVisibility(toVisibility(this.item.showSecondaryButton, true));
        ((TextView) findViewById(R.id.notification_dialog_headline)).setText(this.item.headline);
        ((TextView) findViewById(R.id.notification_dialog_date)).setText(this.item.date);
        ((TextView) findViewById(R.id.notification_dialog_title)).setText(this.item.title);
        ((TextView) findViewById(R.id.notification_dialog_caption)).setText(this.item.caption);
        ((TextView) findViewById(R.id.notification_dialog_body)).setText(this.item.body);
        ((Button) findViewById(R.id.notification_dialog_primary_button)).setText(this.item.primaryButtonText);
        ((TextView) findViewById(R.id.notification_dialog_secondary_button)).setText(this.item.secondaryButtonText);
        // The primary button and the secondary text view each get a DialogButtonClickHandler built
        // from an index and this dialog, 0 for primary and 1 for secondary, so the handler can
        // reach the stored item and callbacks.
        Button button = (Button) findViewById(R.id.notification_dialog_primary_button);
        Intrinsics.checkNotNullExpressionValue(button, "notification_dialog_primary_button");
        VenueEventExtensionsKt.setOnClickAction(button, new DialogButtonClickHandler(0, this));
        TextView textView = (TextView) findViewById(R.id.notification_dialog_secondary_button);
        Intrinsics.checkNotNullExpressionValue(textView, "notification_dialog_secondary_button");
        VenueEventExtensionsKt.setOnClickAction(textView, new DialogButtonClickHandler(1, this));
    }
}
