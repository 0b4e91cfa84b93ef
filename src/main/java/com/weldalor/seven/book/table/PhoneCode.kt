/*
 * Plain data holder for one country's name, dial code and code.
 */
package com.weldalor.seven.book.table

import androidx.annotation.Keep

@Keep
data class PhoneCode(
    val name: String = "",
    val dial_code: String = "",
    val code: String = ""
)
