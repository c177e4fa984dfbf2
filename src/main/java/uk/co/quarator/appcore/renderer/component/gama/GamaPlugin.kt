package uk.co.quarator.appcore.renderer.component.gama

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.gama.datatypes.GamaData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/**
 * Keeps the advert slot's room, centred across the page. No advert library is on this build, so
 * the slot stays empty.
 */
class GamaPlugin : RendererPlugin<GamaData> {
    @Composable
    override fun Composable(data: GamaData, renderer: AppCoreRenderer) {
        Box(modifier = Modifier.testTag("Gama").fillMaxWidth(), contentAlignment = Alignment.Center) {
            Box(Modifier.size(data.slot.width.dp, data.slot.height.dp))
        }
    }
}
