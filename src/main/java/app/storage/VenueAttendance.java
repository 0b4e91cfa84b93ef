/*
 * Reports on the attendance held in AccountInteractor's account: its id, its first-visit flag, and
 * the venue it points to. Every method rereads accountInteractor.account when called, so results
 * follow the account loaded at that moment and nothing is cached. The venue is found by taking the
 * attendance's venue resource id and looking it up in the house-preferences repository's current
 * selection. getCurrentVenue returns that venue only when isVenueVisitEligible passes, and that
 * check itself needs the same lookup to succeed.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Attendance;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Date;
import java.util.Locale;

import app.account.di.AccountInteractor;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.util.DateFormatter;
import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

public interface VenueAttendance {
    String getAttendanceId();

    Venue getCurrentVenue();

    boolean isFirstVisit();

    boolean isVenueVisitEligible();

    public static final class VenueAttendanceImpl implements VenueAttendance {
        public final AccountInteractor accountInteractor;
        public final HousePreferencesRepository venueRepo;

        public VenueAttendanceImpl(HousePreferencesRepository venueRepo, AccountInteractor accountInteractor) {
            Intrinsics.checkNotNullParameter(venueRepo, "venueRepo");
            Intrinsics.checkNotNullParameter(accountInteractor, "accountInteractor");
            this.venueRepo = venueRepo;
            this.accountInteractor = accountInteractor;
        }

        public final Venue findAttendanceVenue() {
            Account account = this.accountInteractor.account;
            Attendance attendance;
            HasOne<Venue> venueResource;
            ResourceIdentifier identifier;
            String id;
            // Any null along the account, attendance, venue resource or identifier chain gives a
            // null result here rather than an exception.
            if (account != null && (attendance = account.getAttendance()) != null
                    && (venueResource = attendance.getVenueResource()) != null
                    && (identifier = venueResource.get()) != null) {
                id = identifier.getId();
            } else {
                id = null;
            }
            if (id == null) {
                return null;
            }
            ReadOnlyVenueList selection = this.venueRepo.getSelection();
            // The id is upper-cased with Locale.US, which avoids locale rules such as the Turkish
            // dotted i. For example, "ab12c" is looked up as "AB12C".
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase = id.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            return selection.findById(upperCase);
        }

        @Override
        public String getAttendanceId() {
            Account account = this.accountInteractor.account;
            // The Attendance is used here as a ResourceIdentifier, so this is the attendance's own
            // id, not the venue's. A missing account or attendance gives "".
            ResourceIdentifier attendance = account == null ? null : account.getAttendance();
            String id = attendance == null ? null : attendance.getId();
            return id == null ? "" : id;
        }

        @Override
        public Venue getCurrentVenue() {
            if (isVenueVisitEligible()) {
                return findAttendanceVenue();
            }
            return null;
        }

        @Override
        public boolean isFirstVisit() {
            Boolean firstVisit;
            Account account = this.accountInteractor.account;
            Attendance attendance = account == null ? null : account.getAttendance();
            Boolean result = Boolean.FALSE;
            // A missing account, attendance or firstVisit value counts as not a first visit.
            if (!(attendance == null || (firstVisit = attendance.getFirstVisit()) == null)) {
                result = firstVisit;
            }
            return result.booleanValue();
        }

        // Eligible when the attendance was created today and the venue is currently open
        @Override
        public boolean isVenueVisitEligible() {
            boolean visitedToday;
            boolean isOpen;
            Account account = this.accountInteractor.account;
            Attendance attendance = account == null ? null : account.getAttendance();
            Date date = null;
            if (attendance != null) {
                date = attendance.getCreatedAt();
            }
            // An attendance with no creation date is treated like one from another day.
            if (date == null || !OnboardingHousePreferencesViewController.DefaultImpls.isToday(date)) {
                visitedToday = false;
            } else {
                visitedToday = true;
            }
            if (!visitedToday) {
                return false;
            }
            // The lookup runs only for same-day attendances; when the visit is eligible,
            // getCurrentVenue repeats it.
            Venue venue = findAttendanceVenue();
            if (venue == null) {
                isOpen = false;
            } else {
                // A venue not found in the selection counts as closed. Mask 4 leaves
                // DateFormatter's third parameter at its default.
                isOpen = DateFormatter.isOpen$default(DateFormatter.INSTANCE, venue.getOperatingHours(), venue.getTimeZone(), null, 4);
            }
            if (!isOpen) {
                return false;
            }
            return true;
        }
    }
}
