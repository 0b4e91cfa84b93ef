/*
 * Minimal contract shared by event rows and carousel items: an id, an image URL and a featured
 * flag.
 */
package app.events.items;

public interface EventItemInfo {

    String getId();
    String getImageUrl();
    boolean isFeatured();

}
