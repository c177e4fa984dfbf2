/*
 * Builds the push channels through ChannelProvider with a stub legacy configurator. It flattens
 * each channel to "id:priority", plus ":sound" when the channel has a sound, so a whole channel
 * list compares as one list of strings. The cases cover notifications on with sound, notifications
 * on without sound, notifications off, and the playback-only build.
 */
package bbc.mobile.news.v3.push;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bbc.mobile.news.v3.push.channel.ChannelProvider;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.push.PushService.ChannelConfiguration.Priority;

/** Rules of the push channels: the legacy settings give the news channels' priority; slow news is never noisy. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest {

    /**
     * playbackOnly goes to buildChannels. The other two flags are what the legacy configurator
     * reports.
     */
    private static List<String> channels(boolean playbackOnly, boolean notificationsOn, boolean soundOn) {
        PushService.LegacyConfigurator legacy = new PushService.LegacyConfigurator() {
            public boolean isNotificationsEnabled() { return notificationsOn; }
            public boolean isSoundEnabled() { return soundOn; }
        };
        List<String> result = new ArrayList<>();
        for (PushService.ChannelConfiguration channel : new ChannelProvider(RuntimeEnvironment.getApplication()).buildChannels(playbackOnly, legacy)) {
            result.add(channel.getId() + ":" + channel.getPriority() + (channel.getSound() == null ? "" : ":sound"));
        }
        return result;
    }

    @Test
    public void legacySettingsGiveTheNewsChannelsTheirPriority() {
        assertEquals(List.of("media_playback:AUDIO", "breaking_news:NOISY:sound", "slow_news:QUIET:sound"), channels(false, true, true));
        // With sound off, breaking news drops from NOISY to QUIET, yet its channel still carries a
        // sound.
        assertEquals(List.of("media_playback:AUDIO", "breaking_news:QUIET:sound", "slow_news:QUIET:sound"), channels(false, true, false));
        // With notifications off, both news channels are DISABLED, and the media playback channel
        // stays at AUDIO.
        assertEquals(List.of("media_playback:AUDIO", "breaking_news:DISABLED:sound", "slow_news:DISABLED:sound"), channels(false, false, true));
        // Playback-only builds just the media playback channel, whatever the legacy settings say.
        assertEquals(List.of("media_playback:AUDIO"), channels(true, true, true));
    }
}
