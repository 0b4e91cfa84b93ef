package app.profile.edit

import android.view.View

/** Done on a typed field's sheet: the text is the field's new value. */
class DoneButtonListener(private val sheet: TextInputBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.onValueChanged(sheet.currentInput())
        sheet.dismiss()
    }
}
