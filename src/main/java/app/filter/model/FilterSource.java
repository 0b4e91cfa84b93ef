/*
 * Base for filter data sources. Subclasses provide the item LiveData, and each instance carries a
 * state flow that starts at null.
 */
package app.filter.model;

import androidx.lifecycle.LiveData;

import app.network.error.State;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FilterSource {

    public final MutableStateFlow<State> stateFlow = StateFlowKt.MutableStateFlow(null);

    /**
     * @return items from data source
     */
    public abstract LiveData<List<FilterItem2>> items();

}
