/*
 * LiveData observer that rebuilds the notifications list whenever a new list of settings items
 * arrives. Each change installs a fresh LinearLayoutManager and a new NotificationsAdapter on the
 * fragment's recycler_view, with the fragment serving as both the switch listener and the
 * settings-button listener.
 */
package app.settings.notifications;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesObserver implements Observer {
    public final PerksFragment fragment;

    public PreferencesObserver(PerksFragment perksFragment) {
        this.fragment = perksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PerksFragment perksFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(perksFragment, "this$0");
        View view = perksFragment.getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.recycler_view))).setLayoutManager(new LinearLayoutManager(perksFragment.getContext()));
        View view2 = perksFragment.getView();
        ((RecyclerView) (view2 != null ? view2.findViewById(R.id.recycler_view) : null)).setAdapter(new NotificationsAdapter(list, perksFragment, perksFragment));
    }
}
