/*
 * Declares a category source that exposes its list as LiveData for observing, alongside a cancel
 * call.
 */
package app.booking.events;

import androidx.lifecycle.LiveData;

import com.weldalor.seven.network.core.models.EventCategory;

import java.util.List;

public interface EventCategoryRepository {
    LiveData<List<EventCategory>> observeCategories();

    void cancel();
}
