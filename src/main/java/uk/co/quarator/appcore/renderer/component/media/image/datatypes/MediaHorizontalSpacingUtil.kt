package uk.co.quarator.appcore.renderer.component.media.image.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The media's extra end and start insets: the theme's on wide screens, none elsewhere. */
object MediaHorizontalSpacingUtil {
    operator fun invoke(isExpanded: Boolean): Pair<Spacing, Spacing> =
        if (isExpanded) Spacing.Theme to Spacing.Theme else Spacing.None to Spacing.None
}
