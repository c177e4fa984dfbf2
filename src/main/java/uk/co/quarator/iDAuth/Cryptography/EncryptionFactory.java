/*
 * Builds Encryption objects whose AES key comes from the app key combined with this device's id,
 * read through AndroidDeviceIdProvider.
 */
package uk.co.quarator.iDAuth.Cryptography;

import android.content.Context;

import cryptokey.SecretKeyDeriver;
import cryptokey.SecretKeyProvider;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

import uk.co.quarator.authtoolkit.AppKey;
import uk.co.quarator.iDAuth.Cryptography.android.AndroidDeviceIdProvider;

public final class EncryptionFactory {
	public final DeviceIdProvider deviceIdProvider;

	public EncryptionFactory(Context context) {
		deviceIdProvider = new AndroidDeviceIdProvider(context);
	}

	public Encryption createSymmetricCrypto() {
		return new SymmetricEncryption(new SecretKeyProvider() {
			@Override
			public SecretKey getKey() throws InvalidKeySpecException, NoSuchAlgorithmException {
				// The key is derived afresh on every getKey call, so each encrypt or decrypt
				// repeats the derivation and no key is kept in memory here.
				return SecretKeyDeriver.deriveKey(AppKey.getAppKey(), deviceIdProvider.getDeviceId());
			}
		});
	}
}
