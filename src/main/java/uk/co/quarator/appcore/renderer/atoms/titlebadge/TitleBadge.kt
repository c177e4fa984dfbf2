/*
 * Chooses one of three renderings from the badge type and size. The text style is resolved from
 * the size before that choice.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms.breaking.BreakingText
import uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms.breaking.LargeBreakingBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeSize
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The badge above a title: a breaking label in the service colour, or a live label in the live
 * colour, in the large or small badge style.
 */
@Composable
fun TitleBadge(
    type: TitleBadgeType,
    label: String,
    size: TitleBadgeSize,
    modifier: Modifier = Modifier,
) {
    // The style only reaches the small breaking badge and the live text. LargeBreakingBadge does
    // not receive it.
    val style = if (size == TitleBadgeSize.Large) {
        AppCoreTheme.extendedTypography.badgeLarge
    } else {
        AppCoreTheme.extendedTypography.badgeSmall
    }
    when {
        // The large breaking badge is wrapped in a Box, so the caller's modifier lands on the Box
        // rather than on the badge.
        type == TitleBadgeType.Breaking && size == TitleBadgeSize.Large -> Box(modifier) { LargeBreakingBadge(label) }
        // Any breaking badge that is not large, including every other size, draws as BreakingText
        // with the resolved style.
        type == TitleBadgeType.Breaking -> BreakingText(label, style, modifier.testTag("SmallBreakingBadge"))
        else -> Text(
            text = label,
            color = AppCoreTheme.extendedColors.live,
            style = style,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = modifier.testTag("LiveBadge"),
        )
    }
}
