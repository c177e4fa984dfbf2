package uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive

import androidx.compose.runtime.staticCompositionLocalOf

/** The responsive layout in force; not expanded unless a page theme provides one. */
val LocalResponsiveLayout = staticCompositionLocalOf { ResponsiveLayout() }
