/*
 * Told when the audio or the video encoding changes. Each kind has its own method, so a listener
 * may hear about either one alone.
 */
package uk.co.quarator.smpan.playback.abstraction;

import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

public interface MediaEncodingMetadataListener {
    void audioMediaEncodingMetadataUpdated(AudioMediaEncodingMetadata audioMediaEncodingMetadata);

    void videoMediaEncodingMetadataUpdated(VideoMediaEncodingMetadata videoMediaEncodingMetadata);
}
