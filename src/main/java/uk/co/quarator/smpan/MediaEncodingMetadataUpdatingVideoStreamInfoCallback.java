package uk.co.quarator.smpan;

import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

/**
 * Passes each video stream change (size and bitrate) to the decoder's encoding metadata listener,
 * as the bitrate and the width to height ratio. Nothing is passed while no listener is set.
 */
final class MediaEncodingMetadataUpdatingVideoStreamInfoCallback implements TrackRendererBuilder.VideoStreamInfoCallback {

    private final MediaEncodingMetadataListener listener;

    MediaEncodingMetadataUpdatingVideoStreamInfoCallback(MediaEncodingMetadataListener listener) {
        this.listener = listener;
    }

    @Override
    public void videoInfo(int newHeight, int newWidth, MediaBitrate videoBitrate) {
        if (listener != null) {
            float ratio = newHeight > 0 ? (float) newWidth / newHeight : 0f;
            listener.videoMediaEncodingMetadataUpdated(new VideoMediaEncodingMetadata(videoBitrate, ratio));
        }
    }
}
