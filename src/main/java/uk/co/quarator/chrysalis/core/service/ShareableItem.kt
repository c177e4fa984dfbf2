package uk.co.quarator.chrysalis.core.service

/**
 * Whether an article page can be shared: with its title and share address, or not at all.
 */
sealed class ShareableItem {
    data class CanShare(val title: String, val url: String) : ShareableItem()
    data object CanNotShare : ShareableItem()
}
