/*
 * Renders AdsSimpleCollectionComposable in Compose previews for different ColourMode values and
 * AdsSimple flags. Each preview wraps its body in WrapComposableInPreviewTheme, builds a
 * ResponsiveLayoutPlugin that overrides nothing, takes the last entry of a
 * PromoCollectionBuilderPreviewData built from 5, an AdsSimple type and a colour mode, and passes
 * that entry's content to the composable with a renderer built from a class-to-plugin map. No
 * state is shared between previews, because each builds its own layout plugin, data and renderer.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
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
 * Only preview that sets the AdsSimple flag to true; its colour mode is System.
 */
@Preview
@Composable
public fun previewAdsSimpleTrue() {
    WrapComposableInPreviewTheme {
        // Layout plugin relying solely on the interface's default behaviour
        val theLayoutPlugin = object : ResponsiveLayoutPlugin {}
        // values.last() keeps only the final entry, and Iterable.last() throws
        // NoSuchElementException if values is empty.
        val theData = PromoCollectionBuilderPreviewData(
            5,
            PromoCollectionData.Type.AdsSimple(true),
            ColourMode.System,
        ).values.last()

        // The third argument repeats the flag given to AdsSimple, so the data and the composable
        // are set up the same way.
        AdsSimpleCollectionComposable(
            theLayoutPlugin,
            theData.content,
            true,
            AppCoreRendererImpl.Builder().apply {
                // Only DividerData and PromoData get plugins here, so this renderer has no
                // GridRowData entry, unlike the three previews that follow.
                pluginMap.put(DividerData::class, DividerPlugin())
                pluginMap.put(PromoData::class, PromoPlugin())
            }.build(),
        )
    }
}

/**
 * Same setup as the System previews except that ColourMode.Dark is passed to the preview data.
 */
@Preview
@Composable
public fun previewAdsSimpleDark() {
    WrapComposableInPreviewTheme {
        // An anonymous object with an empty body, so every ResponsiveLayoutPlugin member uses its
        // interface default.
        val theLayoutPlugin = object : ResponsiveLayoutPlugin {}
        val theData = PromoCollectionBuilderPreviewData(
            5,
            PromoCollectionData.Type.AdsSimple(false),
            ColourMode.Dark,
        ).values.last()

        AdsSimpleCollectionComposable(
            theLayoutPlugin,
            theData.content,
            false,
            AppCoreRendererImpl.Builder().apply {
                pluginMap.put(DividerData::class, DividerPlugin())
                // GridRowPlugin is registered in addition to the divider and promo plugins used by
                // the flag-true preview.
                pluginMap.put(GridRowData::class, GridRowPlugin())
                pluginMap.put(PromoData::class, PromoPlugin())
            }.build(),
        )
    }
}

/**
 * System colour mode with the flag false, so data and composable both get false.
 */
@Preview
@Composable
public fun previewAdsSimpleSystemA() {
    WrapComposableInPreviewTheme {
        val theLayoutPlugin = object : ResponsiveLayoutPlugin {}
        val theData = PromoCollectionBuilderPreviewData(
            5,
            PromoCollectionData.Type.AdsSimple(false),
            ColourMode.System,
        ).values.last()

        AdsSimpleCollectionComposable(
            theLayoutPlugin,
            theData.content,
            false,
            AppCoreRendererImpl.Builder().apply {
                pluginMap.put(DividerData::class, DividerPlugin())
                pluginMap.put(GridRowData::class, GridRowPlugin())
                pluginMap.put(PromoData::class, PromoPlugin())
            }.build(),
        )
    }
}

/**
 * Takes the same inputs as previewAdsSimpleSystemA: count 5, AdsSimple(false), ColourMode.System
 * and the same three plugins.
 */
@Preview
@Composable
public fun previewAdsSimpleSystemB() {
    WrapComposableInPreviewTheme {
        val theLayoutPlugin = object : ResponsiveLayoutPlugin {}
        val theData = PromoCollectionBuilderPreviewData(
            5,
            PromoCollectionData.Type.AdsSimple(false),
            ColourMode.System,
        ).values.last()

        AdsSimpleCollectionComposable(
            theLayoutPlugin,
            theData.content,
            false,
            AppCoreRendererImpl.Builder().apply {
                pluginMap.put(DividerData::class, DividerPlugin())
                pluginMap.put(GridRowData::class, GridRowPlugin())
                pluginMap.put(PromoData::class, PromoPlugin())
            }.build(),
        )
    }
}

/**
 * Same inputs as previewAdsSimpleSystemA and previewAdsSimpleSystemB.
 */
@Preview
@Composable
public fun previewAdsSimpleSystemC() {
    WrapComposableInPreviewTheme {
        val theLayoutPlugin = object : ResponsiveLayoutPlugin {}
        val theData = PromoCollectionBuilderPreviewData(
            5,
            PromoCollectionData.Type.AdsSimple(false),
            ColourMode.System,
        ).values.last()

        AdsSimpleCollectionComposable(
            theLayoutPlugin,
            theData.content,
            false,
            AppCoreRendererImpl.Builder().apply {
                // The renderer is built inside the composable body, so a new instance is created
                // each time this preview recomposes.
                pluginMap.put(DividerData::class, DividerPlugin())
                pluginMap.put(GridRowData::class, GridRowPlugin())
                pluginMap.put(PromoData::class, PromoPlugin())
            }.build(),
        )
    }
}
