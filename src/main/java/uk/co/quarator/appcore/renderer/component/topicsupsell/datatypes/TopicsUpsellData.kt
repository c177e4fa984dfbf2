package uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes

import androidx.annotation.DrawableRes
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The invitation to pick topics: picture, title, optional subtitle and the button that opens the topics. */
data class TopicsUpsellData(
    val title: String,
    val subTitle: String?,
    @DrawableRes val imageResId: Int,
    val topicsUpsellButton: TopicsUpsellButtonData,
    val horizontalOuterSpacing: Spacing,
    val topOuterSpacing: Spacing,
    val bottomOuterSpacing: Spacing,
) : Content
