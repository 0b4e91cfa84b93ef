/*
 * Emits, once, the list of topic filter items offered to the current user. The user's membership
 * type name is matched case-insensitively against MembershipType to choose the category list. Each
 * chosen ThemeCategory then becomes a FilterItem carrying its id and its localized title.
 */
package app.filter.topic

import app.filter.model.Filter
import app.filter.model.FilterItem
import app.membership.MembershipType
import kotlinx.coroutines.flow.FlowCollector

class TopicFilterLoadFlow(private val repository: TopicFilterRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<List<FilterItem>>) {
        val membershipTypeName = repository.userManager.membershipType

        // One membership type gets an extra category
        val categoryList = when (MembershipType.values()
            .find { it.name.equals(membershipTypeName, true) }
        ) {
            MembershipType.U27 -> {
                listOf(
                    ThemeCategory.ArtAndDesign,
                    ThemeCategory.Fashion,
                    ThemeCategory.FilmAndEntertainment,
                    ThemeCategory.FoodAndDrink,
                    ThemeCategory.Wellbeing,
                    ThemeCategory.Music,
                    ThemeCategory.Travel,
                    ThemeCategory.Work,
                    ThemeCategory.U27
                )
            }
            else -> {
                listOf(
                    ThemeCategory.ArtAndDesign,
                    ThemeCategory.Fashion,
                    ThemeCategory.FilmAndEntertainment,
                    ThemeCategory.FoodAndDrink,
                    ThemeCategory.Wellbeing,
                    ThemeCategory.Music,
                    ThemeCategory.Travel,
                    ThemeCategory.Work
                )
            }
        }.map {
            // The title comes from the string provider, and every item passes an empty section id.
            FilterItem(
                Filter(
                    it.id,
                    repository.stringProvider.getString(it.titleRes)
                ),
                false,
                true,
                "",
                false
            )
        }

        collector.emit(categoryList)
    }
}
