/*
 * Maps each query string to a suggestion Single from the view model, wrapped in an
 * EventSingleTransformer bound to the view model's delegate; every call starts a new fetch for
 * that query.
 */
package app.profile.edit;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.base2.EventSingleTransformer;
import app.base2.ViewModelImpl;

public final class SearchQueryMapper implements Function {
    public final AutoCompleteViewModel controller;

    public SearchQueryMapper(AutoCompleteViewModel controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object o) {
        AutoCompleteViewModel controller = this.controller;
        String query = (String) o;

        Single single = controller.fetchSuggestions(query);
        ViewModelImpl viewState = controller.delegate;
        return single.compose(new EventSingleTransformer(viewState));
    }
}
