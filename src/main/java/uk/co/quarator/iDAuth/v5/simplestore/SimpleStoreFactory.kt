/*
 * Builds SimpleStore instances, each one a TokenStore2. The first builder takes every collaborator
 * from the caller and passes null for the reporter. The second derives the data file, symmetric
 * encryption, cache and login-provider writer from an Android Context, and passes the given
 * reporter through.
 */
package uk.co.quarator.iDAuth.v5.simplestore

import android.content.Context

import androidx.annotation.VisibleForTesting

import app.authstore.AuthStoreFiles
import app.authstore.TokenStore2

import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.autoSignIn.DefaultLoginProviderWriter
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.iDAuth.Cryptography.Encryption
import uk.co.quarator.iDAuth.Cryptography.EncryptionFactory

object SimpleStoreFactory {
    @VisibleForTesting
    fun buildSimpleStore(
        dataFile: DataFile,
        encryption: Encryption,
        storeCache: StoreCache,
        store: LoginProviderWriter
    ) : SimpleStore {
        return TokenStore2(
            dataFile,
            encryption,
            null,
            storeCache,
            store
        )
    }

    fun buildSimpleStoreWithReporter(
        context: Context,
        reporter: Reporter,
        autoSignInStorage: Storage
    ) : SimpleStore {
        // The same reporter goes to both the store and the DefaultLoginProviderWriter. The cache
        // comes from V5StoreCacheSingleton.getInstance() rather than from a new object.
        return TokenStore2(
            AuthStoreFiles.getAuthStoreFile(context),
            EncryptionFactory(context).createSymmetricCrypto(),
            reporter,
            V5StoreCacheSingleton.getInstance(),
            DefaultLoginProviderWriter(context, autoSignInStorage, reporter)
        )
    }
}
