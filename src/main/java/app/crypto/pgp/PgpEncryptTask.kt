/*
 * Encrypts a UTF-8 message to an ASCII-armored OpenPGP public key and returns the armored result
 * as a string, run as a Callable task. The key ring is parsed using the owner's encryptor, and the
 * first encryption-capable key is picked. The message is then built inside out: a literal data
 * packet inside a ZIP-compressed packet, buffered in memory, then encrypted with AES-256 and an
 * integrity packet into the armored output.
 */
package app.crypto.pgp

import org.bouncycastle.bcpg.ArmoredInputStream
import org.bouncycastle.bcpg.ArmoredOutputStream
import org.bouncycastle.bcpg.CompressionAlgorithmTags
import org.bouncycastle.bcpg.SymmetricKeyAlgorithmTags
import org.bouncycastle.openpgp.PGPCompressedDataGenerator
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator
import org.bouncycastle.openpgp.PGPLiteralDataGenerator
import org.bouncycastle.openpgp.PGPObjectFactory
import org.bouncycastle.openpgp.PGPPublicKey
import org.bouncycastle.openpgp.PGPPublicKeyRing
import org.bouncycastle.openpgp.operator.jcajce.JcePGPDataEncryptorBuilder
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyKeyEncryptionMethodGenerator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.Callable

class PgpEncryptTask(
    private val owner: PgpEncryptor,
    private val msgText: String,
    private val publicKey: String
) : Callable<String> {
    override fun call(): String {
        val msgBytes = msgText.toByteArray(Charsets.UTF_8)
        val keyBytes = publicKey.toByteArray(Charsets.UTF_8)

        val keyIn = ArmoredInputStream(ByteArrayInputStream(keyBytes))
        // Only the first object in the armored key is read, and the cast throws if that object is
        // not a public key ring.
        val pgpPub = PGPObjectFactory(keyIn, owner.encryptor).nextObject() as PGPPublicKeyRing
        // first key of the ring that can be used for encryption (RSA, ElGamal or ECDH)
        val key = pgpPub.publicKeys.asSequence().map { it as PGPPublicKey }.find { k -> k.algorithm == 1 ||
                    k.algorithm == 2 ||
                    k.algorithm == 16 ||
                    k.algorithm == 20 ||
                    k.algorithm == 18 }

        val bOut = ByteArrayOutputStream()
        val encOut = ArmoredOutputStream(bOut)
        val lData = ByteArrayOutputStream()
        val compGen = PGPCompressedDataGenerator(CompressionAlgorithmTags.ZIP)
        val compOut = compGen.open(lData)
        val lOut = compOut

        val lDataGen = PGPLiteralDataGenerator()
        // This is the UTF-8 byte count, not the character count, so "héllo" gives 6.
        val bytes = msgBytes.size.toLong()
        val date = Date()

        val unbOut = lDataGen.open(lOut, PGPLiteralDataGenerator.BINARY, "_CONSOLE", bytes, date)
        unbOut.write(msgBytes)
        // The literal stream must close before the compressor so the compressed packet is complete
        // when its bytes are read.
        unbOut.close()

        compGen.close()
        val comData = lData.toByteArray()

        val cPk = PGPEncryptedDataGenerator(
            JcePGPDataEncryptorBuilder(SymmetricKeyAlgorithmTags.AES_256).setWithIntegrityPacket(true)
                .setSecureRandom(SecureRandom())
                .setProvider("BC")
        )

        if (key != null) {
            cPk.addMethod(JcePublicKeyKeyEncryptionMethodGenerator(key).setProvider("BC"))
            // The encrypted packet is opened with the exact compressed length, which is known
            // because compression finished first.
            val cOut = cPk.open(encOut, comData.size.toLong())
            cOut.write(comData)
            cOut.close()
        }
        // Closing the armored stream writes the armor footer, so this must come before the buffer
        // is read.
        encOut.close()
        val outputData = String(bOut.toByteArray())
        return outputData
    }
}
