package uk.co.quarator.rubik.mediaplayer

/**
 * The user's media player setting: whether videos may start playing on their own.
 */
class MediaPlayerOption(private val autoPlayEnabled: Boolean) {
    fun isAutoPlayEnabled(): Boolean = autoPlayEnabled
}
