/*
 * Stores and reads messages in sendbird_message_table. upsert writes lookup columns plus
 * serialized_data, which is the message JSON Base64-encoded with each byte then XORed with its
 * index; cursorToMessage undoes both steps and rebuilds the message with BaseMessage.fromJson.
 * getMessage finds rows by message_id and deleteByChannel removes them by channel_url, the latter
 * called by DeleteMessagesTask inside its own transaction.
 */
package app.core.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.channel.BaseChannel;
import app.channel.BaseMessage;
import app.channel.PostActionEvent;
import app.channel.UserMessage;
import app.logging.ErrorLogger;
import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;
import e.i.a.e5.a.a.a.l;

import java.io.UnsupportedEncodingException;

public final class MessageDaoImpl extends BaseDao<BaseMessage> implements MessageDao {

    /**
     * Returns null when the blob is null or UTF-8 decoding fails; the cursor must include the
     * serialized_data column and already be on a row.
     */
    public BaseMessage cursorToMessage(Cursor cursor) {
        byte[] serializedBytes =
                cursor.getBlob(cursor.getColumnIndex("serialized_data"));
        if (serializedBytes != null) {
            try {
                // 저장된 데이터는 Base64 인코딩 후 바이트마다 인덱스와 XOR 되어 있다.
                byte[] decoded = new byte[serializedBytes.length];
                for (int i = 0; i < serializedBytes.length; i++) {
                    // XOR with the same index is its own inverse: a stored byte 0x42 at index 3
                    // gives 0x42 ^ 3 = 0x41, the byte upsert had before its XOR.
                    decoded[i] = (byte) ((serializedBytes[i] ^ i) & 0xFF);
                }
                String fromCache = new String(Base64.decode(decoded, Base64.DEFAULT), "UTF-8");
                k messageObj = new l().b(fromCache).C();
                String url = messageObj.M("channel_url").G();
                // Channel URL and type come from the stored JSON itself, not from the table's
                // other columns.
                BaseChannel.ChannelType channelType = BaseChannel.ChannelType.Companion.fromValue(messageObj.M("channel_type").G());
                return BaseMessage.fromJson(messageObj, url, channelType);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }


        return null;
    }



    public int deleteByChannel(String channelUrl) {
        ErrorLogger.logFormat(4, ">> MessageDaoImple::deleteAll(), channelUrl=%s", channelUrl);
        String whereClause = "channel_url = ?";
        String[] whereArgs = {channelUrl};
        // Returns the number of rows deleted, 0 when the URL has none.
        return writableDb.delete("sendbird_message_table", whereClause, whereArgs);
    }



    public BaseMessage getMessage(long messageId) {
        ErrorLogger.log(4, ">> MessageDaoImple::getMessage()");
        BaseMessage message = null;
        Cursor cursor = null;
        try {
            String[] columns = {"serialized_data"};
            String selection = "message_id = ?";
            String[] selectionArgs = {String.valueOf(messageId)};
            cursor = query("sendbird_message_table", columns, selection, selectionArgs, null);
            // Only the first matching row is decoded; no row gives null.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                message = cursorToMessage(cursor);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return message;
    }


    public long upsert(BaseMessage message) {
        ErrorLogger.log(4, ">> MessageDaoImple::upsert()");
        ContentValues cv = new ContentValues();
        cv.put("channel_url", message.channelUrl);
        cv.put("message_id", message.messageId);
        cv.put("request_id", message.getRequestId());
        cv.put("created_at", message.createdAt);
        cv.put("updated_at", message.updatedAt);
        cv.put("sending_status", message.getSendingStatus().value);
        cv.put("custom_type", message.customType);
        cv.put("sender_user_id", message.getSender() != null ? message.getSender().userId : "");
        cv.put("message_type", (message instanceof UserMessage) ? "MESG" : (message instanceof PostActionEvent) ? "FILE" : "ADMM");
        cv.put("parent_message_id", message.parentMessageId);
        cv.put("is_sent_from_thread", message.sentFromThread ? true : false);

        byte[] serialized = null;
        k jsonElement = message.toJson().C();
        // Adds the fixed version string to the JSON before encoding, so every row written here
        // carries it.
        i version = jsonElement.K("3.0.173");
        jsonElement.a.put("version", version);
        try {
            byte[] temp = Base64.encode(jsonElement.toString().getBytes("UTF-8"), Base64.DEFAULT);
            for (int i = 0; i < temp.length; i++) {
                temp[i] = (byte) ((temp[i] ^ i) & 0xFF);
            }
            // If encoding throws, serialized stays null and a null blob is stored, which
            // cursorToMessage later turns into a null message.
            serialized = temp;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        cv.put("serialized_data", serialized);

        try {
            // Any SQLException from the insert leads to the conditional update below instead of
            // failing.
            return writableDb.insertOrThrow("sendbird_message_table", null, cv);
        } catch (SQLException e) {
            // Updates only a row whose stored updated_at is not newer: stored 200 with incoming
            // 150 matches nothing, while incoming 250 replaces it. The return is then a row count,
            // not a row id, and 0 when the stored copy is newer.
            String whereClause = "updated_at <= ? AND message_id = ?";
            String[] whereArgs = new String[]{String.valueOf(message.updatedAt), String.valueOf(message.messageId)};
            return writableDb.updateWithOnConflict("sendbird_message_table", cv, whereClause, whereArgs, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

}
