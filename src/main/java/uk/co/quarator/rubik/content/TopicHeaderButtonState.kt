package uk.co.quarator.rubik.content

/**
 * The state of a topic header's follow (or notifications) button; LOADING until the follow state is known.
 */
enum class TopicHeaderButtonState {
    LOADING
}
