package uk.co.quarator.smpan.playeradapter

import android.content.Context

/** Makes ExoPlayer 2 players for one media format and one subtitle format. */
class ExoPlayerV2PlayerFactory @JvmOverloads constructor(
    private val avTransferFormat: AvTransferFormat = AvTransferFormat.Dash,
    private val subtitleTransferFormat: SubtitleTransferFormat = SubtitleTransferFormat.Plain
) {
    fun createNarrowedExoPlayer(context: Context): NarrowedExoPlayer =
        ExoPlayerAdapter(context, avTransferFormat, subtitleTransferFormat)
}
