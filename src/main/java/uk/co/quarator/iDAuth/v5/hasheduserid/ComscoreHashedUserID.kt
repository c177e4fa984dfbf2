/*
 * Wraps a hashed user id that may be null; @JvmField exposes value as a Java field.
 */
package uk.co.quarator.iDAuth.v5.hasheduserid

data class ComscoreHashedUserID(@JvmField val value: String?)
