package uk.co.quarator.smpan.ui.config;

/**
 * Gives the UI options in force now; callers ask again on each use, so a change applies at once.
 */
public interface UiConfigOptionsFactory {
    UiConfigOptions getUiConfigOptions();
}
