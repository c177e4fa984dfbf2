package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * The page-wide part of the renderer's theme: from which screen width (dp) the expanded layouts
 * are used, and whether the page follows a right-to-left layout direction.
 */
interface PageTheme {
    val minimumExpandedScreenWidth: Int
    val isRtlLayoutSupported: Boolean
}
