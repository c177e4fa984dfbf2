package uk.co.quarator.appdesignsystem.theme.api.model.general.spacing

/** The design system's spacing scales. */
data class Spacing(
    val static: StaticSpacing = StaticSpacing(),
)
