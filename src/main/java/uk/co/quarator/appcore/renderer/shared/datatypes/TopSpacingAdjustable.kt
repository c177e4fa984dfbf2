package uk.co.quarator.appcore.renderer.shared.datatypes

/** Top spacing that can also be twice the theme's spacing. */
enum class TopSpacingAdjustable : BaseSpacing {
    Theme {
        override fun get(themeSpacing: Int): Int = themeSpacing
    },
    DoubledTheme {
        override fun get(themeSpacing: Int): Int = themeSpacing * 2
    },
    None {
        override fun get(themeSpacing: Int): Int = 0
    },
}
