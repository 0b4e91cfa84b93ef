package app.profile.connectedaccounts

import android.view.View

class DoneClickListener(private val fragment: ConnectedAccountsSheet): View.OnClickListener {
    override fun onClick(view: View) {
        // The hosting context must implement the sheet's listener
        (fragment.context as ConnectedAccountsSheet.Listener).onSocialMediaSelected(fragment.socialMedia)
        // Dismiss only after the callback, because context is null once the sheet is detached.
        fragment.dismiss()
    }
}
