/*
 * Wraps the collection in the service theme for its colour mode, pads it by its cell spacing, and
 * then either stacks the promos or pairs them into rows. Each promo is drawn through the renderer.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * Lays out the collection's promos by its type, in its colour mode; each promo draws with its own
 * plugin, on a card of its own in a collection of content cards (which then needs no dividers).
 */
class PromoCollectionBuilderPlugin : RendererPlugin<PromoCollectionData> {
    /**
     * This runs for each PromoCollectionData the renderer hands to this plugin.
     */
    @Composable
    override fun Composable(data: PromoCollectionData, renderer: AppCoreRenderer) {
        // The Spacing values are turned into dp by calling these accessors inside composition,
        // below.
        val spacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing,
        )
        // Everything inside, including each promo's own plugin, reads colours from the
        // collection's colour mode.
        ApplyServiceTheme(AppCoreTheme.currentService, data.colourMode) {
            // Every child of the column, whether divider, row or promo, is separated by the
            // static1 gap.
            Column(
                modifier = Modifier.testTag("PromoCollection")
                    .padding(horizontal = spacing.horizontalOuterSpacing())
                    .padding(top = spacing.topOuterSpacing(), bottom = spacing.bottomOuterSpacing()),
                verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
            ) {
                // This top divider is drawn even when content cards are in use.
                if (data.hasFirstDivider) Divider()
                // Cards are chosen only by the Simple and SimpleGrid flags.
                val cards = when (val type = data.type) {
                    is PromoCollectionData.Type.Simple -> type.useContentCards
                    is PromoCollectionData.Type.SimpleGrid -> type.useContentCards
                    // Hierarchical collections never use cards.
                    PromoCollectionData.Type.Hierarchical -> false
                }
                // One lambda is shared by both layouts, so the card choice applies the same way to
                // grid cells and stacked promos.
                val promo: @Composable (Content) -> Unit = { if (cards) Card { renderer.Render(it) } else renderer.Render(it) }
                when (data.type) {
                    is PromoCollectionData.Type.SimpleGrid -> data.promos.chunked(2).forEach { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2)) {
                            // Each promo gets an equal-weight cell, so the two halves share the
                            // row width evenly.
                            row.forEach { Box(Modifier.weight(1f)) { promo(it) } }
                            // An odd promo count leaves a single item in the last row. The empty
                            // weighted box keeps that promo at half width. For example, 5 promos
                            // give rows of 2, 2 and 1. Grids draw no dividers between rows.
                            if (row.size == 1) Box(Modifier.weight(1f))
                        }
                    }
                    else -> data.promos.forEachIndexed { index, item ->
                        if (index > 0 && !cards) Divider()
                        // Dividers are drawn only between promos, never after the last one.
                        promo(item)
                    }
                }
            }
        }
    }

    /**
     * Dividers use the theme's outlineVariant colour.
     */
    @Composable
    private fun Divider() = HorizontalDivider(color = AppCoreTheme.colors.outlineVariant)
}
