/*
 * Chooses which stored user is active: it reads the active-profile flag, then fetches the user
 * from the profile store when the flag is true and from the admin store when it is false. A
 * failure while reading the flag is returned as is, and no user store is read in that case.
 */
package uk.co.quarator.iDAuth

import androidx.annotation.CheckResult
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileIdStorage
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.iDAuth.storage.AuthUserStore
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

internal class ActiveAuthUserStore(
    private val activeProfileIdStorage: ActiveProfileIdStorage,
    private val adminAuthUserStore: AuthUserStore,
    private val profileAuthUserStore: AuthUserStore
) {
    /**
     * The same ActiveProfileStorage supplies both the active flag and the profile user.
     */
    constructor(
        adminStorage: AdminStorage,
        activeProfileStorage: ActiveProfileStorage
    ) : this(activeProfileStorage, adminStorage, activeProfileStorage)

    constructor(simpleStore: SimpleStore) : this(
        AdminStorage(simpleStore),
        ActiveProfileStorage(simpleStore)
    )

    @CheckResult
    fun getActiveAuthUserResult(): StorageResult<AuthUser?> =
        when (val result = activeProfileIdStorage.getIsActiveProfileResult()) {
            is StorageResult.Success ->
                if (result.value) {
                    profileAuthUserStore.getAuthUserResult()
                } else {
                    adminAuthUserStore.getAuthUserResult()
                }
            is StorageResult.Failure -> result
        }
}
