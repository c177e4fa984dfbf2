package uk.co.quarator.rubik.articleinteractor.model

/**
 * Every field has a default, so Metadata() builds with no arguments; only id is non-nullable.
 */
data class Metadata(
    val id: String = "",
    val type: String? = null,
    val name: String? = null,
    val homeIndex: String? = null,
    val shareUrl: String? = null,
    val analytics: Analytics? = null,
    val allowAdvertising: Boolean? = null
)
