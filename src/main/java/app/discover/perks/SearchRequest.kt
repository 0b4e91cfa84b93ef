package app.discover.perks

import app.core.result.Result
import app.di.network.CoreRepository
import app.network.api.request.PerksRequest
import app.network.error.State
import com.weldalor.seven.network.core.models.Perk

/** The club's perks (member benefits), read from the core API. */
class SearchRequest(private val coreRepository: CoreRepository) : BenefitsRepo {

    override fun getPerks(pageSize: Int): Result<State, List<Perk>> =
        coreRepository.execute(PerksRequest(pageSize = pageSize)) as Result<State, List<Perk>>
}
