/*
 * LiveData-style observer that relabels the first button of a three-button binding according to
 * whether the member is currently blocked.
 */
package app.chat.messages.menu;

import com.weldalor.seven.R;

import androidx.lifecycle.Observer;

import app.binding.ThreeButtonBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BlockStateObserver implements Observer {
    public final ThreeButtonBinding binding;

    public BlockStateObserver(ThreeButtonBinding threeButtonBinding) {
        this.binding = threeButtonBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        ThreeButtonBinding threeButtonBinding = this.binding;
        Boolean bool = (Boolean) obj;
        int i = BlockUserDialogFragment.DIALOG_ID;
        Intrinsics.checkNotNullParameter(threeButtonBinding, "$this_initView");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A true value shows the unblock label and a false value shows the block label. A null
        // value fails the not-null check above before any text is set.
        if (bool.booleanValue()) {
            threeButtonBinding.firstButton.setText(R.string.messaging_menu_unblock_member);
        } else {
            threeButtonBinding.firstButton.setText(R.string.messaging_menu_block_member);
        }
    }
}
