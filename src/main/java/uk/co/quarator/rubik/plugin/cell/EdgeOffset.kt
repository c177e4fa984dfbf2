/*
 * An edge offset is either Default or a Custom integer.
 */
package uk.co.quarator.rubik.plugin.cell

sealed class EdgeOffset {
    object Default : EdgeOffset()
    class Custom(val value: Int) : EdgeOffset()
}
