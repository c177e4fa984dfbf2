/*
 * Keeps composable lambdas for section headers, each built once and held in one object. Two of
 * them draw a SectionHeader with a title and subtitle, one with a click handler and one without.
 * The rest come in pairs: a content lambda calls SectionHeaderCellPreviews for a clickable or
 * plain header, and a wrapper lambda hands that content to SectionHeaderCell under one of four
 * CellSpacing setups.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

object ComposableSingletonsSectionHeaderCellKt {
  /**
   * An empty onClick gives the header a non-null handler that does nothing when clicked.
   */
  internal val headerWithClick: @Composable () -> Unit = {
    SectionHeader("Header Title", "subtitle", onClick = {})
  }

  /**
   * A null onClick leaves the same header with no click handler.
   */
  internal val headerWithoutClick: @Composable () -> Unit = {
    SectionHeader("Header Title", "subtitle", onClick = null)
  }

  internal val clickableHeaderDefaultSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.clickableHeader()
  }

  /**
   * With no arguments, CellSpacing uses its defaults throughout.
   */
  internal val clickableHeaderDefaultSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(), clickableHeaderDefaultSpacingContent)
  }

  internal val clickableHeaderTopAndBottomSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.clickableHeader()
  }

  /**
   * Both positional CellSpacing arguments take Spacing.Theme.
   */
  internal val clickableHeaderTopAndBottomSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(Spacing.Theme, Spacing.Theme), clickableHeaderTopAndBottomSpacingContent)
  }

  internal val clickableHeaderTopSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.clickableHeader()
  }

  /**
   * Only the first positional argument is set; the others keep their defaults.
   */
  internal val clickableHeaderTopSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(Spacing.Theme), clickableHeaderTopSpacingContent)
  }

  internal val clickableHeaderBottomSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.clickableHeader()
  }

  /**
   * Naming bottom sets just that parameter and skips the earlier positional ones.
   */
  internal val clickableHeaderBottomSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(bottom = Spacing.Theme), clickableHeaderBottomSpacingContent)
  }

  /**
   * The plain group repeats the four spacing setups with plainHeader as content, so each pair
   * differs from its clickable twin only in the header.
   */
  internal val plainHeaderDefaultSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.plainHeader()
  }

  internal val plainHeaderDefaultSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(), plainHeaderDefaultSpacingContent)
  }

  internal val plainHeaderTopAndBottomSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.plainHeader()
  }

  internal val plainHeaderTopAndBottomSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(Spacing.Theme, Spacing.Theme), plainHeaderTopAndBottomSpacingContent)
  }

  internal val plainHeaderTopSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.plainHeader()
  }

  internal val plainHeaderTopSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(Spacing.Theme), plainHeaderTopSpacingContent)
  }

  internal val plainHeaderBottomSpacingContent: @Composable () -> Unit = {
    SectionHeaderCellPreviews.plainHeader()
  }

  /**
   * Uses the same bottom-only spacing as clickableHeaderBottomSpacing.
   */
  internal val plainHeaderBottomSpacing: @Composable () -> Unit = {
    SectionHeaderCell(CellSpacing(bottom = Spacing.Theme), plainHeaderBottomSpacingContent)
  }
}
