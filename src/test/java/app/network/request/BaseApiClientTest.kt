/*
 * Checks how the core repository turns failed requests into error results. A perks request sent
 * without a token gets a JSON API error body from the stub backend, and a host that cannot be
 * resolved gives the no-connection case. Each test builds its own repository through repository(),
 * pointing it at the base URL it needs.
 */
package app.network.request

import app.core.result.Result
import app.di.network.CoreApiProvider
import app.di.network.CoreRepository
import app.di.network.MoshiProvider
import app.di.network.NetworkModule
import app.network.api.ApiRequest
import app.network.error.State
import com.weldalor.seven.network.core.api.CoreApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class BaseApiClientTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test starts its own backend,
     * and stopBackend stops it afterwards.
     */
    private val backend = StubBackend.start()

    /** A request left with the default error mapping of ApiRequest. */
    private val perks = object : ApiRequest<CoreApi, Any?> {
        override fun buildCall(api: CoreApi): Call<out Any?> = api.getPerks(null, 9, null, null)
    }

    /**
     * Builds the repository through the same provider the app wires up; the host lambda fixes the
     * base URL, so the same request can be aimed at the stub backend or at an unreachable address.
     */
    private fun repository(host: String): CoreRepository {
        val module = NetworkModule()
        return CoreApiProvider(
            module, { host }, MoshiProvider(module) as javax.inject.Provider<com.squareup.moshi.Moshi>,
            { OkHttpClient.Builder() }, { d0.b0.a.a.a(androidx.test.espresso.idling.CountingIdlingResource("api")) }
        ).get() as CoreRepository
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aJsonApiErrorBodyBecomesAFailureWithItsCodesAndDetail() {
        // Perks need a signed-in member; without a token the server refuses with invalid_token.
        val result = repository(backend.baseUrl()).fetch(perks).blockingGet()

        // If the request unexpectedly succeeds, this cast throws and the test fails.
        val error = result as Result.Error<*>
        assertArrayEquals(arrayOf("invalid_token"), (error.error as State.Failure).errorCodes)
        assertEquals("Your session has expired. Please sign in again.", error.detail)
    }

    @Test
    fun anUnknownHostBecomesNoConnection() {
        // The .invalid top-level domain is reserved never to resolve, so the call fails before any
        // request is sent.
        val result = repository("http://no-such-host.invalid/").execute(perks)

        assertEquals(State.NoConnection, (result as Result.Error<*>).error)
    }
}
