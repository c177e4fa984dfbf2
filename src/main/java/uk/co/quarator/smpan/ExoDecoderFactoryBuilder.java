/*
 * Builds the DecoderFactory used for playback, starting from a Context and user agent with a
 * system clock and a default player factory preset. Package-private with-methods can replace any
 * part before build. A supplied DecoderFactory short-circuits everything; otherwise build fills in
 * the Configuration.NULL default and a freshly populated track renderer directory, then combines
 * them into an ExoDecoderFactory.
 */
package uk.co.quarator.smpan;

import android.content.Context;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.media.resolution.PlayableContentManager;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.monitoring.SystemClock;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;
import uk.co.quarator.smpan.playback.exo.BBCExoPlayerFactory;
import uk.co.quarator.smpan.playback.exo.ExoDecoderFactory;
import uk.co.quarator.smpan.playback.exo.TrackRendererBuilderDirectory;

public class ExoDecoderFactoryBuilder {

    private final Context context;
    private final UserAgent userAgent;

    private Configuration configuration;
    private Clock clock;
    private DecoderFactory decoderFactory;
    private BBCExoPlayerFactory bbcExoPlayerFactory;
    private TrackRendererBuilderDirectory trackRendererBuilderDirectory;

    public ExoDecoderFactoryBuilder(Context context, UserAgent userAgent) {
        clock = new SystemClock();
        bbcExoPlayerFactory = new DefaultExoPlayerFactory();

        this.context = context;
        this.userAgent = userAgent;
    }

    public DecoderFactory build() {
        // A missing configuration becomes Configuration.NULL and stays stored, so getConfiguration
        // returns null before build but not after it.
        if (configuration == null) {
            configuration = Configuration.NULL;
        }

        // An injected decoder factory wins outright, and the directory, clock and player factory
        // are then neither used nor created.
        if (decoderFactory != null) {
            return decoderFactory;
        }

        // The directory is created and filled only once and later build calls reuse the stored
        // one, so successive ExoDecoderFactory objects share it unless another directory is
        // injected.
        if (trackRendererBuilderDirectory == null) {
            trackRendererBuilderDirectory = new TrackRendererBuilderDirectory();
            PlayableContentManager.createTrackRendererBuilders(trackRendererBuilderDirectory, context, userAgent);
        }

        // Each build without an injected decoder factory returns a new ExoDecoderFactory.
        return new ExoDecoderFactory(bbcExoPlayerFactory, trackRendererBuilderDirectory, clock, configuration);
    }

    public BBCExoPlayerFactory getBbcExoPlayerFactory() {
        return bbcExoPlayerFactory;
    }

    public Clock getClock() {
        return clock;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    TrackRendererBuilderDirectory getTrackRendererBuilderDirectory() {
        return trackRendererBuilderDirectory;
    }

    ExoDecoderFactoryBuilder withClock(Clock clock) {
        this.clock = clock;
        return this;
    }

    ExoDecoderFactoryBuilder withConfiguration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    ExoDecoderFactoryBuilder withDecoderFactory(DecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
        return this;
    }

    ExoDecoderFactoryBuilder withExoPlayerFactory(BBCExoPlayerFactory bbcExoPlayerFactory) {
        this.bbcExoPlayerFactory = bbcExoPlayerFactory;
        return this;
    }

    ExoDecoderFactoryBuilder withTrackRendererBuilderDirectory(TrackRendererBuilderDirectory trackRendererBuilderDirectory) {
        this.trackRendererBuilderDirectory = trackRendererBuilderDirectory;
        return this;
    }
}
