package app.discover.zentevo

import app.core.result.Result
import app.network.error.State
import com.weldalor.seven.network.brirelio.models.template.Template

/** The house notes (CMS templates); ZenteVoRequestImpl reads them from the CMS server. */
interface ZenteVoRepo {

    suspend fun getTemplates(take: Int, skip: Int): Result<State, List<Template>>
}
