/*
 * Gathers the phone number, selected country code and comments from the booking screen when the
 * button is tapped, and hands them to the view model's createBooking in a coroutine. All input is
 * read on the click's thread before launching, so the coroutine gets plain strings.
 */
package app.book.table.completebooking

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.viewModelScope
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity
import kotlinx.coroutines.launch

class CompleteBookingClickListener(private val activity: TableCompleteBookingActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            // Close the keyboard first so it does not cover the loading indicator or the result.
            OnboardingHousePreferencesViewController.DefaultImpls.hideKeyboard(this)
            val model = viewModel
            // The spinner's selected position is used directly as an index into the adapter's
            // items, so the spinner must list exactly those items in the same order.
            val countryCode = phoneCodeAdapter
                .getPhoneCodeAt(findViewById<Spinner>(R.id.countryCode).selectedItemPosition)
                .code
            val phone = findViewById<EditText>(R.id.inputPhone).text.toString()
            val comments = findViewById<EditText>(R.id.additionalComments).text.toString()

            // Launched in viewModelScope, so the request is cancelled if the view model is cleared
            // rather than when the activity is recreated.
            model.viewModelScope.launch(model.viewModelContext) {
                model.createBooking(comments, phone, countryCode)
            }
        }
    }
}
