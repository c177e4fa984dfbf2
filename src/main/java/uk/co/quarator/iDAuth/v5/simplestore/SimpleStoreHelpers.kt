/*
 * Turns a JSON string into an object of a requested class. The known token, user and hashed-ID
 * types go to their own parser helpers, and any other class goes to plain Gson parsing.
 */
package uk.co.quarator.iDAuth.v5.simplestore

import com.google.gson.Gson

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenHelpers
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.accesstoken.IDTokenHelpers
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenHelpers
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserIDHelpers
import uk.co.quarator.iDAuth.v5.usercore.UserCore
import uk.co.quarator.iDAuth.v5.usercore.UserCoreHelpers

class SimpleStoreHelpers(val gson: Gson) {
    @Suppress("UNCHECKED_CAST")
    fun <T> genericReturn(json: String, retrievalClass : Class<T>) : T {
        return when(retrievalClass) {
            AccessToken::class.java -> {
                // Each call creates a new helper instance and passes it the shared Gson held by
                // this class.
                AccessTokenHelpers().parseAccessToken(json, gson) as T
            }
            RefreshToken::class.java -> {
                RefreshTokenHelpers().parseRefreshToken(json, gson) as T
            }
            UserCore::class.java -> {
                UserCoreHelpers().parseUserCore(json, gson) as T
            }
            IDToken::class.java -> {
                IDTokenHelpers().parseIDToken(json, gson) as T
            }
            ComscoreHashedUserID::class.java -> {
                ComscoreHashedUserIDHelpers().parseComscoreHashedUserID(json, gson) as T
            }
            else -> {
                // Any other class gets Gson's default parsing, which needs no cast because
                // fromJson already returns T.
                gson.fromJson(json, retrievalClass)
            }
        }
    }
}
