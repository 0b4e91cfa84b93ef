/*
 * Turns a venue's members into the row of ControlPanelItem entries that a control panel draws, and
 * the AvailableStatus decides how much of each member is shown. The constructor only stores the
 * four values. All the work happens in iterator(), which rebuilds the item list on every call, so
 * each pass reflects the collection's current contents. The status chooses plain, mixed or blurred
 * images, and a trailing count item may follow. An empty collection yields placeholders instead.
 */
package app.connect.trafficlights.availability;

import kotlin.jvm.internal.Intrinsics;
import app.connect.ActionRequest;
import app.trafficlights.members.AvailableStatus;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class VenueItemList implements Iterable<ControlPanelItem>, kotlin.jvm.internal.markers.KMappedMarker {
    public final Collection<ActionRequest> venueMembers;
    public final AvailableStatus availableStatus;
    /**
     * totalCount is used only to compute the number shown in the overflow item; whether that item
     * appears at all is decided by venueMembers.size(), not by this field.
     */
    public final int totalCount;
    /**
     * visibleCount is passed to i0 in every status branch, and the collection size must exceed it
     * before an overflow item is added.
     */
    public final int visibleCount;

    public VenueItemList(Collection<ActionRequest> venueMembers, AvailableStatus availableStatus, int totalCount, int visibleCount) {
        // A null collection or status fails here, so iterator() can read both without checks; the
        // two counts are not range-checked anywhere.
        Intrinsics.checkNotNullParameter(venueMembers, "venueMembers");
        Intrinsics.checkNotNullParameter(availableStatus, "availableStatus");
        this.venueMembers = venueMembers;
        this.availableStatus = availableStatus;
        this.totalCount = totalCount;
        this.visibleCount = visibleCount;
    }

    @Override
    public Iterator<ControlPanelItem> iterator() {
        List arrayList;
        Iterable iterable;
        if (!this.venueMembers.isEmpty()) {
            // The branches key on the enum's declaration position: ordinal 0 shows every image
            // plainly, 1 sorts first and blurs non-connections, and 2 blurs every image.
            // Reordering the AvailableStatus constants would change which branch runs.
            int ordinal = this.availableStatus.ordinal();
            if (ordinal == 0) {
                iterable = j.q.j_2.i0(this.venueMembers, this.visibleCount);
                arrayList = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new ControlPanelItem.ImageItem(((ActionRequest) it.next()).imageUrl));
                }
            } else if (ordinal == 1) {
                // Only this branch passes the members through g0 with a new VenueMemberComparator
                // before i0, so the item order here can differ from the collection's own order.
                iterable = j.q.j_2.i0(j.q.j_2.g0(this.venueMembers, new VenueMemberComparator()), this.visibleCount);
                arrayList = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ActionRequest actionRequest = (ActionRequest) it.next();
                    // A member whose isConnection is true keeps a clear ImageItem; any other
                    // member gets a BlurredImageItem built from the same imageUrl.
                    arrayList.add(actionRequest.isConnection ? new ControlPanelItem.ImageItem(actionRequest.imageUrl) : new ControlPanelItem.BlurredImageItem(actionRequest.imageUrl));
                }
            } else if (ordinal == 2) {
                iterable = j.q.j_2.i0(this.venueMembers, this.visibleCount);
                arrayList = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new ControlPanelItem.BlurredImageItem(((ActionRequest) it.next()).imageUrl));
                }
            } else {
                // Reached only if AvailableStatus has a constant beyond the three handled above.
                throw new NoWhenBranchMatchedException();
            }
            // Members beyond the visible ones are summed up in a trailing count item
            if (this.venueMembers.size() > this.visibleCount) {
                // Example: with 5 members, visibleCount 3 and totalCount 5, the check is 5 > 3, so
                // an OverflowCountItem of 5 - 3 = 2 is added after the image items. With 3 or
                // fewer members, the built list's iterator is returned unchanged below.
                List overflowList = j.q.j_2.s0(arrayList);
                overflowList.add(new ControlPanelItem.OverflowCountItem(this.totalCount - this.visibleCount));
                return overflowList.iterator();
            }
        } else {
            // Nobody to show: three empty placeholder circles
            arrayList = new ArrayList(3);
            // The overflow check sits inside the non-empty branch, so the empty case always yields
            // exactly these three items, whatever the counts hold.
            for (int index = 0; index < 3; index++) {
                arrayList.add(new ControlPanelItem.EmptyCircleItem());
            }
        }
        return arrayList.iterator();
    }
}
