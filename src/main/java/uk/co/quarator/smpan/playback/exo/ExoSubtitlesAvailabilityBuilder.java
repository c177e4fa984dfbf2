package uk.co.quarator.smpan.playback.exo;

import uk.co.quarator.smpan.playback.abstraction.SubtitlesAvailability;
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers;

/**
 * Subtitles are available when the loaded renderers include a text renderer; before any load
 * (no renderers) they are not.
 */
public final class ExoSubtitlesAvailabilityBuilder {

    private final TrackRenderers trackRenderers;

    public ExoSubtitlesAvailabilityBuilder(TrackRenderers trackRenderers) {
        this.trackRenderers = trackRenderers;
    }

    public SubtitlesAvailability build() {
        SubtitlesAvailability availability = new SubtitlesAvailability();
        availability.setAreSubtitlesAvailable(trackRenderers != null && trackRenderers.hasSubtitles());
        return availability;
    }
}
