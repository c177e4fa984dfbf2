/*
 * Five composable functions each render a SimpleCollectionComposable from generated promo
 * collection data. Each one does the following in order: it creates a layout plugin that has only
 * default behaviour, then asks PromoCollectionBuilderPreviewData for a Simple collection in a
 * given colour mode and keeps its last value. It then builds an AppCoreRendererImpl whose plugin
 * map ties data classes to the plugins that draw them. The layout plugin, the content, a boolean
 * flag and the built renderer go to SimpleCollectionComposable in that order. The functions differ
 * only in the Simple flag, the colour mode and whether GridRowPlugin is registered.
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

@Composable
public fun defaultSimpleCollectionPreview(): Unit {
  // An object expression with no body, so every member comes from the interface's defaults.
  val layoutPlugin = object : ResponsiveLayoutPlugin {}
  // Only the final entry of values is used; the first argument 5 and the colour mode go straight
  // to the data builder.
  val viewModel =
    PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(false), ColourMode.System).values.last()
  val collectionContent = viewModel.content
  // The map is filled inside apply before build(), and each data class is keyed to the plugin that
  // handles it.
  val rendererModule = AppCoreRendererImpl.Builder().apply {
    pluginMap[DividerData::class] = DividerPlugin()
    pluginMap[GridRowData::class] = GridRowPlugin()
    pluginMap[PromoData::class] = PromoPlugin()
  }.build()
  // The false passed here matches the false given to Simple above.
  return SimpleCollectionComposable(layoutPlugin, collectionContent, false, rendererModule)
}

/**
 * Simple(true) pairs with the true passed to SimpleCollectionComposable below, and this is the
 * only function that leaves GridRowPlugin out of the map.
 */
@Composable
public fun simpleCollectionPreviewWithoutGridRowContent(): Unit {
  val layoutPlugin = object : ResponsiveLayoutPlugin {}
  val viewModel =
    PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(true), ColourMode.System).values.last()
  val collectionContent = viewModel.content
  val rendererModule = AppCoreRendererImpl.Builder().apply {
    pluginMap[DividerData::class] = DividerPlugin()
    pluginMap[PromoData::class] = PromoPlugin()
  }.build()
  return SimpleCollectionComposable(layoutPlugin, collectionContent, true, rendererModule)
}

/**
 * Uses the same data, plugins and arguments as defaultSimpleCollectionPreview.
 */
@Composable
public fun simpleCollectionPreviewContent(): Unit {
  val layoutPlugin = object : ResponsiveLayoutPlugin {}
  val viewModel =
    PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(false), ColourMode.System).values.last()
  val collectionContent = viewModel.content
  val rendererModule = AppCoreRendererImpl.Builder().apply {
    pluginMap[DividerData::class] = DividerPlugin()
    pluginMap[GridRowData::class] = GridRowPlugin()
    pluginMap[PromoData::class] = PromoPlugin()
  }.build()
  return SimpleCollectionComposable(layoutPlugin, collectionContent, false, rendererModule)
}

/**
 * ColourMode.Dark is the only change from defaultSimpleCollectionPreview.
 */
@Composable
public fun darkSimpleCollectionPreview(): Unit {
  val layoutPlugin = object : ResponsiveLayoutPlugin {}
  val viewModel =
    PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(false), ColourMode.Dark).values.last()
  val collectionContent = viewModel.content
  val rendererModule = AppCoreRendererImpl.Builder().apply {
    pluginMap[DividerData::class] = DividerPlugin()
    pluginMap[GridRowData::class] = GridRowPlugin()
    pluginMap[PromoData::class] = PromoPlugin()
  }.build()
  return SimpleCollectionComposable(layoutPlugin, collectionContent, false, rendererModule)
}

/**
 * Uses the same data, plugins and arguments as defaultSimpleCollectionPreview.
 */
@Composable
public fun altSimpleCollectionPreview(): Unit {
  val layoutPlugin = object : ResponsiveLayoutPlugin {}
  val viewModel =
    PromoCollectionBuilderPreviewData(5, PromoCollectionData.Type.Simple(false), ColourMode.System).values.last()
  val collectionContent = viewModel.content
  val rendererModule = AppCoreRendererImpl.Builder().apply {
    pluginMap[DividerData::class] = DividerPlugin()
    pluginMap[GridRowData::class] = GridRowPlugin()
    pluginMap[PromoData::class] = PromoPlugin()
  }.build()
  return SimpleCollectionComposable(layoutPlugin, collectionContent, false, rendererModule)
}
