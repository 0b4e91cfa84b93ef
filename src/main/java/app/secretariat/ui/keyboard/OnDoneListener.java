package app.secretariat.ui.keyboard;

/**
 * Told when the user presses the keyboard's done action on the last field of a form.
 */
public interface OnDoneListener {
    void hideKeyboard();
}
