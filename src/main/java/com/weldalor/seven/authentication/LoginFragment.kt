/*
 * Sign-in form: the button passes the typed e-mail and password to LoginViewModel. Three LiveData
 * streams report back: loading disables the button and shows the spinner, an error message toggles
 * the error text, and the next-screen intent starts an activity. Observers use viewLifecycleOwner,
 * so they detach when the view is destroyed even if the fragment survives.
 */
package com.weldalor.seven.authentication

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth.flow.LoginViewModel
import app.injection.android.InjectableFragment
import com.weldalor.seven.R

/** The sign-in form inside AuthenticationActivity: e-mail, password, "Sign in". */
class LoginFragment : Fragment(R.layout.fragment_login), InjectableFragment {

    /**
     * This must be assigned before viewModel is first read, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the same instance survives configuration changes of the
     * fragment.
     */
    val viewModel: LoginViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<EditText>(R.id.login_email)
        val password = view.findViewById<EditText>(R.id.login_password)
        val button = view.findViewById<Button>(R.id.login_button)
        val error = view.findViewById<TextView>(R.id.login_error)
        val progress = view.findViewById<ProgressBar>(R.id.login_progress)

        button.setOnClickListener {
            // Both fields are read at click time, so the latest text is always sent.
            viewModel.signIn(requireContext(), email.text.toString(), password.text.toString())
        }
        viewModel.loading.observe(viewLifecycleOwner, Observer { busy ->
            button.isEnabled = !busy
            progress.visibility = if (busy) View.VISIBLE else View.GONE
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            error.text = message
            // A null message hides the text, but an empty string still shows an empty view.
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        })
        viewModel.nextScreen.f(viewLifecycleOwner, Observer { intent ->
            startActivity(intent)
            // finishAffinity closes this activity and those below it in the task, so Back cannot
            // return to sign-in.
            requireActivity().finishAffinity()
        })
    }
}
