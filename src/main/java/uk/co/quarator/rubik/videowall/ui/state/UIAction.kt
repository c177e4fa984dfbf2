/*
 * Enumerates the eight actions fed to UIState transitions through intents.
 */
package uk.co.quarator.rubik.videowall.ui.state

enum class UIAction {
    LOAD,
    LOAD_CANCELLED,
    PLAY,
    PAUSE,
    SCROLL_START,
    SCROLL_END,
    END,
    BACKGROUNDED
}
