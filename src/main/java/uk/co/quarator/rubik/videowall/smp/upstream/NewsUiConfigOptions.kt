/*
 * Supplies fixed UI settings: titles shown, volume icon displayed, and no live-indicator edge
 * tolerance.
 */
package uk.co.quarator.rubik.videowall.smp.upstream

import javax.inject.Inject

import uk.co.quarator.smpan.ui.config.UiConfigOptions

class NewsUiConfigOptions @Inject constructor() : UiConfigOptions {
    override fun hideTitles() = false

    override fun getLiveIndicatorEdgeTolerance(): Nothing? = null

    override fun displayVolumeIcon() = true
}
