/*
 * Adapts a Kotlin one-argument function into a View.OnClickListener and invokes it with the
 * clicked view. BlockedMemberObserver uses it to connect the warning card's tap to
 * UnblockClickAction.
 */
package app.chat.content;

import android.view.View;

import com.weldalor.seven.connect.message.chat.content.WarningView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 function;

    public FunctionClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.function;
        int i = WarningView.DEFAULT_STYLE_ATTR;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }
}
