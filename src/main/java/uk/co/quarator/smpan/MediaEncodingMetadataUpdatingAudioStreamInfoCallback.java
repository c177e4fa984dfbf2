package uk.co.quarator.smpan;

import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;

/**
 * Passes each audio bitrate change to the decoder's encoding metadata listener. Nothing is passed
 * while no listener is set.
 */
final class MediaEncodingMetadataUpdatingAudioStreamInfoCallback implements TrackRendererBuilder.AudioStreamInfoCallback {

    private final MediaEncodingMetadataListener listener;

    MediaEncodingMetadataUpdatingAudioStreamInfoCallback(MediaEncodingMetadataListener listener) {
        this.listener = listener;
    }

    @Override
    public void audioInfo(MediaBitrate audioBitrate) {
        if (listener != null) {
            listener.audioMediaEncodingMetadataUpdated(new AudioMediaEncodingMetadata(audioBitrate));
        }
    }
}
