/*
 * RxJava error consumer for the event details screen. Its single shared instance turns the
 * throwable's message into text and checks it together with the tag and an empty argument array.
 */
package app.eventdetails;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Throwable th) {
        Throwable th2 = th;
        // String.valueOf turns a null message into the text "null", so the check that follows
        // never fails.
        String localizedMessage = String.valueOf(th2.getLocalizedMessage());
        // getLocalizedMessage can return null, so it is converted to a string first.
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "it.localizedMessage");
        Object[] messages = new Object[0];
        Intrinsics.checkNotNullParameter("EventDetailsPresenter", "tag");
        Intrinsics.checkNotNullParameter(localizedMessage, "message1");
        Intrinsics.checkNotNullParameter(messages, "messages");
    }
}
