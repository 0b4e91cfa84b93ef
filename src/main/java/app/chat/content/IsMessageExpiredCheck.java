/*
 * Decides whether a new message falls within 30 minutes of the newest message already in a list,
 * for use as a no-argument Kotlin function that returns a Boolean.
 */
package app.chat.content;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.network.request2.ApiRequest;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

public final class IsMessageExpiredCheck extends Lambda implements Function0 {
    public final ApiRequest message;
    public final List<ChatContentListItem.MessageContent> messages;

    public IsMessageExpiredCheck(List<ChatContentListItem.MessageContent> list, ApiRequest apiRequest) {
        super(0);
        this.messages = list;
        this.message = apiRequest;
    }

    @NotNull
    @Override
    public Object invoke() {
        // The newest entry is taken as the last element of the list, and CollectionsKt.last throws
        // on an empty list. For example, a last sentDate of 10:00 with a cachePolicy of 10:20
        // gives 10:30 > 10:20, which is true, while a cachePolicy of 10:45 gives false.
        DateTime dateTime = ((ChatContentListItem.MessageContent) CollectionsKt.last(this.messages)).sentDate;
        DateTime dateTime2 = this.message.cachePolicy;
        Intrinsics.checkNotNullParameter(dateTime, "arg0");
        Intrinsics.checkNotNullParameter(dateTime2, "messageTime");
        // last message time plus 30 minutes, compared with the new message time
        return Boolean.valueOf(dateTime.withMillis(dateTime.getChronology().minutes().add(dateTime.getMillis(), 30)).getMillis() > DateTimeUtils.getInstantMillis(dateTime2));
    }
}
