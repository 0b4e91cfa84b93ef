/*
 * On click, passes the sheet's input and request code to its host context, then dismisses the
 * sheet.
 */
package app.profile.edit

import android.view.View

internal class DoneClickListener(
    private val sheet: ProfileFieldEditSheet
) : View.OnClickListener {

    private val context
        get() = sheet.context as FieldEditSheetListener

    override fun onClick(v: View?) {
        context.onSave(sheet.getInputText(), sheet.requestCodeArg.value)
        sheet.dismiss()
    }
}
