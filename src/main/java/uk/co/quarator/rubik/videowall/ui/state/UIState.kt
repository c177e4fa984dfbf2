package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/**
 * The state of the UI. Specifically the state of the elements that indicate playback is occurring.
 */
interface UIState {

    /* the actions we are interested in using to report stats*/
    enum class StatsAction(private val label: String) {
        /**
         * toString gives the label, e.g. PLAY_BUTTON prints as "play-button".
         */
        NONE("none"),
        PLAY_BUTTON("play-button"),
        PAUSE("pause"),
        END("end");

        override fun toString() = label
    }

    fun getPlayButtonState(activePosition: Int, position: Int): PlayButtonState

    /**
     * Implementations may throw when the action is not allowed from this state.
     */
    @Throws(IllegalStateException::class)
    fun transition(action: UIAction, position: Int, nextPosition: Int): UIState

    /**
     * Defaults to 0 and inactive unless an implementation overrides them.
     */
    val currentPosition: Int
        get() = 0

    fun isActive(position: Int): Boolean = false

    companion object
}
