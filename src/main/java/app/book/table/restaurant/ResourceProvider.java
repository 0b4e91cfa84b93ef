package app.book.table.restaurant;

import android.content.res.Resources;

import j.w.c.j_2;

/**
 * Holds Resources so the phone code loader can open raw files.
 */
public final class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Resources resources) {
        j_2.e(resources, "resources");
        this.resources = resources;
    }
}
