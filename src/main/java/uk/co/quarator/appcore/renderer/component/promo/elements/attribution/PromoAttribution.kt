/*
 * Draws the attribution row under a promo title: timestamp first, then topic, spaced by static1
 * and vertically centred. Either part may be missing, and with neither the row is empty.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The line under a promo's title: its timestamp and its topic. A blank topic is left out; only a
 * shown topic is clickable, and each part is read out by its own description.
 */
@Composable
internal fun PromoAttribution(
    topic: String?,
    topicContentDescription: String?,
    timestampData: TimestampData?,
    modifier: Modifier = Modifier,
    onAttributionClick: () -> Unit,
) {
    Row(
        modifier = modifier.testTag("PromoAttribution"),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The timestamp is drawn in onSurfaceVariant and is not clickable; its semantics replace
        // the short shown text with the long spoken form.
        timestampData?.let {
            Text(
                text = it.text,
                color = AppCoreTheme.colors.onSurfaceVariant,
                style = AppCoreTheme.typography.bodySmall,
                modifier = Modifier.semantics { contentDescription = it.contentDescription },
            )
        }
        // isNullOrBlank drops null, empty and whitespace-only topics, so a topic of "  " draws
        // nothing and cannot be tapped.
        if (!topic.isNullOrBlank()) {
            // The topic is the only clickable part; it is read out by topicContentDescription,
            // falling back to the topic text itself when that is null.
            Text(
                text = topic,
                color = AppCoreTheme.colors.primary,
                style = AppCoreTheme.typography.labelMedium,
                modifier = Modifier
                    .accessibleClickable(onClick = onAttributionClick)
                    .semantics { contentDescription = topicContentDescription ?: topic },
            )
        }
    }
}
