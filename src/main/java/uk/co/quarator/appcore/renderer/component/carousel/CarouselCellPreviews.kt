/*
 * Declares Compose previews for the carousel cell. A companion object builds one shared renderer
 * from the base preview builder with horizontal expansion, registers a CarouselPlugin for
 * CarouselData before building it, and keeps the large preview content, a child width and a
 * preview lambda next to it. Each preview function wraps one call to a separately defined lambda
 * in ApplyAppCoreTheme, so the theme is in place before that lambda composes.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

internal class CarouselCellPreviews {
    companion object {
        /**
         * Private, so only code inside this class can read this content list.
         */
        private val previewContent: List<Content> = PreviewMultiTypeRenderer.previewContentLarge
        /**
         * Passes 2f to the Default mode of SetByVisibleChildren; the value is a float rather than
         * an integer count.
         */
        val childWidth = ChildWidth.SetByVisibleChildren.Default(2f)
        val renderer: AppCoreRendererImpl =
            with(
                PreviewMultiTypeRenderer.baseRendererBuilder(
                    Behaviour.ExpandHorizontally,
                ),
            ) {
                // The plugin map is keyed by data class, and this entry has to be added before
                // build() so that the built renderer includes the carousel plugin.
                this.pluginMap[CarouselData::class] = CarouselPlugin()
                build()
            }
        /**
         * Explicitly typed alias of carouselSelectorLambda, which fixes the argument order callers
         * must use: padding, a Dp value, then two modifiers.
         */
        val previewLambda: @Composable (PaddingValues, Dp, Modifier, Modifier) -> Unit =
            carouselSelectorLambda
    }

    @CellPreviews
    @Composable
    fun CarouselCellPreview() =
        ApplyAppCoreTheme {
            themeLeadingSpacingLambda()
        }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
    @Composable
    fun DarkMode_CarouselCellPreview() =
        ApplyAppCoreTheme {
            darkSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun NoHorizontalItem_CarouselCellPreview() =
        ApplyAppCoreTheme {
            themeTrailingSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun NoVerticalInner_CarouselCellPreview() =
        ApplyAppCoreTheme {
            leadingSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun NoHorizontalInner_CarouselCellPreview() =
        ApplyAppCoreTheme {
            endSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun HorizontalOuter_CarouselCellPreview() =
        ApplyAppCoreTheme {
            themeSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun Top_CarouselCellPreview() =
        ApplyAppCoreTheme {
            defaultSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun Bottom_CarouselCellPreview() =
        ApplyAppCoreTheme {
            trailingSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun ForcedDark_CarouselCellPreview() =
        ApplyAppCoreTheme {
            darkThemeSpacingLambda()
        }

    @CellPreviews
    @Composable
    fun ForcedDark_None_CarouselCellPreview() =
        ApplyAppCoreTheme {
            darkNoneSpacingLambda()
        }
}
