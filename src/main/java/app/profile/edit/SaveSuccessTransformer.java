/*
 * Adds SaveErrorConsumer to the upstream Single as a doAfterSuccess step, so it runs with each
 * success value after downstream has received it; errors bypass it.
 */
package app.profile.edit;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class SaveSuccessTransformer implements SingleTransformer {
    public final EditProfileViewModel viewModel;

    public SaveSuccessTransformer(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final SingleSource apply(Single upstream) {
        EditProfileViewModel viewModel = this.viewModel;
        return upstream.doAfterSuccess(new SaveErrorConsumer(viewModel));
    }
}
