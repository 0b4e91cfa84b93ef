/*
 * Carries no data: any two DividerItems are equal and all hash to 0, so dividers always compare as
 * the same.
 */
package app.form.divider;

public final class DividerItem {

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof DividerItem) ? false : true;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "DividerItem(dividerColor=0)";
    }
}
