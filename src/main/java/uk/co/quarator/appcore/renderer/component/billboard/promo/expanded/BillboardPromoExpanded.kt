/*
 * Renders a tablet-width billboard promo in which a caller-supplied image slot is stacked behind a
 * text column that covers a set fraction of the width. The main composable places the image and
 * the column in one clickable Box. It hands ContentContainer three slot lambdas for text, topic
 * and call-to-action, along with the topic, CTA text and service they draw on. One theme spacing
 * value pads the whole column. The preview feeds the first preview-data entry through the app
 * theme and the billboard theme before rendering.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.button.ServiceCallToActionButton
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPreviewData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.ContentContainer
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.TextContentContainer
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic.TopicContainer
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * Uses a portrait tablet device spec, the layout this composable is sized for.
 */
@Preview(
    device = "spec:parent=pixel_tablet,orientation=portrait",
)
@Composable
fun BillboardExpandedWithVignettePreview() {
    // first() throws if the preview data yields no values.
    val billboardPromoData: BillboardPromoData = BillboardPromoPreviewData().values.first().content
    ApplyAppCoreTheme {
        BillboardPromoPlugin.BillboardTheme {
            // When the data has no CTA, both ctaText and service below become null.
            val cta = billboardPromoData.cta
            // The image slot is empty here, so only the surface colour shows behind the text
            // column.
            BillboardPromoExpanded(
                text = billboardPromoData.text,
                subText = billboardPromoData.subText,
                badge = billboardPromoData.titleBadge,
                topic = billboardPromoData.topic,
                kicker = billboardPromoData.kicker,
                ctaText = cta?.text,
                service = billboardPromoData.cta?.service,
                imageContent = {},
                onBillboardClick = {},
                onCtaClick = {},
                onTopicClick = {},
            )
        }
    }
}

/**
 * spaceProportion is the fraction of the billboard's width given to the text column. For example,
 * 0.5 on a 1000dp-wide billboard gives a 500dp column, leaving the rest of the image uncovered.
 */
@Composable
internal fun BillboardPromoExpanded(
    text: String,
    subText: String?,
    badge: TitleBadge?,
    topic: Topic?,
    kicker: String?,
    ctaText: String?,
    service: Service?,
    imageContent: @Composable () -> Unit,
    minHeight: Dp = BillboardPromoPlugin.defaultTabletMinimumHeight,
    spaceProportion: Float = 0.5f,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // This single spacing value pads the column vertically and the text, topic and CTA
    // horizontally, so their edges line up.
    val paddingValue = AppCoreTheme.spacing.static7

    // heightIn sets a floor of minHeight, and height(IntrinsicSize.Max) sizes the box to its
    // tallest child's intrinsic height above that floor. The clickable is applied last, so it
    // covers the full area.
    Box(
        modifier =
            Modifier
                .testTag("BillboardPromoTablet")
                .background(AppCoreTheme.colors.surfaceContainerLow)
                .heightIn(min = minHeight)
                .height(IntrinsicSize.Max)
                .fillMaxWidth()
                .accessibleClickable(onBillboardClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Drawn first, so the image sits beneath the text column in the Box's stacking order.
        imageContent()

        // Takes spaceProportion of the outer box's width, starting from the start edge.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Modifier
                    .fillMaxWidth(spaceProportion)
                    .padding(vertical = paddingValue),
        ) {
            ContentContainer(
                topicData = topic,
                ctaText = ctaText,
                ctaService = service,
                textComponent = {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier =
                            Modifier.padding(
                                start = paddingValue,
                                end = paddingValue,
                                bottom = AppCoreTheme.spacing.static4,
                            ),
                    ) {
                        // Badge, kicker, text and subText are drawn inside horizontal padding,
                        // with a smaller static4 gap below that separates them from what follows.
                        TextContentContainer(
                            titleBadge = badge,
                            kicker = kicker,
                            text = text,
                            subText = subText,
                        )
                    }
                },
                topicComponent = { title, availability, contentDescription ->
                    TopicContainer(
                        title = title,
                        availability = availability,
                        paddingValue = paddingValue,
                        topicContentDescription = contentDescription,
                        onTopicClick = onTopicClick,
                    )
                },
                ctaComponent = {
                    ApplyServiceTheme(service ?: AppCoreTheme.currentService, ColourMode.Dark) {
                        // The enclosing theme uses the CTA's service, or the current theme service
                        // when that is null, always in dark mode. The button itself still receives
                        // the nullable service.
                        Box(
                            modifier = Modifier.padding(horizontal = paddingValue),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // fillMaxWidth inside the padded box makes the button span the column
                            // width minus the horizontal padding on each side.
                            ServiceCallToActionButton(
                                text = ctaText,
                                service = service,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onCtaClick,
                            )
                        }
                    }
                },
            )
        }
    }
}
