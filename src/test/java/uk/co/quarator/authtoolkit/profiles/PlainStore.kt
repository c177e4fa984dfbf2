/*
 * Builds a token store backed by a new temporary file, with encryption that returns its input
 * unchanged and a login-provider writer whose methods do nothing. Tests use it to seed tokens and
 * to read what the code under test stores.
 */
package uk.co.quarator.authtoolkit.profiles

import android.content.ContentValues
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.iDAuth.Cryptography.Encryption
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreFactory
import uk.co.quarator.iDAuth.v5.simplestore.StoreCache

/** Test helper: the app's token store in a temporary file, without encryption or sign-in sharing. */
fun plainStore(): SimpleStore {
    // Encrypt and decrypt both return their input, so the stored bytes are the unencrypted
    // serialised form.
    val plain = object : Encryption {
        override fun encrypt(clearTextData: ByteArray) = clearTextData
        override fun decrypt(encryptedData: ByteArray) = encryptedData
    }
    // `createTempFile` makes a new file on each call, so stores from separate calls share no data.
    // The file is deleted when the JVM exits.
    return SimpleStoreFactory.buildSimpleStore(app.authstore.FileDataFile(java.io.File.createTempFile("authstore", null).apply { deleteOnExit() }), plain, StoreCache(), object : LoginProviderWriter {
        override fun insert(contentValues: ContentValues) {}
        override fun setLocalSignOutFlag(localSignOutFlag: Boolean) {}
        override fun updateConnectedAppsDatabase(packageList: List<String>, userDataJson: String, userPseudonym: String) {}
        override fun deleteLocalDatabase() {}
    })
}
