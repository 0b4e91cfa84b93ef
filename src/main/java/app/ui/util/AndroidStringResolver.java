/*
 * Implements StringResolver over an Android Resources object, passing each resource id straight to
 * it. The non-null checks make a null Resources, a null params array or a null returned array fail
 * at once with an exception rather than later in a caller.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import java.util.Arrays;

public final class AndroidStringResolver implements StringResolver {

    public final Resources resources;

    public AndroidStringResolver(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Override
    public String[] getStringArray(int resId) {
        String[] stringArray = resources.getStringArray(resId);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(resId)");
        return stringArray;
    }

    @Override
    public String getString(int resId, String... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // params is copied with Arrays.copyOf and handed on as the varargs format arguments; an
        // empty array gives the plain string.
        String string = resources.getString(resId, Arrays.copyOf(params, params.length));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resId, *params)");
        return string;
    }

    @Override
    public String getStringOrEmpty(Integer resId) {
        // A null id returns "" without reading Resources at all.
        return resId != null ? resources.getString(resId.intValue()) : "";
    }
}
