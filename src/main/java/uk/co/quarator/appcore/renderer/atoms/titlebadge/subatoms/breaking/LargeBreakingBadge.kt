/*
 * Exposes a public badge that passes its text to BreakingText with the badgeLarge style from the
 * theme's extended typography and a fixed test tag. The previews render it for the News and Sport
 * services, each with the default and the dark colour mode, and once at a narrow width to show
 * truncation.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms.breaking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

@Composable
public fun LargeBreakingBadge(text: String) {
    // The test tag lets UI tests find this badge node by the name LargeBreakingBadge.
    BreakingText(text, AppCoreTheme.extendedTypography.badgeLarge, Modifier.testTag("LargeBreakingBadge"))
}

@Composable
@Preview
internal fun News_LightMode_LargeBreakingBadgePreview() {
    ApplyAppCoreTheme(service = Service.News) {
        LargeBreakingBadge("Breaking")
    }
}

@Composable
@Preview
internal fun Sport_LightMode_LargeBreakingBadgePreview() {
    ApplyAppCoreTheme(service = Service.Sport) {
        LargeBreakingBadge("Breaking")
    }
}

@Composable
@Preview
internal fun News_DarkMode_LargeBreakingBadgePreview() {
    ApplyAppCoreTheme(service = Service.News, mode = ColourMode.Dark) {
        LargeBreakingBadge("Breaking")
    }
}

@Composable
@Preview
internal fun Sport_DarkMode_LargeBreakingBadgePreview() {
    ApplyAppCoreTheme(service = Service.Sport, mode = ColourMode.Dark) {
        LargeBreakingBadge("Breaking")
    }
}

@Composable
@Preview(widthDp = 300)
internal fun LongText_LargeBreakingBadgePreview() {
    ApplyAppCoreTheme {
        // Any part of this string that does not fit in the 300dp width is cut off by BreakingText
        // and replaced with an ellipsis.
        LargeBreakingBadge(
            "Breaking, " +
              "News Briefing " +
              "text shouldn't have Ellipsis" +
              ", but this one should",
        )
    }
}
