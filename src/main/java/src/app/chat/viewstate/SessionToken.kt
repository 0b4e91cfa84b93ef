package app.chat.viewstate

import n0.b.a.b

class SessionToken(val token:String, val valid: Boolean, val expiry: b? = null) {
    /**
     * A token built from an expiry time is always marked valid.
     */
    constructor(token: String, expiry: Long) : this(
        token,
        true,
        b(expiry)
    )
}
