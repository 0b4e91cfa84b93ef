/*
 * Mutable bundle of five include flags, with a copy method and a readable dump of their values.
 */
package app.channel;

public final class MessagePayloadFilter {
    public boolean includeMetaArray;
    public boolean includeParentMessageInfo;
    public boolean includePollDetails;
    public boolean includeReactions;
    public boolean includeThreadInfo;

    /**
     * The parameter order differs from the field declaration order, since reactions comes second,
     * before parentMessageInfo, so callers must pass the flags in this order.
     */
    public MessagePayloadFilter(boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo, boolean includeThreadInfo, boolean includePollDetails) {
        this.includeMetaArray = includeMetaArray;
        this.includeReactions = includeReactions;
        this.includeParentMessageInfo = includeParentMessageInfo;
        this.includeThreadInfo = includeThreadInfo;
        this.includePollDetails = includePollDetails;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a new object through the constructor instead of super.clone, so it never throws
        // CloneNotSupportedException and the copy's flags can change on their own.
        return new MessagePayloadFilter(this.includeMetaArray, this.includeReactions, this.includeParentMessageInfo, this.includeThreadInfo, this.includePollDetails);
    }

    @Override
    public String toString() {
        // Flags print in constructor parameter order; with all of them true the output starts
        // MessagePayloadFilter{includeMetaArray=true, includeReactions=true.
        StringBuilder sb = new StringBuilder();
        sb.append("MessagePayloadFilter{includeMetaArray=");
        sb.append(this.includeMetaArray);
        sb.append(", includeReactions=");
        sb.append(this.includeReactions);
        sb.append(", includeParentMessageInfo=");
        sb.append(this.includeParentMessageInfo);
        sb.append(", includeThreadInfo=");
        sb.append(this.includeThreadInfo);
        sb.append(", includePollDetails=");
        sb.append(this.includePollDetails);
        sb.append('}');
        return sb.toString();
    }
}
