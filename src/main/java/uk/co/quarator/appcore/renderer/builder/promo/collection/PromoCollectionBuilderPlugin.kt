package uk.co.quarator.appcore.renderer.builder.promo.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/** Lays out the collection's promos by its type, in its colour mode; each promo draws with its own plugin. */
class PromoCollectionBuilderPlugin : RendererPlugin<PromoCollectionData> {
    @Composable
    override fun Composable(data: PromoCollectionData, renderer: AppCoreRenderer) {
        val spacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing,
        )
        ApplyServiceTheme(AppCoreTheme.currentService, data.colourMode) {
            Column(
                modifier = Modifier.testTag("PromoCollection")
                    .padding(horizontal = spacing.horizontalOuterSpacing())
                    .padding(top = spacing.topOuterSpacing(), bottom = spacing.bottomOuterSpacing()),
                verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
            ) {
                if (data.hasFirstDivider) Divider()
                when (data.type) {
                    PromoCollectionData.Type.SimpleGrid -> data.promos.chunked(2).forEach { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2)) {
                            row.forEach { promo -> Box(Modifier.weight(1f)) { renderer.Render(promo) } }
                            if (row.size == 1) Box(Modifier.weight(1f))
                        }
                    }
                    PromoCollectionData.Type.Hierarchical, PromoCollectionData.Type.Simple ->
                        data.promos.forEachIndexed { index, promo ->
                            if (index > 0) Divider()
                            renderer.Render(promo)
                        }
                }
            }
        }
    }

    @Composable
    private fun Divider() = HorizontalDivider(color = AppCoreTheme.colors.outlineVariant)
}
