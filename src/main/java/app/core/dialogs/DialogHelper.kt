/*
 * Builds an AlertDialog from an optional title, message, button texts and listeners, and leaves
 * showing it to the caller. The first createDialog is the Kotlin form with default arguments. The
 * static overload takes every argument plus a bit mask, sets to null each argument whose bit is
 * set, and delegates to the Kotlin form. The other static functions pass their arguments unchanged
 * to that overload.
 */
package app.core.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Builds the app's alert dialogs: a title, a message and one or two buttons. The caller shows the
 * dialog.
 */
object DialogHelper {

    /**
     * A button without a listener just closes the dialog; a null negativeText gives a single
     * button dialog.
     */
    fun createDialog(
        context: Context,
        title: String? = null,
        message: String?,
        positiveText: String?,
        negativeText: String? = null,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null
    ): AlertDialog {
        // The title, message and positive button are set every time, even when null is passed.
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
        // Without negative text there is no negative button, which gives a single-button dialog.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener)
        }
        // A dismiss listener is attached only when one is given.
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener)
        }
        // The dialog is created but not shown.
        return builder.create()
    }

    /**
     * The form Java callers use: each set bit of [defaults] (bit n for argument n, title = 1)
     * leaves that argument at its default, null.
     */
    @JvmStatic
    fun createDialog(
        helper: DialogHelper,
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?,
        defaults: Int
    ): AlertDialog = helper.createDialog(
        context,
        title.takeIf { defaults and 2 == 0 },
        message,
        positiveText,
        negativeText.takeIf { defaults and 16 == 0 },
        positiveListener.takeIf { defaults and 32 == 0 },
        negativeListener.takeIf { defaults and 64 == 0 },
        dismissListener.takeIf { defaults and 128 == 0 }
    )

    /** The Java callers' form under the other names the screens call it by. */
    @JvmStatic
    fun `createDialog$default`(
        helper: DialogHelper, context: Context, title: String?, message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnDismissListener?,
        defaults: Int
    ): AlertDialog = createDialog(
        helper, context, title, message, positiveText, negativeText, positiveListener, negativeListener,
        dismissListener, defaults
    )
    /**
     * Forwards unchanged to the mask overload. Bit 2 nulls the title, 16 the negative text, 32, 64
     * and 128 the three listeners; the message and positive text bits are not checked. A mask of
     * 18 (2 + 16) gives a single-button dialog with no title, and 0 passes everything through.
     */
    @JvmStatic
    fun `buildDialog`(
        helper: DialogHelper, context: Context, title: String?, message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnDismissListener?,
        defaults: Int
    ): AlertDialog = createDialog(
        helper, context, title, message, positiveText, negativeText, positiveListener, negativeListener,
        dismissListener, defaults
    )
    /**
     * Same forwarding under another name.
     */
    @JvmStatic
    fun `buildDialog$default`(
        helper: DialogHelper, context: Context, title: String?, message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnDismissListener?,
        defaults: Int
    ): AlertDialog = createDialog(
        helper, context, title, message, positiveText, negativeText, positiveListener, negativeListener,
        dismissListener, defaults
    )
    /**
     * Same forwarding to the mask overload.
     */
    @JvmStatic
    fun `buildDialogWithDefaults`(
        helper: DialogHelper, context: Context, title: String?, message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnDismissListener?,
        defaults: Int
    ): AlertDialog = createDialog(
        helper, context, title, message, positiveText, negativeText, positiveListener, negativeListener,
        dismissListener, defaults
    )
    /**
     * Same forwarding; the mask rules above apply.
     */
    @JvmStatic
    fun `create`(
        helper: DialogHelper, context: Context, title: String?, message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnDismissListener?,
        defaults: Int
    ): AlertDialog = createDialog(
        helper, context, title, message, positiveText, negativeText, positiveListener, negativeListener,
        dismissListener, defaults
    )
}
