package app.base;

import android.os.Handler;
import android.os.Looper;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that holds its view only while attached. View updates are sent with dispatch: they run
 * on the main thread against the attached view, or wait and run when a view is attached again.
 */
public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
    private V view;
    /**
     * True until the first view is attached.
     */
    private boolean firstAttach = true;
    /**
     * Set by onResume, which the host calls when it restores this presenter after recreation.
     */
    private boolean restored;
    private Presenter.ViewUpdate<V> listener;
    private final List<Presenter.ViewUpdate> pendingUpdates = new ArrayList<>();
    private Handler mainHandler;

    public V getView() {
        return view;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        boolean first = firstAttach;
        boolean wasRestored = restored;
        firstAttach = false;
        restored = false;
        onViewAttached(view, first, wasRestored);
        if (listener != null) {
            listener.update(view, first, wasRestored);
        }
        // Updates dispatched while no view was attached run now, in the order they were sent.
        List<Presenter.ViewUpdate> waiting = new ArrayList<>(pendingUpdates);
        pendingUpdates.clear();
        for (Presenter.ViewUpdate update : waiting) {
            applyToView(update);
        }
    }

    /**
     * Called on every attach. firstAttach is true only for this presenter's first view; restored
     * is true when the host restored this presenter after its screen was recreated.
     */
    public void onViewAttached(V view, boolean firstAttach, boolean restored) {
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Detaches the view; later updates wait for the next attach.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onResume() {
        restored = true;
    }

    /**
     * The host calls this while no view is attached. The base has nothing to start: its work
     * begins with attachView.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void setListener(Presenter.ViewUpdate<V> viewUpdate) {
        listener = viewUpdate;
    }

    /**
     * Runs the update on the main thread: at once when called there, otherwise posted to it.
     */
    public final void dispatch(ApplyFiltersAction update) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.run();
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(update);
    }

    /** dispatch under the other names the screens call it by. */
    public final void execute(ApplyFiltersAction update) {
        dispatch(update);
    }

    public final void executeOnView(ApplyFiltersAction update) {
        dispatch(update);
    }

    public final void postUpdate(ApplyFiltersAction update) {
        dispatch(update);
    }

    public final void dispatchViewAction(ApplyFiltersAction update) {
        dispatch(update);
    }

    public final void post(ApplyFiltersAction update) {
        if (update instanceof ViewModelEvent && ((ViewModelEvent) update).delay > 0) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(update, ((ViewModelEvent) update).delay);
            return;
        }
        dispatch(update);
    }

    public final void perform(ApplyFiltersAction update) {
        dispatch(update);
    }

    public final void runAction(ApplyFiltersAction update) {
        dispatch(update);
    }

    /**
     * Applies the update to the attached view, or keeps it until a view is attached.
     */
    @SuppressWarnings("unchecked")
    public final void applyToView(Presenter.ViewUpdate update) {
        if (view == null) {
            pendingUpdates.add(update);
            return;
        }
        update.update(view, false, false);
    }
}
