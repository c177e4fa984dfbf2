/*
 * Robolectric tests of the encrypted token store that SimpleStoreFactory builds over a file in a
 * temporary folder. The tests write tokens through AdminStorage and read them back through a
 * second store, read entries planted in the cache in an older layout, check the error results, and
 * run the symmetric crypto from EncryptionFactory. setUp fixes the secure device id and the app
 * key before any store is built. Switching the app key partway through a test shows that a file or
 * ciphertext made under one key does not open under another.
 */
package app.authstore

import android.content.ContentValues
import android.provider.Settings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.authtoolkit.AppKey
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.iDAuth.Cryptography.EncryptionException
import uk.co.quarator.iDAuth.Cryptography.EncryptionFactory
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.RefreshTokenClientId
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreFactory
import uk.co.quarator.iDAuth.v5.simplestore.StoreCache
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/** Jobs: the encrypted token store (write, read back, expiry, legacy entries) and its encryption. */
@RunWith(RobolectricTestRunner::class)
class TokenStoreTest {
    /**
     * Each test gets a new empty directory, so no store file carries over between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The store is built with a writer, but every method here does nothing; the tests check only
     * what comes back from the store.
     */
    private val writer = object : LoginProviderWriter {
        override fun insert(contentValues: ContentValues) {}
        override fun setLocalSignOutFlag(localSignOutFlag: Boolean) {}
        override fun updateConnectedAppsDatabase(packageList: List<String>, userDataJson: String, userPseudonym: String) {}
        override fun deleteLocalDatabase() {}
    }

    @Before
    fun setUp() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        AppKey.require("app-key")
    }

    /**
     * Each call builds a new store over the same file and crypto. The tests read through a second
     * store with an empty cache, so what it returns has to come through the file.
     */
    private fun store(cache: StoreCache = StoreCache()) = SimpleStoreFactory.buildSimpleStore(
        FileDataFile(tmp.root.resolve("authstore")), EncryptionFactory(context).createSymmetricCrypto(), cache, writer
    )

    @Test
    fun tokensWrittenAreReadBackFromTheEncryptedFileWithTheirExpiry() {
        // The access token's third argument comes back at the end of the test as the user's expiry
        // time.
        val tokens = AuthenticationTokens(
            AccessToken("access-1", "hash-1", 1_900_000_000_000), RefreshToken("refresh-1"),
            TokenRefreshTimestamp(42), RefreshTokenClientId("client-1"),
            userCore = UserCore(displayName = "Sam", ageBracket = "o18", pseudonym = "p1")
        )
        assertTrue(AdminStorage(store()).storeAuthenticationTokensForResult(tokens) is StorageResult.Success)
        // Decoding the bytes as ISO-8859-1 maps each byte to one character, so the token string is
        // found only if it was written in clear.
        assertFalse(String(tmp.root.resolve("authstore").readBytes(), Charsets.ISO_8859_1).contains("access-1"))

        val reread = AdminStorage(store(StoreCache()))
        val access = reread.getAccessTokenResult().valueOrThrow!!
        assertEquals(tokens.accessToken, access.accessToken)
        assertEquals(42L, access.refreshTimestamp.value)
        assertEquals("client-1", reread.getRefreshTokenResult().valueOrThrow!!.clientId!!.value)
        val user = reread.getAuthUserResult().valueOrThrow!!
        // The auth user combines the access token's expiry and hash with the user core's display
        // name.
        assertEquals(1_900_000_000_000, user.expiryTime())
        assertEquals("Sam", user.displayName())
        assertEquals("hash-1", user.hashedUserId)
    }

    @Test
    fun aUserCoreWithoutAnAgeBracketIsReadBackWhole() {
        val store = store()
        store.storeObject("USER_CORE", UserCore(displayName = "Sam", credential = "sam@example.com"))
        val user = store(StoreCache()).retrieveObjectForClass("USER_CORE", UserCore::class.java)!!
        assertEquals("Sam", user.displayName())
        assertEquals("sam@example.com", user.credential())
    }

    @Test
    fun legacyEntriesAreReadAndATokenWithoutExpiryIsNot() {
        val cache = StoreCache()
        // An entry in the older layout, under its own key with short field names, is read as an
        // ACCESS_TOKEN with value "old", no hash and expiry 5.
        cache.put("uk.co.quarator.iDAuth.g.a.a", """{"a":"old","c":5}""")
        cache.put("REFRESH_TOKEN", """{"value":"r"}""")
        val store = store(cache)
        assertEquals(AccessToken("old", null, 5), store.retrieveObjectForClass("ACCESS_TOKEN", AccessToken::class.java))

        // The legacy entry is still in the cache, yet the result is null. This shows the current
        // key is read first, that an access token without an expiry is rejected, and that no auth
        // user is built from it.
        cache.put("ACCESS_TOKEN", """{"value":"no-expiry"}""")
        assertNull(store.retrieveObjectForClass("ACCESS_TOKEN", AccessToken::class.java))
        assertNull(AdminStorage(store).getAuthUserResult().valueOrThrow)
    }

    @Test
    fun errorPaths() {
        val store = store()
        // An empty store gives a Failure for the refresh token, not a Success holding null.
        assertTrue(AdminStorage(store).getRefreshTokenResult() is StorageResult.Failure)
        assertTrue(runCatching { store.storeObject("X", "plain string") }.exceptionOrNull() is SimpleStoreException)

        store.storeObject("REFRESH_TOKEN", RefreshToken("r"))
        // Storing null removes the entry: a fresh store over the file then finds nothing.
        store.storeObject("REFRESH_TOKEN", null)
        assertNull(store(StoreCache()).retrieveObjectForClass("REFRESH_TOKEN", RefreshToken::class.java))

        // A file written under another app key does not decrypt: the store opens empty.
        store.storeObject("REFRESH_TOKEN", RefreshToken("r"))
        AppKey.require("other-key")
        assertNull(store(StoreCache()).retrieveObjectForClass("REFRESH_TOKEN", RefreshToken::class.java))
    }

    @Test
    fun encryptionRoundTripAndWrongKey() {
        val clear = "tokens".toByteArray()
        val encrypted = EncryptionFactory(context).createSymmetricCrypto().encrypt(clear)
        // The ciphertext differs from the clear bytes.
        assertFalse(clear.contentEquals(encrypted))
        // A second crypto instance from the same context and app key decrypts it, so the key is
        // not held only inside the instance that encrypted.
        assertArrayEquals(clear, EncryptionFactory(context).createSymmetricCrypto().decrypt(encrypted))

        AppKey.require("other-key")
        // Under another app key, decrypting throws EncryptionException rather than returning other
        // bytes.
        assertTrue(runCatching { EncryptionFactory(context).createSymmetricCrypto().decrypt(encrypted) }
            .exceptionOrNull() is EncryptionException)
    }
}
