/*
 * Builds the enquiry screen's item list and pushes it to the view. loadEnquiryTypes starts with a
 * header and an intro item. It then adds either one empty root dropdown or, for a selected path,
 * the chain addEnquiryItems builds, plus a footer unless activeSubscription is set. The list
 * reaches the view inside an EnquiryListCallback wrapped in an ApplyFiltersAction and dispatched.
 * A load with no selection runs only when the view attaches with its first flag set.
 */
package app.enquiry;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.presenter.loading.LoadingPresenter;
import app.base.mvp.MvpView;
import app.analytics.AnalyticsManager;
import app.core.request.CoreRequestGateway;
import app.client.core.features.contact.items.ContactFooterItem;
import app.client.core.features.contact.items.ContactHeaderItem;
import app.client.core.features.contact.items.ContactIntroItem;
import app.client.core.features.contact.items.ContactItem;
import app.client.core.features.contact.items.EnquiryDropdownItem;
import app.client.core.features.contact.items.EnquiryMessagesItem;

import java.util.ArrayList;
import java.util.List;

public final class EnquiryPresenter extends BasePresenter<EnquiryView> implements LoadingPresenter<EnquiryView>, ErrorHandlingPresenter<EnquiryView> {
    /**
     * While true, loadEnquiryTypes leaves out the footer and EnquiryStateCallback skips the
     * loading state.
     */
    public boolean activeSubscription;
    public final CoreRequestGateway zipRequestsUtil;
    public final AnalyticsManager analyticsManager;

    public EnquiryPresenter(CoreRequestGateway zipRequestsUtil, AnalyticsManager analyticsManager) {
        this.zipRequestsUtil = zipRequestsUtil;
        this.analyticsManager = analyticsManager;
    }

    // Adds one dropdown per level of the selected path; the last selection decides
    // whether its messages or a further dropdown follow.
    public final void addEnquiryItems(List<ContactItem> list, EnquiryType enquiryType, List<EnquiryType> list2, int i) {
        Integer index = null;
        // Example: path [A, A1], with A at index 2 under the root and A1 at index 0 under A. This
        // adds dropdown(root, 2), then dropdown(A, 0), then, at i == 2, the closing item for A1.
        if (i < list2.size()) {
            List<EnquiryType> list4 = enquiryType.childEnqTypes;
            if (list4 != null) {
                // Each path entry must be a child of the current type. Otherwise indexOf returns
                // -1 and the get below throws IndexOutOfBoundsException. Matching uses
                // EnquiryType.equals, so only keys are compared.
                index = list4.indexOf(list2.get(i));
            }
            list.add(new EnquiryDropdownItem(enquiryType, index));
            if (index != null) {
                addEnquiryItems(list, enquiryType.childEnqTypes.get(index.intValue()), list2, i + 1);
                return;
            }
            // A type without children ends the chain with its dropdown only; no messages item
            // follows.
            return;
        }
        EnquiryType lastType = j.q.j_2.G(list2);
        // A leaf shows its message list; a type with children gets one more dropdown with nothing
        // chosen.
        if (lastType.childEnqTypes == null) {
            list.add(new EnquiryMessagesItem(null, lastType.messages, 1));
        } else {
            list.add(new EnquiryDropdownItem(lastType, null, 2));
        }
    }

    @Override
    public void onViewAttached(EnquiryView v, boolean z, boolean z2) {
        if (z) {
            loadEnquiryTypes(null);
        }
    }

    public final void loadEnquiryTypes(List<EnquiryType> list) {
        ArrayList<ContactItem> arrayList = new ArrayList<>();
        arrayList.add(new ContactHeaderItem());
        arrayList.add(new ContactIntroItem());
        EnquiryType rootEnquiryOption = EnquiryOptions.rootEnquiryOption();
        if (list != null) {
            addEnquiryItems(arrayList, EnquiryOptions.rootEnquiryOption(), list, 0);
        } else {
            arrayList.add(new EnquiryDropdownItem(rootEnquiryOption, null, 2));
        }
        if (!this.activeSubscription) {
            arrayList.add(new ContactFooterItem());
        }
        dispatch(new ApplyFiltersAction(this, new EnquiryListCallback(arrayList, list, this)));
    }
}
