/*
 * Holds the state for switching fragments: the fragment manager given at construction, the current
 * fragment, and saved fragment states keyed by string.
 */
package app.home.main;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class FragmentRegistry {
    public final FragmentManager fragmentManager;
    /**
     * Null until something assigns it.
     */
    public Fragment currentFragment;
    public HashMap<String, Fragment.SavedState> savedStates = new HashMap<>();

    public FragmentRegistry(FragmentManager fragmentManager2) {
        Intrinsics.checkNotNullParameter(fragmentManager2, "fragmentManager");
        this.fragmentManager = fragmentManager2;
    }
}
