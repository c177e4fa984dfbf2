package uk.co.quarator.smpan.media.resolution;

/** Playback failed on its connection; another connection is being tried. */
public final class CDNFailoverAttemptStartedEvent {
}
