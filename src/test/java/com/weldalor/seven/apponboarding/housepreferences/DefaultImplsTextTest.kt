package com.weldalor.seven.apponboarding.housepreferences

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DefaultImplsTextTest {
    private val evening = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse("2022-01-03 19:30")!!

    @Test
    fun numberedTokensTakeTheArgumentsInOrderAndUnmatchedOnesStay() {
        assertEquals(
            "Supper Club at Soho, {2}",
            DefaultImpls.format("{0} at {1}, {2}", "Supper Club", "Soho")
        )
    }

    @Test
    fun datesAndTimesAreShownInTheVenueTimeZone() {
        assertEquals("3 Jan 2022", DefaultImpls.formatDate(evening, "Europe/London"))
        assertEquals("Tue 4 Jan, 4:30am", DefaultImpls.formatTime(evening, "Asia/Tokyo"))
    }
}
