/*
 * Renders one tappable link row in a link block: a title, an optional line with a service badge
 * and a timestamp, and a trailing chevron. The first overload adapts a LinkBlockData.LinkItem by
 * formatting its timestamp against the plugin's default current time and absolute-time data. It
 * then passes plain values to the second overload, which does the layout.
 * TwoItemFlexLayoutWithDivider lays out the badge and timestamp line, and private helpers fill
 * each slot with real content, or with EmptyCell when the value is null.
 */
package uk.co.quarator.appcore.renderer.component.linkblock.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.divider.SquareDivider
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.atoms.flexlayout.twoitem.TwoItemFlexLayoutWithDivider
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.atoms.modifiers.autoMirror
import uk.co.quarator.appcore.renderer.atoms.servicebadge.ServiceBadge
import uk.co.quarator.appcore.renderer.component.linkblock.LinkBlockPlugin
import uk.co.quarator.appcore.renderer.component.linkblock.datatypes.LinkBlockData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
internal fun LinkBlockListItem(
    item: LinkBlockData.LinkItem,
    openLink: (Link) -> Unit,
) {
    // A null item timestamp stays null through the safe call, so no formatting runs and the row
    // treats it as a missing timestamp.
    LinkBlockListItem(
        text = item.text,
        link = item.link,
        serviceData = item.serviceData,
        timestamp = item.timestamp?.toTimestamp(
            LinkBlockPlugin.defaultCurrentTime,
            LinkBlockPlugin.defaultAbsoluteTimeData,
        ),
        openLink = openLink,
    )
}

@Composable
internal fun LinkBlockListItem(
    text: String,
    link: Link,
    serviceData: LinkBlockData.ServiceData?,
    timestamp: String?,
    openLink: (Link) -> Unit,
) {
    // The divider between badge and timestamp only gets spacing when both are shown
    val addSpacing = serviceData != null && timestamp != null

    // The divider gets a static15 start gap only when both badge and timestamp are present;
    // otherwise it gets static0, so a single item has no leading gap.
    val horizontalDividerStart = if (addSpacing) {
        AppCoreTheme.spacing.static15
    } else {
        AppCoreTheme.spacing.static0
    }

    // The whole row is the click target, so tapping anywhere calls openLink with this row's link.
    Row(
        modifier = Modifier
            .testTag("LinkBlockListItem")
            .accessibleClickable(onClick = { openLink(link) })
            .fillMaxWidth()
            .background(AppCoreTheme.colors.surfaceVariant)
            .padding(AppCoreTheme.spacing.static3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the chevron leaves, which keeps the icon
        // at the end of the row.
        Column(
            Modifier
                .weight(1f)
                .padding(end = AppCoreTheme.spacing.static3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                modifier = Modifier.testTag("LinkBlockListItemTitle"),
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.extendedTypography.titleMediumAux,
            )
            // The second line and its top spacer appear only when a badge or a timestamp exists;
            // with both null the column holds just the title.
            when {
                serviceData != null || timestamp != null -> {
                    Spacer(modifier = Modifier.height(AppCoreTheme.spacing.static3))
                    TwoItemFlexLayoutWithDivider(
                        startComposable = { ServiceBadgeItem(serviceData = serviceData) },
                        endComposable = { TimestampItem(timestamp = timestamp) },
                        horizontalDivider = { HorizontalDivider(addSpacing) },
                        horizontalDividerStart = horizontalDividerStart,
                        horizontalDividerEnd = AppCoreTheme.spacing.static0,
                    )
                }

                else -> Unit
            }
        }
        // The null contentDescription marks the chevron as decorative, so accessibility services
        // skip it and the row's click action carries the meaning.
        Icon(
            painter = painterResource(R.drawable.gel_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .autoMirror()
                .size(AppCoreTheme.sizes.iconCustomSmallL.scaledByFontScale()),
            tint = AppCoreTheme.colors.onSurfaceVariant,
        )
    }
}

/**
 * Draws a SquareDivider only when both neighbours are present; otherwise it emits EmptyCell so no
 * separator is left beside a single item.
 */
@Composable
private fun HorizontalDivider(addSpacing: Boolean) {
    if (addSpacing) {
        SquareDivider(color = AppCoreTheme.colors.onSurfaceVariant)
    } else {
        EmptyCell()
    }
}

/**
 * Fills the start slot of the flex layout; a null serviceData still supplies a composable
 * (EmptyCell), so the layout always gets both slots.
 */
@Composable
private fun ServiceBadgeItem(serviceData: LinkBlockData.ServiceData?) {
    if (serviceData == null) {
        EmptyCell()
    } else {
        ServiceBadge(
            service = serviceData.service,
            label = serviceData.label,
        )
    }
}

/**
 * Fills the end slot the same way, with EmptyCell standing in when there is no formatted
 * timestamp.
 */
@Composable
private fun TimestampItem(timestamp: String?) {
    if (timestamp == null) {
        EmptyCell()
    } else {
        Text(
            text = timestamp,
            modifier = Modifier.testTag("LinkBlockListItemTimestamp"),
            color = AppCoreTheme.colors.onSurfaceVariant,
            style = AppCoreTheme.typography.bodySmall,
        )
    }
}
