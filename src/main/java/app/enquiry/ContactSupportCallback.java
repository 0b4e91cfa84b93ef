/*
 * Singleton view update that fetches the contact-support web content from the shared web helper,
 * converts it to a string and passes it to the enquiry view to display.
 */
package app.enquiry;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.client.core.domain.web.SohoWebHelper;

public final class ContactSupportCallback implements Presenter.ViewUpdate {
    public static final ContactSupportCallback INSTANCE = new ContactSupportCallback();

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        EnquiryView enquiryView = (EnquiryView) mvpView;
        String webViewString = SohoWebHelper.INSTANCE.getWebViewFormatted(SohoWebHelper.KickoutType.CONTACT_SUPPORT, null, "", "dark").toString();
        enquiryView.showWebText(webViewString);
    }
}
