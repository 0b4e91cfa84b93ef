/*
 * Turns a Result of event categories into the presenter's filter items. An error clears the items
 * and logs the State. A value keeps only categories with at least one event type named in the
 * presenter's GetEvents request, and each becomes a SelectableFilterItem marked selected when the
 * preferences already list its id. When the stored items are not empty, a RefreshCallback is
 * posted with a zero delay. Any other Result leaves the presenter unchanged.
 */
package app.events.presenter;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.EventCategory;
import com.weldalor.seven.network.core.models.Icon;

import app.base.ViewModelEvent;
import app.core.result.Result;
import app.filter.selectable.SelectableFilterItem;
import app.network.api.request.GetEvents;
import app.network.error.State;
import app.ui.util.Logger;

import io.reactivex.functions.Consumer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventCategoriesConsumer implements Consumer {
    public final EventsFilterPresenter presenter;

    public EventCategoriesConsumer(EventsFilterPresenter eventsFilterPresenter) {
        this.presenter = eventsFilterPresenter;
    }

    @Override
    public final void accept(Object obj) {
        EventsFilterPresenter eventsFilterPresenter = this.presenter;
        Result result = (Result) obj;


        Intrinsics.checkNotNullParameter(eventsFilterPresenter, "this$0");
        if (result instanceof Result.Error) {
            eventsFilterPresenter.setFilterItems(EmptyList.INSTANCE);
            Logger.log("ExploreFilterPresenter", ((State) ((Result.Error) result).error).toString());
        } else if (result instanceof Result.Value) {
            Iterable<EventCategory> iterable = (List) ((Result.Value) result).value;

            GetEvents eventTypeRequest = eventsFilterPresenter.dependencies.eventTypeRequest;

            ArrayList<SelectableFilterItem> arrayList2 = new ArrayList<>();
            for (EventCategory category: iterable) {
                List<String> eventTypes = category.getEventTypes();
                // Categories whose eventTypes is null are skipped and never become items.
                if (eventTypes != null) {
                    Iterator<String> it = eventTypes.iterator();

                    while (it.hasNext()){
                        // Types not in the request are skipped; the first match builds the item
                        // and break ends the scan, so a category is added at most once. For
                        // example, types ["A", "B"] against request types ["B"]: "A" continues and
                        // "B" adds the item.
                        if (!OnboardingHousePreferencesViewController.DefaultImpls.contains(eventTypeRequest.types, it.next())) {
                            continue;
                        }
                        String id = category.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "eventCategory.id");
                        String name = category.getName();
                        Icon icon = category.getIcon();
                        // A missing icon gives a null image instead of an error.
                        String png = icon == null ? null : icon.getPng();
                        List<String> selectedOptions = eventsFilterPresenter.getPreferences().selectedOptions;
                        // Selection is false when the preferences hold no selected options list at
                        // all.
                        SelectableFilterItem selectableFilterItem = new SelectableFilterItem(id, name, png, selectedOptions == null ? false : selectedOptions.contains(category.getId()));

                        arrayList2.add(selectableFilterItem);
                        break;
                    }
                }
            }
            eventsFilterPresenter.setFilterItems(arrayList2);
            // Nothing is posted when no category matched, so an empty panel gets no refresh call.
            if (!eventsFilterPresenter.getFilterItems().isEmpty()) {
                RefreshCallback refreshCallback = new RefreshCallback(eventsFilterPresenter);

                eventsFilterPresenter.post(new ViewModelEvent(eventsFilterPresenter, refreshCallback, 0L));
            }
        }
    }
}
