/*
 * Holds the Android Resources from which PhoneCodesLoader opens its raw phone code file; a null
 * Resources is rejected at construction.
 */
package app.book.table.restaurant;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}
