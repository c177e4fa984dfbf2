/*
 * Checked failure of encrypting or decrypting that carries the underlying cause.
 */
package uk.co.quarator.iDAuth.Cryptography;

public final class EncryptionException extends Exception {
    public EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Never returns normally: it wraps cause under a fixed message, as the encryption helper below
     * does.
     */
    public static void throwDecryptionException(Exception cause) throws EncryptionException {
        throw new EncryptionException("Decryption failed", cause);
    }

    public static void throwEncryptionException(Exception cause) throws EncryptionException {
        throw new EncryptionException("Encryption failed", cause);
    }
}
