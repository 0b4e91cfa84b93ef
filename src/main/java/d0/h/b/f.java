package d0.h.b;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

/**
 * The AndroidX KTX helpers (core, fragment, lifecycle), merged into one class by the shrinker,
 * under their shrunk names.
 */
public final class f {

    private f() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope G(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Fragment.setFragmentResult(requestKey, result) */
    public static void W(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** bundleOf(pairs) */
    @SafeVarargs
    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
