package uk.co.quarator.smpan.stats.av;

/** The player moved on to other content. */
public final class LoadingAnotherPieceOfContent {
}
