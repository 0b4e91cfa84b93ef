/*
 * On each getLoader call, builds a new ContainerView bottom sheet. Its arguments carry the given
 * initial value under the EXTRA_INITIAL_VALUE key, and a null value is stored as null.
 */
package app.profile.edit;

import android.os.Bundle;

import app.base.BaseBottomSheetFragment;
import app.core.host.LoaderOwner;

public final class InitialValueModalFactory implements LoaderOwner {

    public final String initialValue;

    public InitialValueModalFactory(String initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public BaseBottomSheetFragment getLoader() {
        ContainerView sheet = new ContainerView();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_INITIAL_VALUE", initialValue);
        sheet.setArguments(bundle);
        return sheet;
    }
}
