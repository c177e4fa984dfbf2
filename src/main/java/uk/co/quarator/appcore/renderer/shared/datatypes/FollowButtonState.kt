package uk.co.quarator.appcore.renderer.shared.datatypes

/** What a follow button shows: follow, following, or a change in progress; text is its label. */
sealed class FollowButtonState(open val text: String) {
    data class Follow(override val text: String) : FollowButtonState(text)
    data class Following(override val text: String) : FollowButtonState(text)
    data class Loading(override val text: String) : FollowButtonState(text)
}
