/*
 * Renders a billboard promo card: an image area with a chosen vignette type, then text, an
 * optional topic and a service-themed call-to-action. It also provides two previews that differ
 * only in vignette type and in whether CTA text and service are passed. Each preview takes the
 * first preview data entry, wraps it in the app theme and then the billboard theme, and calls
 * BillboardPromo with no-op click handlers. BillboardPromo builds a clickable column and passes
 * three slot lambdas to ContentContainer along with topic, ctaText and service. Every slot uses
 * the theme's static4 spacing as its horizontal padding.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardVignetteType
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

@Composable
@Preview(showBackground = true)
fun BillboardWithoutVignettePreview() {
    // first() throws if the preview provider yields no values, so the preview needs at least one
    // data entry.
    val content = BillboardPromoPreviewData().values.first().content
    // BillboardTheme is nested inside ApplyAppCoreTheme, so it runs with the app theme already in
    // place.
    ApplyAppCoreTheme {
        billboardWithoutVignetteThemed(content)
    }
}

@Composable
private fun billboardWithoutVignetteThemed(data: BillboardPromoData) {
    BillboardPromoPlugin.BillboardTheme {
        billboardWithoutVignetteContent(data = data)
    }
}

@Composable
private fun billboardWithoutVignetteContent(data: BillboardPromoData) {
    // A missing image makes both url and supportedWidths null through the safe calls. ctaText and
    // service are fixed to null here, so this preview never passes CTA data.
    BillboardPromo(
        text = data.text,
        url = data.image?.source?.url,
        supportedWidths = data.image?.source?.supportedWidths,
        subText = data.subText,
        badge = data.titleBadge,
        topic = data.topic,
        kicker = data.kicker,
        ctaText = null,
        service = null,
        billboardVignetteType = BillboardVignetteType.WithoutVignette,
        onBillboardClick = ::ignoreWithoutVignetteBillboardClick,
        onCtaClick = ::ignoreWithoutVignetteCtaClick,
        onTopicClick = ::ignoreWithoutVignetteTopicClick,
    )
}

/**
 * Empty handlers are passed as function references because BillboardPromo requires non-null click
 * callbacks.
 */
internal fun ignoreWithoutVignetteBillboardClick() {}

internal fun ignoreWithoutVignetteCtaClick() {}

internal fun ignoreWithoutVignetteTopicClick() {}

@Composable
@Preview(showBackground = true)
fun BillboardWithVignettePreview() {
    val content = BillboardPromoPreviewData().values.first().content
    ApplyAppCoreTheme {
        billboardWithVignetteThemed(content)
    }
}

@Composable
private fun billboardWithVignetteThemed(data: BillboardPromoData) {
    BillboardPromoPlugin.BillboardTheme {
        billboardWithVignetteContent(data = data)
    }
}

@Composable
private fun billboardWithVignetteContent(data: BillboardPromoData) {
    // Unlike the vignette-free preview, CTA text and service come from data.cta. Both become null
    // when the entry has no cta.
    BillboardPromo(
        text = data.text,
        url = data.image?.source?.url,
        supportedWidths = data.image?.source?.supportedWidths,
        subText = data.subText,
        badge = data.titleBadge,
        topic = data.topic,
        kicker = data.kicker,
        ctaText = data.cta?.text,
        service = data.cta?.service,
        billboardVignetteType = BillboardVignetteType.WithVignette,
        onBillboardClick = ::ignoreWithVignetteBillboardClick,
        onCtaClick = ::ignoreWithVignetteCtaClick,
        onTopicClick = ::ignoreWithVignetteTopicClick,
    )
}

internal fun ignoreWithVignetteBillboardClick() {}

internal fun ignoreWithVignetteCtaClick() {}

internal fun ignoreWithVignetteTopicClick() {}
/**
 * Lays out the whole card. The full column is clickable through onBillboardClick, while the topic
 * and the CTA take their own handlers, onTopicClick and onCtaClick.
 */
