/*
 * Sets the label of the secondary button in the block sheet's button bar from an observed Boolean:
 * true shows the unblock label and false shows the block label.
 */
package app.messaging.blockuser;

import com.weldalor.seven.R;

import androidx.lifecycle.Observer;

import app.binding.DialogButtonsBinding;

public final class BlockMenuObserver implements Observer {
    public final DialogButtonsBinding binding;

    public BlockMenuObserver(DialogButtonsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogButtonsBinding binding = this.binding;
        // Unboxing a null emission would throw, so the observed value must always be true or
        // false.
        Boolean bool = (Boolean) obj;
        int defaultValue = BlockUserBottomSheet.DEFAULT_VALUE;
        if (bool.booleanValue()) {
            binding.secondaryButton.setText(R.string.messaging_menu_unblock);
        } else {
            binding.secondaryButton.setText(R.string.messaging_menu_block);
        }
    }
}
