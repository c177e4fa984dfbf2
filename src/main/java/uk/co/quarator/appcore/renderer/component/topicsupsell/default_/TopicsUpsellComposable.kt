/*
 * Renders one TopicsUpsellData item inside a spaced cell. The data's horizontal, top and bottom
 * outer spacing go to TopicsUpsellCell, its title, subtitle and image go to TopicsUpsell, and its
 * button text, together with the caller's click handler, fill the content slot below them.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell.default_

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.topicsupsell.TopicsUpsellCell
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.component.topicsupsell.elements.TopicsUpsellButton
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

@Composable
fun TopicsUpsellComposable(
    data: TopicsUpsellData,
    onButtonClick: () -> Unit
) {
    TopicsUpsellCell(
        CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing
        ),
    ) {
        TopicsUpsell(
            title = data.title,
            subTitle = data.subTitle,
            imageResId = data.imageResId
        ) {
            // The button fills the width with no extra padding, unlike in the preview, and each
            // click goes straight to onButtonClick.
            TopicsUpsellButton(
                text = data.topicsUpsellButton.text,
                modifier = Modifier.fillMaxWidth(),
                onClick = onButtonClick
            )
        }
    }
}
