/*
 * Copies a perk's fields into a carousel row at construction; the key is the perk id, and region
 * and benefit type serve only the header's city and category.
 */
package app.ui.content.perks

import app.base.ListItem
import app.perks.detail.adapter.PerksDetailHeaderFields
import com.weldalor.seven.network.core.models.Perk

/** A perk card of a carousel: id, title, image, short text and the partner's link. */
class PerkItem(perk: Perk) : ListItem, PerksDetailHeaderFields {
    @JvmField val id: String = perk.id
    @JvmField val title: String? = perk.title
    @JvmField val summary: String? = perk.description
    @JvmField val imageUrl: String? = perk.headerImageLarge
    @JvmField val link: String? = perk.perkUrl
    private val region: String? = perk.region
    private val benefitType: String? = perk.benefitType

    override val key: Any? get() = id

    override fun getCity(): String? = region

    /**
     * Always null: no field of the perk is read for it.
     */
    override fun getOnlineOnly(): Boolean? = null

    override fun getCategory(): String? = benefitType
}
