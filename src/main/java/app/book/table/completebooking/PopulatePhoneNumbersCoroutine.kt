/*
 * Loads phone codes off the main thread, publishes them, preselects a default country and, for an
 * existing booking, prefills the phone field.
 */
package app.book.table.completebooking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TableCompleteBookingViewModel.populatePhoneNumbers() {
    val countries = withContext(Dispatchers.IO) {
        phoneCodesLoader.load()
    }

    phoneCodes.j(countries)

    // Preselect the UK entry, or -1 when it is missing
    countryPosition.j(countries.indexOfFirst {
        it.code == "GB"
    })

    bookedTable?.let { bookedTable ->
        val phone = bookedTable.phone
        // An unmatched country code adds no prefix, so only the bare number is shown.
        val dialCode = countries.find { it.code == phone.country_code }?.dial_code ?: ""
        phoneNumber.j(dialCode + phone.number)
    }
}
