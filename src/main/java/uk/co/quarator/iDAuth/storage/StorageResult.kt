/*
 * Holds a storage outcome as either a value or an error, read through two accessors.
 */
package uk.co.quarator.iDAuth.storage

import uk.co.quarator.iDAuth.StorageException

/**
 * Represents the result of a Storage operation
 */
sealed class StorageResult<out T> {
    /**
     * On Failure the error is dropped. A Success holding null also gives null, so a null here
     * doesn't by itself mean failure.
     */
    val valueOrNull: T?
        get() = when (this) {
            is Success -> this.value
            is Failure -> null
        }

    /**
     * Any error that is not a StorageException is wrapped as the cause of a new one, so callers
     * only need to catch one type.
     */
    val valueOrThrow: T
        @Throws(StorageException::class)
        get() = when (this) {
            is Success -> this.value
            is Failure -> throw (this.error as? StorageException ?: StorageException(cause = this.error))
        }

    class Success<out T>(@JvmField val value: T) : StorageResult<T>()
    /**
     * Nothing with the covariant out T lets one Failure type serve as a StorageResult of any T.
     */
    class Failure(@JvmField val error: Throwable) : StorageResult<Nothing>()
}
