/*
 * Value object naming a list item by index, with an optional payload. equals, hashCode and
 * toString follow Kotlin data-class rules over both fields.
 */
package app.base2;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChangeEvent {
    public final Object payload;
    public final int index;

    // Default-argument constructor: payload is always left at its default, null.
    public ItemChangeEvent(int index, Object payload, int defaults) {
        this.index = index;
        this.payload = null;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise it is equal only to another
        // ItemChangeEvent with the same index and a payload that Intrinsics.areEqual accepts; two
        // nulls count as equal.
        if (this != other) {
            if (other instanceof ItemChangeEvent) {
                ItemChangeEvent event = (ItemChangeEvent) other;
                if (this.index == event.index && Intrinsics.areEqual(this.payload, event.payload)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Index times 31 plus the payload hash, with 0 for a null payload: index 2 with a null
        // payload gives 62.
        int result = this.index * 31;
        Object payload = this.payload;
        return result + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public String toString() {
        // For example, ItemChangeEvent(index=2, payload=null).
        return UiHelpers.newBuilderString("ItemChangeEvent(index=").append(this.index).append(", payload=").append(this.payload).append(')').toString();
    }


}
