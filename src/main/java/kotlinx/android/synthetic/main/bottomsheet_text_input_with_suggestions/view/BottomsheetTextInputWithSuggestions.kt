/*
 * Each read searches the receiving view and its descendants anew, so call these on the root the
 * sheet was inflated into.
 */
package kotlinx.android.synthetic.main.bottomsheet_text_input_with_suggestions.view

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

// Views of layout/bottomsheet_text_input_with_suggestions.xml, looked up under a view.
val View.input: EditText get() = findViewById(R.id.input)
val View.suggestions_rv: RecyclerView get() = findViewById(R.id.suggestions_rv)
