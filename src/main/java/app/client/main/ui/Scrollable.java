package app.client.main.ui;

/** A screen whose list can be scrolled to a position (the house notes, the noticeboard). */
public interface Scrollable {
    void scrollToPosition(int position);
}
