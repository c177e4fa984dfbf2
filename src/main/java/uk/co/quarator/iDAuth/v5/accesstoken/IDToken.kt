/*
 * An identity token seen as a Token: its value and expiry, and never a hashed user id.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import uk.co.quarator.iDAuth.Token

data class IDToken(
    val value: String,
    override val expiryTime: Long
) : Token {
    override val tokenValue: String
        get() = value

    override val hashedUserId: String?
        get() = null
}
