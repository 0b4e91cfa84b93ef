/*
 * Builds the confirmation dialog for deleting a noticeboard post. A ConfirmationDialog.Builder
 * collects the four localized texts and the two click callbacks, fragment result listeners link
 * the dialog's positive and negative request keys to that builder, and the texts reach the dialog
 * as fragment arguments. Callers get back a dialog fragment that is not yet shown and must show it
 * themselves.
 */
package app.noticeboard;

import android.content.Context;
import android.os.Bundle;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import androidx.appcompat.app.AppCompatDialogFragment;
import app.profile.ConfirmationDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BundleResultCallback;

/**
 * Factory for constructing a [ConfirmationDialog] for deleting Noticeboard posts.
 */
public final class DeletePostDialogFactory {

    /**
     * Stateless singleton, so create() needs no per-caller instance.
     */
    public static final DeletePostDialogFactory INSTANCE = new DeletePostDialogFactory();

    public final AppCompatDialogFragment create(
            Context context,
            Function0<Unit> onConfirmClick,
            Function0<Unit> onCancelClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");

        // The builder only holds texts and callbacks here; the dialog below is constructed
        // directly, not produced by the builder.
        ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder();
        builder.title = context.getString(R.string.delete_post_title);
        builder.message = context.getString(R.string.delete_post_message);
        builder.confirmText = context.getString(R.string.cta_confirm);
        builder.cancelText = context.getString(R.string.cta_cancel);
        // The caller's callbacks are wrapped so the builder stores Function0 instances that run
        // the action and then return Unit.
        Function0<Unit> positiveClick = new ConfirmClickAction(onConfirmClick);
        Intrinsics.checkNotNullParameter(positiveClick, "positiveBtnClickListener");
        builder.onPositiveResult = positiveClick;
        Function0<Unit> negativeClick = new CancelClickAction(onCancelClick);
        Intrinsics.checkNotNullParameter(negativeClick, "negativeBtnClickListener");
        builder.onNegativeResult = negativeClick;

        ConfirmationDialog dialog = new ConfirmationDialog();
        // Each request key gets its own BundleResultCallback, and both share the same builder, so
        // its click actions stay reachable after this method returns.
        OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResultListener(dialog, "REQ_KEY_POSITIVE_BTN_CLICK", new BundleResultCallback(0, builder));
        OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResultListener(dialog, "REQ_KEY_NEGATIVE_BTN_CLICK", new BundleResultCallback(1, builder));

        // Texts travel as fragment arguments under fixed keys, which the fragment framework keeps
        // when it recreates the dialog, unlike plain field values.
        Bundle args = new Bundle();
        args.putString("TITLE", builder.title);
        args.putString("MESSAGE", builder.message);
        args.putString("POSITIVE_BTN_TEXT", builder.confirmText);
        args.putString("NEGATIVE_BTN_TEXT", builder.cancelText);

        dialog.setArguments(args);

        return dialog;
    }

}
