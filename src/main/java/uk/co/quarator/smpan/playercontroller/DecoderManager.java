/*
 * Owns the player's current decoder. It either gets one from the factory or accepts one handed in,
 * wraps it through the decoder logger adapter, and attaches listeners to it. Decoder state changes
 * and loading errors go to the listeners passed to the constructor, while encoding metadata and
 * decoder property updates are announced directly on the event bus. Registering a new decoder
 * releases the previous one. releaseDecoder stops and releases the decoder, detaches the player,
 * and leaves no current decoder.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.CanManagePlayer;
import uk.co.quarator.smpan.decoderLogging.DecoderLoggerAdapter;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;
import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesState;
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesStateListener;
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener;
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener;
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

class DecoderManager {
    final DecoderFactory decoderFactory;
    private final CanManagePlayer canManagePlayer;
    private final DecoderListener decoderListener;
    private final DecoderLoggerAdapter decoderLoggerAdapter;
    private final EventBus eventBus;
    private LoadingErrorListener loadingErrorListener;
    private Decoder decoder;
    private MediaEncodingMetadataListener mediaEncodingMetadataListener;

    public DecoderManager(DecoderFactory decoderFactory, EventBus eventBus, CanManagePlayer canManagePlayer, DecoderListener decoderListener, LoadingErrorListener loadingErrorListener, DecoderLoggerAdapter decoderLoggerAdapter) {
        this.decoderFactory = decoderFactory;
        this.eventBus = eventBus;
        this.canManagePlayer = canManagePlayer;
        this.decoderListener = decoderListener;
        this.loadingErrorListener = loadingErrorListener;
        this.decoderLoggerAdapter = decoderLoggerAdapter;
    }

    public void createDecoder() {
        // Captures the decoder handed to the factory's success callback. The field is read as soon
        // as createDecoder returns, so this path needs the factory to call success before
        // returning; otherwise null is passed on for registration.
        class BuiltDecoder implements DecoderFactory.DecoderResult {
            private Decoder decoder;

            @Override
            public void success(Decoder decoder) {
                this.decoder = decoder;
            }
        }
        BuiltDecoder builtDecoder = new BuiltDecoder();

        decoderFactory.createDecoder(builtDecoder);

        registerNewDecoder(builtDecoder.decoder);
    }

    public Decoder decoder() {
        return decoder;
    }

    /**
     * Replaces the current decoder. The old one is only released here, not stopped, and the player
     * is not detached. The stored decoder is the one returned by the logger adapter, so every
     * listener below is attached to that returned object rather than to the argument.
     */
    void registerNewDecoder(Decoder decoder) {
        if (this.decoder != null) {
            this.decoder.release();
        }

        this.decoder = decoderLoggerAdapter.registerDecoder(decoder);
        this.decoder.addDecoderListener(decoderListener);
        this.decoder.addLoadingErrorListener(loadingErrorListener);

        mediaEncodingMetadataListener = new MediaEncodingMetadataListener() {
            @Override
            public void audioMediaEncodingMetadataUpdated(final AudioMediaEncodingMetadata audioMediaEncodingMetadata) {
                eventBus.announce(audioMediaEncodingMetadata);
            }

            @Override
            public void videoMediaEncodingMetadataUpdated(VideoMediaEncodingMetadata videoMediaEncodingMetadata) {
                eventBus.announce(videoMediaEncodingMetadata);
            }
        };
        this.decoder.addMediaEncodingMetadataListener(mediaEncodingMetadataListener);

        DecoderPropertiesStateListener decoderPropertiesStateListener = new DecoderPropertiesStateListener() {

            @Override
            public void decoderPropertiesUpdated(DecoderPropertiesState decoderPropertiesState) {

                eventBus.announce(decoderPropertiesState);
            }

        };
        this.decoder.addDecoderPropertiesStateListener(decoderPropertiesStateListener);
    }

    public void releaseDecoder() {
        // Stop comes before release and the field is cleared last, so a second call does nothing.
        if (decoder != null) {
            decoder.stop();
            decoder.release();
            canManagePlayer.detachPlayer();
            decoder = null;
        }
    }

}
