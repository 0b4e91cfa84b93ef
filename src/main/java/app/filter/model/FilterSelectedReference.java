/*
 * A two-argument Kotlin function reference bound to a BaseFilterFragment. invoke casts its
 * arguments to a Filter and a Boolean, calls onFilterSelected on the bound fragment and returns
 * Unit.
 */
package app.filter.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FilterSelectedReference extends FunctionReferenceImpl implements Function2 {
    public FilterSelectedReference(BaseFilterFragment receiver) {
        super(2, receiver, BaseFilterFragment.class, "onFilterSelected",
                "onFilterSelected(Lcom/weldalor/seven/connect/filter/base/Filter;Z)V", 0);
    }

    @Override
    public Object invoke(Object filter, Object selected) {
        ((BaseFilterFragment) this.receiver).onFilterSelected((Filter) filter, ((Boolean) selected).booleanValue());
        return Unit.INSTANCE;
    }
}
