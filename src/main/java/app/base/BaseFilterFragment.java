package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsManager;
import app.base.mvp.BasePresenterHost;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.base.mvp.PresenterFragment;
import app.injection.android.InjectableFragment;

import javax.inject.Inject;

/**
 * Fragment driven by a presenter of type P. Its BasePresenterHost keeps the presenter in a retained
 * PresenterFragment under an id saved with the fragment, so a recreated fragment gets its
 * presenter back; the view is attached on resume and detached on pause.
 */
public abstract class BaseFilterFragment<P extends BasePresenter<?>> extends BaseFragment implements MvpView, InjectableFragment {
    /**
     * Set by injection; screen names are reported through it.
     */
    @Inject
    public AnalyticsManager analyticsManager;

    private BasePresenterHost<MvpView, Presenter<MvpView>> host;
    private P ownPresenter;

    /**
     * Makes this fragment's presenter; called when no stored presenter exists.
     */
    public abstract P createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity's store is shared when a presenter activity made one; otherwise this
        // fragment keeps its own among its children (the activity's manager may be busy adding
        // this fragment right now).
        Fragment activityStore = requireActivity().getSupportFragmentManager().findFragmentByTag(BaseActivity2.PRESENTER_STORE_TAG);
        PresenterFragment store = activityStore instanceof PresenterFragment
                ? (PresenterFragment) activityStore
                : BaseActivity2.presenterStore(getChildFragmentManager());
        host = new BasePresenterHost<>(getClass().getName(), this, store);
        host.onViewCreated(this, view, savedInstanceState);
    }

    /**
     * The presenter the host holds for this fragment.
     */
    @SuppressWarnings("unchecked")
    public P getCurrentPresenter() {
        return host == null ? null : (P) host.presenter;
    }

    /**
     * The presenter this view works with: the one the host holds, else one made by
     * createPresenter and kept.
     */
    @Override
    public P getPresenter() {
        P current = getCurrentPresenter();
        if (current != null) {
            return current;
        }
        if (ownPresenter == null) {
            ownPresenter = createPresenter();
        }
        return ownPresenter;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) requireActivity();
    }

    /**
     * Closes dialogs this fragment opened before it was recreated.
     */
    @Override
    public void dismissDialog() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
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
        if (analyticsManager != null && getActivity() != null) {
            analyticsManager.logScreen(getActivity(), title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (host != null) {
            host.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        host.onResume();
    }

    @Override
    public void onPause() {
        host.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (host != null) {
            host.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        host.onActivityResult(requestCode, resultCode, data);
    }
}
