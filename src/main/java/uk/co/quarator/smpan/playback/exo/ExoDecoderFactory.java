package uk.co.quarator.smpan.playback.exo;

import uk.co.quarator.smpan.Configuration;
import uk.co.quarator.smpan.ExoDecoder;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesViewImpl;

/**
 * Each decoder asked for is a new ExoDecoder on a new player from the player factory; all of them
 * share the renderer builder directory, the clock and the configuration.
 */
public final class ExoDecoderFactory implements DecoderFactory {

    private final BBCExoPlayerFactory exoPlayerFactory;
    private final TrackRendererBuilderDirectory trackRendererBuilderDirectory;
    private final Clock clock;
    private final Configuration configuration;

    public ExoDecoderFactory(BBCExoPlayerFactory exoPlayerFactory, TrackRendererBuilderDirectory trackRendererBuilderDirectory,
                             Clock clock, Configuration configuration) {
        this.exoPlayerFactory = exoPlayerFactory;
        this.trackRendererBuilderDirectory = trackRendererBuilderDirectory;
        this.clock = clock;
        this.configuration = configuration;
    }

    @Override
    public void createDecoder(DecoderResult decoderResult) {
        decoderResult.success(new ExoDecoder(exoPlayerFactory.create(), trackRendererBuilderDirectory, clock, configuration,
                ExoSubtitlesViewImpl::new));
    }
}
