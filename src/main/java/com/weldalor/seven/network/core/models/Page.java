package com.weldalor.seven.network.core.models;

import com.squareup.moshi.Json;

/**
 * The cursor page of CursorMeta: how many items a page holds and the cursors around it. A Java
 * class so that a plain Moshi reads it.
 */
public final class Page {
    @Json(name = "size")
    private int size;
    @Json(name = "cursor")
    private Cursor cursor;

    public int getSize() {
        return size;
    }

    public Cursor getCursor() {
        return cursor;
    }
}
