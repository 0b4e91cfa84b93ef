/*
 * Turns a network Checkin into the NoticeboardPost model that the noticeboard shows. createItem
 * fills in an empty ProfileItem when the check-in has no profile, builds optional venue, city and
 * topic Filters from the first venue and the first tag values, and formats the creation time. It
 * also picks the reply call-to-action text from the reply count and marks whether the post's
 * profile id equals the one stored in AccountPreferences. All text comes from the injected
 * StringResolver.
 */
package app.noticeboard;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Checkin;
import com.weldalor.seven.network.core.models.PostTags;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.Venue;

import java.util.List;

import app.profile.item.ProfileItem;
import app.filter.model.Filter;
import app.filter.topic.ThemeCategory;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;
import app.ui.util.DateFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory containing methods for binding Checkins to NoticeboardPost's.
 */
public final class NoticeboardItemFactory {
    public final StringResolver stringProvider;
    public final AccountPreferences userManager;

    public NoticeboardItemFactory(StringResolver stringProvider, AccountPreferences userManager) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.stringProvider = stringProvider;
        this.userManager = userManager;
    }

    /**
     * isOwn is stored as given and also inverted into a separate flag; hasReplies decides whether
     * the reply list is read at all.
     */
    public final NoticeboardPost createItem(Checkin checkin, boolean isOwn, boolean hasReplies) {
        Intrinsics.checkNotNullParameter(checkin, "checkin");
        ProfileItem profile;
        Profile it = checkin.getProfile();
        if (it == null) {
            profile = null;
        } else {
            profile = new ProfileItem(it, null, null, false, 14);
        }
        // Falls back to an empty ProfileItem, so the post always carries a profile object and the
        // id comparison below never works on a null profile.
        if (profile == null) {
            profile = new ProfileItem(null, null, null, null, null, null, null, null, null, null, false, false, 4095);
        }
        Filter venueFilter;
        // Only the first venue is used and any further venues are dropped; an empty venue list
        // leaves venueFilter null.
        Venue it2 = CollectionsKt.firstOrNull(checkin.getVenues());
        if (it2 == null) {
            venueFilter = null;
        } else {
            String id = it2.getId();
            // A venue with a null id throws here; the name may be null and is passed on unchanged.
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            String name = it2.getName();
            venueFilter = new Filter(id, name);
        }
        Filter cityFilter = null;
        PostTags tagResource = checkin.getTags();
        if (tagResource != null) {
            List<String> city = tagResource.city;
            if (city != null) {
                String city2 = CollectionsKt.firstOrNull(city);
                if (city2 != null) {
                    // The city string serves as both filter id and label; for example, a first
                    // city tag "Lisbon" gives Filter("Lisbon", "Lisbon").
                    cityFilter = new Filter(city2, city2);
                }
            }
        }
        Filter topicFilter = null;
        PostTags tagResource2 = checkin.getTags();
        if (tagResource2 != null) {
            List<String> theme = tagResource2.theme;
            if (theme != null) {
                String firstTheme = CollectionsKt.firstOrNull(theme);
                if (firstTheme != null) {
                    // Map the theme tag to its category; unknown tags get no category
                    ThemeCategory category = ThemeCategory.ArtAndDesign.INSTANCE;
                    // Matching is exact and case-sensitive: "music" or "Music " falls through
                    // every branch and ends with a null category.
                    if (!Intrinsics.areEqual(firstTheme, "Art and Design")) {
                        category = ThemeCategory.Fashion.INSTANCE;
                        if (!Intrinsics.areEqual(firstTheme, "Fashion")) {
                            category = ThemeCategory.FilmAndEntertainment.INSTANCE;
                            if (!Intrinsics.areEqual(firstTheme, "Film and Entertainment")) {
                                category = ThemeCategory.FoodAndDrink.INSTANCE;
                                if (!Intrinsics.areEqual(firstTheme, "Food and Drink")) {
                                    category = ThemeCategory.Wellbeing.INSTANCE;
                                    if (!Intrinsics.areEqual(firstTheme, "Wellbeing")) {
                                        category = ThemeCategory.Music.INSTANCE;
                                        if (!Intrinsics.areEqual(firstTheme, "Music")) {
                                            category = ThemeCategory.Travel.INSTANCE;
                                            if (!Intrinsics.areEqual(firstTheme, "Travel")) {
                                                category = ThemeCategory.Work.INSTANCE;
                                                if (!Intrinsics.areEqual(firstTheme, "Work")) {
                                                    category = ThemeCategory.U27.INSTANCE;
                                                    if (!Intrinsics.areEqual(firstTheme, "U27")) {
                                                        category = null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // An unmapped theme still yields a topic filter with the raw tag as its id and
                    // an empty title, e.g. "Gardening" gives Filter("Gardening", ""); a mapped tag
                    // such as "Travel" gets the string behind its category's titleRes.
                    String title = "";
                    if (category != null) {
                        String string = stringProvider.getString(category.titleRes);
                        // A null lookup result also leaves the title as an empty string instead of
                        // null.
                        if (string != null) {
                            title = string;
                        }
                    }
                    topicFilter = new Filter(firstTheme, title);
                }
            }
        }
        String postId = checkin.getId();
        String status = checkin.getStatus();
        String format = DateFormatter.INSTANCE.format(stringProvider, checkin.getCreatedAt());
        // Starts true and is cleared below when the post's profile id differs from the stored
        // profile id.
        boolean isCurrentUser = true;
        boolean isNotOwn = !isOwn;
        String ctaLabel;
        // Without hasReplies the replies resource is never touched and the generic reply_cta text
        // is used.
        if (hasReplies) {
            // With hasReplies true, the resource must hold a list, since size() is called on it
            // directly.
            List<?> list = checkin.getRepliesResource().get();
            int size = list.size();
            // The count picks the label: 0 gives reply_cta, 1 gives reply_one, and any other
            // count, e.g. 5, gives reply_many formatted with "5".
            if (size == 0) {
                ctaLabel = stringProvider.getString(R.string.reply_cta);
            } else if (size != 1) {
                ctaLabel = stringProvider.getString(R.string.reply_many, String.valueOf(size));
            } else {
                ctaLabel = stringProvider.getString(R.string.reply_one);
            }
        } else {
            ctaLabel = stringProvider.getString(R.string.reply_cta);
        }
        // areEqual is null-safe, so when both ids are null they count as equal and isCurrentUser
        // stays true.
        if (!Intrinsics.areEqual(profile.itemId, userManager.getProfileId())) {
            isCurrentUser = false;
        }
        // A check-in without an id throws here, after every other field has already been built.
        Intrinsics.checkNotNullExpressionValue(postId, "id");
        // isCurrentUser comes from comparing profile ids while isOwn comes from the caller; the
        // two can disagree and are carried separately.
        return new NoticeboardPost(postId, profile, format, status, isNotOwn, ctaLabel, isCurrentUser, isOwn, topicFilter, cityFilter, venueFilter);
    }
}
