/*
 * Declares a sealed interface with no members; its implementations must share this module and
 * package.
 */
package bbc.mobile.news.v3.actions

sealed interface Actions
