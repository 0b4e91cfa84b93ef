package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Derives the enabled flag from the received date together with the view model's selectedHouse:
 * an invitation needs both.
 */
public final class GuestSelectionEnabledObserver implements Observer {
    public final d0.p.f0_2 liveData;
    public final GuestListFormViewModel viewModel;

    public GuestSelectionEnabledObserver(d0.p.f0_2 liveData, GuestListFormViewModel guestListFormViewModel) {
        this.liveData = liveData;
        this.viewModel = guestListFormViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        d0.p.h0_2 liveData = this.liveData;
        GuestListFormViewModel viewModel = this.viewModel;
        FormDateItem createInviteData = (FormDateItem) o;
        Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        boolean enabled = false;
        // Enabled only when the received date is non-null and a house is chosen as well.
        if (createInviteData != null && viewModel.selectedHouse.d() != null) {
            enabled = true;
        }
        // The flag is passed on every call, so false is sent too.
        liveData.j(enabled);
    }
}
