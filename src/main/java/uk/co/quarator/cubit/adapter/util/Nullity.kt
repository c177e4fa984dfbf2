/*
 * Turns a null string into an empty one; other strings pass through unchanged.
 */
package uk.co.quarator.cubit.adapter.util

fun nonNull(s: String?): String {
    return s ?: ""
}
