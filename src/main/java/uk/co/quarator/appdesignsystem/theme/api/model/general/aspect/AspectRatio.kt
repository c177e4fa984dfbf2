package uk.co.quarator.appdesignsystem.theme.api.model.general.aspect

/** The standard width/height ratios. */
data class AspectRatio(
    val square: Float = 1f,
    val w16h9: Float = 16f / 9f,
    val w9h16: Float = 9f / 16f,
)
