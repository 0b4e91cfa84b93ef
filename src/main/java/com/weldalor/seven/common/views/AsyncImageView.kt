/*
 * Image view that loads pictures from URLs or drawable resources through Glide. Its placeholder
 * and optional circular clip are read once from XML attributes. createRequestOptions combines
 * these with the current scaleType to build Glide options. Each load entry point clears earlier
 * requests before starting a new one, so a late result cannot replace a newer image. loadImage
 * lets Glide draw into the view directly, while loadImageWithCallback keeps its own target in
 * callbackTarget and passes each bitmap through the caller's function first.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.core.common.base.ui.CircleOutlineProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldalor.seven.R

class AsyncImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {
    val placeholderResId: Int
    var circleCrop: Boolean
    /**
     * Target of the last loadImageWithCallback request, kept so the next load can clear it; it is
     * null when the last load went straight into the view or had no URL.
     */
    private var callbackTarget: CustomTarget<Bitmap>? = null

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AsyncImageView)
        // Attributes are read by index: 1 holds the placeholder resource and 0 the circle flag,
        // and a missing placeholder yields NONE.
        this.placeholderResId = typedArray.getResourceId(1, NONE)
        this.circleCrop = typedArray.getBoolean(0, false)
        typedArray.recycle()

        // Clipping the view to the CircleOutlineProvider outline affects everything it draws,
        // placeholder and error drawables included, not only Glide's bitmap.
        if(circleCrop) {
            outlineProvider = CircleOutlineProvider()
            clipToOutline = true
        }
    }

    private fun createRequestOptions(): RequestOptions {
        // The attribute placeholder serves both while loading and on failure; without one, a
        // failed load shows a transparent drawable.
        val baseRequestOptions = if (placeholderResId != NONE) {
            RequestOptions()
                .placeholder(placeholderResId)//Also used as error res id
                .error(placeholderResId)
        } else {
            RequestOptions().error(ColorDrawable(Color.TRANSPARENT))
        }

        // The scaleType is read at request time, so a later change is picked up by the next load;
        // types not listed, such as FIT_XY or MATRIX, fall to optionalFitCenter.
        val centeredOptions = when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> baseRequestOptions.fitCenter().optionalCenterCrop()
            ImageView.ScaleType.FIT_CENTER -> baseRequestOptions.fitCenter()
            ImageView.ScaleType.CENTER_INSIDE -> baseRequestOptions
                .centerInside()
                .optionalCenterInside()

            else -> baseRequestOptions.optionalFitCenter()
        }

        return if (circleCrop) {
            centeredOptions.optionalCircleCrop()
        } else {
            centeredOptions
        }

    }

    /**
     * Loads imageUrl with the options above, using the view's current width and height as the
     * target size. The placeholderResId parameter shadows the attribute and only matters for a
     * null or empty URL, where the default NONE clears the image instead of showing the attribute
     * placeholder.
     */
    @JvmOverloads
    fun loadImage(
        imageUrl: String?,
        @DrawableRes placeholderResId: Int = NONE
    ) {
        val request = Glide.with(this)
        // Cancels any Glide request still pending on this view and any callback target, so an
        // older URL that finishes later cannot overwrite this one.
        request.clear(this)
        callbackTarget?.let { request.clear(it) }
        callbackTarget = null
        if (imageUrl == null || imageUrl.isEmpty()) {
            var placeholderDrawable: Drawable? = null
            if (placeholderResId != NONE) {
                placeholderDrawable = ContextCompat.getDrawable(context, placeholderResId)
            }
            setImageDrawable(placeholderDrawable)
            return
        }

        val requestManager = Glide.with(this)
        requestManager
            .asBitmap()
            .load(imageUrl)
            .apply(createRequestOptions().dontAnimate().override(width, height))
            .into(this)
    }

    /**
     * Same flow as loadImage, but each loaded bitmap goes through onResourceReady and whatever it
     * returns is shown; a null result clears the image.
     */
    @JvmOverloads
    fun loadImageWithCallback(
        imageUrl: String?,
        @DrawableRes placeholderResId: Int = NONE,
        onResourceReady: (Bitmap) -> Bitmap?
    ) {
        val request = Glide.with(this)
        request.clear(this)
        callbackTarget?.let { request.clear(it) }
        callbackTarget = null
        if (imageUrl == null || imageUrl.isEmpty()) {
            var placeholderDrawable: Drawable? = null
            if (placeholderResId != NONE) {
                placeholderDrawable = ContextCompat.getDrawable(context, placeholderResId)
            }
            setImageDrawable(placeholderDrawable)
            return
        }
        val requestManager = Glide.with(this)
        // into returns the target passed to it, which is stored so the next load, from either
        // method, can clear it.
        callbackTarget = requestManager
            .asBitmap()
            .load(imageUrl)
            .apply(createRequestOptions().dontAnimate().override(width, height))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // The bitmap was handed to the view directly, so the view must stop drawing it
                    setImageDrawable(placeholder)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val transformResult = onResourceReady.invoke(resource)
                    setImageBitmap(transformResult)
                }
            })

    }

    /**
     * Resource images go through Glide with the same options and size; -1 instead shows the
     * attribute placeholder, or nothing when none is set.
     */
    override fun setImageResource(@DrawableRes resId: Int) {
        val request = Glide.with(this)
        request.clear(this)

        var placeholderDrawable: Drawable? = null
        // A resource id of -1 shows the placeholder instead of loading
        if (resId != -1) {
            val requestManager = Glide.with(this)
            requestManager
                .load(resId)
                .apply(createRequestOptions().dontAnimate().override(width, height))
                .into(this)
        } else {
            if (placeholderResId != NONE) {
                placeholderDrawable = ContextCompat.getDrawable(context, placeholderResId)
            }
            setImageDrawable(placeholderDrawable)
        }
    }

    /** The placeholder of the view's attributes, under the name the member list reads. */
    @JvmField
    val placeholder: Int = placeholderResId

    /** Java form of the default arguments: mask bits 2 and 4 leave attrs and defStyleAttr at their defaults. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int) :
            this(context, if (mask and 2 != 0) null else attrs, if (mask and 4 != 0) 0 else defStyleAttr)

    /** Loads the URL with this placeholder, as [loadImage] does. */
    fun setImageUrl(url: String?, placeholder: Int) = loadImage(url, placeholder)

    companion object {
        // NONE (0) means no resource; 0 is never a valid resource id, so it also serves as
        // getResourceId's fallback.
        const val NONE = 0

        @JvmField
        val defaultPlaceholder = NONE
    }
}
