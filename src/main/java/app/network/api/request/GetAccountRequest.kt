package app.network.api.request

import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Account
import retrofit2.Call

/**
 * Reads the signed-in member's account. Each flag sends one of the account's relationships along
 * with it; the linkage ids of every relationship come with the account in any case.
 */
class GetAccountRequest(
    val includeMembership: Boolean = true,
    val includeProfile: Boolean = true,
    val includeLocalHouse: Boolean = true,
    val includeLastAttendance: Boolean = false,
    val includeFavoriteVenues: Boolean = false,
    val includeFavoriteCategories: Boolean = false,
    val includeFeatures: Boolean = true
) : ApiRequest<Account> {

    /**
     * For Java callers written against the default-argument form: bit i of mask set gives
     * parameter i its default value.
     */
    constructor(
        includeMembership: Boolean,
        includeProfile: Boolean,
        includeLocalHouse: Boolean,
        includeLastAttendance: Boolean,
        includeFavoriteVenues: Boolean,
        includeFavoriteCategories: Boolean,
        includeFeatures: Boolean,
        mask: Int
    ) : this(
        if (mask and 1 != 0) true else includeMembership,
        if (mask and 2 != 0) true else includeProfile,
        if (mask and 4 != 0) true else includeLocalHouse,
        if (mask and 8 != 0) false else includeLastAttendance,
        if (mask and 16 != 0) false else includeFavoriteVenues,
        if (mask and 32 != 0) false else includeFavoriteCategories,
        if (mask and 64 != 0) true else includeFeatures
    )

    override fun buildCall(api: CoreApi): Call<Account> {
        val include = listOfNotNull(
            "membership".takeIf { includeMembership },
            "profile".takeIf { includeProfile },
            "local_house".takeIf { includeLocalHouse },
            "attendance".takeIf { includeLastAttendance },
            "favorite_venues".takeIf { includeFavoriteVenues },
            "favorite_categories".takeIf { includeFavoriteCategories },
            "features".takeIf { includeFeatures }
        )
        return api.getAccount(include.joinToString(",").ifEmpty { null })
    }
}
