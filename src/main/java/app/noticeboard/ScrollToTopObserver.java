package app.noticeboard;

import app.binding.ErrorStateListBinding;

/**
 * Scrolls the list to the first position on every emission. The emitted value is ignored.
 */
public final class ScrollToTopObserver implements d0.p.i0_2 {
    public final ErrorStateListBinding binding;

    public ScrollToTopObserver(ErrorStateListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void a(Object value) {
        ErrorStateListBinding binding = this.binding;
        binding.recyclerView.scrollToPosition(0);
    }
}
