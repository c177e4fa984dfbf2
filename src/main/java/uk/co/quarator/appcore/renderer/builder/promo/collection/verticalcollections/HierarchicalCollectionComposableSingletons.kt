/*
 * Supplies preview content for HierarchicalCollectionComposable, with each preview kept as a
 * reusable composable lambda. Each lambda calls a private preview function. That function builds a
 * five-item hierarchical preview collection from PromoCollectionBuilderPreviewData and picks its
 * first or last entry. It renders that entry with a renderer that has divider, grid-row and promo
 * plugins registered. The previews differ only in colour mode (System or Dark) and in which end of
 * the values they take.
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
import kotlin.sequences.first
import kotlin.sequences.last

// Preview content for the hierarchical collection, held as composable lambdas.
object HierarchicalCollectionComposableSingletons {
    @JvmField
    val firstSystemPreviewLambda: @Composable () -> Unit = { firstSystemPreview() }

    @JvmField
    val lastSystemWrappedPreviewLambda: @Composable () -> Unit = { lastSystemWrappedPreview() }

    @JvmField
    val lastSystemPreviewLambda: @Composable () -> Unit = { lastSystemPreview() }

    @JvmField
    val firstDarkPreviewLambda: @Composable () -> Unit = { firstDarkPreview() }
}

@Composable
private fun firstSystemPreview() {
    // The anonymous ResponsiveLayoutPlugin overrides nothing, so it only compiles while every
    // interface member has a default, and the preview gets those defaults. Because
    // kotlin.sequences.first is imported, first() takes the sequence's first element and throws
    // NoSuchElementException if the sequence is empty.
    HierarchicalCollectionComposable(
        responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {},
        collection = PromoCollectionBuilderPreviewData(length = 5, type = PromoCollectionData.Type.Hierarchical, colourMode = ColourMode.System).values.first().content,
        renderer = AppCoreRendererImpl.Builder().apply {
            // The builder's pluginMap is keyed by data class, pairing DividerData, GridRowData and
            // PromoData with their plugins before build() creates the renderer.
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[GridRowData::class] = GridRowPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build(),
    )
}

@Composable
private fun firstDarkPreview() {
    // Matches firstSystemPreview except that the data is generated with ColourMode.Dark.
    HierarchicalCollectionComposable(
        responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {},
        collection = PromoCollectionBuilderPreviewData(length = 5, type = PromoCollectionData.Type.Hierarchical, colourMode = ColourMode.Dark).values.first().content,
        renderer = AppCoreRendererImpl.Builder().apply {
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[GridRowData::class] = GridRowPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build(),
    )
}

@Composable
private fun lastSystemPreview() {
    // last() walks the entire sequence to reach its final element, so this preview shows the
    // opposite end from the first-based previews.
    HierarchicalCollectionComposable(
        responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {},
        collection = PromoCollectionBuilderPreviewData(length = 5, type = PromoCollectionData.Type.Hierarchical, colourMode = ColourMode.System).values.last().content,
        renderer = AppCoreRendererImpl.Builder().apply {
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[GridRowData::class] = GridRowPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build(),
    )
}

@Composable
private fun lastSystemWrappedPreview() {
    // Takes the same inputs as lastSystemPreview: System colour mode and the last value of a
    // five-item hierarchical collection.
    HierarchicalCollectionComposable(
        responsiveLayoutPlugin = object : ResponsiveLayoutPlugin {},
        collection = PromoCollectionBuilderPreviewData(length = 5, type = PromoCollectionData.Type.Hierarchical, colourMode = ColourMode.System).values.last().content,
        renderer = AppCoreRendererImpl.Builder().apply {
            pluginMap[DividerData::class] = DividerPlugin()
            pluginMap[GridRowData::class] = GridRowPlugin()
            pluginMap[PromoData::class] = PromoPlugin()
        }.build(),
    )
}
