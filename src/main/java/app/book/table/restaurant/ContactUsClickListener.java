package app.book.table.restaurant;

import android.content.DialogInterface;

/**
 * Runs the contact-us action for any button of the dialog, whatever index it reports.
 */
public final class ContactUsClickListener implements DialogInterface.OnClickListener {
    public final j.w.b.a<j.o> onShowContactUsClick;

    public ContactUsClickListener(j.w.b.a<j.o> onShowContactUsClick) {
        this.onShowContactUsClick = onShowContactUsClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        j.w.b.a<j.o> onShowContactUsClick = this.onShowContactUsClick;
        onShowContactUsClick.invoke();
    }
}
