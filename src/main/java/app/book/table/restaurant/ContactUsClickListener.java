/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. Any button click, whatever its
 * index, runs the stored callback once.
 */
package app.book.table.restaurant;

import android.content.DialogInterface;

public final class ContactUsClickListener implements DialogInterface.OnClickListener {
    /**
     * This field is never null-checked, so a null callback makes onClick throw a
     * NullPointerException.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onShowContactUsClick;

    public ContactUsClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> onShowContactUsClick) {
        this.onShowContactUsClick = onShowContactUsClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onShowContactUsClick = this.onShowContactUsClick;
        onShowContactUsClick.invoke();
    }
}
