package cryptokey;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Derives the AES key of the token store from the app key (password) and the device id (salt), so
 * the same pair always gives the same key.
 */
public final class SecretKeyDeriver {
    private static final int ITERATIONS = 1000;
    private static final int KEY_LENGTH_BITS = 128;

    private SecretKeyDeriver() {
    }

    public static SecretKey deriveKey(String appKey, String deviceId) throws InvalidKeySpecException, NoSuchAlgorithmException {
        PBEKeySpec spec = new PBEKeySpec(appKey.toCharArray(), deviceId.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_LENGTH_BITS);
        byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(keyBytes, "AES");
    }
}
