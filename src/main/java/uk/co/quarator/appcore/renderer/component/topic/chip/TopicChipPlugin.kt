/*
 * Draws a topic as a Material AssistChip. The title is the label, and a tap sends an OpenLinkEvent
 * with the topic's link to the renderer's event receiver. The when over the image type chooses
 * what goes in the chip's leading slot. Local vectors and drawables become Icons, a remote URL
 * becomes a small round Image, and None leaves the slot empty.
 */
package uk.co.quarator.appcore.renderer.component.topic.chip

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.topic.chip.datatypes.ImageType
import uk.co.quarator.appcore.renderer.component.topic.chip.datatypes.TopicChipData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the chip with its picture (vector, drawable or remote, or none) before the title; a tap opens the topic. */
class TopicChipPlugin : RendererPlugin<TopicChipData> {
    @Composable
    override fun Composable(data: TopicChipData, renderer: AppCoreRenderer) {
        // leadingIcon takes a nullable composable lambda. The doubled braces in each branch
        // therefore yield a lambda rather than drawing on the spot.
        AssistChip(
            onClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.link)) },
            label = { Text(data.title) },
            modifier = Modifier.testTag("TopicChip"),
            leadingIcon = when (val image = data.image) {
                is ImageType.LocalImage.LocalVector -> { { Icon(image.imageVector, image.contentDescription) } }
                is ImageType.LocalImage.LocalDrawable -> { { Icon(painterResource(image.drawable), image.contentDescription) } }
                is ImageType.RemoteImage -> { {
                    // A remote picture is loaded as a square, cropped and clipped to a circle at
                    // the static3 size, with no width list given.
                    Image(
                        url = image.url,
                        altText = image.contentDescription,
                        aspectRatio = AppCoreTheme.aspectRatios.square,
                        widths = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(AppCoreTheme.spacing.static3).clip(CircleShape),
                    )
                } }
                // null rather than an empty lambda, so the chip is laid out with no leading icon
                // at all.
                ImageType.None -> null
            },
        )
    }
}
