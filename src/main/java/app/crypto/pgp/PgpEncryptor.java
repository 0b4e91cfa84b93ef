/*
 * Runs encryption lazily as a Single: nothing happens until subscription, when PgpEncryptTask is
 * called with this object, the text and the key. Any error it throws becomes an empty string. The
 * constructor sets the crypto policy and registers BouncyCastle first.
 */
package app.crypto.pgp;

import io.reactivex.Single;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;

import java.security.Security;

public final class PgpEncryptor implements Encryptor {
    /**
     * Shared with PgpEncryptTask through the reference passed in encrypt.
     */
    public final JcaKeyFingerprintCalculator encryptor = new JcaKeyFingerprintCalculator();

    public PgpEncryptor() {
        Security.setProperty("crypto.policy", "unlimited");
        Security.addProvider(new BouncyCastleProvider());
    }

    @Override
    public Single<String> encrypt(String msgText, String publicKey) {
        // Any failure while encrypting yields an empty payload
        Single single = Single.fromCallable(new PgpEncryptTask(this, msgText, publicKey)).onErrorReturn(ErrorToEmptyFunction.INSTANCE);
        return single;
    }
}
