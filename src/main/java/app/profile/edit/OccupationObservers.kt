package app.profile.edit

import androidx.lifecycle.Observer
import app.network.error.State
import com.google.android.material.snackbar.Snackbar
import com.weldalor.seven.R

/** Puts a chosen occupation in the occupation sheet's field. */
class InputObserver(private val sheet: OccupationEditFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        sheet.setInputText(value)
    }
}

/** Tells the member that occupations could not be looked up (the typed text can still be saved). */
class ErrorObserver(private val sheet: OccupationEditFragment) : Observer<State?> {
    override fun onChanged(error: State?) {
        val view = sheet.view ?: return
        if (error != null) Snackbar.make(view, R.string.profile_suggestions_failed, Snackbar.LENGTH_SHORT).show()
    }
}
