/*
 * Encrypts and decrypts byte arrays with AES, asking the key provider for the key on every call.
 * Checked exceptions from key derivation and the cipher are passed to EncryptionException helpers,
 * so callers only handle EncryptionException. Data must be decrypted with the same provider setup
 * that encrypted it.
 */
package uk.co.quarator.iDAuth.Cryptography;

import cryptokey.SecretKeyProvider;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class SymmetricEncryption implements Encryption {
    public final SecretKeyProvider keyProvider;

    public SymmetricEncryption(SecretKeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public byte[] decrypt(byte[] encryptedData) throws EncryptionException {
        byte[] clearTextData = null;
        try {
            SecretKey secretKey = keyProvider.getKey();
            // Uses the same bare "AES" transformation as encrypt, so both sides agree on the
            // provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // A BadPaddingException here is what a wrong key or altered ciphertext usually
            // produces.
            clearTextData = cipher.doFinal(encryptedData);

        } catch (NoSuchAlgorithmException
                | InvalidKeySpecException
                | InvalidKeyException
                | BadPaddingException
                | NoSuchPaddingException
                | IllegalBlockSizeException e
        ) {
            // After the helper the method returns clearTextData, which is still null on this path
            // if the helper does not throw.
            EncryptionException.throwDecryptionException(e);
        }
        return clearTextData;
    }

    @Override
    public byte[] encrypt(byte[] clearTextData) throws EncryptionException {
        byte[] encryptedData = null;
        try {
            // The key is fetched per call, so changes in the provider's result show up on the next
            // call.
            SecretKey secretKey = keyProvider.getKey();
            Cipher aesCipher = Cipher.getInstance("AES");
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encryptedData = aesCipher.doFinal(clearTextData);

        } catch (NoSuchAlgorithmException
                | InvalidKeySpecException
                | IllegalBlockSizeException
                | BadPaddingException
                | InvalidKeyException
                | NoSuchPaddingException e
        ) {
            // encryptedData is still null here, and it is returned if the helper does not throw.
            EncryptionException.throwEncryptionException(e);
        }
        return encryptedData;
    }
}
