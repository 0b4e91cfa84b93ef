package app.profile.edit;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.core.result.Result;

import kotlin.collections.EmptyList;

/**
 * Puts search results into suggestions. Non-success results leave the previous suggestions in
 * place.
 */
public final class ProfileListConsumer implements Consumer {
    public ProfileListConsumer(AutoCompleteViewModel controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object t) {
        Result result = (Result) t;
        AutoCompleteViewModel controller = this.controller;
        if (result instanceof Result.Value2) {
            androidx.lifecycle.MutableLiveData suggestions = controller.suggestions;
            Result.Value2 value = (Result.Value2) result;
            List list = (List) value.value;
            // A null result list becomes an empty list, so this path never gives null to
            // suggestions.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }

            suggestions.postValue(list);
        }

    }

    public final AutoCompleteViewModel controller;
}
