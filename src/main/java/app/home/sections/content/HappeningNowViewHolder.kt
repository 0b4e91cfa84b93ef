package app.home.sections.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

/** A home section of event cards: label, caption and the carousel (local_house_happening_now_layout). */
class HappeningNowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        @JvmField
        val LAYOUT = R.layout.local_house_happening_now_layout
    }
}
