/*
 * Renders a topic's header as a vertical stack. The stack holds an optional square image, a title
 * with an optional subtitle, and an optional row of follow and notification buttons. Each optional
 * part is drawn only when its argument is non-null, so callers shape the layout by which values
 * they pass. The title block gets its accessibility text from applyHeadingSemantics, which merges
 * title and subtitle into one heading node. No click handling happens here: the two callbacks go
 * straight to the buttons.
 */
package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import uk.co.quarator.appcore.renderer.atoms.button.FollowButton
import uk.co.quarator.appcore.renderer.atoms.button.NotificationButton
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.FollowButtonData
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.NotificationButtonData
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun TopicHeader(
    title: String,
    subtitle: String?,
    imageUrl: String?,
    followButtonData: FollowButtonData?,
    notificationButtonData: NotificationButtonData?,
    onFollowButtonClick: () -> Unit,
    onNotificationButtonClick: () -> Unit,
) {
    // Children are spaced by static1 and centred vertically. The test tag lets UI tests find the
    // whole header.
    Column(
        modifier = Modifier
            .testTag("TopicHeader"),
        verticalArrangement = Arrangement.spacedBy(
            AppCoreTheme.spacing.static1,
            Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null imageUrl, neither the image nor its trailing spacer is emitted, so the title
        // block becomes the first child.
        if (imageUrl != null) {
            Image(
                url = imageUrl,
                null,
                aspectRatio = AppCoreTheme.aspectRatios.square,
                null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(AppCoreTheme.sizes.iconCustomLargeS),
                content = {},
            )
            Spacer(modifier = Modifier.width(AppCoreTheme.spacing.static1))
        }

        // clearAndSetSemantics drops the semantics of the two Text nodes inside, so screen readers
        // hear one heading instead of two separate texts.
        Column(modifier = Modifier.clearAndSetSemantics { applyHeadingSemantics(title, subtitle, this) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.extendedTypography.headlineMediumProminent,
            )

            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = AppCoreTheme.colors.onSurfaceVariant,
                    style = AppCoreTheme.typography.labelLarge,
                )
            }
        }

        // The button row and its spacer appear only if at least one button has data. With both
        // null, the header ends at the title block.
        if (followButtonData != null || notificationButtonData != null) {
            Spacer(modifier = Modifier.width(AppCoreTheme.spacing.static1))

            // static2 separates the two buttons when both are shown.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (followButtonData != null) {
                    FollowButton(
                        state = followButtonData.followButtonState,
                        onFollowButtonClick = onFollowButtonClick,
                    )
                }

                if (notificationButtonData != null) {
                    NotificationButton(
                        contentDescription = notificationButtonData.contentDescription,
                        state = notificationButtonData.notificationState,
                        onNotificationButtonClick = onNotificationButtonClick,
                    )
                }
            }
        }
    }
}

// Announces title and subtitle together as a single heading.
private fun applyHeadingSemantics(title: String, subtitle: String?, semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // Marks the node as a heading, so accessibility services can jump to it when navigating by
    // headings.
    semanticsPropertyReceiver.heading()
    // With title "News" and subtitle "Sport" this gives "News. Sport". A null subtitle becomes an
    // empty string, giving "News. " with a trailing space.
    semanticsPropertyReceiver.contentDescription = "$title. ${subtitle?:""}"
}
