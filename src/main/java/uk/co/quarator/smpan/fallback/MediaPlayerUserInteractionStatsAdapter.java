/*
 * Maps each prompt statistic to one user-interaction action of type "media_player_prompt", e.g.
 * promptDeferred tracks the action name "deferred".
 */
package uk.co.quarator.smpan.fallback;

import java.util.Collections;

import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

/**
 * Reports the prompt's statistics as user interactions.
 */
final class MediaPlayerUserInteractionStatsAdapter implements MediaPlayerPromptStats {

    /**
     * Shared by all four actions, so they group under one type.
     */
    private static final String ACTION_TYPE = "media_player_prompt";

    private final UserInteractionStatisticsProvider provider;

    MediaPlayerUserInteractionStatsAdapter(UserInteractionStatisticsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void promptShown() {
        track("shown");
    }

    @Override
    public void promptDeferred() {
        track("deferred");
    }

    @Override
    public void mediaPlayerLaunched() {
        track("launch_media_player");
    }

    @Override
    public void mediaPlayerInstallRequested() {
        track("install_media_player");
    }

    /**
     * Every action is sent with an empty label map, so no extra details go with it.
     */
    private void track(String actionName) {
        provider.trackAction(new UserInteractionStatisticsProvider.UIAction(ACTION_TYPE, actionName),
                Collections.<String, String>emptyMap());
    }
}
