package app.profile.edit;

import app.core.result.Result;
import app.network.error.State;
import app.onboarding.profile.ProfileField;

import io.reactivex.functions.Consumer;

/**
 * The end of a save: the screen closes with the new profile; a refusal that names no field
 * (SaveErrorConsumer marks the ones it names) shows the server's message.
 */
public final class SaveResultConsumer implements Consumer<Object> {
    public final EditProfileViewModel viewModel;

    public SaveResultConsumer(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        if (o instanceof Result.Value) {
            viewModel.saved.j(o);
        } else if (o instanceof Result.Error) {
            Result.Error<?> error = (Result.Error<?>) o;
            boolean fieldMarked = false;
            if (error.error instanceof State.ErrorState) {
                for (String code : ((State.ErrorState) error.error).errorCodes) {
                    fieldMarked |= ProfileField.errorCodeFields.containsKey(code);
                }
            }
            if (!fieldMarked) {
                viewModel.postError(error.detail.isEmpty() ? null : error.detail);
            }
        }
    }
}
