package app.crypto.pgp;

import io.reactivex.Single;

import java.security.Security;

/**
 * Any encryption failure reaches subscribers as an empty string, never as an error.
 */
public final class PgpEncryptor implements Encryptor {
    public final n0.a.g.y.g.a encryptor = new n0.a.g.y.g.a();

    public PgpEncryptor() {
        // This changes the process-wide crypto policy, not just this instance.
        Security.setProperty("crypto.policy", "unlimited");
        Security.addProvider(new n0.a.e.a.a());
    }

    @Override
    public Single<String> encrypt(String msgText, String publicKey) {
        // Any failure while encrypting yields an empty payload
        Single single = Single.fromCallable(new PgpEncryptTask(this, msgText, publicKey)).onErrorReturn(ErrorToEmptyFunction.INSTANCE);
        return single;
    }
}
