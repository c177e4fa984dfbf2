/*
 * Holds eight per-side Spacing settings for a cell and turns each into a Dp during composition by
 * passing the matching ScreenSpacingManager value to that setting's get call. innerSpacing and
 * outerSpacing pack the horizontal and vertical results into PaddingValues. childWidthFor combines
 * the horizontal results with the screen width to size each child in a row.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.datatypes.BaseSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.theme.core.spacing.ScreenSpacingManager

/**
 * Every field defaults to Spacing.None, and topOuterSpacing alone is typed as BaseSpacing.
 */
data class CellSpacing(
    private val horizontalOuterSpacing: Spacing = Spacing.None,
    private val verticalOuterSpacing: Spacing = Spacing.None,
    private val horizontalInnerSpacing: Spacing = Spacing.None,
    private val verticalInnerSpacing: Spacing = Spacing.None,
    private val horizontalItemSpacing: Spacing = Spacing.None,
    private val verticalItemSpacing: Spacing = Spacing.None,
    private val topOuterSpacing: BaseSpacing = Spacing.None,
    private val bottomOuterSpacing: Spacing = Spacing.None,
) {
    companion object {
        /**
         * Sets the six horizontal and vertical fields to Spacing.Theme and leaves topOuterSpacing
         * and bottomOuterSpacing at Spacing.None.
         */
        fun allTheme() = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
            horizontalItemSpacing = Spacing.Theme,
            verticalItemSpacing = Spacing.Theme,
        )
    }

    @Composable
    fun innerSpacing() = PaddingValues(
        horizontal = horizontalInnerSpacing(),
        vertical = verticalInnerSpacing(),
    )

    /**
     * Reads only the horizontal and vertical outer values, so topOuterSpacing and
     * bottomOuterSpacing have to be applied separately through their own methods.
     */
    @Composable
    fun outerSpacing() = PaddingValues(
        horizontal = horizontalOuterSpacing(),
        vertical = verticalOuterSpacing(),
    )

    @Composable
    fun horizontalItemSpacing(): Dp {
        return horizontalItemSpacing.get(ScreenSpacingManager.horizontalItemSpacing).dp
    }

    @Composable
    fun verticalItemSpacing(): Dp {
        return verticalItemSpacing.get(ScreenSpacingManager.verticalItemSpacing).dp
    }

    /**
     * Top and bottom both pass ScreenSpacingManager.verticalOuterSpacing to get, so they share the
     * vertical outer screen setting.
     */
    @Composable
    fun topOuterSpacing(): Dp {
        return topOuterSpacing.get(ScreenSpacingManager.verticalOuterSpacing).dp
    }

    @Composable
    fun bottomOuterSpacing(): Dp {
        return bottomOuterSpacing.get(ScreenSpacingManager.verticalOuterSpacing).dp
    }

    @Composable
    fun horizontalOuterSpacing(): Dp {
        return horizontalOuterSpacing.get(ScreenSpacingManager.horizontalOuterSpacing).dp
    }

    @Composable
    fun horizontalInnerSpacing(): Dp {
        return horizontalInnerSpacing.get(ScreenSpacingManager.horizontalInnerSpacing).dp
    }

    @Composable
    fun verticalInnerSpacing(): Dp {
        return verticalInnerSpacing.get(ScreenSpacingManager.verticalInnerSpacing).dp
    }

    @Composable
    fun verticalOuterSpacing(): Dp {
        return verticalOuterSpacing.get(ScreenSpacingManager.verticalOuterSpacing).dp
    }

    /**
     * As a member extension it can only be called with a CellSpacing in scope, for example inside
     * with(cellSpacing).
     */
    @Composable
    fun Modifier.childWidthFor(children: Float): Modifier {
        return this.composed {
            // screenWidthDp is the full screen width rather than the parent's width, so the result
            // fits a row that spans the screen.
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            val childWidth = CellSpacingUtils.calculateChildWidth(
                visibleChildren = children,
                availableWidth = screenWidth,
                outerSpacing = horizontalOuterSpacing().value,
                innerSpacing = horizontalInnerSpacing().value,
                itemSpacing = horizontalItemSpacing().value,
            )
            width(childWidth.dp)
        }
    }
}
