/*
 * Shows an error dialog on the InterestsBottomSheet each time the observed LiveData emits,
 * whatever the value. The dialog's title is formatted with the limit 10, and its button uses the
 * general OK label.
 */
package app.interests;

import android.content.Context;
import androidx.lifecycle.Observer;
import app.core.dialogs.DialogHelper;
import com.weldalor.seven.R;
import kotlin.jvm.internal.Intrinsics;

public final class MaxInterestsErrorObserver implements Observer {
    public final InterestsBottomSheet fragment;

    public MaxInterestsErrorObserver(InterestsBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        InterestsBottomSheet fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // requireContext throws if the fragment is not attached, so emissions must arrive while it
        // is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        // The 10 is the format argument that fills the title string max_interests_error_title.
        String string = fragment.getString(
                R.string.max_interests_error_title,
                Integer.valueOf(10)
        );
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.max_interests_error_title, EditInterestsViewModel.MAX_INTERESTS)");
        String string2 = fragment.getString(R.string.general_error_ok_cta);

        // Calls the defaults variant of createDialog, passing the nulls and the final mask
        // straight through, and shows the returned dialog at once.
        DialogHelper.createDialog$default(
                dialogHelper,
                context,
                null,
                string,
                string2,
                null,
                null,
                null,
                null,
                242
        ).show();
    }
}
