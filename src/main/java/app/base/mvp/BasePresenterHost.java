/*
 * Binds one view to a presenter across activity or fragment lifecycle callbacks. Presenters are
 * kept in a retained PresenterFragment's map under a string id, so a recreated host can find them
 * again. Activities use idPrefix as the id as is. Fragments reuse the id saved in the bundle or
 * build a new one from a shared counter. restorePresenter must run first, because onResume,
 * onPause, onActivityResult and onSaveInstanceState use presenter without a null check.
 */
package app.base.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BasePresenterHost<V extends MvpView, P extends Presenter<V>> implements ActivityLifecycleListener, FragmentLifecycleListener {
    /**
     * Static, so one counter serves every host. getAndIncrement hands each caller a distinct
     * number, even across threads.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public P presenter;
    /**
     * Key into fragmentStore.presenters; null until onActivityCreated or onViewCreated runs.
     */
    public String presenterId;
    public final String idPrefix;
    public final V view;
    public final PresenterFragment fragmentStore;

    public BasePresenterHost(String idPrefix, V view, PresenterFragment fragmentStore) {
        this.view = view;
        this.idPrefix = idPrefix;
        this.fragmentStore = fragmentStore;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStart() {
        // Forwards onStart only when a presenter exists and reports no attached view.
        if (this.presenter != null && !this.presenter.isViewAttached()) {
            this.presenter.onStart();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent dataIntent) {
        this.presenter.attachView(this.view);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities key their presenter by the prefix alone, so hosts sharing a prefix and a
        // store share one map entry.
        this.presenterId = this.idPrefix;
        this.restorePresenter(savedInstanceState);
    }

    @Override
    public void onResume() {
        this.presenter.attachView(this.view);
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle bundle) {
        // Reset first, so an id left from an earlier call is not reused when the bundle has none.
        this.presenterId = null;

        if (bundle != null) {
            this.presenterId = bundle.getString("PRESENTER_ID");
        }

        if (this.presenterId == null) {
            // The number comes first and the prefix after: counter 3 with prefix "Chat" gives
            // "3Chat".
            this.presenterId = idCounter.getAndIncrement() + this.idPrefix;
        }
        this.restorePresenter(bundle);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPause() {
        this.presenter.onDestroy();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSaveInstanceState(Bundle outState) {
        P cachedPresenter = (P) this.fragmentStore.presenters.get(this.presenterId);

        // Stores the presenter and saves its id only while its view is attached. Otherwise the
        // bundle carries no id, and the next onViewCreated builds a fresh one.
        if (this.presenter.isViewAttached()) {
            this.fragmentStore.presenters.put(this.presenterId, this.presenter);
            outState.putString("PRESENTER_ID", this.presenterId);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void restorePresenter(Bundle bundle) {

        // A presenter already kept in the retained fragment under this id wins over the view's
        // own.
        this.presenter = (P) this.fragmentStore.presenters.get(this.presenterId);
        boolean savedInstanceState = bundle != null;

        if (this.presenter == null) {
            // Falls back to the view's presenter. When that presenter already has an attached
            // view, it is also wrapped in a PresenterHolder and added to pendingPresenters, unless
            // the list already contains an equal holder.
            this.presenter = (P) this.view.getPresenter();
            if (presenter.isViewAttached()) {
                PresenterHolder holder = new PresenterHolder(this.presenter);
                if (!this.fragmentStore.pendingPresenters.contains(holder)) {
                    ((List) this.fragmentStore.pendingPresenters).add(holder);
                }
            }

        }

        this.view.dismissDialog();

        // onResume runs only when the host is rebuilt from saved state, that is, when the bundle
        // is non-null.
        if (savedInstanceState) this.presenter.onResume();
    }

}
