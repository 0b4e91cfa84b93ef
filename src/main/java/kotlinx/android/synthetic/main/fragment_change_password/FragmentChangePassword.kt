/*
 * Change password form lookups, each a fresh requireView().findViewById. They throw once the
 * fragment's view is gone and return the current views after it is recreated.
 */
package kotlinx.android.synthetic.main.fragment_change_password

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView

// Views of layout/fragment_change_password.xml, looked up under the fragment's view.
val Fragment.old_pwd_field: TextInputLayout get() = requireView().findViewById(R.id.old_pwd_field)
/**
 * The _field properties are typed TextInputLayout and the _input ones EditText; read the typed
 * text from the _input ones.
 */
val Fragment.new_pwd_field: TextInputLayout get() = requireView().findViewById(R.id.new_pwd_field)
val Fragment.confirm_pwd_field: TextInputLayout get() = requireView().findViewById(R.id.confirm_pwd_field)
val Fragment.old_pwd_input: EditText get() = requireView().findViewById(R.id.old_pwd_input)
val Fragment.new_pwd_input: EditText get() = requireView().findViewById(R.id.new_pwd_input)
val Fragment.confirm_pwd_input: EditText get() = requireView().findViewById(R.id.confirm_pwd_input)
/**
 * Typed as plain View, so only View members such as click listeners and the enabled state are
 * reachable without a cast.
 */
val Fragment.save_changes_btn: View get() = requireView().findViewById(R.id.save_changes_btn)
val Fragment.change_pwd_loading_view: LoadingView get() = requireView().findViewById(R.id.change_pwd_loading_view)
