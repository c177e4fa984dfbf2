package uk.co.quarator.smpan.ui;

/**
 * The style resource the player's views of one play request are themed with.
 */
public final class SMPTheme {

    private final int themeResId;

    public SMPTheme(int themeResId) {
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
