package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsManager;
import app.base.mvp.BasePresenterHost;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.base.mvp.PresenterFragment;

import javax.inject.Inject;

/**
 * Screen driven by a presenter. A BasePresenterHost keeps the presenter in a retained
 * PresenterFragment, so it survives recreation; the view is attached on resume and detached on
 * pause.
 */
public abstract class BaseActivity2 extends BaseActivity implements MvpView {
    static final String PRESENTER_STORE_TAG = "presenter_store";

    /**
     * Set by injection; screen names are reported through it.
     */
    @Inject
    public AnalyticsManager analyticsManager;

    private BasePresenterHost<MvpView, Presenter<MvpView>> host;

    /** What the screen's back and up buttons do: the same as the system back. */
    public final BackClickHandler backClickHandler = () -> getOnBackPressedDispatcher().onBackPressed();

    /** A screen's back action. */
    public interface BackClickHandler {
        void onBack();
    }

    /**
     * Makes this screen's presenter; called when no stored presenter exists.
     */
    public abstract BasePresenter<?> createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new BasePresenterHost<>(getClass().getName(), this, presenterStore(getSupportFragmentManager()));
        host.onActivityCreated(this, savedInstanceState);
    }

    /**
     * The presenter the host holds for this screen.
     */
    public BasePresenter<?> getCurrentPresenter() {
        return host == null ? null : (BasePresenter<?>) host.presenter;
    }

    /**
     * The host asks for this when it has no stored presenter: the current one, else a new one.
     */
    @Override
    public Presenter getPresenter() {
        BasePresenter<?> current = getCurrentPresenter();
        return current != null ? current : createPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Closes dialogs left from an earlier instance of this screen.
     */
    @Override
    public void dismissDialog() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Presenters pass the screen name they show; it is reported as the current screen.
     */
    @Override
    public void showMessage(String title) {
        if (analyticsManager != null) {
            analyticsManager.logScreen(this, title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.onResume();
    }

    @Override
    protected void onPause() {
        host.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        host.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        host.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The retained fragment that keeps this activity's presenters, added on first use.
     */
    static PresenterFragment presenterStore(FragmentManager fragmentManager) {
        Fragment found = fragmentManager.findFragmentByTag(PRESENTER_STORE_TAG);
        if (found instanceof PresenterFragment) {
            return (PresenterFragment) found;
        }
        PresenterFragment store = new PresenterFragment();
        fragmentManager.beginTransaction().add(store, PRESENTER_STORE_TAG).commitNow();
        return store;
    }
}
