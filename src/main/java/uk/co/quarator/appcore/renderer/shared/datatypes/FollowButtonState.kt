package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * What a follow button shows: follow, following, or a change in progress; text is its label and
 * contentDescription what accessibility services read for it (none when null).
 */
sealed class FollowButtonState(open val text: String, open val contentDescription: String?) {
    data class Follow(override val text: String, override val contentDescription: String?) : FollowButtonState(text, contentDescription)
    data class Following(override val text: String, override val contentDescription: String?) : FollowButtonState(text, contentDescription)
    data class Loading(override val text: String, override val contentDescription: String?) : FollowButtonState(text, contentDescription)
}
