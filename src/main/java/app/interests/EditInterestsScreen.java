/*
 * Describes the interests-editing screen. getLoader creates an InterestsBottomSheet and hands it
 * the current interests through its arguments Bundle.
 */
package app.interests;

import android.os.Bundle;
import app.base.BaseBottomSheetFragment;
import app.core.host.LoaderOwner;
import com.weldalor.seven.network.core.models.Interest;
import java.io.Serializable;
import java.util.List;

/**
 * @see {@link InterestsBottomSheet}
*/
public final class EditInterestsScreen implements LoaderOwner {
    public final List<Interest> interests;

    public EditInterestsScreen(List<Interest> interests) {
        this.interests = interests;
    }

    @Override
    public BaseBottomSheetFragment getLoader() {
        // Each call returns a new fragment instance with its own arguments.
        InterestsBottomSheet bottomSheet = new InterestsBottomSheet();
        Bundle extraCurrentInterests = new Bundle();
        // The list is stored under EXTRA_CURRENT_INTERESTS. Its runtime type must implement
        // Serializable, or the cast throws ClassCastException.
        extraCurrentInterests.putSerializable(
                "EXTRA_CURRENT_INTERESTS",
                (Serializable) interests
        );
        bottomSheet.setArguments(extraCurrentInterests);
        return bottomSheet;
    }
}
