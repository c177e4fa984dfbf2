/*
 * Plain exception whose message may be omitted, which leaves it null.
 */
package uk.co.quarator.iDAuth

class NotAuthorizedException(message: String? = null) : Exception(message)
