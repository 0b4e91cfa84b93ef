/*
 * Supplies a ViewModelStore on demand, taken from a ComponentActivity in mode 0 or a Fragment in
 * mode 1, and returns it unchanged after a null check. The store is fetched on every call, not
 * cached. A Fragment asked before it is attached therefore raises the exception that
 * getViewModelStore throws in that state.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /** 0 reads the store of an activity, 1 that of a fragment. */
    public final int mode;
    public final Object owner;

    public ViewModelStoreProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            ViewModelStore viewModelStore = ((ComponentActivity) this.owner).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        } else if (i == 1) {
            ViewModelStore viewModelStore = ((Fragment) this.owner).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        } else {
            throw null;
        }
    }
}
