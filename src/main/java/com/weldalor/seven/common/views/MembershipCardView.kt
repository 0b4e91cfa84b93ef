/*
 * Renders a member card whose look depends on subscription type and staff status, sized to a fixed
 * aspect ratio. bind chooses a card background and logo through applyStyle, then fills the name,
 * ids, display name and profile image; setMembership makes the same call from a Membership value.
 * As a ViewSwitcher it fades between its children.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.weldalor.seven.R
import app.extensions.setImageFromUrl
import app.membership.SubscriptionType
import com.weldalor.seven.common.ui.MembershipCardLongClickListener
import app.core.common.base.ui.CircleOutlineProvider
import kotlinx.android.synthetic.main.view_membership_card.view.*

/**
 * MembershipCardView to be used across accessing user's Membership Card information.
 */
class MembershipCardView(context: Context, attributeSet: AttributeSet?) :
    ViewSwitcher(context, attributeSet) {

    companion object {
        const val DEFAULT_VIEW_INDEX = 0
    }

    init {
        // Inflating with attachToRoot true adds the layout to this switcher, so its views are
        // reachable as synthetic properties.
        LayoutInflater.from(context).inflate(R.layout.view_membership_card, this, true)

        // The profile image is clipped to a circle by CircleOutlineProvider.
        member_image.outlineProvider = CircleOutlineProvider()
        member_image.clipToOutline = true

        // These fades play whenever the switcher changes its displayed child.
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)

        setOnLongClickListener(MembershipCardLongClickListener(this))
    }

    fun bind(
        subscriptionType: SubscriptionType,
        @StringRes membershipDisplayName: Int?,
        memberName: String,
        membershipId: String,
        profileImageUrl: String?,
        loyaltyId: String?,
        isStaff: Boolean
    ) {
        // Branches are checked in order, so subscription type beats staff status: a staff member
        // with FRIENDS gets the friends card, and staff styling applies only when the type is
        // neither FRIENDS nor CONNECT.
        when {
            subscriptionType == SubscriptionType.FRIENDS -> {
                // Only the friends card sets the text colours, switching name, id, type and
                // loyalty text to black.
                val friendsTextColour = ContextCompat.getColor(context, R.color.black)
                member_name.setTextColor(friendsTextColour)
                membership_id.setTextColor(friendsTextColour)
                membership_type.setTextColor(friendsTextColour)
                loyalty_id.setTextColor(friendsTextColour)

                applyStyle(
                    R.drawable.background_membership_card_friends,
                    R.drawable.ic_membership_logo_soho_friends
                )
            }
            subscriptionType == SubscriptionType.CONNECT -> {
                applyStyle(
                    R.drawable.background_membership_card_connect,
                    R.drawable.ic_membership_logo_soho_connect
                )
            }
            isStaff -> {
                applyStyle(
                    R.drawable.background_membership_card_staff,
                    R.drawable.ic_membership_logo_soho_house
                )
            }
            else -> {
                applyStyle(
                    R.drawable.background_membership_card_house,
                    R.drawable.ic_membership_logo_soho_house
                )
            }
        }

        // A null display name clears the text rather than leaving a value from an earlier bind;
        // the loyalty id below works the same way.
        if (membershipDisplayName != null) {
            membership_type.setText(membershipDisplayName)
        } else {
            membership_type.text = null
        }
        member_name.text = memberName
        membership_id.text = membershipId
        member_image.setImageFromUrl(profileImageUrl, R.drawable.ic_placeholder_profile, true)

        if (loyaltyId != null) {
            loyalty_id.text = loyaltyId
        } else {
            loyalty_id.text = null
        }
    }

    // Swaps the logo image and the whole card background; card and logoId are drawable resource
    // ids.
    private fun applyStyle(@DrawableRes card: Int, @DrawableRes logoId: Int) {
        house_logo.setImageDrawable(ContextCompat.getDrawable(context, logoId))
        background = ContextCompat.getDrawable(context, card)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is taken from the spec's size whatever its mode, and height is forced to 64% of
        // it: a 1000 px width gives a 640 px card.
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (width * .64f).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setMembership(membership: Membership) {
        bind(
            membership.subscriptionType,
            membership.membershipDisplayName,
            membership.memberName, membership.membershipId,
            membership.profileImageUrl,
            membership.loyaltyId,
            membership.isStaff
        )
    }

    // Carries the same values bind takes, in the same order, for setMembership.
    data class Membership(
        val subscriptionType: SubscriptionType,
        @StringRes val membershipDisplayName: Int?,
        val memberName: String,
        val membershipId: String,
        val profileImageUrl: String?,
        val loyaltyId: String?,
        val isStaff: Boolean
    )
}
