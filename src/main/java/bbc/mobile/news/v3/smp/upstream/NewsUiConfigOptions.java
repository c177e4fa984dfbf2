/*
 * Fixed UI settings for the player: titles stay visible, the volume icon is shown, and no
 * live-indicator edge tolerance is given (null).
 */
package bbc.mobile.news.v3.smp.upstream;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;

public class NewsUiConfigOptions implements UiConfigOptions {

    @Override
    public boolean hideTitles() {
        return false;
    }

    @Override
    public boolean displayVolumeIcon() {
        return true;
    }

    @Override
    public TimeStamp getLiveIndicatorEdgeTolerance() {
        return null;
    }
}
