package uk.co.quarator.smpan.stats.av;

/** Loading of content began. */
public final class BegunLoading {
}
