/*
 * Asynchronous contract taking message text and a public key, emitting one string.
 */
package app.crypto.pgp;

import io.reactivex.Single;

public interface Encryptor {
    Single<String> encrypt(String msgText, String publicKey);
}
