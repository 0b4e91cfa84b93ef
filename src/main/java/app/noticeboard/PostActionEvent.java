/*
 * Serializable value that pairs a post id with the action taken on it; PostDetailsContract reads
 * it back from the details screen's result Intent.
 */
package app.noticeboard;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PostActionEvent implements Serializable {
    public final String postId;
    public final PostAction action;

    public PostActionEvent(String postId, PostAction action) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(action, "action");
        this.postId = postId;
        this.action = action;
    }

    public enum PostAction {
        POST_UPDATED, POST_DELETED, TAG_SELECTED
    }

}
