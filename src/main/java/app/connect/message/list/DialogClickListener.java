package app.connect.message.list;

import android.view.View;

/**
 * The conversation list's "Send message" button: a new chat starts from a connection, so it asks
 * the Connect tab for the connections page.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final MessagesFragment fragment;

    public DialogClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new NavigateToConnectionsClickListener(fragment).onClick(view);
    }
}
