package app.base.error

import com.weldalor.seven.R

/**
 * Messages for the error codes the server sends (errors[].code); a code missing here gets the
 * screen's generic message.
 */
object ErrorCodeMapping {
    val errorCodes: Map<String?, Int> = mapOf(
        "invalid_password" to R.string.error_code_invalid_password,
        "INVALID_PHONE_NUMBER" to R.string.profile_error_invalid_phone,
        "OCCUPATION_REQUIRED" to R.string.profile_error_occupation_required
    )
}
