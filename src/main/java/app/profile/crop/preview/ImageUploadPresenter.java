/*
 * Presenter for the image upload preview that only holds its collaborators and has no methods of
 * its own. ImageUploadMapper reads the request gateway and account preferences from it.
 * UserAvatarCallback reads the profile image URL from the same preferences. Loading and error
 * handling come from the interfaces it implements.
 */
package app.profile.crop.preview;

import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.presenter.loading.LoadingPresenter;
import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;

public final class ImageUploadPresenter extends BasePresenter<ImageUploadView> implements LoadingPresenter<ImageUploadView>, ErrorHandlingPresenter<ImageUploadView> {
    public final AccountInteractor accountInteractor;
    public final CoreRequestGateway zipRequestsUtil;
    public final AccountPreferences userManager;
    public final AnalyticsManager analyticsManager;
    public final AnalyticsManager firebaseEventTracking;

    public ImageUploadPresenter(CoreRequestGateway zipRequestsUtil, AccountPreferences userManager, AccountInteractor accountInteractor, AnalyticsManager analyticsManager, AnalyticsManager firebaseEventTracking) {
        this.zipRequestsUtil = zipRequestsUtil;
        this.userManager = userManager;
        this.accountInteractor = accountInteractor;
        this.analyticsManager = analyticsManager;
        this.firebaseEventTracking = firebaseEventTracking;
    }
}
