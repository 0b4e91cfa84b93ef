/*
 * A pair of callbacks for a dialog's primary and secondary actions.
 */
package app.notification.dialog;

public interface DialogActionListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
