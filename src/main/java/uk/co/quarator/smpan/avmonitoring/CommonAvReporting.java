package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;

/** Reports playback health (intent to play, success, heartbeats, errors) to the AV monitoring service. */
public interface CommonAvReporting {
    void trackError(HeartBeat heartBeat, SMPError smpError);

    void trackHeartbeat(HeartBeat heartBeat);

    void trackIntentToPlay(MediaContentIdentifier vpid, MediaMetadata.MediaAvType avType, MediaMetadata.MediaType mediaType);

    void trackPlaySuccess(HeartBeat heartBeat);
}
