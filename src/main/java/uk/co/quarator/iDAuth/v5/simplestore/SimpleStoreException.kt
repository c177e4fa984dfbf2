/*
 * Failure of the token store; @JvmOverloads gives Java callers every constructor form.
 */
package uk.co.quarator.iDAuth.v5.simplestore

class SimpleStoreException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
