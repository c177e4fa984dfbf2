/*
 * Wraps TopicDivider in two preview lambdas, one bare and one inside
 * BillboardPromoPlugin.BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin

private val topicDividerPreviewLambda: @Composable () -> Unit = { TopicDivider() }
/**
 * Passes the bare lambda in, so both previews draw the same divider.
 */
private val themedTopicDividerPreviewLambda: @Composable () -> Unit = {
    BillboardPromoPlugin.BillboardTheme(topicDividerPreviewLambda)
}
