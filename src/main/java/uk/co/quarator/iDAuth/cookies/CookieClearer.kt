/*
 * Clears either all cookies or only those on a block list.
 */
package uk.co.quarator.iDAuth.cookies

interface CookieClearer {
    fun clearCookies()

    fun clearBlockListedCookies()
}
