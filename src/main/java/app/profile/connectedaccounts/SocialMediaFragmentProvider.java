/*
 * Creates the connected-accounts bottom sheet for one social media field and hands the field over
 * through the fragment arguments.
 */
package app.profile.connectedaccounts;

import android.os.Bundle;

import app.base.BaseBottomSheetFragment;
import app.core.host.LoaderOwner;
import app.onboarding.profile.ProfileField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SocialMediaFragmentProvider implements LoaderOwner {
    @NotNull
    public final ProfileField.SocialMediaField field;

    public SocialMediaFragmentProvider(@NotNull ProfileField.SocialMediaField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.field = field;
    }

    @Override
    @NotNull
    public BaseBottomSheetFragment getLoader() {
        // A new sheet is built on every call. Its arguments bundle holds only the field, stored as
        // Serializable under the key SOCIAL_MEDIA.
        ConnectedAccountsSheet connectedAccountsSheet = new ConnectedAccountsSheet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SOCIAL_MEDIA", field);
        connectedAccountsSheet.setArguments(bundle);
        return connectedAccountsSheet;
    }
}
