/*
 * Click handler for the chat screen's bottom warning. It fires the callbacks' sendRequest action
 * and then hides the bottomWarning view from the same binding, returning Unit as a one-argument
 * Kotlin function.
 */
package app.chat.content;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.binding.ChatScreenBinding;
import app.chat.content.ChatViewModel.ChatCallbacks;
import app.extensions.VenueEventExtensionsKt;
import com.weldalor.seven.connect.message.chat.content.WarningView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WarningClickHandler extends Lambda implements Function1 {
    public final ChatCallbacks callbacks;
    public final ChatScreenBinding binding;

    public WarningClickHandler(ChatCallbacks chatCallbacks, ChatScreenBinding chatScreenBinding) {
        super(1);
        this.callbacks = chatCallbacks;
        this.binding = chatScreenBinding;
    }

    @NotNull
    @Override
    public Object invoke(@NotNull Object obj) {
        // The argument is expected to be a View; it is cast and null-checked but not otherwise
        // used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // sendRequest runs before the warning is hidden, so if it throws, the warning stays
        // visible.
        this.callbacks.sendRequest.invoke();
        WarningView warningView = this.binding.bottomWarning;
        Intrinsics.checkNotNullExpressionValue(warningView, "warningSendRequest");
        VenueEventExtensionsKt.hide(warningView);
        return Unit.INSTANCE;
    }
}
