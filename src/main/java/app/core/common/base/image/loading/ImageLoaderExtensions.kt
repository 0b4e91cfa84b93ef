package app.core.common.base.image.loading

import app.image.loading.ImageLoader
import app.image.loading.ImageRequest

/** A request for the image at url with the loader's defaults (centre crop, animated). */
fun ImageLoader.create(url: String): ImageRequest = ImageLoader.createRequest(this, url, false, false, false, null, 30, null)
