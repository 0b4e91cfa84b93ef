/*
 * A view update that shows the event's type and the overview items it was built with. It maps the
 * type string in presenter.event to an EventType by scanning the enum in declaration order.
 * presenter.event must therefore be set before update runs.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.event.model.EventType;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.List;

public final class EventTypeAction implements Presenter.ViewUpdate
{
    public final EventDetailsPresenter presenter;
    public final List items;

    @Override
    public final void update(MvpView view, boolean forward, boolean initial)
    {
        EventDetailsView detailsView = (EventDetailsView) view;

        String eventType = presenter.event.getEventType();

        // Find the type whose name matches the event's type, falling back to a member event
        EventType match = null;
        EventType[] types = EventType.values();
        // The first matching constant wins. If no constant's category typeName matches per
        // namesMatch, match stays null and MEMBER_EVENT is shown.
        for (int index = 0; index < types.length; index++)
        {
            EventType type = types[index];
            if (OnboardingHousePreferencesViewController.DefaultImpls.namesMatch(type.category.typeName, eventType))
            {
                match = type;
                break;
            }
        }

        detailsView.showEventType(match == null ? EventType.MEMBER_EVENT : match);
        detailsView.showOverviewItems(items);
    }

    public EventTypeAction(EventDetailsPresenter presenter, List items)
    {
        this.presenter = presenter;
        this.items = items;
    }
}
