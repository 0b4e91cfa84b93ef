/*
 * Immutable node of the enquiry option tree: a key, an API field index, two text resource ids,
 * optional child types and message resource ids. Equality and hash use only the key, so two nodes
 * with the same key match in indexOf and in collections even if their children or texts differ.
 */
package app.enquiry;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnquiryType {
    public final String key;
    public final int apiFieldIndex;
    public final int headerTextRes;
    public final int displayTextRes;
    /**
     * Null marks a leaf; EnquiryPresenter then adds a messages item instead of another dropdown.
     */
    public final List<EnquiryType> childEnqTypes;
    public final List<Integer> messages;

    public EnquiryType(String key, int apiFieldIndex, int headerTextRes, int displayTextRes, List<EnquiryType> childEnqTypes, List<Integer> messages) {
        this.key = key;
        this.apiFieldIndex = apiFieldIndex;
        this.headerTextRes = headerTextRes;
        this.displayTextRes = displayTextRes;
        this.childEnqTypes = childEnqTypes;
        this.messages = messages;
    }

    // Bit 32 of the mask replaces the messages with an empty list.
    public EnquiryType(String key, int apiFieldIndex, int headerTextRes, int displayTextRes, List childEnqTypes, List messages, int defaultsMask) {
        this(key, apiFieldIndex, headerTextRes, displayTextRes, childEnqTypes, (defaultsMask & 32) != 0 ? kotlin.collections.EmptyList.INSTANCE : messages);
    }

    public boolean equals(Object obj) {
        return obj instanceof EnquiryType && Intrinsics.areEqual(((EnquiryType) obj).key, this.key);
    }

    public int hashCode() {
        // Throws NullPointerException for a null key, while equals tolerates one because
        // Intrinsics.areEqual handles null.
        return this.key.hashCode();
    }

    public String toString() {
        StringBuilder newBuilderString = new StringBuilder("EnquiryType(key=");
        newBuilderString.append(this.key);
        newBuilderString.append(", apiFieldIndex=");
        newBuilderString.append(this.apiFieldIndex);
        newBuilderString.append(", headerTextRes=");
        newBuilderString.append(this.headerTextRes);
        newBuilderString.append(", displayTextRes=");
        newBuilderString.append(this.displayTextRes);
        newBuilderString.append(", childEnqTypes=");
        newBuilderString.append(this.childEnqTypes);
        newBuilderString.append(", messages=");
        newBuilderString.append(this.messages);
        newBuilderString.append(')');
        return newBuilderString.toString();
    }
}
