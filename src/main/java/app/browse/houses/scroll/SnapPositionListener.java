package app.browse.houses.scroll;

/**
 * Listen to the snap point of houses list
 */
public interface SnapPositionListener {

    /**
     * Notify the changes of the snapped item
     */
    void onPositionChanged(int position);

    /**
     * Notify when scrolling has stopped and the snap item is settled (snapped)
     */
    void onPositionSettled(int position);
}
