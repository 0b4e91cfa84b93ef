/*
 * After a push token lookup succeeds, passes the returned token string to the view model's
 * key-value store remove call.
 */
package app.home.main;

import com.google.android.gms.tasks.OnSuccessListener;

import app.channel.storage.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenListener implements OnSuccessListener {
    public final MainViewModel $homeViewModel;

    public PushTokenListener(MainViewModel mainViewModel) {
        this.$homeViewModel = mainViewModel;
    }

    @Override
    public final void onSuccess(Object value) {
        KeyValueStore keyValueStore = this.$homeViewModel.keyValueStore;
        String token = (String) value;
        // A null token fails this check and throws before the store is touched.
        Intrinsics.checkNotNullExpressionValue(token, "token");
        keyValueStore.remove(token);
    }
}
