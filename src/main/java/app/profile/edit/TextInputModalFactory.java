/*
 * Fills one Bundle of sheet arguments at construction, putting in only the arguments whose
 * defaults bit is clear, and gives each new ProfileFieldEditSheet its own copy of it. A skipped
 * argument is absent from the Bundle, not stored as null.
 */
package app.profile.edit;

import android.os.Bundle;

import app.base.BaseBottomSheetFragment;
import app.core.host.LoaderOwner;

/**
 * A text field's sheet (ProfileFieldEditSheet). Each set bit of defaults (bit n for argument n,
 * title = 1) leaves that argument unset, which the sheet reads as "none".
 */
public final class TextInputModalFactory implements LoaderOwner {
    public final Bundle arguments = new Bundle();

    public TextInputModalFactory(String title, String currentValue, Integer hintRes, int maxChars, int requestCode,
                                 Integer inputType, Integer maxLines, int defaults) {
        if ((defaults & 1) == 0) arguments.putString("EXTRA_TITLE", title);
        if ((defaults & 2) == 0) arguments.putString("CURRENT_VALUE", currentValue);
        // The hint also needs a real resource: null or -1 leaves it unset, so defaults 0 with
        // hintRes -1 still puts no EXTRA_HINT.
        if ((defaults & 4) == 0 && hintRes != null && hintRes != -1) arguments.putInt("EXTRA_HINT", hintRes);
        if ((defaults & 8) == 0) arguments.putInt("EXTRA_MAX_CHARS", maxChars);
        if ((defaults & 16) == 0) arguments.putInt("REQUEST_CODE", requestCode);
        if ((defaults & 32) == 0 && inputType != null) arguments.putInt("EXTRA_INPUT_TYPE", inputType);
        if ((defaults & 64) == 0 && maxLines != null) arguments.putInt("EXTRA_MAX_LINES", maxLines);
    }

    @Override
    public BaseBottomSheetFragment getLoader() {
        ProfileFieldEditSheet sheet = new ProfileFieldEditSheet();
        // The copy keeps each sheet's arguments apart from this factory's Bundle and from every
        // other sheet's.
        sheet.setArguments(new Bundle(arguments));
        return sheet;
    }
}
