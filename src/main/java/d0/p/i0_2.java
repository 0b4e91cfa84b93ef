package d0.p;

import androidx.lifecycle.Observer;

/**
 * androidx.lifecycle.Observer whose callback the files implement as {@code a}.
 */
public interface i0_2<T> extends Observer<T> {

    /** onChanged */
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
