/*
 * Binds the conversation-list layout's three required views by id, throws on the first missing
 * one, and exposes the list under two field names that hold the same RecyclerView.
 */
package com.weldalor.seven.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.LoadingView;

/** Views of the conversation list (layout fragment_messages_list). */
public final class FragmentMessagesListBinding implements ViewBinding {
    public final View rootView;
    public final LoadingView listLoading;
    public final RecyclerView messagesRv;
    /** The same list as messagesRv. */
    public final RecyclerView messagesRecyclerView;
    public final Group emptyStates;

    private FragmentMessagesListBinding(View rootView, LoadingView listLoading, RecyclerView messagesRv, Group emptyStates) {
        this.rootView = rootView;
        this.listLoading = listLoading;
        this.messagesRv = messagesRv;
        this.messagesRecyclerView = messagesRv;
        this.emptyStates = emptyStates;
    }

    /** Throws NullPointerException naming the first id the layout lacks. */
    public static FragmentMessagesListBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception after the nested checks names
        // the lookup that failed.
        int id = R.id.list_loading;
        LoadingView listLoading = rootView.findViewById(id);
        // Ids are checked in the order list_loading, messages_rv, empty_states, and the first
        // missing one ends the lookup.
        if (listLoading != null) {
            id = R.id.messages_rv;
            RecyclerView messagesRv = rootView.findViewById(id);
            if (messagesRv != null) {
                id = R.id.empty_states;
                Group emptyStates = rootView.findViewById(id);
                if (emptyStates != null) {
                    return new FragmentMessagesListBinding(rootView, listLoading, messagesRv, emptyStates);
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so a missing empty_states yields
        // a message ending in id/empty_states.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
