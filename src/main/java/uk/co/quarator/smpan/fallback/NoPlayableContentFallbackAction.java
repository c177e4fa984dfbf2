package uk.co.quarator.smpan.fallback;

import uk.co.quarator.smpan.media.model.MediaContentIdentifier;

/**
 * What to do with a media the player cannot play, once the user accepts the prompt.
 */
public interface NoPlayableContentFallbackAction {
    void playElsewhere(MediaContentIdentifier mediaContentIdentifier);
}
