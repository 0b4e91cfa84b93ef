package app.discover.perks

import app.core.result.Result
import app.network.error.State
import com.weldalor.seven.network.core.models.Perk

/** The club's perks (member benefits); SearchRequest reads them from the core API. */
interface BenefitsRepo {

    /** The first page of perks, pageSize of them. */
    fun getPerks(pageSize: Int): Result<State, List<Perk>>
}
