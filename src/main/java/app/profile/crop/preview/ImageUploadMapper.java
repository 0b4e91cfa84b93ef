/*
 * Rx function that turns a Base64 image string into a profile image upload. It builds a data URL
 * from the string and sends it with the account id through the presenter's request gateway,
 * returning a Single of the result.
 */
package app.profile.crop.preview;

import app.client.core.api.models.requests.OpenCalendarAction;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.result.Result;
import app.network.error.State;
import com.weldalor.seven.network.core.models.Profile;

import j.b0.h;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadMapper implements Function<Object, Single<Result<State, Profile>>> {
    public final ImageUploadPresenter presenter;

    public ImageUploadMapper(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Function
    public final Single<Result<State, Profile>> apply(Object obj) {
        ImageUploadPresenter presenter = this.presenter;
        // The input must be a String, as BitmapEncoder returns; anything else throws
        // ClassCastException.
        String base64 = (String) obj;
        // Line breaks in the Base64 output are removed before it goes into the data URL.
        String singleLine = h.C(base64, "\n", "", false, 4);
        return presenter.zipRequestsUtil.fetch(new OpenCalendarAction(presenter.userManager.getAccountId(), Intrinsics.stringPlus("data:image/jpeg;base64,", singleLine)));
    }
}
