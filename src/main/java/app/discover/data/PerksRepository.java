/*
 * Declares what a perks screen observes: list items from a suspend call, a flow of State values,
 * and the current UiState in a StateFlow.
 */
package app.discover.data;

import app.base.ListItem;
import app.base2.UiState;
import app.network.error.State;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface PerksRepository {

    Object observeMembers(boolean z, Continuation<? super Flow<? extends List<? extends ListItem>>> continuation);

    Flow<State> observeEvents();

    StateFlow<UiState> getUiState();
}
