/*
 * Declares a type that exposes a read-only UIState through state.
 */
package uk.co.quarator.rubik.videowall.ui.state

interface UIStateHolder {
    val state: UIState
}
