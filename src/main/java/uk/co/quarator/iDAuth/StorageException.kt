/*
 * Exception for storage errors; the message and cause both default to null.
 */
package uk.co.quarator.iDAuth

class StorageException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
