package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the small helpers its storage and
 * upload code share (the crypto that guards stored values, the app version, the device id, the
 * locale of request URLs).
 */
public final class Utils {
    private Utils() {
    }

    /** Encrypts values before they are stored and decrypts them when read; null stays null. */
    public interface SecurityProvider {
        String encrypt(String value);

        String decrypt(String value);
    }

    /**
     * AES-GCM with a key derived (SHA-256) from a secret; each value gets a fresh IV, stored in
     * front of the cipher text, all Base64. A value that does not decrypt reads as null.
     */
    public static class StringEncryptor implements SecurityProvider {
        private static final int IV_LENGTH = 12;
        private final SecretKeySpec key;
        private final SecureRandom random = new SecureRandom();

        public StringEncryptor(String secret) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
                this.key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String encrypt(String value) {
            if (value == null) {
                return null;
            }
            try {
                byte[] iv = new byte[IV_LENGTH];
                random.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[IV_LENGTH + sealed.length];
                System.arraycopy(iv, 0, out, 0, IV_LENGTH);
                System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
                return Base64.encodeToString(out, Base64.NO_WRAP);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String decrypt(String value) {
            if (value == null) {
                return null;
            }
            try {
                byte[] in = Base64.decode(value, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_LENGTH));
                return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return null;
            }
        }
    }

    public static final class AppVersionProvider {
        private AppVersionProvider() {
        }

        /** The app's version name, or "" when the package manager does not know it. */
        public static String getAppVersion(Context context) {
            try {
                String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                return version != null ? version : "";
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }

    public static final class DeviceIdProvider {
        private static final String PREFERENCES = "mcsdk_device";
        private static final String KEY = "device_id";

        private DeviceIdProvider() {
        }

        /** A random id made on first use and kept in the app's preferences. */
        public static synchronized String getDeviceId(Context context) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String id = preferences.getString(KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString(KEY, id).apply();
            }
            return id;
        }
    }

    public static final class LocaleProvider {
        /** Request URLs are formatted in one locale, whatever the device's. */
        public static final Locale LOCALE = Locale.US;

        private LocaleProvider() {
        }
    }
}
