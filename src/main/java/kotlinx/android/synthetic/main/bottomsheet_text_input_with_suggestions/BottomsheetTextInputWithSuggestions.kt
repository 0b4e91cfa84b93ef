/*
 * Each read goes through requireView(), so it throws IllegalStateException before the fragment has
 * created its view or after that view is destroyed.
 */
package kotlinx.android.synthetic.main.bottomsheet_text_input_with_suggestions

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

// Views of layout/bottomsheet_text_input_with_suggestions.xml, looked up under the fragment's view.
val Fragment.input: EditText get() = requireView().findViewById(R.id.input)
val Fragment.suggestions_header: View get() = requireView().findViewById(R.id.suggestions_header)
val Fragment.suggestions_rv: RecyclerView get() = requireView().findViewById(R.id.suggestions_rv)
