/*
 * Orders analytic items by email with null emails first. Two nulls compare equal, and non-null
 * emails use String natural order, which is case-sensitive.
 */
package app.analytics.sync;

import app.analytics.AnalyticItem;

import java.util.Comparator;

/**
 * Compare two {@link AnalyticItem} by their email field
 */
public final class EmailComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        final AnalyticItem a = (AnalyticItem) o1;
        final AnalyticItem b = (AnalyticItem) o2;

        if (a.email == null) {
            return (b.email == null ? 0 : -1);
        }

        if (b.email == null) {
            return 1;
        }

        return a.email.compareTo(b.email);
    }
}
