package uk.co.quarator.smpan.ui.systemui;

/**
 * The player's chrome (its controls over the media), shown and hidden on command.
 */
public interface SMPChrome {
    void showChrome();

    void hideChrome();
}
