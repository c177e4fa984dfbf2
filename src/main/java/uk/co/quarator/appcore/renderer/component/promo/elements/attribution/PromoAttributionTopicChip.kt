/*
 * Draws a topic title as one line of labelMedium text in the badge text colour the caller passes
 * in.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** A promo's topic beside its badge, in the badge's text colour, read out as attributionHint. */
@Composable
fun PromoAttributionTopicChip(
    title: String,
    attributionHint: String?,
    badgeTextColour: Color,
    modifier: Modifier = Modifier,
) {
    // maxLines = 1 keeps long titles to a single line; the content description is set only when
    // attributionHint is non-null, otherwise the title text itself is what gets read.
    Text(
        text = title,
        color = badgeTextColour,
        style = AppCoreTheme.typography.labelMedium,
        maxLines = 1,
        modifier = modifier
            .testTag("PromoAttributionTopicChip")
            .semantics { attributionHint?.let { contentDescription = it } },
    )
}
