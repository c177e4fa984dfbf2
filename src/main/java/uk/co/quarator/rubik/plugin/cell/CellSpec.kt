/*
 * Properties a cell specification exposes: enabled state and padding.
 */
package uk.co.quarator.rubik.plugin.cell

interface CellSpec {
    val isEnabled: Boolean
    val padding: CellPadding
}
