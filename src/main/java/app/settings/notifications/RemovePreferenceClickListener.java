/*
 * Dialog button handler that turns off one notification preference chosen by id. On click it finds
 * the first preference in the view model's prefs whose id equals the stored key, asks the view
 * model to update it as disabled, and then reports completion to the callback. The index of the
 * clicked button is not used.
 */
package app.settings.notifications;

import android.content.DialogInterface;

import com.weldalor.seven.network.core.models.DeviceNotificationPreferences;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePreferenceClickListener implements DialogInterface.OnClickListener {
    public final PerksFragment fragment;
    public final String key;
    public final CompletionCallback listener;

    public RemovePreferenceClickListener(PerksFragment perksFragment, String str, CompletionCallback completionCallback) {
        this.fragment = perksFragment;
        this.key = str;
        this.listener = completionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PerksFragment perksFragment = this.fragment;
        String str = this.key;
        CompletionCallback completionCallback = this.listener;
        Intrinsics.checkNotNullParameter(perksFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$key");
        Intrinsics.checkNotNullParameter(completionCallback, "$listener");
        MoreNotificationsViewModel moreNotificationsViewModel = (MoreNotificationsViewModel) perksFragment.getViewModel();
        Objects.requireNonNull(moreNotificationsViewModel);
        Intrinsics.checkNotNullParameter(str, "key");
        // prefs must be loaded before the click; while it is null the method throws
        // UninitializedPropertyAccessException for prefs and the callback is never called.
        Iterable iterable = moreNotificationsViewModel.prefs;
        Object obj = null;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Only the first match is used; if an id appears twice, just that one entry is
                // updated.
                if (Intrinsics.areEqual(((DeviceNotificationPreferences) next).getId(), str)) {
                    obj = next;
                    break;
                }
            }
            DeviceNotificationPreferences deviceNotificationPreferences = (DeviceNotificationPreferences) obj;
            if (deviceNotificationPreferences != null) {
                moreNotificationsViewModel.updatePreference(deviceNotificationPreferences, false);
            }
            // Reports true even when nothing matched, e.g. a key absent from prefs skips the
            // update but still completes.
            completionCallback.onCompleted(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }
}
