/*
 * Binds an Account to the membership details screen whenever the observed value changes. It looks
 * up each view on the activity and fills in the founding-member label, the member-since date, the
 * local house and the membership card. Missing optional data gives a cleared or hidden view
 * instead of an error.
 */
package e.b.a.f.membershipdetails;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.membership.SubscriptionType;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.MembershipCardView;
import com.weldalor.seven.more.membershipdetails.MoreMembershipDetailsActivity;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Membership;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.Venue;

import androidx.lifecycle.Observer;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Date;

/**
 * Observe the userMembership details, update the view
 */
public final class MembershipDetailsObserver implements Observer {
    public final MoreMembershipDetailsActivity activity;

    public MembershipDetailsObserver(MoreMembershipDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        final Account userMembership = (Account) it;
        final TextView foundingMemberLabel = activity.findViewById(R.id.founding_member_label);
        final Membership membership = userMembership.getMembership();
        // The label is shown only when a membership exists and is marked as founder; otherwise it
        // is removed from the layout.
        foundingMemberLabel.setVisibility(membership != null && membership.isFounder() ? View.VISIBLE : View.GONE);
        final TextView membershipTypeSince = activity.findViewById(R.id.membership_type_since);
        final Date date = userMembership.getJoinedOn();
        // The join date is formatted with year, day and abbreviated month into the member-since
        // string; a null date clears the text.
        membershipTypeSince.setText(date != null ? activity.getString(R.string.member_since_label, DateUtils.formatDateTime(activity, date.getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH)) : null);
        final TextView localHouse = activity.findViewById(R.id.local_house);
        final Venue localHouse2 = userMembership.getLocalHouse();
        localHouse.setText(localHouse2 != null ? localHouse2.getName() : null);
        final MembershipCardView membershipCard = activity.findViewById(R.id.membership_card);
        final SubscriptionType style = OnboardingHousePreferencesViewController.DefaultImpls.getSubscriptionType(userMembership);
        final Integer cardColor = OnboardingHousePreferencesViewController.DefaultImpls.getCardColor(userMembership);
        final String nameFormat = activity.getString(R.string.more_membership_name_label);
        // Null first or last names become empty strings, so the name format never receives null.
        final String[] nameParts = new String[2];
        final String firstName = OnboardingHousePreferencesViewController.DefaultImpls.getFirstName(userMembership);
        nameParts[0] = firstName == null ? "" : firstName;
        final String lastName = OnboardingHousePreferencesViewController.DefaultImpls.getLastName(userMembership);
        nameParts[1] = lastName != null ? lastName : "";
        final String name = OnboardingHousePreferencesViewController.DefaultImpls.format(nameFormat, nameParts);
        String membershipNumber = userMembership.getId();
        // Long membership numbers are grouped with spaces before the last six and the last three characters
        if (membershipNumber.length() >= 8) {
            final char[] chars = membershipNumber.toCharArray();
            final ArrayList<Character> characters = new ArrayList<>(ArraysKt.asList(chars));
            characters.add(characters.size() - 3, Character.valueOf(' '));
            characters.add(characters.size() - 7, Character.valueOf(' '));
            membershipNumber = j.q.j_2.E(characters, "", null, null, 0, null, null, 62);
        }
        // Without a profile the card gets a null image URL.
        final Profile profile = userMembership.getProfile();
        membershipCard.bind(
                style,
                cardColor,
                name,
                membershipNumber,
                profile != null ? profile.getImageUrl() : null,
                userMembership.getLoyaltyId(),
                OnboardingHousePreferencesViewController.DefaultImpls.getCardStatus(userMembership)
        );
    }
}
