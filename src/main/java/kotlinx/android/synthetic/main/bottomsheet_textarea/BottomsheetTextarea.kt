/*
 * Every property calls requireView(), so it works only while the fragment's view exists.
 */
package kotlinx.android.synthetic.main.bottomsheet_textarea

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.weldalor.seven.R

// Views of layout/bottomsheet_textarea.xml, looked up under the fragment's view.
val Fragment.edit_profile_modal_field_title: TextView get() = requireView().findViewById(R.id.edit_profile_modal_field_title)
/**
 * Typed TextView, so only TextView members are available on this done control.
 */
val Fragment.edit_profile_modal_done: TextView get() = requireView().findViewById(R.id.edit_profile_modal_done)
val Fragment.freetext_bottomsheet_input: EditText get() = requireView().findViewById(R.id.freetext_bottomsheet_input)
val Fragment.freetext_bottomsheet_chars_remaining: TextView get() = requireView().findViewById(R.id.freetext_bottomsheet_chars_remaining)
