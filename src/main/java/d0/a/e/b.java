package d0.a.e;

import androidx.activity.result.ActivityResultCallback;

/**
 * androidx.activity.result.ActivityResultCallback whose callback the files implement as
 * {@code a}.
 */
public interface b<O> extends ActivityResultCallback<O> {

    /** onActivityResult */
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
