/*
 * ActivityResultContract that opens NoticeboardPostDetailsActivity for a post id and turns its
 * result into a PostActionEvent. createIntent builds the launch Intent from the controller
 * fragment's context, with the id under the "id" extra. parseResult accepts only a RESULT_OK
 * result that carries a PostActionEvent under "POST_DETAILS_RESULT", and returns null in every
 * other case.
 */
package app.noticeboard;

import android.content.Context;
import android.content.Intent;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import androidx.activity.result.contract.ActivityResultContract;
import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the details of a post and returns the action taken on it, if any.
 */
public final class PostDetailsContract extends ActivityResultContract {
    public final NoticeboardController fragment;

    public PostDetailsContract(NoticeboardController fragment) {
        this.fragment = fragment;
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
        // The Intent is built with the fragment's context rather than the context argument;
        // requireContext throws if the fragment is not attached at launch.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A null post id becomes an empty string, so the activity still starts and receives "" as
        // its id.
        if (str == null) {
            str = "";
        }
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(requireContext, "context");
        Intrinsics.checkNotNullParameter(str, "postId");
        Intent intent = new Intent(requireContext, NoticeboardPostDetailsActivity.class);
        intent.putExtra("id", str);
        return intent;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        PostActionEvent postActionEvent = null;
        // -1 is Activity.RESULT_OK; a cancelled result, a missing Intent or an extra of another
        // type all give null, which callers must handle.
        if (i == -1) {
            Serializable serializableExtra = intent == null ? null : intent.getSerializableExtra("POST_DETAILS_RESULT");
            if (serializableExtra instanceof PostActionEvent) {
                postActionEvent = (PostActionEvent) serializableExtra;
            }
        }
        return postActionEvent;
    }

}
