/*
 * Runnable that delivers a member-list result, made of the added users, removed users, refresh
 * flag and token, to the callback held by the given query.
 */
package app.channel;

import java.util.ArrayList;

public class MemberListNotifier implements Runnable {
    public final DatabaseHolder.MemberQuery callback;
    public final ArrayList addedUsers;
    public final ArrayList removedUsers;
    public final boolean isRefresh;
    public final String token;

    public MemberListNotifier(DatabaseHolder.MemberQuery query, ArrayList addedUsers, ArrayList removedUsers, boolean isRefresh, String token) {
        this.callback = query;
        this.addedUsers = addedUsers;
        this.removedUsers = removedUsers;
        this.isRefresh = isRefresh;
        this.token = token;
    }

    @Override
    public void run() {
        // The error argument is always null on this path, so the callback sees a result without an
        // error.
        callback.callback.onResult(addedUsers, removedUsers, isRefresh, token, null);
    }
}
