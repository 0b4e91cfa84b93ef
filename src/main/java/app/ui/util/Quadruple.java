/*
 * Immutable holder of four values of independent types with value-based equality: equals compares
 * each slot pairwise through a null-safe check and hashCode folds the same four slots.
 * Serialization only succeeds when the held values are serializable too.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util2.UiHelpers;

import java.io.Serializable;

/**
 * Represents a quadruple of values.
 */
public final class Quadruple<A, B, C, D> implements Serializable {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Quadruple(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Joins the four values with ", " and ends with ')'; append(Object) writes "null" for a null
     * slot.
     */
    public String toString() {
        StringBuilder newBuilder = UiHelpers.newBuilderChar('(');
        newBuilder.append(this.first);
        newBuilder.append(", ");
        newBuilder.append(this.second);
        newBuilder.append(", ");
        newBuilder.append(this.third);
        newBuilder.append(", ");
        newBuilder.append(this.fourth);
        newBuilder.append(')');
        return newBuilder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        if (!Intrinsics.areEqual(this.first, quadruple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, quadruple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, quadruple.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Folds as ((h1*31 + h2)*31 + h3)*31 + h4, a null slot counting as 0; for 1, 2, 3, 4 that
        // is (33*31 + 3)*31 + 4 = 31810.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b != null ? b.hashCode() : 0)) * 31;
        C c = this.third;
        int hashCode3 = (hashCode2 + (c != null ? c.hashCode() : 0)) * 31;
        D d = this.fourth;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode3 + i;
    }
}
