/*
 * Builds sample content for ConstraintLayoutRow and hands it in through firstContent and
 * secondContent, each time with one ConstraintVerticalAlignment value used for both slots. The
 * three text samples keep the same two strings and change only the alignment, so the Top, Center
 * and Bottom results can be compared side by side. A plain Row using SpaceBetween holds the same
 * strings as a baseline. The last sample nests a TwoItemWithDividerContainer, built from a media
 * indicator and a timestamp badge, beside a ContextMenu to show ConstraintLayoutRow with mixed
 * content.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import uk.co.quarator.appcore.renderer.atoms.contextmenu.ContextMenu
import uk.co.quarator.appcore.renderer.atoms.contextmenu.data.MenuItemData
import uk.co.quarator.appcore.renderer.atoms.timestampbadge.TimestampBadge
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicatorType
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.adsmediapageindicator.AdsMediaPageIndicator
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Baseline with no constraints: SpaceBetween pins the two texts to opposite edges. Because each
 * text allows one line with an ellipsis, a row too narrow for both shortens the text instead of
 * wrapping it.
 */
private val spacedTextRowPreview = @Composable {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = "First First First",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = "Second Second",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Holds the same string as the baseline's first text, so any difference in layout comes from
 * ConstraintLayoutRow and not from the content.
 */
private val firstTextInCenteredRow = @Composable {
    Text(
        text = "First First First",
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

private val secondTextInCenteredRow = @Composable {
    Text(
        text = "Second Second",
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Uses Center for both slots, so texts of the same height should share one midline.
 */
private val centeredTextRowPreview = @Composable {
    ConstraintLayoutRow(
        firstContent = firstTextInCenteredRow,
        secondContent = secondTextInCenteredRow,
        firstContentVerticalAlignment = ConstraintVerticalAlignment.Center,
        secondContentVerticalAlignment = ConstraintVerticalAlignment.Center,
    )
}

/**
 * Lambdas for the Top sample; their content matches the centered pair, so only the alignment
 * differs.
 */
private val firstTextInTopRow = @Composable {
    Text(
        text = "First First First",
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

private val secondTextInTopRow = @Composable {
    Text(
        text = "Second Second",
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Uses Top for both slots, so both texts line up at the top edge of the row.
 */
private val topTextRowPreview = @Composable {
    ConstraintLayoutRow(
        firstContent = firstTextInTopRow,
        secondContent = secondTextInTopRow,
        firstContentVerticalAlignment = ConstraintVerticalAlignment.Top,
        secondContentVerticalAlignment = ConstraintVerticalAlignment.Top,
    )
}

/**
 * Lambdas for the Bottom sample, with the same strings as the other pairs.
 */
private val firstTextInBottomRow = @Composable {
    Text(
        text = "First First First",
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

private val secondTextInBottomRow = @Composable {
    Text(
        text = "Second Second",
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Uses Bottom for both slots, so both texts line up at the bottom edge of the row.
 */
private val bottomTextRowPreview = @Composable {
    ConstraintLayoutRow(
        firstContent = firstTextInBottomRow,
        secondContent = secondTextInBottomRow,
        firstContentVerticalAlignment = ConstraintVerticalAlignment.Bottom,
        secondContentVerticalAlignment = ConstraintVerticalAlignment.Bottom,
    )
}

/**
 * Sets a small audio indicator with a fixed duration. Its visible text "0:30" pairs with the
 * spoken form "30 seconds" for accessibility.
 */
private val adsMediaPageIndicatorPreview = @Composable {
    AdsMediaPageIndicator(
        mediaPageIndicatorType = MediaPageIndicatorType.Small,
        avType = AVTypeData.AVType.Audio,
        avContentDescription = "",
        durationData = Duration(text = "0:30", contentDescription = "30 seconds"),
    )
}

/**
 * The badge shows the short form "1d ago" and gives screen readers the full phrase "1 day ago".
 * Its text style comes from the labelMedium style of AppCoreTheme.
 */
private val timestampBadgePreview = @Composable {
    TimestampBadge(
        text = "1d ago",
        contentDescription = "1 day ago",
        textStyle = AppCoreTheme.typography.labelMedium,
    )
}

/**
 * This composite is passed as a single firstContent below, so ConstraintLayoutRow is shown holding
 * a nested container rather than plain text.
 */
private val twoItemDividerPreview = @Composable {
    // Passes the two sample lambdas without calling them, so the container decides where and when
    // each one is drawn.
    TwoItemWithDividerContainer(
        first = adsMediaPageIndicatorPreview,
        second = timestampBadgePreview,
    )
}

// Menu stays collapsed; all callbacks are no-ops.
private val contextMenuPreview = @Composable {
    // Builds two items with leading icons only; their trailingIcon is null and each click handler
    // does nothing.
    val menuItems =
        listOf(
            MenuItemData(
                title = "Go to Topic",
                leadingIcon = Icons.AutoMirrored.Filled.ArrowForward,
                trailingIcon = null,
                onClickEvent = {},
            ),
            MenuItemData(
                title = "Share",
                leadingIcon = Icons.Default.Share,
                trailingIcon = null,
                onClickEvent = {},
            ),
        )

    // The toggle is a no-op, so expanded stays false even when the menu is clicked.
    ContextMenu(
        list = menuItems,
        expanded = false,
        onExpandChange = {},
        onExpandMenu = {},
    )
}

/**
 * Both slots use Center, so the nested container and the menu line up on the row's vertical
 * midline even when their heights differ.
 */
private val centeredRowPreview = @Composable {
    ConstraintLayoutRow(
        firstContent = twoItemDividerPreview,
        secondContent = contextMenuPreview,
        firstContentVerticalAlignment = ConstraintVerticalAlignment.Center,
        secondContentVerticalAlignment = ConstraintVerticalAlignment.Center,
    )
}
