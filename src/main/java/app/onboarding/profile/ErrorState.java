/*
 * An error description made of an optional message resource id and an error code. It is
 * Serializable and has value equality, so two instances with the same pair compare equal and hash
 * alike.
 */
package app.onboarding.profile;

import app.ui.util2.UiHelpers;

import java.io.Serializable;

public final class ErrorState implements Serializable {

    public final Integer messageRes;
    public final String errorCode;

    public ErrorState(Integer messageRes, String errorCode) {
        this.messageRes = messageRes;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        // areEqual is null-safe, so two null messageRes values count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(messageRes, other.messageRes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(errorCode, other.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer value = messageRes;
        // A null messageRes adds 0. For example, messageRes null and errorCode "E" give
        // "E".hashCode(). errorCode is dereferenced directly, so hashing needs it to be non-null.
        return ((value == null ? 0 : value.hashCode()) * 31) + errorCode.hashCode();
    }

    @Override
    public String toString() {
        return UiHelpers.appendStringChar(UiHelpers.newBuilderString("Error(messageRes=").append(messageRes).append(", errorCode="), errorCode, ')');
    }
}
