/*
 * Builds the notification channel list. The playback channel is always included, then the breaking
 * and slow news channels unless only playback is requested; both news channels share one priority
 * ceiling derived from the legacy notification and sound settings.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.news.push.PushService

class ChannelProvider @Inject constructor(private val context: Context) : PushService.ChannelProvider {

    /**
     * Checks run in order, so notifications off yields DISABLED even when sound is on; only both
     * settings on yields NOISY.
     */
    private fun resolvePriority(configurator: PushService.LegacyConfigurator) =
            when {
                !configurator.isNotificationsEnabled -> PushService.ChannelConfiguration.Priority.DISABLED
                !configurator.isSoundEnabled -> PushService.ChannelConfiguration.Priority.QUIET
                else -> PushService.ChannelConfiguration.Priority.NOISY
            }

    override fun buildChannels(playbackOnly: Boolean, legacyConfigurator: PushService.LegacyConfigurator): List<PushService.ChannelConfiguration> {
        val channels = mutableListOf<PushService.ChannelConfiguration>()

        // Playback is added first, so the list order is playback, breaking news, slow news.
        channels += playbackChannels()
        if (!playbackOnly) channels += newsChannels(legacyConfigurator)

        return channels
    }

    fun playbackChannels(): List<PushService.ChannelConfiguration> =
            listOf(PlaybackChannelConfiguration(context))

    fun newsChannels(legacyConfigurator: PushService.LegacyConfigurator): List<PushService.ChannelConfiguration> {
        val priority = resolvePriority(legacyConfigurator)
        return listOf(BreakingNewsChannelConfiguration(context, priority), SlowNewsChannelConfiguration(context, priority))
    }
}
