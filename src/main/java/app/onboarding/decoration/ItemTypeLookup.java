/*
 * Gives the RowType of an adapter position, which FormItemDecoration uses for spacing and outline
 * shape.
 */
package app.onboarding.decoration;

public interface ItemTypeLookup {
    RowType getTypeAt(int position);
}
