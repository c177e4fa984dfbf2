/*
 * Bundles a UIAction with the active and next positions.
 */
package uk.co.quarator.rubik.videowall.ui.state

data class UIIntent(val action: UIAction, val activePosition: Int, val nextPosition: Int)
