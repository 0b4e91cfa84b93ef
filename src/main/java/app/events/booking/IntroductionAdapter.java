/*
 * Shows a list of SectionItem rows in a RecyclerView, using each item's ItemType ordinal as its
 * view type so creation and binding pick matching layouts and holders. onCreateViewHolder inflates
 * one layout per type, and onBindViewHolder fills in only header, appointment and
 * request-follow-up rows; other rows show their layout as inflated. Clicks come back through the
 * adapter, which acts as the holders' click and contact listener and forwards to the
 * IntroductionListener, turning an appointment position into that row's event id. The list is kept
 * as passed, so positions reported by holders must index into it.
 */
package app.events.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.VenueEventExtensionsKt;
import app.events.booking.holders.AppointmentClick;
import app.events.booking.holders.AppointmentClickListener;
import app.events.booking.holders.AppointmentIntroViewHolder;
import app.events.booking.holders.AppointmentsNoneInductViewHolder;
import app.events.booking.holders.FollowupContactClick;
import app.events.booking.holders.FollowupContactListener;
import app.events.booking.holders.HeaderBackClick;
import app.events.booking.holders.HeaderInductViewHolder;
import app.events.booking.holders.NoneScheduledInductViewHolder;
import app.events.booking.holders.RequestFollowupIntroViewHolder;
import app.events.booking.holders.SectionMoreWeekInductViewHolder;
import app.events.booking.holders.SectionWeekInductViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IntroductionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AppointmentClickListener, FollowupContactListener {
    /**
     * The caller's list object itself, not a copy; positions from RecyclerView index straight into
     * it.
     */
    public final List<SectionItem> items;
    public final IntroductionListener listener;

    public IntroductionAdapter(List<? extends SectionItem> dataItems, IntroductionListener listener) {
        Intrinsics.checkNotNullParameter(dataItems, "dataItems");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast only narrows the generic type; no new list is made.
        this.items = (List<SectionItem>) dataItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type is the ItemType ordinal, e.g. an APPOINTMENT row gives 3. Reordering the enum
        // changes every id that onCreateViewHolder and onBindViewHolder switch on.
        return this.items.get(position).type.ordinal();
    }

    @Override
    public void onContactClicked() {
        this.listener.onContactClicked();
    }

    @Override
    public void onItemClicked(int position) {
        // The row at position must be an AppointmentSection or the cast throws ClassCastException;
        // its eventId is what reaches onHouseClicked.
        this.listener.onHouseClicked(((AppointmentSection) this.items.get(position)).eventId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Converts the view type back to ItemType and takes its ordinal again, so this equals
        // getItemViewType: 0 header, 3 appointment, 5 request follow-up. The other types need no
        // per-row data.
        int ordinal = ItemType.values()[getItemViewType(position)].ordinal();
        if (ordinal == 0) {
            HeaderInductViewHolder headerHolder = (HeaderInductViewHolder) holder;
            HeaderItem headerItem = (HeaderItem) this.items.get(position);
            IntroductionListener introductionListener = this.listener;
            ((HouseNameTextView) headerHolder.itemView.findViewById(R.id.intro_header_house_name)).setText(headerItem.houseName);
            ImageView houseImage = (ImageView) headerHolder.itemView.findViewById(R.id.intro_header_house_image);
            OnboardingHousePreferencesViewController.DefaultImpls.loadImage(houseImage, headerItem.imageUrl, 0, false, false, false, 30);
            // Visibility is set on both branches because holders are recycled; without the GONE
            // branch a row that once showed the back button would keep showing it.
            if (headerItem.showBackButton) {
                ((ImageView) headerHolder.itemView.findViewById(R.id.back_button)).setVisibility(View.VISIBLE);
                ImageView backButton = (ImageView) headerHolder.itemView.findViewById(R.id.back_button);
                // A click action is attached only when the button is visible; taps reach the
                // listener through HeaderBackClick.
                VenueEventExtensionsKt.setOnClickAction(backButton, new HeaderBackClick(introductionListener));
            } else {
                ((ImageView) headerHolder.itemView.findViewById(R.id.back_button)).setVisibility(View.GONE);
            }
            return;
        }
        if (ordinal == 3) {
            AppointmentIntroViewHolder appointmentHolder = (AppointmentIntroViewHolder) holder;
            AppointmentSection appointmentItem = (AppointmentSection) this.items.get(position);
            ((TextView) appointmentHolder.itemView.findViewById(R.id.intro_time_text)).setText(appointmentItem.dateString);
            View itemView = appointmentHolder.itemView;
            // AppointmentClick gets this adapter and the holder, so taps can come back here as an
            // AppointmentClickListener call.
            VenueEventExtensionsKt.setOnClickAction(itemView, new AppointmentClick(this, appointmentHolder));
            ImageView checkView = (ImageView) appointmentHolder.itemView.findViewById(R.id.intro_time_check);
            // The check mark is set shown or hidden on every bind, so a recycled row always
            // reflects the current selected flag.
            VenueEventExtensionsKt.setVisibleIf(checkView, appointmentItem.selected);
            return;
        }
        if (ordinal == 5) {
            RequestFollowupIntroViewHolder followupHolder = (RequestFollowupIntroViewHolder) holder;
            TextView contactView = (TextView) followupHolder.itemView.findViewById(R.id.followup_contact);
            // Contact taps return through FollowupContactClick to this adapter's onContactClicked
            // and on to the listener.
            VenueEventExtensionsKt.setOnClickAction(contactView, new FollowupContactClick(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates a layout resource with the parent's context and layout params but attachToRoot
        // false, since RecyclerView attaches holder views itself.
        Function2 inflate = new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                int intValue = ((Number) obj).intValue();
                ViewGroup intoParent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(intoParent, "intoParent");
                return LayoutInflater.from(parent.getContext()).inflate(intValue, intoParent, false);
            }
        };
        View viewInflate;
        // Each ItemType ordinal maps to one layout and holder, e.g. viewType 4 inflates the
        // appointments-none layout into an AppointmentsNoneInductViewHolder. A viewType outside 0
        // to 6 throws ArrayIndexOutOfBoundsException at the values() lookup.
        switch (ItemType.values()[viewType].ordinal()) {
            case 0:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_header_layout), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(HeaderInductViewHolder.LAYOUT, parent)");
                return new HeaderInductViewHolder(viewInflate);
            case 1:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_section_week_layout), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(SectionWeekInductViewHolder.LAYOUT, parent)");
                return new SectionWeekInductViewHolder(viewInflate);
            case 2:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_section_more_week_layout), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(SectionMoreWeekInductViewHolder.LAYOUT, parent)");
                return new SectionMoreWeekInductViewHolder(viewInflate);
            case 3:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_appointment_layout), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(AppointmentIntroViewHolder.LAYOUT, parent)");
                return new AppointmentIntroViewHolder(viewInflate);
            case 4:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_appointments_none_layout), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(AppointmentsNoneInductViewHolder.LAYOUT, parent)");
                return new AppointmentsNoneInductViewHolder(viewInflate);
            case 5:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_request_followup_layout), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(RequestFollowupIntroViewHolder.LAYOUT, parent)");
                return new RequestFollowupIntroViewHolder(viewInflate);
            case 6:
                viewInflate = (View) inflate.invoke(Integer.valueOf(R.layout.onboarding_intro_none_scheduled), parent);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(NoneScheduledInductViewHolder.LAYOUT, parent)");
                return new NoneScheduledInductViewHolder(viewInflate);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
