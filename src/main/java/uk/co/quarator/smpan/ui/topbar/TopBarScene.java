package uk.co.quarator.smpan.ui.topbar;

/**
 * The player's top bar: shown or hidden as a whole, with a title and a secondary title line.
 */
public interface TopBarScene {
    void show();

    void hide();

    void showTitle(String title);

    void hideTitle();

    void showSecondaryTitle(String secondaryTitle);

    void hideSecondaryTitle();
}
