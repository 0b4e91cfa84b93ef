/*
 * Defines the fixed set of noticeboard topics, each an object that pairs an id string with a title
 * string resource; all() returns every one of them in one list.
 */
package app.filter.topic

import com.weldalor.seven.R

/** The noticeboard's topics (a post's theme tag), each with its title. */
sealed class ThemeCategory(@JvmField val id: String, @JvmField val titleRes: Int) {
    /**
     * The id is the readable topic name, spaces included, so any code that matches ids must use
     * this exact text.
     */
    object ArtAndDesign : ThemeCategory("Art and Design", R.string.noticeboard_topic_tag_art_and_design)
    object Fashion : ThemeCategory("Fashion", R.string.noticeboard_topic_tag_fashion)
    object FilmAndEntertainment : ThemeCategory("Film and Entertainment", R.string.noticeboard_topic_tag_film_and_entertainment)
    object FoodAndDrink : ThemeCategory("Food and Drink", R.string.noticeboard_topic_tag_food_and_drink)
    object Wellbeing : ThemeCategory("Wellbeing", R.string.noticeboard_topic_tag_wellbeing)
    object Music : ThemeCategory("Music", R.string.noticeboard_topic_tag_music)
    object Travel : ThemeCategory("Travel", R.string.noticeboard_topic_tag_travel)
    object Work : ThemeCategory("Work", R.string.noticeboard_topic_tag_work)
    object U27 : ThemeCategory("U27", R.string.noticeboard_topic_tag_u27)

    companion object {
        /**
         * JvmStatic lets Java call ThemeCategory.all() directly; the list holds all nine topics in
         * the order they are declared.
         */
        @JvmStatic
        fun all(): List<ThemeCategory> = listOf(ArtAndDesign, Fashion, FilmAndEntertainment, FoodAndDrink, Wellbeing, Music, Travel, Work, U27)
    }
}
