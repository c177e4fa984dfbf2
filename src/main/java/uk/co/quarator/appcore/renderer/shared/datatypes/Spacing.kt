package uk.co.quarator.appcore.renderer.shared.datatypes

/** An edge or gap that takes the theme's spacing, or none. */
sealed class Spacing : BaseSpacing {
    data object Theme : Spacing() {
        override fun get(themeSpacing: Int): Int = themeSpacing
    }

    data object None : Spacing() {
        override fun get(themeSpacing: Int): Int = 0
    }
}
