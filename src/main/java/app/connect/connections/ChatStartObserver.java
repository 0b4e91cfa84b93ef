/*
 * Opens the chat screen each time the observed value emits a Triple. The first and third elements
 * are read as Strings and passed with the fragment's context to ChatActivity.createIntent, and the
 * fragment then starts the resulting intent.
 */
package app.connect.connections;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.connect.message.chat.ChatActivity;

import androidx.lifecycle.Observer;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStartObserver implements Observer {
    public final ConnectionsFragment fragment;

    public ChatStartObserver(ConnectionsFragment connectionsFragment) {
        this.fragment = connectionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Triple triple = (Triple) obj;
        ConnectionsFragment.Companion companion = ConnectionsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String first = (String) triple.getFirst();
        ((Boolean) triple.getSecond()).booleanValue();
        String third = (String) triple.getThird();
        // requireContext throws IllegalStateException if the fragment is not attached when a value
        // arrives, so emissions must only reach this observer while the fragment has a context.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        fragment.startActivity(ChatActivity.createIntent(context, first, third));
    }
}
