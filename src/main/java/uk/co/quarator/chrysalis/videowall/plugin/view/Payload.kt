package uk.co.quarator.chrysalis.videowall.plugin.view

/**
 * The partial updates of one video wall row, sent with notifyItemChanged and applied by the
 * payload handler without a full rebind.
 */
sealed class Payload {
    object ShowCountdown : Payload()
    object Play : Payload()
    object ShowPlayIcon : Payload()
    object ClearUI : Payload()
}
