/*
 * Loads the stored user as a StorageResult whose value may be null.
 */
package uk.co.quarator.iDAuth.storage

import uk.co.quarator.iDAuth.AuthUser

interface AuthUserStore {
    fun getAuthUserResult(): StorageResult<AuthUser?>
}
