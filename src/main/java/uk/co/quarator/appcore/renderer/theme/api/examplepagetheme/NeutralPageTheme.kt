package uk.co.quarator.appcore.renderer.theme.api.examplepagetheme

import uk.co.quarator.appcore.renderer.theme.api.PageThemeImpl
import uk.co.quarator.appcore.renderer.theme.api.model.sizes.AppCoreSizes
import uk.co.quarator.appcore.renderer.theme.api.model.spacing.StaticSpacing

/** The neutral page theme: the standard spacing and sizes on a 12-column grid. */
fun getNeutralPageTheme(): PageThemeImpl = PageThemeImpl(
    spacing = StaticSpacing(),
    columns = 12,
    sizes = AppCoreSizes(),
)
