/*
 * Consumes a login Result. A value stores the access and refresh tokens in the interactor's token
 * store, then requests a Firebase token whose completion goes to the interactor's push token
 * registrar. Errors are only logged, Loading is ignored, and any other Result kind throws.
 */
package app.account.di;

import stubs.firebase.FirebaseTokenSource;
import com.weldalor.seven.network.auth.model.LoginResponse;

import app.core.result.Result;
import app.di.FirebaseTokenCompleteListener;
import app.ui.util.Logger;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

public final class TokenSaveConsumer implements Consumer {
    public final AccountInteractor interactor;

    @Override
    public final void accept(Object result) {
        AccountInteractor this_ = this.interactor;
        Result it_ = (Result) result;
        if (it_ instanceof Result.Value) {
            LoginResponse it = (LoginResponse) ((Result.Value) it_).value;
            // Both tokens are stored before the Firebase request starts.
            this_.tokenStore.setAuthToken(it.getAccessToken());
            this_.tokenStore.setRefreshToken(it.getRefreshToken());
            // Asynchronous: the listener runs after accept has returned, once the token request
            // completes.
            FirebaseTokenSource.getInstance().getToken().addOnCompleteListener(new FirebaseTokenCompleteListener(this_.pushTokenRegistrar));
        } else if (it_ instanceof Result.Error) {
            Logger.log("AccountInteractor", ((Result.Error) it_).error.toString());
        } else if (!(it_ instanceof Result.Loading)) {
            // Reached only by a Result kind other than value, error or Loading.
            throw new NoWhenBranchMatchedException();
        }

    }

    public TokenSaveConsumer(AccountInteractor this_) {
        this.interactor = this_;
    }
}
