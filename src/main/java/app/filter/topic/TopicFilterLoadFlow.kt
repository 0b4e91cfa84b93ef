package app.filter.topic

import app.filter.model.Filter
import app.filter.model.FilterItem
import app.membership.MembershipType
import kotlinx.coroutines.flow.FlowCollector

class TopicFilterLoadFlow(private val repository: TopicFilterRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<List<FilterItem>>) {
        // The name is matched case-insensitively against the enum constant names. A null or
        // unmatched name falls through to the eight-category default.
        val membershipTypeName = repository.userManager.membershipTypeName

        // One membership type gets an extra category
        val categoryList = when (MembershipType.values()
            .find { it.name.equals(membershipTypeName, true) }
        ) {
            // Central members get Category9 as a ninth entry after the shared eight.
            MembershipType.Central -> {
                listOf(
                    ThemeCategory.Category1,
                    ThemeCategory.Category2,
                    ThemeCategory.Category3,
                    ThemeCategory.Category4,
                    ThemeCategory.Category5,
                    ThemeCategory.Category6,
                    ThemeCategory.Category7,
                    ThemeCategory.Category8,
                    ThemeCategory.Category9
                )
            }
            else -> {
                listOf(
                    ThemeCategory.Category1,
                    ThemeCategory.Category2,
                    ThemeCategory.Category3,
                    ThemeCategory.Category4,
                    ThemeCategory.Category5,
                    ThemeCategory.Category6,
                    ThemeCategory.Category7,
                    ThemeCategory.Category8
                )
            }
        }.map {
            // Labels are resolved from string resources at emit time. All topic items share an
            // empty tag.
            FilterItem(
                filter = Filter(
                    id = it.id,
                    label = repository.stringProvider.getString(it.labelRes)
                ),
                isEnabled = true,
                tag = ""
            )
        }

        collector.emit(categoryList)
    }
}
