/*
 * Shows a list of image URLs in a RecyclerView, one full-width ImageView per URL, each loaded
 * through OnboardingHousePreferencesViewController's default loadImage.
 */
package app.carousel

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController

/** The images of a house note's gallery block, side by side. */
class ImageCarouselAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Keeps each image's aspect ratio, since the height wraps the loaded picture.
            adjustViewBounds = true
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(holder.itemView as ImageView, images[position], 0)
    }
}
