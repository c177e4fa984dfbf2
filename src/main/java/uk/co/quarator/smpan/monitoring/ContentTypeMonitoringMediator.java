/*
 * Reports the kind of the current media as the monitoring client's "content" parameter: the media
 * type and the audio/video type joined by a dot. The value starts at "unknown" and is overwritten
 * on each metadata update.
 */
package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.model.MediaMetadata;

public class ContentTypeMonitoringMediator implements SMPObservable.MetadataListener {
    private final String unknownContent = "unknown";

    private MonitoringClient monitoringClient;

    public ContentTypeMonitoringMediator(MonitoringClient monitoringClient) {
        this.monitoringClient = monitoringClient;
        // Setting it during construction means the parameter holds "unknown" before any metadata
        // arrives.
        setContentParameter(unknownContent);
    }

    private void setContentParameter(String value) {
        monitoringClient.setParameter("content", value);
    }

    @Override
    public void mediaUpdated(MediaMetadata mediaMetadata) {
        MediaMetadata.MediaType mediaType = mediaMetadata.getMediaType();
        MediaMetadata.MediaAvType avType = mediaMetadata.getMediaAvType();
        // If either type is missing, the parameter goes back to "unknown" rather than keeping the
        // previous media's value.
        if(mediaType == null || avType == null) {
            setContentParameter(unknownContent);
            return;
        }

        String contentType;
        String mediaAvType;

        // The AV type is checked first, so a value other than VIDEO or AUDIO throws before the
        // media type is looked at.
        switch (avType) {
            case VIDEO:
                mediaAvType = "video";
                break;
            case AUDIO:
                mediaAvType = "audio";
                break;
            default:
                throw new RuntimeException();
        }

        if (mediaType == MediaMetadata.MediaType.ONDEMAND) {
            contentType = "ondemand";
        } else if (mediaType == MediaMetadata.MediaType.SIMULCAST) {
            contentType = "simulcast";
        } else {
            throw new RuntimeException();
        }
        // For example, ONDEMAND with VIDEO gives "ondemand.video", and SIMULCAST with AUDIO gives
        // "simulcast.audio".
        setContentParameter(contentType + "." + mediaAvType);
    }
}
