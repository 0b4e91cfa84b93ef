package ui.widgets.attrs;

import com.weldalor.seven.R;

/**
 * The attribute sets custom views read by index (see res/values/attrs.xml for each index).
 */
public final class Styleables {
    /** 0 edit text appearance, 1 bottom padding, 2 top padding, 3 guided text, 4 its appearance. */
    public static final int[] guidedTextInputField = R.styleable.GuidedTextInputField;

    /** 0 button text, 1 description. */
    public static final int[] WarningView = R.styleable.WarningView;

    private Styleables() {
    }
}
