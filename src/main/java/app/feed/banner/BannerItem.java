/*
 * List item for a banner whose key is null and whose string form shows id, title, subtitle, cta
 * and listener, all as null.
 */
package app.feed.banner;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BannerItem implements ListItem {

    @Override
    public Object getKey() {
        return null;
    }

    /**
     * Any two BannerItem instances compare equal: each field comparison checks null against null
     * and passes, so only the type test can return false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) other;
        Objects.requireNonNull(bannerItem);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Banner(id=null, title=null, subtitle=null, cta=null, listener=null)";
    }
}
