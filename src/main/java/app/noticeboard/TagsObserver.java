/*
 * Observer of the selected-filter map that writes each filter's title into one of three tag views:
 * house into tagOne, city into tagTwo, topic into tagThree.
 */
package app.noticeboard;

import androidx.lifecycle.Observer;

import com.weldalor.seven.common.views.TagItemView;

import java.util.EnumMap;

import app.binding.TagsFormBinding;
import app.filter.model.Filter;
import app.filter.model.FilterType;

public final class TagsObserver implements Observer<EnumMap<FilterType, Filter>> {
    public final TagsFormBinding binding;

    public TagsObserver(TagsFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(EnumMap<FilterType, Filter> enumMap) {
        TagsFormBinding binding = this.binding;
        TagItemView houseTag = binding.tagOne;
        // The map itself must be non-null; a missing key passes null to setTagName, so every
        // change rewrites all three tags.
        Filter houseFilter = enumMap.get(FilterType.HOUSE_FILTER);
        houseTag.setTagName(houseFilter == null ? null : houseFilter.title);
        TagItemView cityTag = binding.tagTwo;
        Filter cityFilter = enumMap.get(FilterType.CITY_FILTER);
        cityTag.setTagName(cityFilter == null ? null : cityFilter.title);
        TagItemView topicTag = binding.tagThree;
        Filter topicFilter = enumMap.get(FilterType.TOPIC_FILTER);
        topicTag.setTagName(topicFilter != null ? topicFilter.title : null);
    }
}
