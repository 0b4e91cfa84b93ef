/*
 * Makes the occupation edit sheet on request and passes it the value held since construction, as
 * the serializable argument EXTRA_INITIAL_VALUE.
 */
package app.profile.edit;

import android.os.Bundle;

import app.base.BaseBottomSheetFragment;
import app.core.host.LoaderOwner;

/** The occupation sheet, opened on the field's value. */
public final class OccupationModalFactory implements LoaderOwner {
    public final String initialValue;

    public OccupationModalFactory(String initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public BaseBottomSheetFragment getLoader() {
        // Each call builds a new sheet with its own Bundle.
        OccupationEditFragment sheet = new OccupationEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_INITIAL_VALUE", initialValue);
        sheet.setArguments(bundle);
        return sheet;
    }
}
