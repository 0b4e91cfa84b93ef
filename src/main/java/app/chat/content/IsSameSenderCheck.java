/*
 * No-argument Kotlin function that reports whether a new message comes from the same sender as the
 * last message in a list.
 */
package app.chat.content;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.network.request2.ApiRequest;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsSameSenderCheck extends Lambda implements Function0 {
    public final ApiRequest message;
    public final List<ChatContentListItem.MessageContent> messages;

    public IsSameSenderCheck(List<ChatContentListItem.MessageContent> list, ApiRequest apiRequest) {
        super(0);
        this.messages = list;
        this.message = apiRequest;
    }

    @NotNull
    @Override
    public Object invoke() {
        // Compares the last entry's senderId with the request's body using null-tolerant equality,
        // so two nulls count as equal. An empty list makes last throw.
        return Boolean.valueOf(Intrinsics.areEqual((Object) ((ChatContentListItem.MessageContent) CollectionsKt.last(this.messages)).senderId, this.message.body));
    }
}
