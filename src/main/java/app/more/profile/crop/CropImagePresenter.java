package app.more.profile.crop;

import app.base.BasePresenter;

/**
 * Presenter for CropView with no behaviour beyond BasePresenter.
 */
public final class CropImagePresenter extends BasePresenter<CropView> {
}
