package uk.co.quarator.smpan.playeradapter

/** How the media arrives: a DASH manifest or one progressive file. */
enum class AvTransferFormat {
    Dash,
    Progressive
}
