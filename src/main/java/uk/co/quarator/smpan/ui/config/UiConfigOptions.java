package uk.co.quarator.smpan.ui.config;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/**
 * Options of the embedded player's UI.
 */
public interface UiConfigOptions {
    boolean hideTitles();

    boolean displayVolumeIcon();

    TimeStamp getLiveIndicatorEdgeTolerance();
}
