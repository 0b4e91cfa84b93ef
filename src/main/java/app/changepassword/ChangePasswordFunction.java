/*
 * Turns the result of an account lookup into the password-change request chain. When the result
 * holds an Account, its email is combined with the old, new and confirmation passwords and the
 * client credentials. The passwords go to a ChangePasswordAction fetch, and the fetch's response
 * is flat-mapped through ChangePasswordMapper with the email, new password and client values. Any
 * other Result is wrapped unchanged in a Single, so the downstream consumer still receives it.
 */
package app.changepassword;

import com.weldalor.seven.network.core.models.Account;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.account.di.AccountInteractor;
import app.account.di.ChangePasswordMapper;
import app.auth.requests.ChangePasswordAction;
import app.core.result.Result;

public final class ChangePasswordFunction implements Function<Result, Single> {
    public final ChangePasswordPresenter presenter;
    public final String oldPassword;
    public final String newPassword;
    public final String newPasswordConfirm;
    public final String clientSecret;
    public final String clientId;

    @Override
    public final Single apply(Result either) {
        Single single;
        if (either instanceof Result.Value) {
            // The cast assumes the Value carries an Account; any other payload throws
            // ClassCastException inside the stream.
            String email = ((Account) ((Result.Value) either).value).getEmail();
            AccountInteractor accountInteractor = presenter.accountInteractor;
            // request the password change, then handle the response with the new credentials
            single = accountInteractor.authenticationRequestFactory
                    .fetch(new ChangePasswordAction(oldPassword, newPassword, newPasswordConfirm))
                    .flatMap(new ChangePasswordMapper(accountInteractor, email, newPassword, clientSecret, clientId));
        } else if (either instanceof Result.Error) {
            // Errors are forwarded as they are, so the subscriber, not this function, decides how
            // to report them.
            single = Single.just(either);
        } else {
            single = Single.just(either);
        }
        return single;
    }

    public ChangePasswordFunction(ChangePasswordPresenter presenter, String oldPassword, String newPassword,
            String newPasswordConfirm, String clientSecret, String clientId) {
        this.presenter = presenter;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newPasswordConfirm = newPasswordConfirm;
        this.clientSecret = clientSecret;
        this.clientId = clientId;
    }
}
