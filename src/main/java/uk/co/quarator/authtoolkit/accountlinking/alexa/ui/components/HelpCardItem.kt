/*
 * Pairs two integer ids for one help card's text and link.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

data class HelpCardItem(val textId: Int, val helpLinkId: Int)
