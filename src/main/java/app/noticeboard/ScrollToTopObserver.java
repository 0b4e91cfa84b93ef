/*
 * Ignores the emitted value and scrolls the binding's RecyclerView to position 0 each time the
 * observed data changes.
 */
package app.noticeboard;

import androidx.lifecycle.Observer;
import app.binding.ErrorStateListBinding;

public final class ScrollToTopObserver implements Observer {
    public final ErrorStateListBinding binding;

    public ScrollToTopObserver(ErrorStateListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object value) {
        ErrorStateListBinding binding = this.binding;
        binding.recyclerView.scrollToPosition(0);
    }
}
