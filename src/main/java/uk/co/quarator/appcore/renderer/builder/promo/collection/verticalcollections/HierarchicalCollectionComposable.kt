/*
 * Renders a hierarchical promo collection as a vertical row list inside a list cell whose outer
 * spacing and colour mode come from the data. The plugin's per-device layout receives a default
 * lambda and an expanded lambda. Inside each, the current font scale picks an accessibility
 * builder or a regular builder to turn data.promos into the list.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPlugin
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical.DefaultHCA11yBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical.DefaultHCBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical.ExpandedHCA11yBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical.ExpandedHCBuilder
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist.VerticalRowListCollection
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun ResponsiveLayoutPlugin.HierarchicalCollectionComposable(data: PromoCollectionData, renderer: AppCoreRenderer) {
    // The cell takes its outer spacing from the data. The responsive spacing selected below goes
    // to the row list as a separate value.
    ListCollectionCell(spacing = CellSpacing(horizontal = data.horizontalOuterSpacing,
        top = data.topOuterSpacing,
        bottom = data.bottomOuterSpacing), colourMode = data.colourMode) {
        // The labelled receiver sends this call to the ResponsiveLayoutPlugin that the function
        // extends. Each lambda forwards the spacing it is given to the row list unchanged.
        this@HierarchicalCollectionComposable.LayoutPerDeviceWithSelectedResponsiveSpacing(
            content = { selectedResponsiveSpacing ->
                VerticalRowListCollection(
                    renderer = renderer,
                    list = if (LocalDensity.current.fontScale >
                        PromoCollectionBuilderPlugin.defaultHierarchicalFontScaleLimit.value()
                    ) {
                        // The comparison is strict: with a limit of 1.5, a scale of 1.5 keeps the
                        // regular builder and 1.6 selects this one. This is the only builder here
                        // that is not given the colour mode.
                        DefaultHCA11yBuilder.buildDefaultHCA11yCollection(data.promos)
                    } else {
                        DefaultHCBuilder.buildDefaultHCCollection(data.promos, data.colourMode)
                    },
                    responsiveSpacing = selectedResponsiveSpacing,
                )
            },
            expandedContent = { selectedResponsiveSpacing ->
                VerticalRowListCollection(
                    renderer = renderer,
                    list = if (LocalDensity.current.fontScale >
                        PromoCollectionBuilderPlugin.defaultHierarchicalFontScaleLimit.value()
                    ) {
                        // The expanded layout applies the same strict font-scale rule. Because
                        // LocalDensity is read during composition, a change in font scale
                        // recomposes and can switch builders.
                        ExpandedHCA11yBuilder.buildExpandedHCA11yCollection(data.promos, data.colourMode)
                    } else {
                        ExpandedHCBuilder.buildExpandedHCCollection(data.promos, data.colourMode)
                    },
                    responsiveSpacing = selectedResponsiveSpacing,
                )
            })
    }
}
