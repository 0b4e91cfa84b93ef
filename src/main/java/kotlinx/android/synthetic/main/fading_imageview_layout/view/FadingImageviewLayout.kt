package kotlinx.android.synthetic.main.fading_imageview_layout.view

import android.view.View
import android.widget.ImageView
import com.weldalor.seven.R

// Views of layout/fading_imageview_layout.xml, looked up under the view they were inflated into.
val View.background_image: ImageView get() = findViewById<ImageView>(R.id.background_image)
val View.fading_background_image: ImageView get() = findViewById<ImageView>(R.id.fading_background_image)
