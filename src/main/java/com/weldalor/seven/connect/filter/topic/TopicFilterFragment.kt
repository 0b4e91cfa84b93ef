/*
 * Topic variant of the filter fragment: it overrides just the filter type and view model class and
 * inherits everything else from the base fragment.
 */
package com.weldalor.seven.connect.filter.topic

import androidx.annotation.Keep
import app.filter.model.BaseFilterFragment
import app.filter.model.FilterType
import app.filter.topic.TopicFilterViewModel

@Keep
class TopicFilterFragment : BaseFilterFragment<TopicFilterViewModel>() {
    override val filterType: FilterType
        get() = FilterType.TOPIC_FILTER

    override val viewModelClass: Class<TopicFilterViewModel>
        get() = TopicFilterViewModel::class.java
}
