/*
 * Supplies the topic entries for the topic filter: items() returns the venues LiveData, built once
 * in the constructor from a cold flow whose body delegates collection to a new TopicFilterLoadFlow
 * wrapping this view model.
 */
package app.filter.topic;

import androidx.lifecycle.LiveData;

import d0.p.p;

import app.filter.model.FilterItem2;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class TopicListViewModel extends TopicFilterViewModelBase {
    public final StringResolver stringProvider;

    public final AccountPreferences userManager;

    public final LiveData<List<FilterItem2>> venues;

    public TopicListViewModel(StringResolver stringProvider,
            AccountPreferences userManager) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.stringProvider = stringProvider;
        this.userManager = userManager;
        // Fields are assigned before this lambda is built, so the delegate can read them; each
        // collection of the flow creates its own TopicFilterLoadFlow.
        venues = p.a(FlowKt.flow((collector, continuation) -> new TopicFilterLoadFlow(this).collect((FlowCollector) collector, continuation)), null, 0L, 3);
    }

    @Override
    public LiveData<List<FilterItem2>> items() {
        return venues;
    }
}
