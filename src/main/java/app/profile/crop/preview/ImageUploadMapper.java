package app.profile.crop.preview;

import app.client.core.api.models.requests.OpenCalendarAction;

import io.reactivex.functions.Function;

import j.b0.h;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadMapper implements Function {
    public final ImageUploadPresenter presenter;

    public ImageUploadMapper(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Input must be a String, or the cast throws ClassCastException. The account id is read on
     * each apply, so it follows the current account.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ImageUploadPresenter presenter = this.presenter;
        String base64 = (String) obj;
        // Line breaks in the Base64 output are removed before it goes into the data URL.
        String singleLine = h.C(base64, "\n", "", false, 4);
        return presenter.zipRequestsUtil.execute(new OpenCalendarAction(presenter.userManager.getAccountId(), Intrinsics.stringPlus("data:image/jpeg;base64,", singleLine)));
    }
}
