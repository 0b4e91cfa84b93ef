package app.filter.topic

import androidx.annotation.StringRes
import com.weldalor.seven.R

/**
 * The topics a noticeboard post is tagged with; [id] is the tag as the server keeps it. U27 is
 * offered to U27 members only.
 */
sealed class ThemeCategory(@JvmField val id: String, @JvmField @StringRes val titleRes: Int) {
    object ArtAndDesign : ThemeCategory("Art and Design", R.string.topic_art_and_design)
    object Fashion : ThemeCategory("Fashion", R.string.topic_fashion)
    object FilmAndEntertainment : ThemeCategory("Film and Entertainment", R.string.topic_film_and_entertainment)
    object FoodAndDrink : ThemeCategory("Food and Drink", R.string.topic_food_and_drink)
    object Wellbeing : ThemeCategory("Wellbeing", R.string.topic_wellbeing)
    object Music : ThemeCategory("Music", R.string.topic_music)
    object Travel : ThemeCategory("Travel", R.string.topic_travel)
    object Work : ThemeCategory("Work", R.string.topic_work)
    object U27 : ThemeCategory("U27", R.string.noticeboard_topic_tag_u27)
}
