/*
 * A token's string, its expiry time and, where known, a hashed user id.
 */
package uk.co.quarator.iDAuth

interface Token {
    val tokenValue: String
    val hashedUserId: String?
    val expiryTime: Long
}
