/*
 * Holds a session token; the Long-expiry constructor always marks it valid.
 */
package app.chat.viewstate

import org.joda.time.DateTime

class SessionToken(val token:String, val valid: Boolean, val expiry: DateTime? = null) {
    constructor(token: String, expiry: Long) : this(
        token,
        true,
        DateTime(expiry)
    )
}
