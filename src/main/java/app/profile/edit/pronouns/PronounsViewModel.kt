package app.profile.edit.pronouns

import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The pronouns sheet: every pronoun as a pill, the ones chosen ([collectedPronouns]) selected. */
class PronounsViewModel(pronouns: List<String>, analytics: AnalyticsManager) : BaseViewModel(analytics, null, 2) {

    /** Makes the sheet's view model for the pronouns the member has now. */
    interface Factory {
        fun createPresenter(pronouns: List<String>): PronounsViewModel
    }

    data class PronounItem(val pronoun: Pronoun, val selected: Boolean) : ListItem {
        override val key: Any? get() = pronoun
    }

    val collectedPronouns = ArrayList(pronouns)

    private val items = MutableStateFlow(pills())

    val listFlow: StateFlow<List<PronounItem>> get() = items

    /** Shows the pills again after [collectedPronouns] changed. */
    fun refreshSelection() {
        items.value = pills()
    }

    private fun pills() = Pronoun.values().map { PronounItem(it, collectedPronouns.contains(it.name)) }
}
