/*
 * Told whether activating a profile succeeded, or whether its token refresh or its storage failed.
 */
package uk.co.quarator.authtoolkit.profiles

import uk.co.quarator.iDAuth.StorageException

interface ActivateProfileListener {
    fun onActivateProfileSuccess()

    fun onActivateProfileRefreshFailure()

    fun onActivateProfileStorageFailure(e: StorageException)
}
