/*
 * An Rx mapping step. A Result.Value is passed to the PagedLoader to update its paging state, and
 * every Result, including non-values, is passed on unchanged.
 */
package app.paging.pager;

import io.reactivex.functions.Function;

import app.core.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class PageResultHandler implements Function {

    public final PagedLoader loader;

    public PageResultHandler(PagedLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object o) {
        PagedLoader loader = this.loader;
        Result it = (Result) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof Result.Value) {
            // getRequest throws if the loader's request was never set, so this handler needs the
            // request assigned before the first value arrives.
            loader.handleResult(loader.getRequest(), ((Result.Value) it).value);
        }
        return it;
    }
}
