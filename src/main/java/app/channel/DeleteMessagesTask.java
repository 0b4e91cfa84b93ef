/*
 * Deletes the stored messages of every channel URL in the list inside one write transaction on the
 * shared MessageDaoImpl, then returns true.
 */
package app.channel;

import app.core.db.MessageDao;
import app.core.db.MessageDaoImpl;
import app.logging.ErrorLogger;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 여러개의 대화방의 메시지들을 삭제하는 Callable
 */
public class DeleteMessagesTask implements Callable {

    public final List channelUrls;



    public DeleteMessagesTask(ChatManager chatManager, List channelUrls) {
        this.channelUrls = channelUrls;
    }

    @Override
    public Object call() throws Exception {
        MessageDao dao = BookingCallback.ComponentB.instance.messageDao;
        // The cast throws ClassCastException if the shared DAO is any other MessageDao
        // implementation.
        MessageDaoImpl daoImpl = (MessageDaoImpl) dao;
        ErrorLogger.logFormat(4, ">> MessageDaoImple::deleteAll(), channelUrl size=%s", channelUrls.size());
        try {
            daoImpl.writableDb.beginTransaction();
            for (String channelUrl : (List<String>) channelUrls) {
                daoImpl.deleteByChannel(channelUrl);
            }
            // Reached only after every delete succeeded; if one throws, this is skipped and
            // endTransaction rolls all deletions back. An empty list still commits and returns
            // true.
            daoImpl.writableDb.setTransactionSuccessful();
        } finally {
            daoImpl.writableDb.endTransaction();
        }
        return true;
    }
}
