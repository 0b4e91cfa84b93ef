/*
 * Declares the presenter contract: view attachment, lifecycle hooks, and a ViewUpdate listener
 * that receives the view plus two flags. It is generic over the view type, so updates get the
 * concrete view.
 */
package app.base.mvp;

public interface Presenter<V extends MvpView> {

    void attachView(V view);

    boolean isViewAttached();

    void onDestroy();

    void onResume();

    void onStart();

    void setListener(Presenter.ViewUpdate<V> viewUpdate);

    interface ViewAction<V extends MvpView> {
        void apply(V view);
    }

    interface ViewUpdate<V extends MvpView> {
        void update(V view, boolean firstFlag, boolean secondFlag);
    }
}
