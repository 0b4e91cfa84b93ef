/*
 * Pairs a CoreRequestGateway with a MutableLiveData of Event that EventItemConsumer posts into.
 * Observers see no value until the first post.
 */
package app.base2;

import com.weldalor.seven.network.core.models.Event;

import androidx.lifecycle.MutableLiveData;

import app.core.request.CoreRequestGateway;

public final class EventZipper {

    public final CoreRequestGateway zipRequestsUtil;
    public final NoticeboardController requests;
    public final MutableLiveData<Event> events = new MutableLiveData<>();

    // Default-argument constructor: requests is always left at its default, null.
    public EventZipper(CoreRequestGateway zipRequestsUtil, NoticeboardController requests, int defaults) {
        this.zipRequestsUtil = zipRequestsUtil;
        this.requests = null;
    }
}
