/*
 * Holds shared composable lambdas that preview the my-topics header cell under five spacing
 * setups. Each cell wraps a header preview built from the first entry of
 * MyTopicsHeaderPreviewData. Every header lambda creates a new data object each time it runs, so
 * the previews share no state. A cell lambda reads its header field only when it is invoked, so
 * the order of fields in the object does not matter.
 */
package uk.co.quarator.appcore.renderer.component.mytopics.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TopSpacingAdjustable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

internal object ComposableSingletons {

  internal object MyTopicsHeaderCellKt {

    /**
     * Uses CellSpacing with all defaults. The other four cells differ from it only in spacing,
     * because every header lambda has the same body.
     */
    @JvmField
    val defaultCellPreview: @Composable () -> Unit = {
      MyTopicsHeaderCell(spacing = CellSpacing(), defaultHeaderPreview)
    }

    /**
     * first() throws NoSuchElementException if the preview data yields no values.
     */
    @JvmField
    val defaultHeaderPreview: @Composable () -> Unit = {
      MyTopicsHeaderPreview(MyTopicsHeaderPreviewData().values.first())
    }

    @JvmField
    val headerPreviewA: @Composable () -> Unit = {
      MyTopicsHeaderPreview(MyTopicsHeaderPreviewData().values.first())
    }

    /**
     * Pairs theme spacing with TopSpacingAdjustable.Theme for the top edge. The next cell swaps
     * only that top value for DoubledTheme.
     */
    @JvmField
    val cellThemeTopPreview: @Composable () -> Unit = {
      MyTopicsHeaderCell(
        spacing = CellSpacing(
          Spacing.Theme,
          topSpacing = TopSpacingAdjustable.Theme,
          bottomSpacing = Spacing.Theme,
        ),
        headerPreviewA
      )
    }

    @JvmField
    val headerPreviewB: @Composable () -> Unit = {
      MyTopicsHeaderPreview(MyTopicsHeaderPreviewData().values.first())
    }

    @JvmField
    val cellDoubledTopPreview: @Composable () -> Unit = {
      MyTopicsHeaderCell(
        spacing = CellSpacing(
          Spacing.Theme,
          topSpacing = TopSpacingAdjustable.DoubledTheme,
          bottomSpacing = Spacing.Theme,
        ),
        headerPreviewB
      )
    }

    @JvmField
    val headerPreviewC: @Composable () -> Unit = {
      MyTopicsHeaderPreview(MyTopicsHeaderPreviewData().values.first())
    }

    /**
     * Passes only the first spacing argument, so top and bottom take CellSpacing's defaults.
     */
    @JvmField
    val cellThemeSpacingPreview: @Composable () -> Unit = {
      MyTopicsHeaderCell(
        spacing = CellSpacing(Spacing.Theme),
        headerPreviewC
      )
    }

    @JvmField
    val headerPreviewD: @Composable () -> Unit = {
      MyTopicsHeaderPreview(MyTopicsHeaderPreviewData().values.first())
    }

    /**
     * Sets top and bottom by name to Spacing.Theme and leaves the first parameter at its default,
     * the reverse of the single-argument cell above.
     */
    @JvmField
    val cellDoubledThemePreview: @Composable () -> Unit = {
      MyTopicsHeaderCell(
        spacing = CellSpacing(
          topSpacing = Spacing.Theme,
          bottomSpacing = Spacing.Theme,
        ),
        headerPreviewD
      )
    }
  }
}
