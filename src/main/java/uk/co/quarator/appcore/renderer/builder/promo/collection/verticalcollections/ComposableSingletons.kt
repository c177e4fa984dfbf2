/*
 * Defines three composable preview lambdas that each render a promo collection through
 * SimpleGridCollectionComposable on an anonymous ResponsiveLayoutPlugin that overrides nothing.
 * Each one builds data with PromoCollectionBuilderPreviewData, keeps only the content of its last
 * value, and registers component plugins on a fresh AppCoreRendererImpl.Builder before building
 * the renderer. The three differ in collection type, colour mode, the boolean handed to the
 * composable, and which plugins are registered.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPreviewData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.GridRowPlugin
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

/**
 * Uses the Simple(false) type in System colour mode and passes false to the composable. Divider,
 * grid row and promo plugins are all mapped before build(), so the built renderer has them.
 */
internal val simpleSystemPreview: @Composable () -> Unit = {
    // Preview stand-in for the responsive layout plugin
    val plugin = object : ResponsiveLayoutPlugin {}
    val content = PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(false), ColourMode.System)
        .values.last().content
    val builder = AppCoreRendererImpl.Builder()
    builder.pluginMap[DividerData::class] = DividerPlugin()
    builder.pluginMap[GridRowData::class] = GridRowPlugin()
    builder.pluginMap[PromoData::class] = PromoPlugin()
    plugin.SimpleGridCollectionComposable(content, false, builder.build())
}

/**
 * Follows the same path with SimpleGrid(true) and passes true to the composable. Only DividerData
 * and PromoData get plugins here; no GridRowPlugin is registered.
 */
internal val simpleGridPreview: @Composable () -> Unit = {
    // Preview stand-in for the responsive layout plugin
    val plugin = object : ResponsiveLayoutPlugin {}
    val content = PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.SimpleGrid(true), ColourMode.System)
        .values.last().content
    val builder = AppCoreRendererImpl.Builder()
    builder.pluginMap[DividerData::class] = DividerPlugin()
    builder.pluginMap[PromoData::class] = PromoPlugin()
    plugin.SimpleGridCollectionComposable(content, true, builder.build())
}

/**
 * Matches simpleSystemPreview except that the data uses ColourMode.Dark, so the two show one
 * collection in different colour modes.
 */
internal val simpleDarkPreview: @Composable () -> Unit = {
    // Preview stand-in for the responsive layout plugin
    val plugin = object : ResponsiveLayoutPlugin {}
    val content = PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(false), ColourMode.Dark)
        .values.last().content
    val builder = AppCoreRendererImpl.Builder()
    builder.pluginMap[DividerData::class] = DividerPlugin()
    builder.pluginMap[GridRowData::class] = GridRowPlugin()
    builder.pluginMap[PromoData::class] = PromoPlugin()
    plugin.SimpleGridCollectionComposable(content, false, builder.build())
}
