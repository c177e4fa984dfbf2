/*
 * Turns bytes into ciphertext and back, failing with EncryptionException.
 */
package uk.co.quarator.iDAuth.Cryptography;

public interface Encryption {
    byte[] decrypt(byte[] encryptedData) throws EncryptionException;

    byte[] encrypt(byte[] clearTextData) throws EncryptionException;
}
