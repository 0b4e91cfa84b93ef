/*
 * Zero-argument function object; its single shared instance always returns the fixed message that
 * the region cursor reader passes to Logger2.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionReadErrorMessage extends Lambda implements Function0 {
    public static final RegionReadErrorMessage INSTANCE = new RegionReadErrorMessage();

    public RegionReadErrorMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Unable to read region from DB";
    }
}
