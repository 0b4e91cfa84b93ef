package com.weldalor.seven.network.core.models;

import com.squareup.moshi.Json;

/**
 * Paging meta of a list document. A Java class so that a plain Moshi, without the Kotlin adapter
 * factory, reads it from the document's meta buffer.
 */
public final class Meta {
    @Json(name = "page")
    private int page;
    @Json(name = "total_pages")
    private int totalPages;
    @Json(name = "total_items")
    private Integer totalItems;

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public Integer getTotalItems() {
        return totalItems;
    }
}
