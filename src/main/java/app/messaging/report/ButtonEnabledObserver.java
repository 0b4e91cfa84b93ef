/*
 * Enables the report form's positive button only while the observed UI state equals UiState.Idle.
 * Every other state, including null, disables the button, so its enabled flag follows each
 * emission.
 */
package app.messaging.report;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.base2.UiState;
import app.binding.FormBinding;

public final class ButtonEnabledObserver implements Observer {
    public final FormBinding binding;

    public ButtonEnabledObserver(FormBinding formBinding) {
        this.binding = formBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        FormBinding formBinding = this.binding;
        UiState state = (UiState) obj;
        int defaultValue = ProfileHeaderTarget.DEFAULT_VALUE;
        formBinding.positiveButton.setEnabled(Objects.equals(state, UiState.Idle.INSTANCE));
    }
}
