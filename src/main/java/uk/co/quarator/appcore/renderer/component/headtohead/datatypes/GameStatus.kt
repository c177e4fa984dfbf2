package uk.co.quarator.appcore.renderer.component.headtohead.datatypes

/** Where a match is: not begun, under way, over, stopped, or not played at all. */
sealed class GameStatus {
    data object PreEvent : GameStatus()
    data object MidEvent : GameStatus()
    data object PostEvent : GameStatus()
    data object Suspended : GameStatus()
    data object Abandoned : GameStatus()

    sealed class NotPlayed : GameStatus() {
        data object Postponed : NotPlayed()
        data object Cancelled : NotPlayed()
    }

    /** Whether the sides' scores are shown: once the match has begun, unless it was never played. */
    val showsScores: Boolean
        get() = this != PreEvent && this !is NotPlayed
}
