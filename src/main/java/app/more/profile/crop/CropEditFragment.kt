/*
 * Shows the image whose URI comes in the arguments in a CropImageView so the user can crop it. The
 * crop button asks the presenter for the cropped bitmap. The presenter returns it through
 * showCroppedBitmap, the CropView callback, which swaps in a preview screen. Both that callback
 * and cancel delete the camera file held by the activity's cropper. The host activity must be
 * ProfileImageCropActivity.
 */
package app.more.profile.crop

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseFilterFragment
import app.base.BasePresenter
import app.extensions.setOnClickAction
import app.profile.crop.preview.CropPreviewFragment
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.more.profile.crop.ProfileImageCropActivity
import com.theartofdev.edmodo.cropper.CropImageView

class CropEditFragment : BaseFilterFragment<CropImagePresenter>(), CropView {

    override fun createPresenter(): CropImagePresenter = CropImagePresenter()

    override fun getContentLayoutId(): Int = R.layout.fragment_crop_edit

    override fun getLoadingView(): LoadingView = requireView().findViewById(R.id.crop_preview_lv)

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity.
     */
    override fun getBaseActivity(): ProfileImageCropActivity = super.getBaseActivity() as ProfileImageCropActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.toolbar_title).apply {
            setText(R.string.more_change_photo_upload_cta)
        }

        requireView().findViewById<View>(R.id.toolbar_back_btn).setOnClickAction {
            requireActivity().onBackPressed()
        }

        // If this argument is absent, no image is loaded and the crop and cancel buttons get no
        // click handlers.
        val photoUri = arguments?.getParcelable<Uri>("CropEditFragment.uncropped_image_uri")

        photoUri?.let {
            requireView().findViewById<CropImageView>(R.id.crop_preview_civ).apply {
                setImageUriAsync(it)
            }

            requireView().findViewById<View>(R.id.crop_preview_crop_btn).setOnClickAction {
                (presenter as CropImagePresenter).fetchCroppedBitmap(CropPreviewFunction(this))
            }

            requireView().findViewById<View>(R.id.crop_preview_cancel_btn).setOnClickAction {
                baseActivity.apply {
                    // Only deletes when a camera capture file exists, so an image picked from
                    // elsewhere is left untouched.
                    cropper.cameraImageFile?.delete()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun showCroppedBitmap(croppedBitmap: Bitmap) {
        baseActivity.apply {
            supportFragmentManager.beginTransaction().apply {
                // remove captured image from local storage
                cropper.cameraImageFile?.delete()

                // replace this fragment with CropPreviewFragment
                Bundle().apply {
                    putParcelable("CropPreviewFragment.cropped_bitmap", croppedBitmap)
                }.let {
                    // The transaction is not added to the back stack, so back navigation does not
                    // return to this crop screen.
                    replace(R.id.crop_root_content_layout,
                            CropPreviewFragment().apply { arguments = it }
                    )
                }

                commit()
            }
        }
    }
}
