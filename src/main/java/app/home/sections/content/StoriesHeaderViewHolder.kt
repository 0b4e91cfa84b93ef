package app.home.sections.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The house notes header of the home feed (item_home_stories_header): its title and "See all". */
class StoriesHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
