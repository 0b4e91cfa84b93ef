/*
 * Keeps presenters across configuration changes: setRetainInstance(true) keeps this fragment
 * instance, and with it the presenters map and the pendingPresenters list that BasePresenterHost
 * reads and writes.
 */
package app.base.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresenterFragment extends Fragment {
    public final Map<String, Object> presenters = new HashMap<>();
    public final List<?> pendingPresenters = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
