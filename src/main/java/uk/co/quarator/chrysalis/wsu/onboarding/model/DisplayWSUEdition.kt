/*
 * Pairs an edition's title with the label the screen shows.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.model

data class DisplayWSUEdition (
    val title: String = "",
    val uiLabel: String = ""
)
