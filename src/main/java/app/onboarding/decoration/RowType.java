package app.onboarding.decoration;

/**
 * Where a form row sits in its card: first, in the middle, last, alone, or in none (FormItemDecoration
 * draws the card's outline from it). The adapters name the same places TOP_ROW, MIDDLE_ROW,
 * BOTTOM_ROW and SINGULAR_ROW.
 */
public enum RowType {
    START, MID, END, SINGLE, NONE;

    public static final RowType TOP_ROW = START;
    public static final RowType MIDDLE_ROW = MID;
    public static final RowType BOTTOM_ROW = END;
    public static final RowType SINGULAR_ROW = SINGLE;
}
