package app.viewmodel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.result.Result;

import java.util.List;

public final class ResultListMapper implements Function {
    public final ListViewModel owner;

    public ResultListMapper(ListViewModel viewModel) {
        this.owner = viewModel;
    }

    // Keeps the list of a successful result on the view model and passes the result on.
    @Override
    public final Object apply(Object obj) {
        ListViewModel viewModel = this.owner;
        Result result = (Result) obj;
        if (result instanceof Result.Value) {
            // Any other result keeps the items stored before.
            viewModel.items = (List) ((Result.Value) result).value;
        }
        // Returns a Single so this mapper fits a flatMap step.
        return Single.just(result);
    }
}
