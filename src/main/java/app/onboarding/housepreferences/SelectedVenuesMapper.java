/*
 * First mapping step of the house-preferences load. From an Account value it collects the ids of
 * the favourite-venue identifiers and saves them to the venue repository. It then emits the
 * repository's venues filtered to the top level, wrapped as a Value for HouseDataMapper. As in
 * HouseDataMapper, an Error becomes an error Single through UiHelpers.justSingle and any other
 * result becomes an empty one.
 */
package app.onboarding.housepreferences;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import moe.banana.jsonapi2.ResourceIdentifier;

import app.preferences.housepreferences.HousePreferencesRepository;
import app.core.result.Result;
import app.network.error.State;
import app.ui.util2.UiHelpers;

public final class SelectedVenuesMapper implements Function<Result, Single> {
    public final HousePreferencesPresenter presenter;

    @Override
    public final Single apply(Result either) {
        Single single;
        if (either instanceof Result.Value) {
            Account account = (Account) ((Result.Value) either).value;
            HousePreferencesRepository venueRepo = presenter.venueRepo;
            Iterable favoriteVenuesResource = account.getFavoriteVenuesResource();
            List<String> favourites;
            // A missing favourites resource still leads to a save, with an empty list, so the
            // repository is written on every successful account result.
            if (favoriteVenuesResource == null) {
                favourites = null;
            } else {
                List<String> ids = new ArrayList<>(
                        OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(favoriteVenuesResource, 10));
                for (ResourceIdentifier identifier : (Iterable<ResourceIdentifier>) favoriteVenuesResource) {
                    ids.add(identifier.getId());
                }
                favourites = ids;
            }
            venueRepo.saveHousePreferences(favourites == null ? CollectionsKt.<String>emptyList() : favourites);
            // The saved ids are not part of the emitted value; only the top-level venues are.
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(
                    presenter.venueRepo.getVenues().filterTopLevel()));
        } else if (either instanceof Result.Error) {
            single = UiHelpers.justSingle((State) ((Result.Error) either).error, false, false, null, 14);
        } else {
            single = UiHelpers.justEmpty(false, false, 3, "just(Either.Empty())");
        }
        return single;
    }

    public SelectedVenuesMapper(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
