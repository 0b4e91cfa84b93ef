package d0.m.b;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * androidx.fragment.app.FragmentResultListener whose callback the files implement as {@code a}.
 */
public interface g0_2 extends FragmentResultListener {

    /** onFragmentResult */
    void a(String requestKey, Bundle result);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        a(requestKey, result);
    }
}
