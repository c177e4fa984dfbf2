/*
 * Gives A11yPreviews two composables that render IconTextRowPlugin with the short and long sample
 * data. Each uses a renderer built from a default AppCoreRendererImpl.Builder.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow.preview

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.icontextrow.IconTextRowPlugin
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.previews.A11yPreviews

@Suppress("unused")
internal class IconTextRowPreviewProvider: A11yPreviews() {
    /**
     * The getter returns a new lambda on every access, and each run builds its own plugin and
     * renderer.
     */
    override val content: @Composable () -> Unit
        get() = @Composable {
            IconTextRowPlugin()
                .Composable(IconTextRowPreviewData.shortTextRowData, AppCoreRendererImpl.Builder().build())
        }
    override val longTextContent: @Composable () -> Unit
        get() = @Composable {
            IconTextRowPlugin()
                .Composable(IconTextRowPreviewData.longTextRowData, AppCoreRendererImpl.Builder().build())
        }
}
