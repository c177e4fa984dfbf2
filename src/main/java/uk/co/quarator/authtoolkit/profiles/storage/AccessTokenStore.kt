/*
 * Reads a stored access token with its refresh time, or null when there is none, as a
 * StorageResult.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp

interface AccessTokenStore {
    fun getAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?>
}
