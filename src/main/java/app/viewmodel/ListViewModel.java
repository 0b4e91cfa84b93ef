package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.core.request.CoreRequestGateway;
import app.ui.util.RequestBuilder;

import java.util.Collections;
import java.util.List;

/**
 * A list read from the core API; the list of the last read that succeeded stays in items
 * (ResultListMapper puts it there).
 */
public final class ListViewModel extends ViewModel {
    public List items = Collections.emptyList();

    public ListViewModel(CoreRequestGateway repository, RequestBuilder requestBuilder) {
    }
}
