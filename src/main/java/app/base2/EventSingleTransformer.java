/*
 * Attaches EventConsumer to a Single, so each successful Result is checked after downstream has
 * received it; an error Result posts an error event.
 */
package app.base2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class EventSingleTransformer implements SingleTransformer {
    public final ViewModelImpl owner;

    public EventSingleTransformer(ViewModelImpl viewModelImpl) {
        owner = viewModelImpl;
    }

    @Override
    public final SingleSource apply(Single single) {
        return single.doAfterSuccess(new EventConsumer(owner));
    }
}
