package app.mobile.main.common.data

import app.core.result.Result
import app.di.network.CoreRepository
import app.network.api.request.GetAccountRequest
import app.network.error.State
import com.weldalor.seven.network.core.models.Account

/** The member's account with its membership, profile and local house, read from the core API. */
class Repository(private val coreRepository: CoreRepository) {
    fun getAccount(): Result<State, Account> = coreRepository.execute(GetAccountRequest())
}
