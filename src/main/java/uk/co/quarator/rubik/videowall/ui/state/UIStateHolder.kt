package uk.co.quarator.rubik.videowall.ui.state

/**
 * Read-only access to the current UIState.
 */
internal interface UIStateHolder {
    val state: UIState
}
