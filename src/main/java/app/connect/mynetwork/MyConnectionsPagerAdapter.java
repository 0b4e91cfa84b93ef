/*
 * Supplies the two pages of the connections pager: position 0 gets a ConnectionsFragment and
 * position 1 a ConnectViewModel, each created as a fresh instance on every createFragment call.
 */
package app.connect.mynetwork;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base2.ObservingMvvmFragment;
import app.connect.connections.ConnectionsFragment;
import app.connect.requests.ConnectViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyConnectionsPagerAdapter extends FragmentStateAdapter {
    public MyConnectionsPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        ObservingMvvmFragment fragment;
        switch (position) {
            case 0:{
                fragment = new ConnectionsFragment();
                break;
            }
            case 1:{
                fragment = new ConnectViewModel();
                break;
            }
            default:{
                // The pager only asks for positions below getItemCount, which is 2, so this branch
                // fires only if the count and the switch fall out of step.
                throw new IndexOutOfBoundsException();
            }
        }

        return fragment;
    }
}
