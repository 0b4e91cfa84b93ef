/*
 * Supplies the two pages of a profile pager: position 0 is a ProfileEditFragment and position 1 a
 * DigitalEventsHost, each handed the profile id under the "profileID" argument key. Every page it
 * creates is also stored by position in a sparse array of weak references, so a page can be
 * reached later without the array keeping it alive.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.noticeboard.DigitalEventsHost;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ProfilePagerAdapter extends FragmentStateAdapter {

    public final String profileId;
    public final SparseArray<WeakReference<Fragment>> fragments;

    public ProfilePagerAdapter(Fragment fragment, String profileId) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.profileId = profileId;
        this.fragments = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages; this count must stay in step with the positions createFragment
        // handles, or the extra position throws.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            String id = this.profileId;
            Intrinsics.checkNotNullParameter(id, "id");
            fragment = new ProfileEditFragment();
            Bundle bundle = new Bundle();
            bundle.putString("profileID", id);
            fragment.setArguments(bundle);
        } else if (position != 1) {
            // Any position other than 0 or 1 throws IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        } else {
            DigitalEventsHost.Companion companion = DigitalEventsHost.Companion;
            String id = this.profileId;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(id, "id");
            fragment = new DigitalEventsHost();
            Bundle bundle = new Bundle();
            bundle.putString("profileID", id);
            fragment.setArguments(bundle);
        }
        // If a page is recreated at a position already stored, append replaces the older
        // reference, so each key holds the most recently created fragment.
        this.fragments.append(position, new WeakReference(fragment));
        return fragment;
    }

}
