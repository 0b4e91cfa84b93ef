/*
 * Turns a Profile and an optional Account into the fixed, ordered list of profile fields for
 * display. buildItems always adds twelve items in the same order. A missing value never removes an
 * item; the item gets null or a formatted empty value instead. Account-only data (address, date of
 * birth, phone) is derived only when an account is present. buildSocialLinks supplies the six
 * social entries.
 */
package app.onboarding.profile;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Address;
import com.weldalor.seven.network.core.models.Interest;
import com.weldalor.seven.network.core.models.Profile;

import app.profile.edit.Industry;
import app.profile.edit.pronouns.Pronoun;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemFactory {

    /**
     * profile must not be null because its getters are called directly. account may be null. The
     * result lists the question and answer, city, address, name, industry, interests, socials,
     * occupation, date of birth, ask-me-about, phone, and then pronouns.
     */
    public static List<ProfileField<?>> buildItems(Profile profile, Account account) {
        ArrayList items = new ArrayList();
        String bioQuestion = profile.getBioQuestion();
        QuestionAndAnswer questionAndAnswer = null;

        // A pair is built only when both the bio question and the bio are non-empty. For example,
        // the question "Why?" with an empty bio still adds a QuestionAnswerItem, but holding null.
        if (bioQuestion != null && bioQuestion.length() != 0) {
            String bio = profile.getBio();
            if ((bio == null || bio.length() == 0)) {
                questionAndAnswer = null;
            } else {
                String question = profile.getBioQuestion();
                // These getters are called again after the checks above, so this relies on them
                // returning the same non-null values a second time.
                Intrinsics.checkNotNull(question);
                String bio1 = profile.getBio();
                Intrinsics.checkNotNull(bio1);
                questionAndAnswer = new QuestionAndAnswer(question, bio1);
            }
        }
        items.add(new ProfileField.QuestionAnswerItem(questionAndAnswer));
        String city = profile.getCity();
        items.add(new ProfileField.CityField(city));
        Address address;
        String line;

        // With no account or no address, line stays null and valueOrEmpty below decides what
        // AddressField gets.
        if (account == null || (address = account.getAddress()) == null) {
            line = null;
        } else {
            String addressLine = "";
            Collection collection = address.getLines();
            // A null lines collection leaves line null, so the fallback below builds it from
            // locality and country. An empty collection builds that same pair here. Only a
            // non-empty collection is formatted from its own lines.
            if (collection == null) {
                line = null;
            } else if (!collection.isEmpty()) {
                line = OnboardingHousePreferencesViewController.DefaultImpls.formatLines(j.q.j_2.s0(collection));
            } else {
                String[] formatStrings = new String[2];
                String locality = address.getLocality();
                if (locality == null)
                    locality = "";
                formatStrings[0] = locality;
                String country = address.getCountry();
                if (country == null)
                    country = "";
                formatStrings[1] = country;
                line = OnboardingHousePreferencesViewController.DefaultImpls.formatLines(j.q.j_2.I(formatStrings));
            }
            // fall back to locality and country when there are no address lines
            if (line == null) {
                String[] formatStrings = new String[2];
                String locality = address.getLocality();
                if (locality == null)
                    locality = "";
                formatStrings[0] = locality;
                String country = address.getCountry();
                if (country != null)
                    addressLine = country;
                formatStrings[1] = addressLine;
                line = OnboardingHousePreferencesViewController.DefaultImpls.formatLines(j.q.j_2.I(formatStrings));
            }
        }
        // Every path through the address branches ends here, including the case with no account,
        // so AddressField is always added.
        String addressValue = OnboardingHousePreferencesViewController.DefaultImpls.valueOrEmpty(line);
        items.add(new ProfileField.AddressField(addressValue));
        String name = OnboardingHousePreferencesViewController.DefaultImpls.formatName(profile);
        items.add(new ProfileField.NameField(name));
        String industry = profile.getIndustry();
        Industry industryField;
        // A null industry still adds a DropdownField, holding null rather than an Industry.
        if (industry == null) {
            industryField = null;
        } else {
            industryField = new Industry(industry);
        }
        items.add(new ProfileField.DropdownField(industryField));
        List<Interest> interests = profile.getInterests();
        items.add(new ProfileField.MultipleValuesField(interests));
        // Always six entries, even when every URL is null. The opt-in flag goes into the same
        // field.
        List accounts = buildSocialLinks(profile);
        boolean socialsOptIn = profile.getSocialsOptIn();
        items.add(new ProfileField.SocialMediaField(accounts, socialsOptIn));
        String occupation = profile.getOccupation();
        items.add(new ProfileField.OccupationField(occupation));
        Date dateOfBirth;
        String formattedDate;
        // The date is formatted only when both the account and its date of birth exist. Otherwise
        // null goes to valueOrEmpty.
        if (account != null && (dateOfBirth = account.getDateOfBirth()) != null) {
            formattedDate = OnboardingHousePreferencesViewController.DefaultImpls.formatDate(dateOfBirth, null, 1);
        } else {
            formattedDate = null;
        }
        String dateValue = OnboardingHousePreferencesViewController.DefaultImpls.valueOrEmpty(formattedDate);
        items.add(new ProfileField.DateOfBirthField(dateValue));
        String askMeAbout = profile.getAskMeAbout();
        items.add(new ProfileField.AskMeAboutField(askMeAbout));
        // The phone is null when there is no account. PhoneField is still added.
        String phoneNumber = account == null ? null : account.getPhoneNumber();
        items.add(new ProfileField.PhoneField(phoneNumber));
        Iterable pronouns = profile.getPronouns();
        ArrayList pronounList = new ArrayList();
        // match each stored pronoun name against the enum, ignoring case
        for (String pronounName : (Iterable<String>) pronouns) {
            Pronoun[] values = Pronoun.values();
            int index = 0;
            Pronoun pronoun;
            while (true) {
                // The scan covers at most 41 constants. Reaching that bound without a match sets
                // pronoun to null.
                if (index >= 41) {
                    pronoun = null;
                    break;
                }
                pronoun = values[index];
                if (j.b0.h.g(pronoun.name(), pronounName, true)) {
                    break;
                }
                index++;
            }
            if (pronoun == null) {
                pronoun = null;
            }
            // Names that match no constant are dropped. Each stored name is matched on its own, so
            // a repeated name adds the same constant twice.
            if (pronoun != null) {
                pronounList.add(pronoun);
            }
        }
        items.add(new ProfileField.PronounList(pronounList));
        return items;
    }

    /**
     * Builds six SocialAccount entries in a fixed order: Twitter, YouTube, Spotify, Website,
     * Instagram, LinkedIn. Only Twitter and Instagram carry a handle; the others pass null. Null
     * URLs still create an entry.
     */
    public static List<SocialAccount> buildSocialLinks(Profile profile) {
        return j.q.j_2.I(new SocialAccount[]{
                new SocialAccount(SocialAccount.SocialPlatform.TWITTER, profile.getTwitterUrl(), profile.getTwitterHandle()),
                new SocialAccount(SocialAccount.SocialPlatform.YOUTUBE, profile.getYoutubeUrl(), null),
                new SocialAccount(SocialAccount.SocialPlatform.SPOTIFY, profile.getSpotifyUrl(), null),
                new SocialAccount(SocialAccount.SocialPlatform.WEBSITE, profile.getWebsite(), null),
                new SocialAccount(SocialAccount.SocialPlatform.INSTAGRAM, profile.getInstagramUrl(), profile.getInstagramHandle()),
                new SocialAccount(SocialAccount.SocialPlatform.LINKEDIN, profile.getLinkedInUrl(), null)
        });
    }
}
