/*
 * Static tables of integer attribute ids, one array per kind of widget. Callers read entries by
 * position, so the order inside each array matters: inserting or reordering an entry shifts every
 * later index. In every array the values are in ascending order. Keep that order when adding ids.
 */
package app.buildconfig;

public final class StyleableAttributes {

    /**
     * Two entries, so index 0 and index 1 are the only valid positions.
     */
    public static final int[] buttonAttrs = new int[]{
            2130968750,
            2130969485
    };
    public static final int[] cardAttrs = new int[]{
            2130968917,
            2130968918,
            2130969220,
            2130969392,
            2130969394,
            2130969396,
            2130969589,
            2130969596
    };
    /**
     * This is the largest table, with sixteen entries. Its first value is much smaller than the
     * rest, and ascending order keeps it at index 0.
     */
    public static final int[] toolbarAttrs = new int[]{
            16843840,
            2130968655,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968671,
            2130968673,
            2130968674,
            2130968675,
            2130969160,
            2130969462,
            2130969464,
            2130969465,
            2130969561,
            2130969564
    };
    public static final int[] chipAttrs = new int[]{
            2130969179,
            2130969248
    };
    public static final int[] switchAttrs = new int[]{
            2130969020,
            2130969353,
            2130969513,
            2130969747
    };
    /**
     * tabAttrs, badgeAttrs and sheetAttrs each hold one id, so only index 0 is valid. tabAttrs and
     * badgeAttrs share their single value with chipAttrs index 1 and inputAttrs index 3.
     */
    public static final int[] tabAttrs = new int[]{2130969248};
    public static final int[] textAttrs = new int[]{2130969512};
    public static final int[] badgeAttrs = new int[]{2130969248};
    public static final int[] sheetAttrs = new int[]{2130969254};
    /**
     * Three small ids come before one large one. Ascending order puts that large id last, at index
     * 3.
     */
    public static final int[] dialogAttrs = new int[]{
            16842754,
            16842960,
            16843233,
            2130969558
    };
    public static final int[] menuAttrs = new int[]{
            2130969514,
            2130969551,
            2130969609
    };
    public static final int[] listAttrs = new int[]{
            2130968707,
            2130969642,
            2130969747
    };
    public static final int[] inputAttrs = new int[]{
            2130968610,
            2130969190,
            2130969199,
            2130969248
    };
    public static final int[] imageAttrs = new int[]{
            16843033,
            2130968707,
            2130969642,
            2130969747
    };
    public static final int[] rowAttrs = new int[]{2130969203};
    public static final int[] gridAttrs = new int[]{2130969747};
    public static final int[] iconAttrs = new int[]{
            2130969636,
            2130969778,
            2130969779
    };
    public static final int[] labelAttrs = new int[]{
            2130968707,
            2130969020
    };
}
