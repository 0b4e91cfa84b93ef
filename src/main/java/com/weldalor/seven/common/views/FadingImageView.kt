/*
 * Layout of two image views whose picture changes through FadingBackgroundTarget. currentImageUrl
 * holds the URL last shown and is shared with that target, which reads and then replaces it.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.di.component.AppComponentImpl
import app.core.common.base.image.loading.create
import com.weldalor.seven.App
import com.weldalor.seven.R
import app.extensions.setImageFromUrl
import kotlinx.android.synthetic.main.fading_imageview_layout.view.*

class FadingImageView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    var currentImageUrl: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fading_imageview_layout, this)
    }

    fun setBackgroundImage(imageUrl: String?) {
        // A null, empty or blank URL clears both images and resets currentImageUrl to an empty
        // string, with no request started.
        if (imageUrl.isNullOrBlank()) {
            background_image.setImageFromUrl("")
            fading_background_image.setImageFromUrl("")
            currentImageUrl = ""
        } else {
            val request = (App.appComponent as AppComponentImpl).remoteConfig.create(imageUrl)
            request.into(FadingBackgroundTarget(this, imageUrl, fading_background_image))
        }
    }
}
