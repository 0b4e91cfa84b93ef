/*
 * No-argument click actions bound to a PostItemAdapter. Mode 0 passes the payload, cast to Filter,
 * to onFilterClick. Mode 1 passes the profile of the payload, cast to NoticeboardPost, to
 * onProfileClick. The payload's required type depends on the mode.
 */
package unnamed;

import app.filter.model.Filter;
import app.noticeboard.NoticeboardPost;
import app.noticeboard.PostItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemActionHandler extends Lambda implements Function0 {
    public final Object adapter;
    public final Object payload;
    /** 0 reports a filter click, 1 a profile click. */
    public final int mode;

    public ItemActionHandler(int i, Object obj, Object obj2) {
        super(0);
        this.mode = i;
        this.adapter = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((PostItemAdapter) this.adapter).onProfileClick.invoke(((NoticeboardPost) this.payload).profile);
                return Unit.INSTANCE;
            }
            throw null;
        }
        // onFilterClick may be unset, in which case the click does nothing; onProfileClick is
        // called without a null check.
        Function1<Filter, Unit> onFilterClick = ((PostItemAdapter) this.adapter).onFilterClick;
        if (onFilterClick != null) {
            onFilterClick.invoke((Filter) this.payload);
        }
        return Unit.INSTANCE;
    }
}
