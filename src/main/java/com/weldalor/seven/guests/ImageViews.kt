package com.weldalor.seven.guests

import android.widget.ImageView
import app.extensions.setImageFromUrl

/** Loads the picture at url into the view, as the guest list form's house row shows it. */
internal fun ImageView.loadImage(url: String?) = setImageFromUrl(url)
