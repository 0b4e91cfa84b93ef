/*
 * Pushes each emitted list of MessagesListItem into the messages adapter and toggles the
 * fragment's empty-state group. Before handing the items over, it rebuilds each one with the same
 * fields but with an onClick that opens that chat from this fragment. Taps on a row's body then
 * reach OpenChatAction, through OpenChatClickListener in the adapter. The fragment's binding must
 * exist when a value arrives, because it is read twice per update.
 */
package app.connect.message.list;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.AdapterUtils;

import app.connect.message.model.MessagesListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MessagesListObserver implements Observer {

    public final MessagesFragment fragment;

    public final MessagesListAdapter adapter;

    public MessagesListObserver(MessagesFragment fragment, MessagesListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
            MessagesFragment fragment = this.fragment;
            MessagesListAdapter adapter = this.adapter;
            List list = (List) obj;
            KProperty<Object>[] bindingDelegates = MessagesFragment.bindingDelegates;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            Group group = fragment.getBinding().emptyStates;
            Intrinsics.checkNotNullExpressionValue(group, "binding.emptyStates");
            // The empty-state group is VISIBLE (0) only for an empty list and GONE (8) otherwise.
            // An empty list still goes on to clear the adapter below.
            group.setVisibility(list.isEmpty() ? 0 : 8);
            Intrinsics.checkNotNullExpressionValue(list, "list");
            ArrayList arrayList = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MessagesListItem messagesListItem = (MessagesListItem) it.next();
                // Replaces whatever onClick the incoming item carried. Every row in the adapter
                // then opens its chat through this fragment, with that item's chatUrl and
                // memberId.
                OpenChatAction onClick = new OpenChatAction(fragment, messagesListItem);

                String id = messagesListItem.id;
                String chatUrl = messagesListItem.chatUrl;
                String title = messagesListItem.title;
                String text = messagesListItem.text;
                String strTime = messagesListItem.strTime;
                boolean unread = messagesListItem.unread;
                boolean online = messagesListItem.online;
                boolean muted = messagesListItem.muted;
                String imageUrl = messagesListItem.imageUrl;
                String memberId = messagesListItem.memberId;
                Function0<Unit> onMute = messagesListItem.onMute;
                Function0<Unit> onDelete = messagesListItem.onDelete;
                // These checks throw if any incoming field is null, so one malformed item aborts
                // the whole update before the adapter is touched.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(chatUrl, "chatUrl");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(strTime, "strTime");
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                Intrinsics.checkNotNullParameter(memberId, "memberId");
                Intrinsics.checkNotNullParameter(onMute, "onMute");
                Intrinsics.checkNotNullParameter(onDelete, "onDelete");
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                arrayList.add(new MessagesListItem(id, chatUrl, title, text, strTime, unread, online, muted, imageUrl, memberId, onMute, onDelete, onClick));
            }
            // The adapter gets only the rebuilt copies; the original items from the emitted list
            // are not stored.
            AdapterUtils.setItems(adapter, arrayList, false, 2, null);
            // Asks the RecyclerView to lay out again after the item swap.
            fragment.getBinding().messagesRecyclerView.requestLayout();
    }
}
