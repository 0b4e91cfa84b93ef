/*
 * Calls the enquiry callbacks make into the screen: list display with the selected path and
 * subscription flag, refresh, submit button, web text and loading state.
 */
package app.enquiry;

import app.base.error.PresenterHost;
import app.presenter.loading.LoadingScreenView;
import app.client.core.features.contact.items.ContactItem;

import java.util.List;

public interface EnquiryView extends LoadingScreenView, PresenterHost {
    void showEnquiryTypes(List<ContactItem> list, List<EnquiryType> list2, boolean z);

    void refreshView();

    void showSubmitButton();

    void showWebText(String str);

    void showLoadingState();
}
