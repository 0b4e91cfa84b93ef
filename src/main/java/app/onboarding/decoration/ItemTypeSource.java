/*
 * Exposes the RowType of one object, as opposed to ItemTypeLookup's query by position.
 */
package app.onboarding.decoration;

public interface ItemTypeSource {
    RowType getType();
}
