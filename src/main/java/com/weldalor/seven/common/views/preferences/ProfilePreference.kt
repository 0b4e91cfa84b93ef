/*
 * A settings-list row that shows a profile in the row's standard title and summary views once
 * profile is set; after setting it, the caller uses notifyChanged so the list binds the row again.
 */
package com.weldalor.seven.common.views.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.profile.item.ProfileItem

/**
 * The account menu's header: the member's name, with occupation and city below it.
 */
class ProfilePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {

    @JvmField
    var profile: ProfileItem? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // With no profile the row keeps whatever the base binding put into it.
        val item = profile ?: return
        (holder.findViewById(android.R.id.title) as? TextView)?.apply {
            text = item.fullName
            visibility = android.view.View.VISIBLE
        }
        (holder.findViewById(android.R.id.summary) as? TextView)?.apply {
            // Null and blank parts are dropped before joining, so occupation "Chef" with a blank
            // location gives "Chef", not "Chef, ".
            text = listOfNotNull(item.occupation, item.location).filter { it.isNotBlank() }.joinToString(", ")
            // text is the joined string just set, so an empty join hides the summary line.
            visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    /** Rebinds the header after profile changed. */
    public override fun notifyChanged() = super.notifyChanged()
}
