package com.weldalor.seven.book.table

import app.book.table.restaurant.PhoneCodesLoader
import app.book.table.restaurant.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The countries and their dialling codes the phone field offers (a raw resource of the app). */
class PhoneCodeRepository(private val resourceProvider: ResourceProvider) {

    suspend fun load(): List<PhoneCode> = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        val read = PhoneCodesLoader(resourceProvider, null) as suspend CoroutineScope.() -> List<PhoneCode>
        read()
    }
}
