/*
 * A coroutine body that hands a deep copy of a filter item list, together with an array of
 * filters, to FilterViewModel.applyFilters. Top-level FilterItems are copied directly. Each
 * SectionItem is rebuilt around copies of its own items, so the view model receives new objects
 * rather than the caller's. invoke builds a fresh instance from the captured state and runs the
 * body at once.
 */
package app.filter.model;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
        c = "com.weldalor.seven.connect.filter.base.FilterViewModel$onItemsChanged$1",
        f = "FilterViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ItemsChangedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel viewModel;
    public final List<FilterItem2> itemList;
    public final Filter[] filters;

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        FilterViewModel viewModel = this.viewModel;
        List<FilterItem2> items = this.itemList;
        // copy every item, including the items inside sections
        ArrayList<FilterItem2> copies = new ArrayList<>(
                OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(items, 10));
        // The copies keep the input's order and count, one per item.
        for (FilterItem2 item : items) {
            FilterItem2 copy;
            if (item instanceof SectionItem) {
                SectionItem section = (SectionItem) item;
                List<FilterItem> sectionItems = section.items;
                ArrayList<FilterItem> sectionCopies = new ArrayList<>(
                        OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(sectionItems, 10));
                for (FilterItem filterItem : sectionItems) {
                    // Flags 31 sets all five keep-bits, so each copy matches its source field for
                    // field but is a separate object.
                    sectionCopies.add(FilterItem.copy(filterItem, null, false, false, null, false, 31));
                }
                // Flags 11 (1+2+8) keeps the section's id, title and expanded. Only the items
                // argument is used, and it takes sectionCopies.
                copy = SectionItem.copy(section, null, 0, sectionCopies, false, 11);
            } else {
                if (!(item instanceof FilterItem)) {
                    // Any FilterItem2 that is neither a section nor a filter item aborts the whole
                    // copy with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                copy = FilterItem.copy((FilterItem) item, null, false, false, null, false, 31);
            }
            copies.add(copy);
        }
        viewModel.applyFilters(copies, this.filters);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation create(Object value, @NotNull Continuation<?> completion) {
        // The value argument is ignored; the new instance reuses the captured view model, list and
        // filters.
        return new ItemsChangedContinuation(this.viewModel, this.itemList, this.filters, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ItemsChangedContinuation continuation = new ItemsChangedContinuation(this.viewModel, this.itemList, this.filters,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs directly on the new instance, so applyFilters is called before invoke
        // returns.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public ItemsChangedContinuation(FilterViewModel viewModel, List<? extends FilterItem2> itemList, Filter[] filters,
                                    Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.itemList = (List<FilterItem2>) itemList;
        this.filters = filters;
    }
}
