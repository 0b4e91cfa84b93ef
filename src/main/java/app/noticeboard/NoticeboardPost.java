/*
 * Post row for the noticeboard list that can also be written to and read from a Parcel. Its list
 * key is postId, while equals and hashCode compare all eleven fields, so two posts with the same
 * id but edited text share a key yet still differ in content. writeToParcel and PostItemCreator
 * must write and read the fields in one fixed order, with an int presence flag before each
 * optional filter.
 */
package app.noticeboard;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ListItem;
import app.filter.model.Filter;
import app.profile.item.ProfileItem;
import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeboardPost implements ListItem, Parcelable {

    /**
     * The key is the mutable postId, so reassigning that field changes the item's identity in the
     * list.
     */
    @Override
    public Object getKey() {
        return this.postId;
    }

    /**
     * postId, timeStamp, messageContent, showReplyBtn and replyBtnLabel are not final and can
     * change after construction; the other fields are fixed.
     */
    public String postId;
    public final ProfileItem profile;
    public String timeStamp;
    public String messageContent;
    public boolean showReplyBtn;
    public String replyBtnLabel;
    public final boolean showDeleteBtn;
    public final boolean isReply;
    /**
     * The three filters may be null, and hashCode and writeToParcel handle that; hashCode
     * dereferences postId and profile directly, so those two must be non-null.
     */
    public final Filter topic;
    public final Filter city;
    public final Filter house;

    /**
     * Used when posts are rebuilt from a Parcel; PostItemCreator defines the read order.
     */
    public static final Creator<NoticeboardPost> CREATOR = new PostItemCreator();

    public NoticeboardPost(String postId, ProfileItem profile, String timeStamp, String messageContent, boolean showReplyBtn, String replyBtnLabel, boolean showDeleteBtn, boolean isReply, Filter topic, Filter city, Filter house) {
        super();
        this.postId = postId;
        this.profile = profile;
        this.timeStamp = timeStamp;
        this.messageContent = messageContent;
        this.showReplyBtn = showReplyBtn;
        this.replyBtnLabel = replyBtnLabel;
        this.showDeleteBtn = showDeleteBtn;
        this.isReply = isReply;
        this.topic = topic;
        this.city = city;
        this.house = house;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoticeboardPost)) {
            return false;
        } else {
            NoticeboardPost that = (NoticeboardPost)other;
            // Fields are compared in declaration order, with null-safe areEqual for objects and !=
            // for booleans; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.postId, that.postId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profile, that.profile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeStamp, that.timeStamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageContent, that.messageContent)) {
                return false;
            } else if (this.showReplyBtn != that.showReplyBtn) {
                return false;
            } else if (!Intrinsics.areEqual(this.replyBtnLabel, that.replyBtnLabel)) {
                return false;
            } else if (this.showDeleteBtn != that.showDeleteBtn) {
                return false;
            } else if (this.isReply != that.isReply) {
                return false;
            } else if (!Intrinsics.areEqual(this.topic, that.topic)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.house, that.house);
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over the same eleven fields as equals. A true boolean adds 1 before
        // the next *31 and false adds 0; a null label or filter adds 0.
        int result = this.postId.hashCode() * 31;
        result = (this.profile.hashCode() + result) * 31;
        result = UiHelpers.hashMix(this.timeStamp, result, 31);
        result = UiHelpers.hashMix(this.messageContent, result, 31);
        result = (result + (this.showReplyBtn ? 1 : 0)) * 31;

        String string = this.replyBtnLabel;

        result = (result + (string == null ? 0 : string.hashCode())) * 31;
        result = (result + (this.showDeleteBtn ? 1 : 0)) * 31;
        result = (result + (this.isReply ? 1 : 0)) * 31;

        Filter filter = this.topic;

        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;

        filter = this.city;

        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;

        filter = this.house;
        return result + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public String toString() {
        return UiHelpers.newBuilderString("NoticeboardPostItem(postId=")
                .append(this.postId)
                .append(", profile=").append(this.profile)
                .append(", timeStamp=").append(this.timeStamp)
                .append(", messageContent=").append(this.messageContent)
                .append(", showReplyBtn=").append(this.showReplyBtn)
                .append(", replyBtnLabel=").append(this.replyBtnLabel)
                .append(", showDeleteBtn=").append(this.showDeleteBtn)
                .append(", isReply=").append(this.isReply)
                .append(", topic=").append(this.topic)
                .append(", city=").append(this.city)
                .append(", house=").append(this.house)
                .append(')')
                .toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the argument order in createFromParcel exactly; adding
        // or moving a field means changing both.
        out.writeString(this.postId);
        this.profile.writeToParcel(out, flags);
        out.writeString(this.timeStamp);
        out.writeString(this.messageContent);
        out.writeInt(this.showReplyBtn ? 1 : 0);
        out.writeString(this.replyBtnLabel);
        out.writeInt(this.showDeleteBtn ? 1 : 0);
        out.writeInt(this.isReply ? 1 : 0);

        // Optional filters are written as a 1 followed by the filter, or as a lone 0 for null.
        // Example: topic null, city set and house null write 0, then 1 and the city's data, then
        // 0.
        Filter filter = this.topic;
        if (filter == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            filter.writeToParcel(out, flags);
        }

        filter = this.city;
        if (filter == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            filter.writeToParcel(out, flags);
        }

        filter = this.house;
        if (filter == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            filter.writeToParcel(out, flags);
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; Java evaluates constructor arguments
     * left to right, which keeps the reads in sequence.
     */
    private static final class PostItemCreator implements Creator<NoticeboardPost> {

        @Override
        public NoticeboardPost createFromParcel(Parcel parcel) {
            // Booleans were written as ints 1 or 0, so any non-zero value reads back as true.
            return new NoticeboardPost(
                    parcel.readString(),
                    ProfileItem.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    (Filter)(parcel.readInt() == 0 ? null : Filter.CREATOR.createFromParcel(parcel)),
                    (Filter)(parcel.readInt() == 0 ? null : Filter.CREATOR.createFromParcel(parcel)),
                    (Filter)(parcel.readInt() == 0 ? null : Filter.CREATOR.createFromParcel(parcel))
            );
        }

        @Override
        public NoticeboardPost[] newArray(int size) {
            // Array factory that Parcelable.Creator requires for typed arrays of posts.
            return new NoticeboardPost[size];
        }
    }
}
