/*
 * Builds and maintains the connected-accounts list for one ProfileField.SocialMediaField. The
 * constructor turns each SocialAccount into an editable SocialMediaAdapterItem, appends one
 * SwitchWithLabelItem, and publishes that list through items, which ListChangeObserver feeds into
 * the sheet's adapter. Text edits are written straight into the field's SocialAccount objects
 * without re-posting items. Toggling the switch updates the field's enabled flag, re-posts the
 * list with each account row's enabled flag changed, and records an analytics event.
 */
package app.profile.connectedaccounts;

import androidx.lifecycle.MutableLiveData;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.analytics.AnalyticsManager;
import app.base.ListItem;
import app.base2.BaseViewModel;
import app.onboarding.profile.ProfileField;
import app.onboarding.profile.SocialAccount;
import app.ui.util.StringResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SocialMediaViewModel extends BaseViewModel {
    /**
     * The field whose accounts and enabled flag the row callbacks change in place.
     */
    @NotNull
    public final ProfileField.SocialMediaField mediaField;
    /**
     * Holds all account rows in the field's account order, followed by one switch row in the last
     * position, which SocialMediaAdapter gives RowType.NONE.
     */
    @NotNull
    public final MutableLiveData<List<ListItem>> items;
    @NotNull
    public final StringResolver stringProvider;
    /**
     * Creation hook that takes the field. AssistedViewModelFactory calls it through the sheet's
     * assistedFactory.
     */
    public interface SocialMediaViewModelFactory {
        @NotNull
        SocialMediaViewModel create(@NotNull ProfileField.SocialMediaField socialMediaField);
    }

    public SocialMediaViewModel(@NotNull StringResolver stringResolver, @NotNull ProfileField.SocialMediaField socialMediaField, @NotNull AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(stringResolver, "stringProvider");
        Intrinsics.checkNotNullParameter(socialMediaField, "field");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.stringProvider = stringResolver;
        this.mediaField = socialMediaField;
        this.items = new MutableLiveData<>();
        // A MutableLiveData made with no argument holds null, so this branch runs on every
        // construction.
        if (this.items.getValue() == null) {
            ArrayList arrayList = new ArrayList();
            Iterable<SocialAccount> accounts = socialMediaField.accounts;
            Collection<SocialMediaAdapterItem> arrayList2 = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(accounts, 10));
            Iterator<SocialAccount> it2 = accounts.iterator();
            while (it2.hasNext()) {
                String str;
                SocialAccount socialAccount = it2.next();
                String label = socialAccount.label;
                // Each ordinal from 0 to 5 picks its own placeholder string as the hint. Any other
                // ordinal throws NoWhenBranchMatchedException and aborts construction.
                switch (socialAccount.platform.ordinal()) {
                    case 0:
                        str = this.stringProvider.getString(R.string.profile_spotify_placeholder);
                        break;
                    case 1:
                        str = this.stringProvider.getString(R.string.profile_youtube_placeholder);
                        break;
                    case 2:
                        str = this.stringProvider.getString(R.string.profile_linkedin_placeholder);
                        break;
                    case 3:
                        str = this.stringProvider.getString(R.string.profile_twitter_placeholder);
                        break;
                    case 4:
                        str = this.stringProvider.getString(R.string.profile_instagram_placeholder);
                        break;
                    case 5:
                        str = this.stringProvider.getString(R.string.profile_website_placeholder);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Platforms 3 and 4 keep their value in the url, the others in the handle.
                int ordinal = socialAccount.platform.ordinal();
                String str2;
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        str2 = socialAccount.handle;
                        break;
                    case 3:
                    case 4:
                        str2 = socialAccount.url;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // An edit replaces whichever of handle or url the platform uses and sets the other
                // to null, so the account never carries both. items is not re-posted here; the
                // row's value has already been updated by the delegate.
                Function1<String, Unit> onEdited = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String str3) {
                        Intrinsics.checkNotNullParameter(str3, "input");
                        SocialMediaViewModel socialMediaViewModel = SocialMediaViewModel.this;
                        Objects.requireNonNull(socialMediaViewModel);
                        int platformOrdinal = socialAccount.platform.ordinal();
                        if (platformOrdinal == 0 || platformOrdinal == 1 || platformOrdinal == 2 || platformOrdinal == 5) {
                            socialAccount.handle = str3;
                            socialAccount.url = null;
                        } else if (platformOrdinal == 3 || platformOrdinal == 4) {
                            socialAccount.url = str3;
                            socialAccount.handle = null;
                        }
                        return Unit.INSTANCE;
                    }
                };
                // The row shares the account's errors set and starts enabled only when the field
                // is enabled. Its key is the account label, so two accounts with the same label
                // yield rows with equal keys.
                arrayList2.add(new SocialMediaAdapterItem(label, str, str2, socialAccount.errors, onEdited, this.mediaField.enabled));
            }
            arrayList.addAll(arrayList2);
            boolean enabled = this.mediaField.enabled;
            // The switch starts in the field's enabled state and is added after all account rows,
            // which makes it the last item.
            arrayList.add(new SwitchWithLabelItem(enabled, this.stringProvider.getString(R.string.social_media_visibility_switch_label), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean value) {
                    boolean z = value;
                    // The field is updated first. The switch item already holds the new state,
                    // because CheckedChangeListener set switchedOn before calling this.
                    SocialMediaViewModel.this.mediaField.enabled = z;
                    MutableLiveData<List<ListItem>> mutableLiveData = SocialMediaViewModel.this.items;
                    List<ListItem> iterable = mutableLiveData.getValue();
                    List<ListItem> list = null;
                    if (iterable != null) {
                        // The loop works on a mutable copy, so the list that items holds is not
                        // changed before the new one is posted. The switch row is carried over as
                        // the same object.
                        list = CollectionsKt.toMutableList(iterable);
                        int i = 0;
                        for (ListItem listItem : list) {
                            int next = i + 1;
                            // The index goes negative only after wrapping past Integer.MAX_VALUE
                            // entries, and this check reports that case.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SocialMediaAdapterItem adapterItem = listItem instanceof SocialMediaAdapterItem ? (SocialMediaAdapterItem) listItem : null;
                            if (adapterItem != null) {
                                String itemLabel = adapterItem.label;
                                String itemHint = adapterItem.hint;
                                String itemValue = adapterItem.value;
                                java.util.Set<app.onboarding.profile.ErrorState> itemErrors = adapterItem.errors;
                                Function1<String, Unit> itemOnEdited = adapterItem.onEdited;
                                Intrinsics.checkNotNullParameter(itemLabel, "label");
                                Intrinsics.checkNotNullParameter(itemHint, "hint");
                                Intrinsics.checkNotNullParameter(itemErrors, "errors");
                                Intrinsics.checkNotNullParameter(itemOnEdited, "onEdited");
                                // A new item replaces the old one with the same label, hint, typed
                                // value, errors and callback but the new enabled flag, so old and
                                // new differ only in enabled. Example: with three accounts and a
                                // toggle to false, the first three entries become new disabled
                                // items and the fourth is the unchanged switch row.
                                list.set(i, new SocialMediaAdapterItem(itemLabel, itemHint, itemValue, itemErrors, itemOnEdited, z));
                            }
                            i = next;
                        }
                    }
                    // If items held null, null is posted back unchanged.
                    mutableLiveData.setValue(list);
                    AnalyticsManager analyticsManager = SocialMediaViewModel.this.analytics;
                    Pair[] pairArr = {new Pair<>("enabled", Boolean.valueOf(z))};
                    // Each toggle is reported as ShareSocialConnectionsToggle with a single
                    // enabled pair that carries the new state.
                    analyticsManager.track(AnalyticsManager.AnalyticsEvent.ShareSocialConnectionsToggle, d0.h.b.f.d(pairArr));
                    return Unit.INSTANCE;
                }
            }));
            // The list is published once here; within this class, later changes come only from the
            // switch callback.
            this.items.setValue(arrayList);
        }
    }

}
