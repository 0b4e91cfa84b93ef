/*
 * Coroutine body that loads venues from the view model's repository and splits them into two lists
 * of RestaurantItem, written to restaurantItems and houseRestaurantItems. Venues with an empty
 * restaurants list become standalone items using the restaurant's large PNG image. Venues with
 * nested restaurants become house items using the house's eat-and-drink fill-crop image, with a
 * URL fallback through the nested list. invokeSuspend contains no suspension point, so it runs to
 * completion in one pass. invoke and create each build a fresh instance bound to the same view
 * model.
 */
package app.book.table.restaurant;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.EADImageSet;
import com.weldalor.seven.network.core.models.ImageSet;
import com.weldalor.seven.network.core.models.RestaurantInfo;
import com.weldalor.seven.network.core.models.Venue;

import app.core.result.Result;
import app.extensions.VenueEventExtensionsKt;
import app.network.error.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.book.table.BookATableViewModel$fetchRestaurants$1", f = "BookATableViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchRestaurantsCoroutine extends j.t.j.a.i implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // The view model whose repository is read and whose venues, restaurantItems and
    // houseRestaurantItems fields this coroutine writes.
    public final BookATableViewModel viewModel;

    @Override // j.w.b.p
    public Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> dVar) {
        return new FetchRestaurantsCoroutine(this.viewModel, (kotlin.coroutines.Continuation) dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // getVenues is called directly, without a continuation, so the whole fetch and both list
        // builds run synchronously inside this invokeSuspend.
        Result<State, List<Venue>> venues = this.viewModel.repository.getVenues();
        BookATableViewModel bookATableViewModel = this.viewModel;
        if (venues instanceof Result.Value) {
            List list = (List) ((Result.Value) venues).value;
            // An empty list is turned into null so the block below is skipped. In that case venues
            // and both item lists keep whatever they held before.
            if (!Boolean.valueOf(!list.isEmpty()).booleanValue()) {
                list = null;
            }
            if (list != null) {
                // The cached venues are replaced only by a non-empty result, so an empty fetch
                // never wipes out earlier data.
                bookATableViewModel.venues = list;
                Iterable iterable = bookATableViewModel.venues;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // An empty restaurants list marks a standalone restaurant venue. For example,
                    // given venue A with no nested restaurants and venue B with two, only A lands
                    // here and only B lands in the house list below.
                    if (((Venue) obj2).getRestaurants().isEmpty()) {
                        arrayList.add(obj2);
                    }
                }
                d0.p.h0_2 restaurantItems = bookATableViewModel.restaurantItems;
                // Initial capacity hint taken from the size of the filtered list.
                ArrayList arrayList2 = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Venue venue = (Venue) it.next();
                    String id = venue.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "restaurantVenue.id");
                    String name = venue.getName();
                    RestaurantInfo restaurant = venue.getRestaurant();
                    ImageSet houseImageSet;
                    String imageUrl;
                    // A missing restaurant, image set or largePng all collapse to an empty string,
                    // because RestaurantItem rejects null for every field.
                    if (restaurant == null || (houseImageSet = restaurant.getHouseImageSet()) == null
                            || (imageUrl = houseImageSet.largePng) == null) {
                        imageUrl = "";
                    }
                    // Both lists pass true to formatAddress, so standalone and house items format
                    // their addresses the same way.
                    String address = VenueEventExtensionsKt.formatAddress(venue, true);
                    RestaurantInfo restaurant2 = venue.getRestaurant();
                    String restaurantUrl;
                    if (restaurant2 == null || (restaurantUrl = restaurant2.getRestaurantUrl()) == null) {
                        restaurantUrl = "";
                    }
                    // The date field is always an empty string here; RestaurantItem requires it to
                    // be non-null.
                    arrayList2.add(new RestaurantItem(id, name, imageUrl, address, "", restaurantUrl));
                }
                // The list is handed over once, after every item is built, so observers receive
                // one complete list rather than partial ones.
                restaurantItems.j(arrayList2);
                Iterable iterable2 = bookATableViewModel.venues;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : iterable2) {
                    if (!((Venue) obj3).getRestaurants().isEmpty()) {
                        arrayList3.add(obj3);
                    }
                }
                d0.p.h0_2 houseRestaurantItems = bookATableViewModel.houseRestaurantItems;
                ArrayList arrayList4 = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    Venue venue2 = (Venue) it2.next();
                    String id2 = venue2.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "restaurantVenue.id");
                    String name2 = venue2.getName();
                    // getHouseDetails() is used without a null check, so every venue with nested
                    // restaurants must carry house details at this point.
                    EADImageSet eatAndDrinkImageSet = venue2.getHouseDetails().getEatAndDrinkImageSet();
                    String fillCrop;
                    if (eatAndDrinkImageSet == null || (fillCrop = eatAndDrinkImageSet.getFillCrop()) == null) {
                        fillCrop = "";
                    }
                    String formatAddress = VenueEventExtensionsKt.formatAddress(venue2, true);
                    RestaurantInfo restaurant3 = venue2.getRestaurant();
                    // The venue's own restaurant URL takes priority; the nested restaurants below
                    // are consulted only when it is null.
                    String restaurantUrl = restaurant3 == null ? null : restaurant3.getRestaurantUrl();
                    if (restaurantUrl == null) {
                        // Fallback chain: the Venue that j.q.j_2.w returns for getRestaurants(),
                        // then that venue's RestaurantInfo, then its URL. A null at any step
                        // yields an empty string.
                        Venue firstRestaurant = j.q.j_2.w(venue2.getRestaurants());
                        if (firstRestaurant != null) {
                            RestaurantInfo restaurant4 = firstRestaurant.getRestaurant();
                            if (restaurant4 != null) {
                                restaurantUrl = restaurant4.getRestaurantUrl();
                                if (restaurantUrl == null) {
                                    restaurantUrl = "";
                                }
                            } else {
                                restaurantUrl = "";
                            }
                        } else {
                            restaurantUrl = "";
                        }
                    }
                    arrayList4.add(new RestaurantItem(id2, name2, fillCrop, formatAddress, "", restaurantUrl));
                }
                houseRestaurantItems.j(arrayList4);
            }
        } else if (venues instanceof Result.Error) {
            // Errors are ignored here
            State state = (State) ((Result.Error) venues).error;
        } else if (!(venues instanceof Result.Loading)) {
            // Any Result other than Value, Error or Loading ends the coroutine with this
            // exception. Loading is accepted and changes nothing.
            throw new NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }

    public FetchRestaurantsCoroutine(BookATableViewModel bookATableViewModel, kotlin.coroutines.Continuation<? super FetchRestaurantsCoroutine> dVar) {
        super(2, (kotlin.coroutines.Continuation) dVar);
        this.viewModel = bookATableViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchRestaurantsCoroutine(this.viewModel, (kotlin.coroutines.Continuation) dVar);
    }
}
