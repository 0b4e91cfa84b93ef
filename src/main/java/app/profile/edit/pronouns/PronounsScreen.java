/*
 * Describes the pronoun editor. getLoader creates a PronounsEditFragment and passes the current
 * pronouns as its arguments, where PronounsViewModelFactory later reads them.
 */
package app.profile.edit.pronouns;

import androidx.core.os.BundleKt;
import app.base.BaseBottomSheetFragment;
import app.core.host.LoaderOwner;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see {@link PronounsEditFragment}
 */
public final class PronounsScreen implements LoaderOwner {

    public final List<String> pronouns;

    public PronounsScreen(List<String> pronouns) {
        // A null list throws here at construction, so the Bundle never receives a null list.
        Intrinsics.checkNotNullParameter(pronouns, "pronouns");
        this.pronouns = pronouns;
    }

    @Override
    public BaseBottomSheetFragment getLoader() {
        BaseBottomSheetFragment fragment = new PronounsEditFragment();
        // The key PRONOUNS must match the key PronounsViewModelFactory reads with
        // getStringArrayList.
        fragment.setArguments(
                BundleKt.bundleOf(
                        new Pair<>("PRONOUNS", pronouns)
                )
        );
        return fragment;
    }
}
