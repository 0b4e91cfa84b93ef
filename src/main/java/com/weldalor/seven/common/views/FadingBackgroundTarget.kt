/*
 * Target used by FadingImageView. A loaded bitmap goes into the front image, then the previous URL
 * is loaded into the back image and the new URL becomes current. currentImageUrl must be read
 * before it is overwritten, which showBackgroundImage does in that order. The view passed in must
 * be an ImageView.
 */
package com.weldalor.seven.common.views

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition
import com.weldalor.seven.R
import app.extensions.setImageFromUrl
import e.d.a.p.j.d
import kotlinx.android.synthetic.main.fading_imageview_layout.view.*

class FadingBackgroundTarget(
    private val fadingImageView: FadingImageView,
    private val imageUrl: String?,
    view: View
) : d<Bitmap>(view as ImageView) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fadingImageView.findViewById<ImageView>(R.id.fading_background_image).setImageBitmap(resource)
        showBackgroundImage()
    }

    // The e callback also swaps the URLs, but sets no new front bitmap.
    override fun e(placeholder: Drawable?) {
        showBackgroundImage()
    }

    private fun showBackgroundImage() {
        fadingImageView.background_image.setImageFromUrl(fadingImageView.currentImageUrl, mutate = false)
        fadingImageView.currentImageUrl = imageUrl
    }

    override fun l(placeHolderDrawable: Drawable?) {}
}
