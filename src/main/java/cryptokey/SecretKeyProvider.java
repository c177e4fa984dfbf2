package cryptokey;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

/**
 * Hands the key for one encrypt or decrypt call.
 */
public interface SecretKeyProvider {
    SecretKey getKey() throws InvalidKeySpecException, NoSuchAlgorithmException;
}
