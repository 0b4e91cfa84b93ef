/*
 * Immutable image tile with an id, title, subtitle, tag label and image URL.
 */
package app.events.items;

import app.ui.imagetiles.ImageTile;

public final class TaggedItem
    implements ImageTile {

    public final String id;
    public final String title;
    public final String subtitle;
    public final String tag;
    public final String imageUrl;

    public TaggedItem(String id,
                      String title,
                      String subtitle,
                      String tag,
                      String imageUrl) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.imageUrl = imageUrl;
    }

    @Override public String getImageUrl() {
        return this.imageUrl;
    }

    @Override public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * The key is the id string, so tiles with equal ids share a key; equals is not overridden.
     */
    @Override
    public Object getKey() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * The tag is exposed as the tile's label.
     */
    @Override
    public String getLabel() {
        return this.tag;
    }
}
