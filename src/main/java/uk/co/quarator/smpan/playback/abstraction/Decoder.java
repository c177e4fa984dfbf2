/*
 * Operations a playback decoder offers: surface and subtitle attachment, loading from a resolved
 * URL, transport control, volume, progress and subtitle queries, and listener registration.
 */
package uk.co.quarator.smpan.playback.abstraction;

import android.view.Surface;
import android.view.ViewGroup;

import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;

public interface Decoder {

    void attachSurface(Surface ownHolderSurface);
    void loadFromUri(DecoderResolvedContentUrl resolvedContentUrl);
    void play();
    void pause();
    void stop();
    void release();
    void detachSurface();
    void seekTo(long readPlayhead);
    void setVolume(float volume);

    void attachSubtitlesToHolder(ViewGroup decoderViewHolder);
    void detachSubtitlesFromHolder();

    void cancelLoad();

    SubtitlesAvailability getSubtitlesAvailability();

    DecoderMediaProgress getMediaProgress();

    void addDecoderListener(DecoderListener decoderListener);
    void addMediaEncodingMetadataListener(MediaEncodingMetadataListener mediaEncodingMetadataListener);
    /**
     * These three defaults do nothing, so an implementation that never reports loading errors or
     * decoder properties, or can't change the rate, needs no override.
     */
    default void addLoadingErrorListener(LoadingErrorListener loadingErrorListener) {
    }
    default void addDecoderPropertiesStateListener(DecoderPropertiesStateListener decoderPropertiesStateListener) {
    }
    default void setPlaybackrate(float rate) {
    }
}
