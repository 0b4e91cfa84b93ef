/*
 * Shows the cropped bitmap from the fragment arguments and lets the user upload it or cancel.
 * Upload encodes the bitmap on a background thread and maps it to an upload request through the
 * presenter. The result then reaches CropPreviewEventHandler on the main thread, with loading and
 * error tracking applied. Cancel ends the hosting ProfileImageCropActivity with RESULT_CANCELED,
 * and showImage ends it with RESULT_OK.
 */
package app.profile.crop.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.more.profile.crop.ProfileImageCropActivity

import app.analytics.AnalyticsManager
import app.base.BaseFilterFragment
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CropPreviewFragment : BaseFilterFragment<ImageUploadPresenter>(), ImageUploadView {

    /**
     * Throws ClassCastException if any other activity hosts this fragment; the cancel and result
     * paths depend on this type.
     */
    override fun getBaseActivity(): ProfileImageCropActivity {
        return super.getBaseActivity() as ProfileImageCropActivity
    }

    /**
     * Each call builds a new presenter from the app component's providers, so App.component must
     * be an AppComponentImpl or the cast throws.
     */
    override fun createPresenter(): ImageUploadPresenter {
        val appComponent = App.component as AppComponentImpl

        return ImageUploadPresenter(
            appComponent.coreRequestGatewayProvider.get(),
            appComponent.userManagerProvider.get(),
            appComponent.accountInteractorProvider.get(),
            appComponent.analyticsManagerProvider.get(),
            appComponent.analyticsManagerProvider.get()
        )
    }

    fun providePresenter(): ImageUploadPresenter {
        return createPresenter()
    }

    override fun getLoadingView(): LoadingView {
        return requireView().findViewById(R.id.crop_result_lv)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_crop_preview

    /**
     * Both supertypes supply this member, so Kotlin requires an override here; each of these four
     * overrides picks the ImageUploadView implementation over the base fragment's.
     */
    override fun showGenericErrorDialog(vararg message: String) {
        super<ImageUploadView>.showGenericErrorDialog(*message)
    }

    override fun showError() {
        super<ImageUploadView>.showError()
    }

    override fun hideContent() {
        super<ImageUploadView>.hideContent()
    }

    override fun onAttach() {
        super<ImageUploadView>.onAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getParcelable<Bitmap>(KEY_CROPPED_BITMAP) as? Bitmap)?.let { croppedBitmap ->
            requireView().findViewById<ImageView>(R.id.crop_result_iv).setImageBitmap(croppedBitmap)
            // The buttons are wired only when the arguments hold a Bitmap under
            // KEY_CROPPED_BITMAP; otherwise neither upload nor cancel responds to clicks.
            requireView().findViewById<View>(R.id.crop_result_upload_btn).apply {
                setOnClickAction {
                    presenter.firebaseEventTracking.trackEvent(AnalyticsManager.AnalyticsEvent.Upload)
                    // Encoding runs on the computation scheduler, and observeOn moves the later
                    // steps to the main thread. The loading and error transformers and the result
                    // handler therefore touch views and the presenter on the main thread.
                    Single.fromCallable(BitmapEncoder(croppedBitmap))
                        .subscribeOn(Schedulers.computation())
                        .flatMap(ImageUploadMapper(presenter))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(presenter.trackLoading())
                        .compose(presenter.trackErrors())
                        .subscribe(CropPreviewEventHandler(presenter))
                }
            }
            requireView().findViewById<View>(R.id.crop_result_cancel_btn).apply {
                setOnClickAction {
                    // Deletes the camera capture file if the cropper kept one, then reports
                    // cancellation to the calling activity.
                    baseActivity.cropper.cameraImageFile?.delete()
                    baseActivity.setResult(Activity.RESULT_CANCELED)
                    baseActivity.finish()
                }
            }
        }
    }

    /**
     * Passes the URL string back to the calling activity as the result intent's data URI.
     */
    override fun showImage(croppedURL: String) {
        val returnIntent = Intent()
        returnIntent.data = Uri.parse(croppedURL)
        baseActivity.setResult(Activity.RESULT_OK, returnIntent)
        baseActivity.finish()
    }

    companion object {
        const val KEY_CROPPED_BITMAP = "CropPreviewFragment.cropped_bitmap"
    }
}
