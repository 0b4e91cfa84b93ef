/*
 * Stateless function shared through INSTANCE. It emits a Result value or error again as a one-item
 * Single, and replaces any other Result kind with an empty Single from UiHelpers.justEmpty.
 */
package app.account.di;

import app.core.result.Result;
import app.ui.util2.UiHelpers;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ResponseFilter implements Function {
    public static final ResponseFilter INSTANCE = new ResponseFilter();

    @Override
    public final Object apply(Object it) {
        Result it_ = (Result) it;
        Single single;
        if (it_ instanceof Result.Value) {
            single = Single.just(it_);
        } else if (it_ instanceof Result.Error) {
            single = Single.just(it_);
        } else {
            single = UiHelpers.justEmpty(false, false, 3, "just(Either.Empty())");
        }

        return single;
    }
}
