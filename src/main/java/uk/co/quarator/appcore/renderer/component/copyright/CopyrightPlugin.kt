package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the copyright line ("Copyright: 2026"). */
class CopyrightPlugin : RendererPlugin<CopyrightData> {
    @Composable
    override fun Composable(data: CopyrightData, renderer: AppCoreRenderer) {
        // The year is passed as its plain decimal string, so 2026 fills the resource's placeholder
        // as "2026". The padding comes from the data's horizontal and vertical outer spacing.
        Text(
            text = stringResource(R.string.copyright_label, data.year.toString()),
            modifier = Modifier.testTag("Copyright")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
            color = AppCoreTheme.colors.onSurfaceVariant,
            style = AppCoreTheme.typography.bodySmall,
        )
    }
}
