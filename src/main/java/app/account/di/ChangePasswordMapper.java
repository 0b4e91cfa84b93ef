/*
 * Turns a Result with no body into a login that uses the email, new password, client secret and
 * client ID captured at construction. An error passes through unchanged, while a Result carrying a
 * value throws instead of logging in.
 */
package app.account.di;

import app.core.result.Result;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ChangePasswordMapper implements Function {
    public final AccountInteractor interactor;
    public final String email;
    public final String newPassword;
    public final String clientSecret;
    public final String clientID;

    @Override
    public final Object apply(Object it) {
        AccountInteractor this_ = this.interactor;
        String email = this.email;
        String newPassword = this.newPassword;
        String clientSecret = this.clientSecret;
        String clientID = this.clientID;
        Result it_ = (Result) it;
        Single single;
        if (it_ instanceof Result.Error) {
            single = Single.just(it_);
        } else {
            if (it_ instanceof Result.Value) {
                // An exception thrown inside apply is caught by flatMap and becomes an error on
                // the Single, so no login starts.
                throw new IllegalStateException("Expected empty body.");
            }

            // Any Result that is neither an error nor a value, such as Result.Loading, reaches
            // this login call.
            single = this_.login(email, newPassword, clientSecret, clientID);
        }

        return single;
    }

    public ChangePasswordMapper(AccountInteractor this_, String email, String newPassword, String clientSecret, String clientID) {
        this.interactor = this_;
        this.email = email;
        this.newPassword = newPassword;
        this.clientSecret = clientSecret;
        this.clientID = clientID;
    }
}
