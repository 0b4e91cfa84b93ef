/*
 * Hosts CropEditFragment and passes it the image Uri that the launching intent supplied under
 * KEY_UNCROPPED_IMAGE_FILE; without such a Uri the activity adds no fragment.
 */
package com.weldalor.seven.more.profile.crop

import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import app.more.profile.image.ProfileImagePicker
import app.more.profile.crop.CropEditFragment
import com.weldalor.seven.R

class ProfileImageCropActivity : BaseActivity() {

    val cropper = ProfileImagePicker()

    override fun getLayoutResId(): Int = R.layout.activity_profile_image_crop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The as? cast yields null when the extra is absent or is not a Uri, rather than throwing.
        val uncroppedImageUri =
            intent.extras?.get(KEY_UNCROPPED_IMAGE_FILE) as? Uri

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            if (uncroppedImageUri != null) {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.crop_root_content_layout, CropEditFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "CropEditFragment.uncropped_image_uri",
                                uncroppedImageUri
                            )
                        }
                    })
                }.commit()
            }
        }
    }

    companion object {

        private const val KEY_UNCROPPED_IMAGE_FILE = "ProfileImageCropActivity.uncropped_image_file"
    }

}
