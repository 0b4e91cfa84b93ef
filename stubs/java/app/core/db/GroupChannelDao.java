package app.core.db;

import android.database.Cursor;

import app.channel.GroupChannel;

import java.util.Collection;

/**
 * Stand-in for the unserved SendBird SDK: the chat cache's group channel table, as its DAO
 * (GroupChannelDaoImpl, kept in the tree) implements it.
 */
public interface GroupChannelDao {
    GroupChannel fromCursor(Cursor cursor);

    int delete(String channelUrl);

    long upsert(GroupChannel channel);

    boolean upsertAll(Collection<GroupChannel> channels);
}
