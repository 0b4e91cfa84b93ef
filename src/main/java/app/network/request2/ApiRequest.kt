/*
 * Groups a general-config request's URL, method, body and cache settings as plain values.
 */
package app.network.request2

import org.joda.time.DateTime

class GetGeneralConfigRequest(
    val url: String,
    val method: String,
    val body: String,
    val cachePolicy: DateTime,
    val cacheKey: String,
)
