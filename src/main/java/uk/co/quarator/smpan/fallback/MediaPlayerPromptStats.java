package uk.co.quarator.smpan.fallback;

/**
 * The prompt's statistics: shown, put off, and accepted (to play in the app or to install it).
 */
interface MediaPlayerPromptStats {
    void promptShown();

    void promptDeferred();

    void mediaPlayerLaunched();

    void mediaPlayerInstallRequested();
}
