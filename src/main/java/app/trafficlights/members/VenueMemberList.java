/*
 * MutableList in which every read and write goes straight to the backing venueMembers list, so a
 * change made through either one shows in both. Lookups by object (contains, indexOf, lastIndexOf
 * and remove) return false or -1 for anything that is not an ActionRequest, including null, rather
 * than throwing. add and set instead cast their argument and fail on other types. Iterators and
 * subList also come from the backing list.
 */
package app.trafficlights.members;

import app.connect.ActionRequest;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Mutable list that delegates to venueMembers and only accepts ActionRequest elements.
public final class VenueMemberList implements List, kotlin.jvm.internal.markers.KMutableList {
    public int endIndex;
    /**
     * The caller's list is held, not copied, so this wrapper and the caller share one set of
     * elements.
     */
    public final List<ActionRequest> venueMembers;
    public int startIndex;

    public VenueMemberList(List<ActionRequest> venueMembers, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(venueMembers, "venueMembers");
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.venueMembers = venueMembers;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-ActionRequest arguments, including null, return false without reaching the backing
        // list.
        if (!(obj instanceof ActionRequest)) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) obj;
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        return this.venueMembers.contains(actionRequest);
    }

    @Override
    public Object get(int i2) {
        // Positions map one to one onto venueMembers, and an index out of range fails there.
        return this.venueMembers.get(i2);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ActionRequest)) {
            return -1;
        }
        ActionRequest actionRequest = (ActionRequest) obj;
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        return this.venueMembers.indexOf(actionRequest);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ActionRequest)) {
            return -1;
        }
        ActionRequest actionRequest = (ActionRequest) obj;
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        return this.venueMembers.lastIndexOf(actionRequest);
    }

    @Override
    public Object remove(int i2) {
        // Removes by position; the remove(Object) overload removes by element.
        return this.venueMembers.remove(i2);
    }

    @Override
    public final int size() {
        return this.venueMembers.size();
    }

    @Override
    public boolean addAll(int i2, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.venueMembers.addAll(i2, collection);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // The collection is passed on as given; its elements are not checked for being
        // ActionRequest.
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.venueMembers.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.venueMembers.isEmpty();
    }

    @Override
    public Iterator<ActionRequest> iterator() {
        return this.venueMembers.iterator();
    }

    @Override
    public ListIterator<ActionRequest> listIterator() {
        return this.venueMembers.listIterator();
    }

    @Override
    public ListIterator<ActionRequest> listIterator(int i2) {
        return this.venueMembers.listIterator(i2);
    }

    @Override
    public void add(int i2, Object obj) {
        // Unlike contains, add casts directly, so any other type throws ClassCastException and
        // null fails the non-null check.
        ActionRequest actionRequest = (ActionRequest) obj;
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        this.venueMembers.add(i2, actionRequest);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof ActionRequest)) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) obj;
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        return this.venueMembers.remove(actionRequest);
    }

    @Override
    public boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.venueMembers.removeAll(collection);
    }

    @Override
    public boolean add(Object obj) {
        ActionRequest actionRequest = (ActionRequest) obj;
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        return this.venueMembers.add(actionRequest);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.venueMembers.retainAll(collection);
    }

    /**
     * Typed set that set(int, Object) forwards to; it returns the element that was at that index
     * before.
     */
    public ActionRequest set(int i2, ActionRequest actionRequest) {
        Intrinsics.checkNotNullParameter(actionRequest, "element");
        return this.venueMembers.set(i2, actionRequest);
    }

    @Override
    public List<ActionRequest> subList(int i2, int i3) {
        // The sublist comes from venueMembers rather than from this wrapper, so it does none of
        // the ActionRequest type checks.
        return this.venueMembers.subList(i2, i3);
    }

    @Override
    public Object[] toArray() {
        // Builds the array from this wrapper through CollectionToArray, not from venueMembers
        // directly.
        return CollectionToArray.toArray(this);
    }

    @Override
    public void clear() {
        this.venueMembers.clear();
    }

    @Override
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.venueMembers.addAll(collection);
    }

    @Override
    public Object set(int i2, Object obj) {
        // The cast here makes set reject values that are not ActionRequest with a
        // ClassCastException.
        return set(i2, (ActionRequest) obj);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }
}
