/*
 * Holds the member's card for a screen. load starts a coroutine on the injected dispatcher that
 * runs MembershipInfoLoader with this view model, and the screen observes state, a read-only view
 * of membership. Errors go through the delegated ErrorViewModel.
 */
package app.main.core.perks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.account.di.AccountInteractor
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.perks.ui.MembershipInfoLoader
import app.ui.util.StringResolver
import com.weldalor.seven.common.views.MembershipCardView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The member's card: [load] reads the account and publishes the card's fields in [state]. */
class MembershipCardViewModel @JvmOverloads constructor(
    @JvmField val accountInteractor: AccountInteractor,
    @JvmField val stringResolver: StringResolver,
    analyticsManager: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher,
    @JvmField val errorDelegate: ErrorViewModelImpl = ErrorViewModelImpl()
) : BaseViewModel(analyticsManager, dispatcher), ErrorViewModel by errorDelegate {

    @JvmField
    val membership = d0.p.h0_2<MembershipCardView.Membership>()

    /**
     * Observers get membership typed as LiveData, so they cannot set it.
     */
    val state: LiveData<MembershipCardView.Membership> get() = membership

    @Suppress("UNCHECKED_CAST")
    fun load() {
        // The loader is cast to a suspend block on the scope; each call starts a new coroutine,
        // cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch(dispatcher, block = MembershipInfoLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
