package app.guests;

/**
 * Derives the enabled flag from the received invite data together with the view model's
 * selectedGuests.
 */
public final class GuestSelectionEnabledObserver implements d0.p.i0_2 {
    public final d0.p.f0_2 liveData;
    public final GuestListFormViewModel viewModel;

    public GuestSelectionEnabledObserver(d0.p.f0_2 liveData, GuestListFormViewModel guestListFormViewModel) {
        this.liveData = liveData;
        this.viewModel = guestListFormViewModel;
    }

    @Override
    public final void a(Object o) {
        d0.p.h0_2 liveData = this.liveData;
        GuestListFormViewModel viewModel = this.viewModel;
        CreateInviteData createInviteData = (CreateInviteData) o;
        j.w.c.j_2.e(liveData, "$this_apply");
        j.w.c.j_2.e(viewModel, "this$0");
        boolean enabled = false;
        // Enabled only when the received data is non-null and selectedGuests.d() is non-null as
        // well.
        if (createInviteData != null && viewModel.selectedGuests.d() != null) {
            enabled = true;
        }
        // The flag is passed on every call, so false is sent too.
        liveData.j(enabled);
    }
}
