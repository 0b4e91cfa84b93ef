package com.weldalor.seven.network.core

/**
 * Errors the app reports when a reply describes none. NONE stands for a failed reply whose body
 * could not be read: it has no code, so callers show their default message.
 */
enum class Error(val defaultError: ErrorDetail) {
    NONE(ErrorDetail(title = "Error"))
}
