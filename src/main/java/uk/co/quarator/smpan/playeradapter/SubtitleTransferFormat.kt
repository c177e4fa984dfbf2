package uk.co.quarator.smpan.playeradapter

/** How subtitles arrive: as DASH segments or as one plain (TTML) file. */
enum class SubtitleTransferFormat {
    Dash,
    Plain
}
