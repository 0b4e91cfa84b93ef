package app.base2;

/**
 * A screen that also exposes the events its view model sends.
 */
public interface ViewModelHost extends ViewContext {
    ViewEvents getViewModel();
}
