package uk.co.quarator.appcore.renderer.shared.datatypes

/** How one edge or gap is sized from the theme's value for it. */
interface BaseSpacing {
    fun get(themeSpacing: Int): Int
}
