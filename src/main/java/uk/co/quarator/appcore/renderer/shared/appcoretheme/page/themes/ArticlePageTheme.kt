package uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes

import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme

/** The article pages' theme: expanded layouts from 600 dp (tablets), right-to-left scripts supported. */
val articlePageTheme: PageTheme = object : PageTheme {
    override val minimumExpandedScreenWidth: Int = 600
    override val isRtlLayoutSupported: Boolean = true
}
