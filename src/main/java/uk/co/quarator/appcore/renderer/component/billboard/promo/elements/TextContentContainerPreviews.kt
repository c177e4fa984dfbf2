/*
 * Holds preview lambdas for TextContentContainer: a plain one filled with fixed sample strings and
 * a Live title badge, and a themed one that wraps it.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType

private val textContentContainerPreviewLambda: @Composable () -> Unit = {
    TextContentContainer(
        titleBadge = TitleBadge(TitleBadgeType.Live, "LIVE"),
        kicker = "KICKER",
        title = "The billboard title is here!",
        description = "Watch the full episode"
    )
}
/**
 * Reuses the plain lambda rather than repeating the arguments, so both previews show the same
 * sample text.
 */
private val themedTextContentContainerPreviewLambda: @Composable () -> Unit = {
    BillboardPromoPlugin.BillboardTheme(textContentContainerPreviewLambda)
}
