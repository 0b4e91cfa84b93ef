/*
 * Renders a SocialAccountsList as one row of icons. Each bind clears the row's container, then
 * inflates one ImageView per account in list order. Each icon gets the account's name as its
 * description, the account's drawable, and a click listener built from the onSocialAccountClick
 * callback and that account.
 */
package app.onboarding.preferences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.connect.action.SocialAccountsList
import app.extensions.itemContext
import app.onboarding.profile.SocialAccount
import app.ui.recycler.Renderer
import app.ui.viewholder.EmptyStateViewHolder
import app.ui.viewholder.SocialAccountClickListener
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.view_holder_social_media.view.social_accounts

class SocialAccountsAdapter(
    private val onSocialAccountClick: (SocialAccount) -> Unit
) : Renderer<SocialAccountsList, EmptyStateViewHolder> {

    override fun createViewHolder(parent: ViewGroup) = EmptyStateViewHolder(
        createItemView(parent, R.layout.view_holder_social_media)
    )

    override fun bindViewHolder(holder: EmptyStateViewHolder, item: SocialAccountsList) {
        // Holders are reused, so clearing first keeps icons from an earlier list from piling up;
        // an empty list leaves the row blank.
        holder.itemView.social_accounts.removeAllViews()
        item.items.forEach { socialAccount ->
            // Inflate with attachment, then pick the newly added child as the icon view
            val socialItemView =
                LayoutInflater.from(holder.itemContext)
                    .inflate(
                        R.layout.social_icon_imageview, holder.itemView.social_accounts, true)
                    .let { viewGroup ->
                        return@let ((viewGroup as ViewGroup).getChildAt(holder.itemView.social_accounts.childCount - 1) as ImageView)
                    }

            socialItemView.apply {
                // The icon has no text, so accessibility services read this name instead.
                contentDescription = socialAccount.name
                setImageResource(socialAccount.icon.drawableRes)
                setOnClickListener(
                    SocialAccountClickListener(onSocialAccountClick, socialAccount)
                )
            }
        }
    }

    override fun getModelClass() = SocialAccountsList::class.java
}
