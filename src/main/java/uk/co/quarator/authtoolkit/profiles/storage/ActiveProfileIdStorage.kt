package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.iDAuth.storage.StorageResult

interface ActiveProfileIdStorage {
    /** Whether a profile, rather than the account holder, is the active user. */
    fun getIsActiveProfileResult(): StorageResult<Boolean>
}