@Composable
fun BillboardPromo(
    text: String,
    url: String?,
    supportedWidths: List<Int>?,
    subText: String?,
    badge: TitleBadge?,
    topic: Topic?,
    kicker: String?,
    ctaText: String?,
    service: Service?,
    billboardVignetteType: BillboardVignetteType,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // Brings static4 into scope so each slot lambda below can pass the same horizontal padding.
    with(AppCoreTheme.spacing) {
        // Modifiers apply in chain order: the test tag, then the click handling, then the
        // surfaceContainerLow background.
        Column(
            modifier = Modifier
                .testTag("BillboardPromo")
                .accessibleClickable(
                    onClick = onBillboardClick,
                )
                .background(AppCoreTheme.colors.surfaceContainerLow),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image area comes first, and ContentContainer is stacked beneath it from the top.
            ImageGradientContainer(
                url = url,
                supportedWidths = supportedWidths,
                vignetteType = billboardVignetteType,
            )
            // ContentContainer supplies title, isUKContent and contentDescription to the topic
            // slot. The other two slots use only values captured from BillboardPromo's own
            // parameters.
            ContentContainer(
                topic = topic,
                ctaText = ctaText,
                service = service,
                textContent = {
                    textContent(
                        horizontalPadding = static4,
                        badge = badge,
                        kicker = kicker,
                        text = text,
                        subText = subText,
                    )
                },
                topicContent = { title, isUKContent, contentDescription ->
                    topicContent(
                        horizontalPadding = static4,
                        onTopicClick = onTopicClick,
                        title = title,
                        isUKContent = isUKContent,
                        contentDescription = contentDescription,
                    )
                },
                serviceThemedCta = {
                    serviceThemedCta(
                        horizontalPadding = static4,
                        service = service,
                        ctaText = ctaText,
                        onCtaClick = onCtaClick,
                    )
                },
            )
        }
    }
}

@Composable
private fun textContent(
    horizontalPadding: Dp,
    badge: TitleBadge?,
    kicker: String?,
    text: String,
    subText: String?,
) {
    // The vertical padding is always static4 from the theme. Only the horizontal padding comes
    // from the caller, which BillboardPromo also sets to static4.
    with(AppCoreTheme.spacing) {
        Box(
            modifier =
                Modifier.padding(
                    horizontal = horizontalPadding,
                    vertical = static4,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            TextContentContainer(badge = badge, kicker = kicker, text = text, subText = subText)
        }
    }
}

@Composable
private fun topicContent(
    horizontalPadding: Dp,
    onTopicClick: () -> Unit,
    title: String,
    isUKContent: Boolean,
    contentDescription: String,
) {
    // A tap on the topic goes only to onTopicClick, which BillboardPromo forwards from its caller.
    TopicContainer(
        topicText = title,
        isUKContent = isUKContent,
        horizontalPadding = horizontalPadding,
        topicContentDescription = contentDescription,
        onTopicClick = onTopicClick,
    )
}

@Composable
private fun serviceThemedCta(
    horizontalPadding: Dp,
    service: Service?,
    ctaText: String?,
    onCtaClick: () -> Unit,
) {
    // The padding covers start, end and bottom only, so the button sits directly under the content
    // above it.
    Box(
        modifier =
            Modifier.padding(
                start = horizontalPadding,
                end = horizontalPadding,
                bottom = AppCoreTheme.spacing.static4,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Fall back to the current service for the theme when none is given
        val serviceNotNull = service ?: AppCoreTheme.currentService
        // The theme uses a non-null service and always dark colours. The button below still
        // receives the original, possibly null service, so a missing service changes only the
        // theme and not the button's input.
        ApplyServiceTheme(
            service = serviceNotNull,
            colourMode = ColourMode.Dark,
        ) {
            serviceCallToAction(
                ctaText = ctaText,
                service = service,
                onCtaClick = onCtaClick,
            )
        }
    }
}

@Composable
private fun serviceCallToAction(
    ctaText: String?,
    service: Service?,
    onCtaClick: () -> Unit,
) {
    // fillMaxWidth fills the padded Box, so the button's width is the Box width minus the two
    // horizontal paddings.
    ServiceCallToActionButton(
        ctaText = ctaText,
        service = service,
        modifier = Modifier.fillMaxWidth(),
        onCtaClick = onCtaClick,
    )
}
