/*
 * Copies one channel-list result into holders the caller also references, then counts down a
 * latch, so a thread waiting on that latch can read the result once it is released.
 */
package app.channel;

import com.sendbird.android.SendBirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class LatchedQueryHandler implements DatabaseHolder.GroupChannelCallback {

    public final AtomicReference errorHolder;
    public final AtomicReference stringHolder;
    public final AtomicBoolean flagHolder;
    public final List resultList;
    public final List stringList;
    public final CountDownLatch doneLatch;



    public LatchedQueryHandler(ChannelListQuery queryResult, AtomicReference errorHolder, AtomicReference stringHolder, AtomicBoolean flagHolder, List resultList, List stringList, CountDownLatch doneLatch) {
        this.errorHolder = errorHolder;
        this.stringHolder = stringHolder;
        this.flagHolder = flagHolder;
        this.resultList = resultList;
        this.stringList = stringList;
        this.doneLatch = doneLatch;
    }

    @Override
    public void onResult(List<GroupChannel> list, List<String> list2, boolean hasNext, String token, SendBirdException e) {
        try {
            // On error only errorHolder is set; the token, flag and lists keep whatever they held
            // before.
            if (e != null) {
                errorHolder.set(e);
                return;
            }
            stringHolder.set(token);
            flagHolder.set(hasNext);
            resultList.addAll(list);
            stringList.addAll(list2);
        } finally {
            // Counting down in finally releases the waiting thread on success, on error, and also
            // when addAll throws, for example on a null list.
            doneLatch.countDown();
        }
    }
}
