package uk.co.quarator.smpan.domainEvents;

/** Subtitles were turned on. */
public final class SubtitleOn {
}
