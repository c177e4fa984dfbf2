package uk.co.quarator.rubik.mediaplayer

/**
 * The user's media player setting: whether videos may start playing on their own; hasDuration:
 * whether play requests carry the media's duration.
 */
class MediaPlayerOption(private val autoPlayEnabled: Boolean, val hasDuration: Boolean = true) {
    fun isAutoPlayEnabled(): Boolean = autoPlayEnabled
}
